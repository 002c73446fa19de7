/*
 * Hosts one fragment chosen by a class name in its launch intent and closes when the shared view
 * model signals. Launcher.start writes that name, the two interstitial ad flags and any extras
 * from transform into one intent. onCreate hands those extras to StubViewModel and to the new
 * fragment, and initDataObserver finishes the activity on any event.
 */
package com.jallenia.calendar.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityStubBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.toFragment

class StubActivity : AdBaseActivity<BaseViewModel<*>, ActivityStubBinding>() {

    private val viewModel by viewModels<StubViewModel>()

    companion object Launcher {
        fun start(
            context: Context,
            clazzName: String,
            enterLoadInterstitialAd: Boolean = false,
            outLoadInterstitialAd: Boolean = false,
            transform: ((Bundle) -> Unit)? = null
        ) {
            val intent = Intent(context, StubActivity::class.java).apply {
                putExtra("clazz", clazzName)
                putExtra("enterLoadInterstitialAd", enterLoadInterstitialAd)
                putExtra("outLoadInterstitialAd", outLoadInterstitialAd)
                // transform fills a fresh Bundle that putExtras merges in, so a key it reuses,
                // such as "clazz", overwrites the value set above.
                transform?.let { block -> putExtras(Bundle().apply { block(this) }) }
            }
            context.startActivity(intent)
        }
    }

    override fun shouldShowAdOnExit(): Boolean
        = intent.getBooleanExtra("outLoadInterstitialAd", false)

    override fun shouldLoadInsertAd(): Boolean
        = intent.getBooleanExtra("enterLoadInterstitialAd", false)

    override fun getLayoutId(): Int
        = R.layout.activity_stub

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clazzName = intent.getStringExtra("clazz") ?: ""
        // Runs only on first creation, since the fragment manager restores the fragment after
        // recreation. A missing or empty class name leaves the container empty.
        if (savedInstanceState == null && clazzName.isNotEmpty()) {
            val args = intent.extras

            viewModel.updateArguments(args)

            val fragment = clazzName.toFragment().apply {
                // The arguments are the whole intent extras, including "clazz" and both ad flags.
                args?.let { arguments = it }
            }

            // The class name doubles as the fragment tag.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_container, fragment, clazzName)
            }
        }
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Any emission finishes the activity, whatever its value. Events sent while nothing
            // collects are lost.
            viewModel.sharedEvents
                .collect { finish() }
        }
    }

}
