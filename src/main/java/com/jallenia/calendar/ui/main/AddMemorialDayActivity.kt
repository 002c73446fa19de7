/*
 * Adds a memorial day or edits a stored one, depending on the extras set through Launcher. initVar
 * reads the extras, and initView prefills the title and the ViewModel's selectDate from the old
 * bean. The date picker updates selectDate. Save builds a new bean and either replaces the old one
 * or adds it, then posts a refresh event and closes the page.
 */
package com.jallenia.calendar.ui.main

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityAddMemorialDayBinding
import org.greenrobot.eventbus.EventBus
import unnamed.RefreshEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 添加/编辑纪念日
 */
class AddMemorialDayActivity : AdBaseActivity<MemorialDayViewModel, ActivityAddMemorialDayBinding>() {

    private var isEdit = false
    private var oldBean: MemorialDayBean? = null

    companion object {
        /**
         * JvmField exposes launcher as a static field, so Java callers reach it without going
         * through Companion.
         */
        @JvmField
        val launcher = Launcher()
    }

    class Launcher {
        /**
         * With isEdit and a bean the page edits that stored day; otherwise it adds a new one.
         */
        fun startActivity(context: Context, isEdit: Boolean = false, bean: MemorialDayBean? = null) {
            val intent = Intent(context, AddMemorialDayActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_add_memorial_day

    override fun initVar() {
        isEdit = intent.getBooleanExtra("isEdit", false)
        // initView reads oldBean, so it depends on this having run first.
        oldBean = intent.getParcelableExtra("bean")
    }

    override fun initView() {
        val etTitle = mDataBinding.root.findViewById<EditText>(R.id.et_content)
        val tvDate = mDataBinding.root.findViewById<TextView>(R.id.tv_date)
        oldBean?.let {
            etTitle.setText(it.title)
            // The stored date replaces the ViewModel's selectDate, so both the label and the
            // picker start from it.
            mViewModel.selectDate = it.date
        }
        tvDate.text = formatDate(mViewModel.selectDate)
        mDataBinding.root.findViewById<TextView>(R.id.iv_back).setOnClickListener { finish() }
        tvDate.setOnClickListener {
            val calendar = Calendar.getInstance().apply { time = mViewModel.selectDate }
            DatePickerDialog(this, { _, year, month, day ->
                mViewModel.selectDate = Calendar.getInstance().apply { set(year, month, day) }.time
                tvDate.text = formatDate(mViewModel.selectDate)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        mDataBinding.root.findViewById<TextView>(R.id.btn_save).setOnClickListener {
            val title = etTitle.text.toString().trim()
            if (title.isEmpty()) {
                ToastUtil.showShort("请输入纪念日名称")
                return@setOnClickListener
            }
            val bean = mViewModel.buildBean(title, mViewModel.selectDate)
            val old = oldBean
            // A replace needs both isEdit and an old bean; isEdit with no bean adds a new day
            // instead. old is a local copy so the var can be smart-cast.
            if (isEdit && old != null) {
                mViewModel.replaceBean(old, bean)
            } else {
                mViewModel.addBean(bean)
            }
            // The memorial day tab reloads its list on this event.
            EventBus.getDefault().post(RefreshEvent())
            finish()
        }
    }

    override fun initDataObserver() {
    }

    private fun formatDate(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
}
