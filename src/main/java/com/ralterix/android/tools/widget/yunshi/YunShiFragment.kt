/*
 * Shows a constellation fortune page: a header for the chosen sign, period tabs, fortune ratings
 * and texts, and two article lists. initView binds every view, wires the RecyclerViews and click
 * handlers, then calls fetchStarList. That call loads the sign list, saves it to StarPrefs, and
 * picks the sign: the saved name if one exists, or else the first entry. It then chains into
 * fetchStarFate and fetchChatRead. The picker and the period tabs re-enter those two fetchers;
 * selectedPeriod and the header's name text say what to request. Each request runs on
 * Dispatchers.IO inside runCatching and touches views only on Main after success, so a failed
 * request leaves the screen as it was.
 */
package com.ralterix.android.tools.widget.yunshi

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.apiLib
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.widget.BaseRatingBar
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.tip.TipsDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DisplayMetricsHelper
import unnamed.ConstellationHelper
import unnamed.setDebouncedClickListener

class YunShiFragment : BaseFragment<BaseViewModel<*>>() {

    /**
     * Both adapters are lazy because they need requireContext() and start from empty lists.
     * initView first touches them when attaching them to their RecyclerViews, and fetchChatRead
     * later refills them in place.
     */
    private val chatAdapter by lazy { StarChatAdapter(requireContext(), ArrayList()) }
    private val readAdapter by lazy { StarReadAdapter(ArrayList()) }

    /**
     * Holds the sign list that fetchStarList appends to, and the picker shows it as is. Before the
     * first successful fetch, the picker gets an empty list.
     */
    private val list by lazy {
        arrayListOf<StarInfo>()
    }


    /**
     * These three flags start false, and the scroll listener in initView latches each one to true,
     * once, when its target comes within 300dp.
     */
    private var adBloodShown = false
    private var adLayoutShown = false
    private var scrollEndReached = false

    //云世（星座）{
    private val starPicker by lazy {
        // Built on first click of the switch button. Picking a sign persists all four of its
        // fields to StarPrefs before the fetchers run, so fetchChatRead, which reads the name back
        // from prefs, sees the new sign.
        StarPicker(requireContext()).apply {
            setOnStarSelectListener(object : StarPicker.StarSelectListener {
                override fun onStarSelected(info: StarInfo) {
                    with(StarPrefs) {
                        getInstance().setStarAttr(info.attr)
                        getInstance().setStarDate(info.date)
                        getInstance().setStarManage(info.manage)
                        getInstance().setStarName(info.name)
                        getInstance().setStarDate(info.date)
                    }

                    // The current selectedPeriod is kept, so switching signs on the "week" tab
                    // requests the week fortune for the new sign.
                    fetchStarFate(info.name, selectedPeriod)
                    fetchChatRead(info.name)

                    tvStarName.text = info.name
                    tvStarTips.text = "${info.name}的小知识"
                    tvStarDate.text = info.date
                    tvStarManager.text = "主宰行星：${info.manage}"
                    tvStarAttr.text = "属性：${info.attr}"
                    // If the map has no icon for this name, the image is not touched and the
                    // previous sign's icon stays.
                    ConstellationHelper.INSTANCE.getIconMap()[info.name]?.let { ivConstellationIcon.setImageResource(it) }
                }
            })
        }
    }

