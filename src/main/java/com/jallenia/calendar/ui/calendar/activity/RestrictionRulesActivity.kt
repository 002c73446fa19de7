/*
 * Shows the traffic-restriction rules passed in the launch intent: a title built from the city,
 * and up to six per-day lines of restricted plate endings. A missing or wrongly typed extra falls
 * back to a default-constructed result. The back, close and confirm controls all finish the page.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityRestrictionRulesBinding

/**
 * 限行规则：城市与各日的限行尾号（数据由首页限行卡片通过 "trafficRestriction_data" 传入）
 */
class RestrictionRulesActivity : AdBaseActivity<BaseViewModel<*>, ActivityRestrictionRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_restriction_rules

    override fun initView() {
        // as? turns a missing extra, or one of another type, into null, so the elvis default is
        // used instead of a cast failure.
        val result = intent.getSerializableExtra("trafficRestriction_data") as? TrafficRestrictionResult
            ?: TrafficRestrictionResult()
        mDataBinding.apply {
            titleText.text = if (result.city.isNotEmpty()) "${result.city}限行规则" else "限行规则"
            // One line per day, at most six; unused lines are hidden. The first two are today and
            // tomorrow.
            val ruleTexts = listOf(ruleOneText, ruleTwoText, ruleThreeText, ruleFourText, ruleFiveText, ruleSixText)
            ruleTexts.forEachIndexed { index, textView ->
                val limit = result.limits.getOrNull(index)
                if (limit == null) {
                    textView.visibility = View.GONE
                } else {
                    val plates = if (limit.plates.isEmpty()) "不限行" else "限行尾号 " + limit.plates.joinToString(",")
                    val day = when (index) {
                        0 -> "今天 "
                        1 -> "明天 "
                        else -> ""
                    }
                    // For index 0 with plates 1 and 6 the line reads 今天, then the date, two
                    // spaces, and 限行尾号 1,6; an empty plate list reads 不限行 instead.
                    textView.text = "$day${limit.date}  $plates"
                    textView.visibility = View.VISIBLE
                }
            }
            backIcon.setOnClickListener { finish() }
            closeIcon.setOnClickListener { finish() }
            confirmText.text = "我知道了"
            confirmText.setOnClickListener { finish() }
        }
    }

    override fun initDataObserver() {
    }
}
