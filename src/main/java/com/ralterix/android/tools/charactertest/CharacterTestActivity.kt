/*
 * Runs a paged questionnaire. Questions fetched from the API fill a horizontal RecyclerView that
 * snaps one item per page, and the next button walks through them. currentPosition is the page the
 * button has reached, and a step is allowed only when the adapter's selectedPosition matches it.
 * After that check the adapter records the answer. On the last page the adapter's result string
 * goes to CharacterTestResultActivity and this screen closes.
 */
package com.ralterix.android.tools.charactertest

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.setDebouncedClickListener

/**
 * 性格测试界面
 */
class CharacterTestActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Index of the page the next button has scrolled to, starting at 0; only the button's click
     * handler changes it.
     */
    private var currentPosition = 0

    /**
     * Starts with an empty list; loadCharacters replaces its data once the request succeeds.
     */
    private val adapter: CharacterTestAdapter by lazy {
        CharacterTestAdapter(arrayListOf())
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_character_test

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.titleBar)
            .titleBar(R.id.titleBar)
            .statusBarDarkFont(isDarkMode())
            .init()

        val backButton = findViewById<View>(R.id.backButton)
        val characterList = findViewById<RecyclerView>(R.id.characterList)
        backButton.setDebouncedClickListener {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        characterList.layoutManager = linearLayoutManager

        // Makes each scroll or fling settle on exactly one question per page.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(characterList)

        characterList.adapter = adapter

        // With 3 questions, taps at positions 0 and 1 advance to 1 and 2, and the label changes on
        // reaching 2. The tap at 2 then takes the first branch and opens the result screen.
        findViewById<View>(R.id.nextButton).setOnClickListener { view ->
            if ((currentPosition + 1) == adapter.data.size) {
                // The current page's answer must be selected before leaving it; otherwise a prompt
                // is shown and nothing advances or is recorded.
                if (currentPosition != adapter.selectedPosition) {
                    showToast("请选择答案")
                    return@setOnClickListener
                }
                adapter.recordAnswer()
                CharacterTestResultActivity.startActivity(
                    this@CharacterTestActivity,
                    adapter.result,
                    isDarkMode()
                )
                finish()
            } else {

                if (currentPosition != adapter.selectedPosition) {
                    showToast("请选择答案")
                    return@setOnClickListener
                }

                currentPosition++
                characterList.smoothScrollToPosition(currentPosition)

                adapter.recordAnswer()

                // Relabels the button as soon as the page just reached is the last one, so the
                // next tap submits.
                if ((currentPosition + 1) == adapter.data.size) {
                    (view as TextView).text = "点击查询"
                }
            }
        }

        loadCharacters()
    }

    override fun initDataObserver() {
    }

    private fun loadCharacters() {
        // runCatching swallows a failed request and the list stays empty; only the success path
        // switches to Main to touch the adapter.
        launch(Dispatchers.IO) {
            val map = hashMapOf<String, String>()
            map["level"] = "12"
            runCatching { getApiLib().getCharacter(map) }
                .onSuccess {
                    //返回主线程更新UI
                    withContext(Dispatchers.Main) {
                        adapter.setList(it.data)
                    }
                }
        }
    }

    companion object {
        fun startActivity(
            context: Context, @LayoutRes layoutResID: Int?, darkID: Boolean = true
        ) {
            // layoutResID is put into the intent only when it is non-null, so a null leaves the
            // extra absent.
            val intent = Intent(context, CharacterTestActivity::class.java)
            layoutResID?.let {
                intent.putExtra("layoutResID", it)
            }
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }
}
