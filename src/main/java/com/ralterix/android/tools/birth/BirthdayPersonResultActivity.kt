/*
 * Birthday result screen. signIndex maps the month and day from the launcher to one of the 12
 * signs in ConstellationHelper, and initView shows that sign's icon, description and date range at
 * once. A background getStarList request then fills the detail line from the entry whose name
 * equals the sign's desc. Layout, status-bar colour and dark text come from intent extras through
 * BaseLibActivity.
 */
package com.ralterix.android.tools.birth

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConstellationHelper

/**
 * 生日看性格结果：由生日（月、日）得出星座，显示星座图标、日期范围，以及工具库接口给出的主宰行星与属性
 */
class BirthdayPersonResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object Launcher {
        fun startActivity(context: Context, @LayoutRes layoutResId: Int?, month: Int, day: Int, statusBarColor: Int) {
            val intent = Intent(context, BirthdayPersonResultActivity::class.java)
            // layoutResID is only put when given, so BaseLibActivity falls back to getLayoutId().
            layoutResId?.let { intent.putExtra("layoutResID", it) }
            intent.putExtra("month", month)
            intent.putExtra("day", day)
            intent.putExtra("statusBarColor", statusBarColor)
            context.startActivity(intent)
        }

        /** 生日所在星座的序号（0 白羊 … 11 双鱼），按 ConstellationHelper 的日期范围 */
        fun signIndex(month: Int, day: Int): Int {
            for (index in 0 until 12) {
                // Each sign's date is read as start-end, with month.day on both sides, and each
                // end is encoded as month*100+day; for example 12.22-1.19 gives start 1222 and end
                // 119.
                val (start, end) = ConstellationHelper.INSTANCE.getSign(index).date.split("-").map { part ->
                    part.split(".").let { it[0].toInt() * 100 + it[1].toInt() }
                }
                val date = month * 100 + day
                // When start > end the range wraps across the new year, so both 1231 and 105 match
                // 1222-119 through the OR branch.
                val inRange = if (start <= end) date in start..end else date >= start || date <= end
                if (inRange) return index
            }
            // Falls back to index 0 when no range matches.
            return 0
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_birthday_person_result

    override fun getStatusBarColor(): Int = intent.getIntExtra("statusBarColor", super.getStatusBarColor())

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(getStatusBarColor()).statusBarDarkFont(isDarkMode()).init()
        // Missing extras default to January 1.
        val month = intent.getIntExtra("month", 1)
        val day = intent.getIntExtra("day", 1)
        val sign = ConstellationHelper.INSTANCE.getSign(signIndex(month, day))
        findViewById<ImageView>(R.id.iv_sign).setImageResource(sign.iconRes)
        findViewById<TextView>(R.id.tv_sign).text = "${month}月${day}日生日的人是${sign.desc}"
        findViewById<TextView>(R.id.tv_sign_date).text = sign.date
        val detailText = findViewById<TextView>(R.id.tv_sign_detail)
        launch(Dispatchers.IO) {
            // A failed request leaves the detail line empty.
            runCatching { getApiLib().getStarList(hashMapOf<String, String>()) }
                .onSuccess { response ->
                    val info = response.data.firstOrNull { it.name == sign.desc } ?: return@onSuccess
                    // The view is touched only after switching back to the main thread; when no
                    // entry's name matches, the line is left unchanged.
                    withContext(Dispatchers.Main) {
                        detailText.text = "主宰行星：${info.manage}\n属性：${info.attr}"
                    }
                }
        }
    }

    override fun initDataObserver() {
    }
}
