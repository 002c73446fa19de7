/*
 * Shows one dream-interpretation entry whose full text stays behind a reward video until unlocked
 * for the day. loadData builds the day's lock key and asks the view model for the keyword and its
 * detail. The keyword observer then requests the keyword's group. The group observer, or the
 * keyword observer when there is no group, pushes the stored unlock flag into
 * mIsRewardVideoUnlock. That value's observer switches the locked and unlocked layouts, saves the
 * flag and may load similar keywords, whose taps reload this same screen with a new id.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.RewardAdHelper
import com.jallenia.calendar.databinding.ActivityJiemengDetailBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengKeywordAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengDetailViewModel
import kotlinx.coroutines.launch
import unnamed.DateUtil

class JiemengDetailActivity : AdBaseActivity<JiemengDetailViewModel, ActivityJiemengDetailBinding>() {
    /**
     * Zero means no entry was given, and loadData then requests nothing.
     */
    private var jiemengId = 0
    private var keywordText = ""
    private var groupName = ""

    /**
     * Holds only the prefix until loadData appends the user, id and day, which happens before any
     * observer reads it.
     */
    private var lockKey = "jiemengLockStatus:"

    override fun getLayoutId(): Int = R.layout.activity_jiemeng_detail

    override fun initVar() {
        if (intent != null) {
            // A missing extra yields 0, leaving the screen empty.
            jiemengId = intent.getIntExtra("jiemengId", 0)
        }
    }

    override fun initView() {
        setClickListeners()
    }

    override fun loadData() {
        if(jiemengId!=0){
            // The unlock state is stored per user, keyword and day
            lockKey = "jiemengLockStatus:" + UserInfoManager.getId()+":"+jiemengId+":"+DateUtil.getToday()
            // The keyword and the detail come back through separate LiveData, so neither observer
            // relies on the other having run.
            mViewModel.findKeywordById(jiemengId)
            mViewModel.jiemengDetail(jiemengId)
        }
    }

    override fun initDataObserver() {
        mViewModel.mJiemengDetail.observe(this) { bean ->
            if (bean == null) return@observe
            // 设置标题
            if (bean.text.length > 30) {
                // The title keeps the first 30 characters; a 45-character text shows characters 0
                // to 29, while the content below shows all of it.
                mDataBinding.tvTitle.text = bean.text.substring(0, 30)
            }else{
                mDataBinding.tvTitle.text = bean.text
            }

            // 设置详细内容
            mDataBinding.tvContent.text = bean.text

        }

        mViewModel.mJiemengKeyword.observe(this) { keyword ->
            if (keyword == null) return@observe
            keywordText = keyword.keyword.toString();
            mDataBinding.tvKeyword.text = keywordText
            mDataBinding.tvDreamHint .text = "梦见“$keywordText”意味着什么？会是不好的预兆吗？"

            // Unlock is applied only once the keyword and its group arrive, so a new id from the
            // similar list is checked against its own key.
            var isUnlock = CacheUtil.getSharedPreferencesBoolean(lockKey,false)
            val groupId = keyword.groupId
            if (groupId != null) {
                // The unlock state is published only from the group observer, after groupName is
                // set.
                mViewModel.findGroupById(groupId.toInt())
            } else {
                groupName = ""
                // With no group the name is emptied, so an unlocked entry still loads similar
                // keywords.
                mViewModel.mIsRewardVideoUnlock.value = isUnlock
            }


        }

        mViewModel.mJiemengGroup.observe(this) { group ->
            groupName = group?.name.toString()
            mViewModel.mIsRewardVideoUnlock.value = CacheUtil.getSharedPreferencesBoolean(lockKey,false)
        }

        mViewModel.mIsRewardVideoUnlock.observe(this) { isUnlock ->
            if (isUnlock) {
                // Each true value is written back under the dated key, so the same keyword is
                // locked again on a new day.
                CacheUtil.updateSharedPreferencesBoolean(lockKey,true)
                mDataBinding.layoutLocked.visibility = View.GONE
                mDataBinding.layoutUnlocked.visibility = View.VISIBLE

                // groupName is set in the group observer before this value, so it holds the
                // current keyword's group.
                if (groupName != "梦的百科") {
                    mDataBinding.tvAlikeTitle.visibility = View.VISIBLE
                    // 加载相似关键词
                    loadAlikeKeywords()
                }
            } else {
                mDataBinding.layoutLocked.visibility = View.VISIBLE
                mDataBinding.layoutUnlocked.visibility = View.GONE
                mDataBinding.tvAlikeTitle.visibility = View.GONE
            }
        }

        // 在数据加载完成后，显示相似解梦数据
        mViewModel.mAlikeJiemengKeywordList.observe(this) { keywords ->
            if(keywords.isNullOrEmpty())return@observe
            val adapter = JiemengKeywordAdapter(keywords)
            adapter.setListener(object : JiemengKeywordAdapter.OnKeywordClickListener {
                override fun onClick(jiemengKeyword: JiemengKeyword) {
                    jiemengId = jiemengKeyword.id
                    // Reloading with the new id recomputes lockKey, so the new keyword's unlock is
                    // read under its own key.
                    loadData()
                }
            })

            // Similar keywords are laid out in two columns.
            mDataBinding.rvAlike.layoutManager = GridLayoutManager(this@JiemengDetailActivity, 2)
            mDataBinding.rvAlike.adapter =adapter
        }
    }

    private fun setClickListeners() {
        mDataBinding.unlockButton.setOnClickListener {
            // postValue can be called from any thread, and the observer then applies the change on
            // the main thread; a load failure posts false and keeps the entry locked.
            RewardAdHelper.showRewardVideo(this,
                isLockScreen = false,
                onAdLoadSuccess = {
                    mViewModel.mIsRewardVideoUnlock.postValue(true)
                },
                onAdLoadFailed = {
                    mViewModel.mIsRewardVideoUnlock.postValue(false)
                }

            )
        }

        mDataBinding.backButton.setOnClickListener {
            finish()
        }

        mDataBinding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun loadAlikeKeywords() {
        // split("") gives empty strings at both ends around each character, so "蛇咬" becomes "",
        // "蛇", "咬", "" and the filter leaves "蛇" and "咬".
        var chars = keywordText.split("").filter { it.isNotBlank() }.toList()
        // The lookup runs in a coroutine, and its result reaches the screen through
        // mAlikeJiemengKeywordList.
        launch {
            mViewModel.getAlikeKeyword(chars)
        }
    }

}