    /**
     * Runs once per initView. The request body is an empty map, so the server gets no filter.
     */
    private fun fetchStarList() {
        launch(Dispatchers.IO) {

            val result = runCatching {
                val requestBody = hashMapOf<String, String>()
                apiLib.getStarList(requestBody)
            }

            result.onSuccess {
                // The list is appended to, not replaced, on the IO thread before switching to
                // Main.
                list.addAll(it.data)
                withContext(Dispatchers.Main) {
                    // On an empty result nothing in the UI changes: the header keeps its layout
                    // text and neither follow-up fetch runs.
                    if (it.data.isNotEmpty()) {
                        StarPrefs.getInstance().apply {
                            // The whole list is cached as Gson JSON through saveStarListJson on
                            // every successful load, whatever sign is chosen.
                            val json = Gson().toJson(it.data)
                            saveStarListJson(json)

                            // 保存星座详情
                            getStarName().let { it1 ->
                                if (it1.isEmpty()) {
                                    // With no saved name, the first entry becomes the default, and
                                    // its fields are written to StarPrefs so later launches take
                                    // the else branch.
                                    it.data[0].apply {
                                        tvStarName.text = name
                                        tvStarTips.text = "${name}的小知识"
                                        tvStarDate.text = date
                                        tvStarManager.text = "主宰行星：$manage"
                                        tvStarAttr.text = "属性：$attr"

                                        StarPrefs.getInstance().setStarName(name)
                                        StarPrefs.getInstance().setStarDate(date)
                                        StarPrefs.getInstance().setStarManage(manage)
                                        StarPrefs.getInstance().setStarAttr(attr)
                                        ConstellationHelper.INSTANCE.getIconMap()[name]?.let { it2 ->
                                            ivConstellationIcon.setImageResource(it2)
                                        }
                                        fetchStarFate(name, selectedPeriod)
                                        fetchChatRead(name)

                                    }
                                } else {
                                    // A saved name wins over the server list. Date, planet and
                                    // attribute are restored from prefs too, not looked up in
                                    // it.data, so they show what was saved with that name.
                                    tvStarName.text = it1
                                    tvStarTips.text = "${it1}的小知识"
                                    tvStarDate.text = StarPrefs.getInstance().getStarDate()
                                    tvStarManager.text = "主宰行星：${StarPrefs.getInstance().getStarManage()}"
                                    tvStarAttr.text = "属性：${StarPrefs.getInstance().getStarAttr()}"
                                    ConstellationHelper.INSTANCE.getIconMap()[it1]?.let { it2 ->
                                        ivConstellationIcon.setImageResource(it2)
                                    }
                                    fetchStarFate(it1, selectedPeriod)
                                    fetchChatRead(it1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends consName and type, where type is one of "today", "week", "month" or "year", and writes
     * the response's up block to the ratings and texts. Each request overwrites the views, so the
     * last response to arrive is what stays on screen.
     */
    private fun fetchStarFate(consName: String, type: String) {
        launch(Dispatchers.IO) {

            val result = runCatching {
                val requestBody = hashMapOf<String, String>()
                with(requestBody) {
                    put("consName", consName)
                    put("type", type)
                }
                apiLib.getStarFate(requestBody)
            }

            result.onSuccess {
                withContext(Dispatchers.Main) {
                    // The up.* scores go straight into BaseRatingBar.rating, and the four text
                    // fields are shown as returned.
                    ratingSynthetical.rating = it.data.up.synthesis
                    ratingLove.rating = it.data.up.love
                    ratingWork.rating = it.data.up.work
                    ratingWealth.rating = it.data.up.treasure
                    tvHealth.text = it.data.up.health
                    tvConstellation.text = it.data.up.mate
                    tvLuckColor.text = it.data.up.color
                    tvLuckNum.text = it.data.up.number
                    stvSummary.text = it.data.up.summary

                    // Each down.* section shows only when its text is non-null and non-empty. For
                    // example, a "year" reply with work = "" but synthesis filled shows the
                    // synthesis block and hides the work block.
                    if (it.data.down.synthesis.isNullOrEmpty().not()) {
                        tvSyntheticalDesc.text = it.data.down.synthesis
                        layoutSynthetical.visibility = View.VISIBLE
                    } else {
                        layoutSynthetical.visibility = View.GONE
                    }
                    if (it.data.down.work.isNullOrEmpty().not()) {
                        tvWorkDesc.text = it.data.down.work
                        layoutWork.visibility = View.VISIBLE
                    } else {
                        layoutWork.visibility = View.GONE
                    }
                    if (it.data.down.treasure.isNullOrEmpty().not()) {
                        layoutTreasure.visibility = View.VISIBLE
                        tvWealthDesc.text = it.data.down.treasure
                    } else {
                        layoutTreasure.visibility = View.GONE
                    }

                    // The health section is hidden after every successful fate response, whatever
                    // the response holds.
                    layoutHealth.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Sends the sign name as "keyword"; article goes to the chat list and article2 to the read
     * list.
     */
    private fun fetchChatRead(keyword: String) {
        launch(Dispatchers.IO) {

            val result = runCatching {
                val requestBody = hashMapOf<String, String>()
                with(requestBody) {
                    put("keyword", keyword)
                }
                apiLib.getStarChatRead(requestBody)
            }

            result.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    // The name given to the adapters is read from StarPrefs when the response
                    // arrives, not taken from the keyword argument.
                    val starName = StarPrefs.getInstance().getStarName()
                    chatAdapter.updateArticles(response.data.article, starName)


                    readAdapter.updateArticles(response.data.article2, starName)
                }
            }
        }
    }

    private lateinit var scrollView: NestedScrollView

    private lateinit var tvStarName: TextView
    private lateinit var tvStarTips: TextView
    private lateinit var tvStarDate: TextView
    private lateinit var tvStarManager: TextView
    private lateinit var tvStarAttr: TextView
    private lateinit var ivConstellationIcon: ImageView

    private lateinit var stvToday: View
    private lateinit var stvWeek: TextView
    private lateinit var stvMonth: TextView
    private lateinit var stvYear: TextView

    private lateinit var rvStarChat: RecyclerView
    private lateinit var rvStarRead: RecyclerView

    /**
     * Also acts as the "type" field for fetchStarFate. Only the four strings in selectPeriod's
     * when give a tab its selected look.
     */
    private var selectedPeriod = "today" // 默认选中今日

    /**
     * Clears all four tabs first, then marks one, so at most one tab looks selected. A string
     * outside the four cases leaves every tab cleared.
     */
    private fun selectPeriod(period: String) {
        ivTodayBg.visibility = View.INVISIBLE
        ivWeekBg.visibility = View.INVISIBLE
        ivMonthBg.visibility = View.INVISIBLE
        ivYearBg.visibility = View.INVISIBLE

        stvToday.isSelected = false
        stvWeek.isSelected = false
        stvMonth.isSelected = false
        stvYear.isSelected = false

        layoutToday.isSelected = false
        layoutWeek.isSelected = false
        layoutMonth.isSelected = false
        layoutYear.isSelected = false

        // Set the selected one
        when (period) {
            "today" -> {
                ivTodayBg.visibility = View.VISIBLE
                stvToday.isSelected = true
                layoutToday.isSelected = true
            }

            "week" -> {
                ivWeekBg.visibility = View.VISIBLE
                stvWeek.isSelected = true
                layoutWeek.isSelected = true
            }

            "month" -> {
                ivMonthBg.visibility = View.VISIBLE
                stvMonth.isSelected = true
                layoutMonth.isSelected = true
            }

            "year" -> {
                ivYearBg.visibility = View.VISIBLE
                stvYear.isSelected = true
                layoutYear.isSelected = true
            }
        }
    }


    private lateinit var stvSwitchConstellation: View

    private lateinit var layoutToday: View
    private lateinit var layoutWeek: View
    private lateinit var layoutMonth: View
    private lateinit var layoutYear: View

    private lateinit var tvTipMale: View
    private lateinit var tvTipFemale: View
    private lateinit var tvTipExtra: View
    private lateinit var tvTipLove: View
    private lateinit var tvTipMerit: View
    private lateinit var tvTipWork: View
    private lateinit var ivTodayBg: View
    private lateinit var ivWeekBg: View
    private lateinit var ivMonthBg: View
    private lateinit var ivYearBg: View

    private lateinit var ratingSynthetical: BaseRatingBar
    private lateinit var ratingLove: BaseRatingBar
    private lateinit var ratingWork: BaseRatingBar
    private lateinit var ratingWealth: BaseRatingBar
    private lateinit var tvHealth: TextView
    private lateinit var tvConstellation: TextView
    private lateinit var tvLuckColor: TextView
    private lateinit var tvLuckNum: TextView
    private lateinit var stvSummary: TextView
    private lateinit var layoutSynthetical: View
    private lateinit var layoutWork: View
    private lateinit var tvSyntheticalDesc: TextView
    private lateinit var layoutTreasure: View
    private lateinit var tvWorkDesc: TextView
    private lateinit var tvWealthDesc: TextView
    private lateinit var layoutHealth: View

    private lateinit var adviewsummary: FrameLayout
    private lateinit var adViewBlood: FrameLayout
    private lateinit var adLayout: FrameLayout
    private lateinit var adViewReadBelow: FrameLayout

    /**
     * Supplies the layout that BaseFragment inflates; every findViewById in initView looks for its
     * ids in that layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_yun_shi
    }

    /**
     * Empty: this fragment keeps no observers and updates views straight from its coroutines.
     */
    override fun initDataObserver() {

    }

    /**
     * Every lateinit view must be assigned before setupListeners and fetchStarList run. Their
     * callbacks read these fields, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        scrollView = requireView().findViewById(R.id.scrollView)
        tvStarName = requireView().findViewById(R.id.tvStarName)
        tvStarTips = requireView().findViewById(R.id.tvStarTips)
        tvStarDate = requireView().findViewById(R.id.tvStarDate)
        tvStarManager = requireView().findViewById(R.id.tvStarManager)
        tvStarAttr = requireView().findViewById(R.id.tvStarAttr)
        ivConstellationIcon = requireView().findViewById(R.id.ivConstellationIcon)
        stvToday = requireView().findViewById(R.id.stvToday)
        stvWeek = requireView().findViewById(R.id.stvWeek)
        stvMonth = requireView().findViewById(R.id.stvMonth)
        stvYear = requireView().findViewById(R.id.stvYear)
        rvStarChat = requireView().findViewById(R.id.rvStarChat)
        rvStarRead = requireView().findViewById(R.id.rvStarRead)
        stvSwitchConstellation = requireView().findViewById(R.id.stvSwitchConstellation)
        layoutToday = requireView().findViewById(R.id.layoutToday)
        layoutWeek = requireView().findViewById(R.id.layoutWeek)
        layoutMonth = requireView().findViewById(R.id.layoutMonth)
        layoutYear = requireView().findViewById(R.id.layoutYear)
        tvTipMale = requireView().findViewById(R.id.tvTipMale)
        tvTipFemale = requireView().findViewById(R.id.tvTipFemale)
        tvTipExtra = requireView().findViewById(R.id.tvTipExtra)
        tvTipLove = requireView().findViewById(R.id.tvTipLove)
        tvTipMerit = requireView().findViewById(R.id.tvTipMerit)
        tvTipWork = requireView().findViewById(R.id.tvTipWork)
        ivTodayBg = requireView().findViewById(R.id.ivTodayBg)
        ivWeekBg = requireView().findViewById(R.id.ivWeekBg)
        ivMonthBg = requireView().findViewById(R.id.ivMonthBg)
        ivYearBg = requireView().findViewById(R.id.ivYearBg)


        ratingSynthetical = requireView().findViewById(R.id.ratingSynthetical)
        ratingLove = requireView().findViewById(R.id.ratingLove)
        ratingWork = requireView().findViewById(R.id.ratingWork)
        ratingWealth = requireView().findViewById(R.id.ratingWealth)
        tvHealth = requireView().findViewById(R.id.tvHealth)
        tvConstellation = requireView().findViewById(R.id.tvConstellation)
        tvLuckColor = requireView().findViewById(R.id.tvLuckColor)
        tvLuckNum = requireView().findViewById(R.id.tvLuckNum)
        stvSummary = requireView().findViewById(R.id.stvSummary)
        layoutSynthetical = requireView().findViewById(R.id.layoutSynthetical)
        layoutWork = requireView().findViewById(R.id.layoutWork)
        layoutTreasure = requireView().findViewById(R.id.layoutTreasure)
        tvSyntheticalDesc = requireView().findViewById(R.id.tvSyntheticalDesc)
        tvWorkDesc = requireView().findViewById(R.id.tvWorkDesc)
        tvWealthDesc = requireView().findViewById(R.id.tvWealthDesc)
        layoutHealth = requireView().findViewById(R.id.layoutHealth)


        adviewsummary = requireView().findViewById(R.id.adviewsummary)
        adViewBlood = requireView().findViewById(R.id.adViewBlood)
        adLayout = requireView().findViewById(R.id.adLayout)
        adViewReadBelow = requireView().findViewById(R.id.adViewReadBelow)


        // Marks only today's text and layout as selected, to match the default selectedPeriod,
        // without going through selectPeriod.
        stvToday.isSelected = true
        layoutToday.isSelected = true
        rvStarChat.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvStarChat.adapter = chatAdapter

        rvStarRead.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvStarRead.adapter = readAdapter

        setupListeners()
        fetchStarList()


        adviewsummary.visibility = View.VISIBLE
        adViewBlood.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE
        adViewReadBelow.visibility = View.VISIBLE


        // Each check measures how far a target lies below the current scroll offset. With density
        // 3, dp2px(300f) is 900px, so a target at top 2000 latches once scrollY reaches 1100.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!adBloodShown) {
                if (adViewBlood.top - scrollY <= DisplayMetricsHelper.dp2px(300f)) adBloodShown = true
            }
            if (!adLayoutShown) {
                if (adLayout.top - scrollY <= DisplayMetricsHelper.dp2px(300f)) adLayoutShown = true
            }
            if (!scrollEndReached) {
                // A NestedScrollView holds one child, so its height minus the viewport height is
                // the largest scroll offset. For example, 5000 − 2000 = 3000, so the end flag sets
                // at scrollY ≥ 2100 with 900px for 300dp.
                val maxScrollY = scrollView.getChildAt(0).measuredHeight - scrollView.height
                if (maxScrollY - scrollY <= DisplayMetricsHelper.dp2px(300f)) scrollEndReached = true
            }
        }

    }

    /**
     * Each click handler goes through setDebouncedClickListener. The period handlers refetch only
     * when the period really changes, so tapping the current tab sends no request.
     */
    fun setupListeners() {
        stvSwitchConstellation.setDebouncedClickListener {
            // Shows the list as it is at click time; the selection callback is set once, when
            // starPicker is built.
            starPicker.show(list)
        }


        layoutToday.setDebouncedClickListener {
            if (selectedPeriod != "today") {
                selectedPeriod = "today"
                selectPeriod(selectedPeriod)
                // The sign name is taken from the header text, which fetchStarList and the picker
                // set whenever they choose a sign.
                fetchStarFate(tvStarName.text.toString(), selectedPeriod)
            }
        }

        layoutWeek.setDebouncedClickListener {
            if (selectedPeriod != "week") {
                selectedPeriod = "week"
                selectPeriod(selectedPeriod)
                fetchStarFate(tvStarName.text.toString(), selectedPeriod)
            }
        }

        layoutMonth.setDebouncedClickListener {
            if (selectedPeriod != "month") {
                selectedPeriod = "month"
                selectPeriod(selectedPeriod)
                fetchStarFate(tvStarName.text.toString(), selectedPeriod)
            }
        }

        layoutYear.setDebouncedClickListener {
            if (selectedPeriod != "year") {
                selectedPeriod = "year"
                selectPeriod(selectedPeriod)
                fetchStarFate(tvStarName.text.toString(), selectedPeriod)
            }
        }

        tvTipMale.setDebouncedClickListener {
            // The tip detail screen gets a topic label and the fragment's "darkID" argument.
            // Bundle.getBoolean returns false for a missing key, and the elvis gives false when
            // there are no arguments.
            TipsDetailActivity.start(requireContext(), "男生", arguments?.getBoolean("darkID") ?: false)
        }

        tvTipFemale.setDebouncedClickListener {
            TipsDetailActivity.start(requireContext(), "女生", arguments?.getBoolean("darkID") ?: false)
        }

        tvTipLove.setDebouncedClickListener {
            TipsDetailActivity.start(requireContext(), "爱情", arguments?.getBoolean("darkID") ?: false)
        }

        tvTipMerit.setDebouncedClickListener {
            TipsDetailActivity.start(requireContext(), "优缺点", arguments?.getBoolean("darkID") ?: false)
        }

        tvTipWork.setDebouncedClickListener {
            TipsDetailActivity.start(requireContext(), "事业", arguments?.getBoolean("darkID") ?: false)
        }
    }

    companion object
}
