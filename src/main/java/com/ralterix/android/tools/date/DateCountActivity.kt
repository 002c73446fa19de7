/*
 * Hosts one date fragment in a FrameLayout created in code. A type extra of 1 shows
 * CountdownFragment and any other value shows DateCountFragment. startActivity puts no type, so it
 * opens the type 0 fragment.
 */
package com.ralterix.android.tools.date

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * 日期计算页：type 0 为日期推算，type 1 为倒数日
 */
class DateCountActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, type: Int = 0) {
            context.startActivity(Intent(context, DateCountActivity::class.java).putExtra("type", type))
        }

        fun startActivity(context: Context, isMember: Boolean = false) {
            context.startActivity(
                Intent(context, DateCountActivity::class.java).putExtra("isMember", isMember)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed framework id gives the container a stable id for the fragment transaction and
        // for restoring the fragment after recreation.
        val container = android.widget.FrameLayout(this).apply { id = android.R.id.widget_frame }
        setContentView(container)
        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = if (intent.getIntExtra("type", 0) == 1) {
                CountdownFragment.newInstance()
            } else {
                DateCountFragment.newInstance()
            }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }
}
