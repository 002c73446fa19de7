/*
 * Shows the analysis of a finished questionnaire. The answers string from the intent is sent to
 * the API, and the returned data fills an occupation title, a summary text, a description text and
 * a list of characteristics. The request runs on the IO dispatcher, and the views are filled on
 * Main only on success. Fields with several entries are joined into one string with a blank line
 * after each entry. Each characteristic's content is built from its desc before the list adapter
 * is created.
 */
package com.ralterix.android.tools.charactertest

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.network.model.Characteristic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.setDebouncedClickListener
import java.util.ArrayList

/**
 * 性格测试结果界面
 */
class CharacterTestResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Read once from the intent; a missing extra becomes an empty string, which is still sent as
     * the answers parameter.
     */
    private val answers: String by lazy {
        intent.getStringExtra("answers") ?: ""
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_character_test_result

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(isDarkMode()).init()
        val summaryText = findViewById<TextView>(R.id.summaryText)
        val descText = findViewById<TextView>(R.id.descText)
        val backButton = findViewById<View>(R.id.backButton)
        backButton.setDebouncedClickListener {
            finish()
        }

        launch(Dispatchers.IO) {
            val map = hashMapOf<String, String>()
            map["answers"] = answers
            // A failed request is swallowed, so the texts and the list keep whatever the layout
            // shows by default.
            runCatching { getApiLib().characterAnalysis(map) }
                .onSuccess {
                    //返回主线程更新UI
                    withContext(Dispatchers.Main) {
                        with(it.data) {
                            findViewById<TextView>(R.id.occupationText).apply {
                                // Joins occupation and alphabet directly, with no separator
                                // between them.
                                text = "${occupation}${alphabet}"
                            }
                            summarize?.apply {
                                if (isNotEmpty()) {
                                    // This is reached only for a non-empty list, so the branch
                                    // means exactly one entry, shown as is without trailing line
                                    // breaks.
                                    if (size <= 1) {
                                        summaryText.text = get(0).toString()
                                    } else {
                                        // For entries a and b this builds a, two line breaks, b,
                                        // two line breaks; every entry, including the last, is
                                        // followed by a blank line.
                                        summaryText.text = with(StringBuffer()) {
                                            this@apply.forEach {
                                                append(it)
                                                append("\n")
                                                append("\n")
                                            }
                                            toString()
                                        }
                                    }
                                }
                            }
                            // Follows the same joining rule as summarize; a null or empty desc
                            // leaves descText unchanged.
                            desc?.apply {
                                if (isNotEmpty()) {
                                    if (size <= 1) {
                                        descText.text = get(0).toString()
                                    } else {
                                        descText.text = with(StringBuffer()) {
                                            this@apply.forEach {
                                                append(it)
                                                append("\n")
                                                append("\n")
                                            }
                                            toString()
                                        }
                                    }
                                }
                            }

                            // Content is written into each item before the adapter is built below,
                            // so the adapter receives the already joined text.
                            characteristic?.apply {
                                forEach {
                                    // An empty desc falls to the else branch and yields an empty
                                    // content string; a single entry is used without added line
                                    // breaks.
                                    if (it.desc.size == 1) {
                                        it.content = it.desc[0]
                                    } else {
                                        it.content = with(StringBuffer()) {
                                            it.desc.forEach { f ->
                                                append(f)
                                                append("\n")
                                                append("\n")
                                            }
                                            toString()
                                        }
                                    }
                                }
                            }

                            findViewById<RecyclerView>(R.id.characteristicList).apply {
                                // A null or non-ArrayList characteristic yields an empty list.
                                val characteristicList = characteristic as? ArrayList<Characteristic> ?: ArrayList()
                                adapter = CharacterTestResultAdapter(characteristicList)
                            }

                            "initView: ${characteristic}"
                        }
                    }
                }
        }
    }

    override fun initDataObserver() {
    }

    companion object {
        fun startActivity(
            context: Context, name: String, darkID: Boolean?
        ) {
            val intent = Intent(context, CharacterTestResultActivity::class.java)
            // The name parameter is stored under the answers key, which is the key the answers
            // field reads.
            intent.putExtra("answers", name)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

}
