/*
 * Backs a RecyclerView whose rows are a calendar, an ad slot and five category tabs at the top,
 * then articles with an ad slot after every third one, or an empty row plus an ad slot when there
 * are none. Each row is a marker object in one items list, and its class picks the view type, the
 * layout and the bind branch. Ads load lazily: once scrolling rests on one visible range for a
 * second, notifyAdsInRange rebinds the unloaded ad rows there, and their bind starts the request.
 * adLoading lets only one request run at a time. A setItems call with showHead needs an earlier
 * call without it.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.R
import com.google.gson.Gson
import com.ralterix.android.tools.network.model.Article
import com.necer.calendar.Miui10Calendar
import java.util.Date
import com.jallenia.base.config.ProjectConfig
import unnamed.AdInfo
import unnamed.AdLoaderHelper
import unnamed.DateUtil
import unnamed.HolidayCalendarAdapter
import com.jallenia.base.extension.toColor

/**
 * context serves as the Glide and ad helper context and as the layout manager's context in init.
 */
class HcCalendarAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callbacks out of the list: onTypeSelected gets one of the five tab type strings,
     * onDateSelected gets the tapped day plus a callback whose non-empty string makes the calendar
     * jump, and onArticleClick gets the tapped article.
     */
    interface Listener {
        fun onTypeSelected(type: String)
        fun onDateSelected(date: Date, callback: (String) -> Unit)
        fun onArticleClick(article: Article)
    }

    /**
     * Null until setListener is called; every callback is skipped while it is null.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Marker for the row shown when setItems gets no articles.
     */
    private class EmptyBean

    /**
     * Per-slot ad state; each slot row has its own instance, so a fetched ad and its flags stay
     * with that row across rebinds until resetAds clears or replaces them.
     */
    private class AdBean {
        var ad: AdInfo? = null
        var isLoading: Boolean = false // 是否正在请求广告
        var isFailed: Boolean = false // 广告加载失败
        var isLoaded: Boolean = false // 成功加载过广告 加载和刷新 不做重复请求
    }

    /**
     * Markers for the calendar row and the tab row, placed at positions 0 and 2 when setItems
     * builds the header.
     */
    private class CalendarBean
    private class ShortcutBean

    /**
     * View type codes 0 to 4 returned by getItemViewType and matched in onCreateViewHolder.
     */
    private var emptyViewType = 0
    private var recyclerView: RecyclerView? = null
    /**
     * True from the start of an ad request until 500 ms after it ends; while it is set, no other
     * request starts and ad rows are not rebound at all.
     */
    private var adLoading = false
    private val adViewType = 1
    private val calendarViewType = 2
    private val shortcutViewType = 3
    private val articleViewType = 4
    private val items = mutableListOf<Any>()
    /**
     * Cleared when a drag starts and set again only by a settled-scroll call of notifyAdsInRange;
     * no new request starts while it is false.
     */
    private var adEnabled = true
    /**
     * Visible range stored by the first idle event; -1 means nothing is waiting, and the delayed
     * check resets both to -1.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    /**
     * Last range handed to notifyAdsInRange, which resetAds uses to decide which fresh slot to
     * rebind; -1 means none.
     */
    private var pendingStart = -1
    private var pendingEnd = -1

    /**
     * adEnable: 是否启用广告
     * 即检测到可见的广告位就需要加载广告
     */
    private fun notifyAdsInRange(adEnable: Boolean, start: Int = -1, end: Int = -1) {
        // The flag is stored first, so a disable call only blocks new requests, and an enable call
        // without a full range only turns loading back on.
        adEnabled = adEnable
        if(!adEnable) return
        if(start == -1) return
        if(end == -1) return
        pendingStart = start
        pendingEnd = end
        // Only slots with no ad that are neither loading nor loaded are collected; a failed slot
        // is still collected, but its bind starts nothing because isFailed is set. With range 3..8
        // and slots at 1, 6 and 10, only 6 qualifies.
        val indicesToReload = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (index in start..end && item is AdBean) {
                if (item.ad == null) {
                    // 没有加载广告
                    if (!item.isLoading && !item.isLoaded) {
                        indicesToReload.add(index)
                    }
                }
            }
        }

        // Rebinding is what starts the load: onBindViewHolder finds the empty slot and calls
        // AdLoaderHelper.loadAd.
        indicesToReload.forEach(::notifyItemChanged)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any row that is not one of the marker classes, in practice an Article, maps to the article
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptyBean -> emptyViewType
            is AdBean -> adViewType
            is CalendarBean -> calendarViewType
            is ShortcutBean -> shortcutViewType
            else -> articleViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {

            // An AdViewHolder is created only for AdBean rows, so this cast holds.
            val bean = items[position] as AdBean

            val containerView: ViewGroup? = holder.getViewOrNull<ViewGroup>(R.id.XmT04G2)
            // While any request is in flight the row is left untouched, even a recycled one; it is
            // filled on a later rebind, such as the next settled scroll.
            if (adLoading) {
                return
            }

            containerView?.let { container ->
                container.removeAllViews()
                if(bean.ad?.adView != null){
                    // Ad views are attached only when ProjectConfig reports a non-member;
                    // otherwise the slot stays empty.
                    if (ProjectConfig.config.isNotMember) {
                        // A view can have only one parent, so the ad view is detached from
                        // whichever container held it when this slot was bound before.
                        bean.ad?.adView?.let { view ->
                            (view.parent as? ViewGroup)?.removeView(view)
                        }
                        container.addView(bean.ad?.adView)
                    }
                }else{
                    // 广告视图为空
                    if (bean.ad != null) {
                        if (ProjectConfig.config.isNotMember) {
                            // An ad without a view is bound into the container by the helper; on
                            // failure the ad is dropped, and because isLoaded stays set, the slot
                            // is not requested again.
                            AdLoaderHelper.bindAd(
                                context,
                                container,
                                bean.ad!!,
                                onFailed = {
                                    bean.ad = null
                                }
                            )
                        }
                    }else{
                        // A fresh request needs a slot never loaded, not loading and not failed,
                        // with loading enabled and no other request running; both flags are set
                        // before the call, so a rebind in the meantime starts no duplicate.
                        if(!bean.isLoaded && !bean.isLoading && !bean.isFailed && adEnabled && !adLoading){
                            bean.isLoading = true
                            adLoading = true
                            AdLoaderHelper.loadAd(
                                context,
                                container,
                                onRequest = {

                                },
                                onSuccess = { ad, _, _ ->
                                    bean.ad = ad
                                    bean.isLoaded = true
                                    bean.isLoading = false
                                    container.postDelayed({
                                        // The 500 ms delay keeps other ad rows from binding or
                                        // requesting right after one request finishes.
                                        adLoading = false
                                    }, 500)
                                },
                                onFailed = {
                                    bean.ad = null
                                    bean.isLoading = false
                                    bean.isFailed = true
                                    container.postDelayed({
                                        // isFailed stays set, so this slot is not requested again
                                        // until resetAds puts a new AdBean in its place.
                                        adLoading = false
                                    }, 500)
                                }
                            )
                        }
                    }
                }

            }

        } else if (holder is CalendarViewHolder) {
            val calendarView = holder.getViewOrNull<Miui10Calendar>(R.id.PWewi)

            // 获取节假日数据
            val holidayJson = CacheUtil.getSharedPreferences("holiday")
            // Holiday data is read from the cache and parsed on every bind of this row, then
            // handed to the calendar's adapter.
            val yearByHoliday = Gson().fromJson(holidayJson, YearByHoliday::class.java)

            calendarView?.let { calendarWidget ->
                calendarWidget.setCalendarAdapter(HolidayCalendarAdapter(yearByHoliday))

                calendarWidget.setOnCalendarChangedListener { calendar, anInt, anInt2, dateTime, clickType ->
                    dateTime?.let {
                        // Only the picked date is used: its string form goes through
                        // DateUtil.parseDate, and a non-empty reply from the listener is passed to
                        // jumpDate.
                        val date = DateUtil.parseDate(it.toString())
                        listener?.onDateSelected(date) { jsonStr ->
                            if (jsonStr.isEmpty()) return@onDateSelected
                            calendarWidget.jumpDate(jsonStr)
                        }
                    }
                }
            }
        } else if (holder is ShortcutViewHolder) {

            // Five tabs, each with a container, an indicator and a label, in the order of the
            // indices 0 to 4 used below.
            val layCategory1: View? = holder.getViewOrNull(R.id.idr)
            val vIndicator1: View? = holder.getViewOrNull(R.id.NJ)
            val tvLabel1: TextView? = holder.getViewOrNull(R.id.Thqk)
            val layCategory2: View? = holder.getViewOrNull(R.id.XX)
            val vIndicator2: View? = holder.getViewOrNull(R.id.pVAZreO)
            val tvLabel2: TextView? = holder.getViewOrNull(R.id.W4d)
            val layCategory3: View? = holder.getViewOrNull(R.id.xsP6IjAK)
            val vIndicator3: View? = holder.getViewOrNull(R.id.ihQX1QwLS)
            val tvLabel3: TextView? = holder.getViewOrNull(R.id.vcP1GR)
            val layCategory4: View? = holder.getViewOrNull(R.id.SUWYqe8eG1)
            val vIndicator4: View? = holder.getViewOrNull(R.id.GxnKT)
            val tvLabel4: TextView? = holder.getViewOrNull(R.id.P7)
            val layCategory5: View? = holder.getViewOrNull(R.id.niUWo)
            val vIndicator5: View? = holder.getViewOrNull(R.id.lgPgsSB)
            val tvLabel5: TextView? = holder.getViewOrNull(R.id.ZH)

            // 选中指定分类：先全部重置，再高亮选中项并回调分类类型
            fun bindHunlianClick(
                indicator1: View?, indicator2: View?, indicator3: View?, indicator4: View?, indicator5: View?,
                label1: TextView?, label2: TextView?, label3: TextView?, label4: TextView?, label5: TextView?,
                adapter: HcCalendarAdapter, index: Int
            ) {
                // Every tab is first reset to a hidden indicator and grey 14sp normal text, so
                // exactly one tab looks selected after any click.
                indicator1?.visibility = View.GONE
                indicator2?.visibility = View.GONE
                indicator3?.visibility = View.GONE
                indicator4?.visibility = View.GONE
                indicator5?.visibility = View.GONE
                label1?.setTextColor("#999999".toColor())
                label1?.textSize = 14f
                label1?.typeface = Typeface.DEFAULT
                label2?.setTextColor("#999999".toColor())
                label2?.textSize = 14f
                label2?.typeface = Typeface.DEFAULT
                label3?.setTextColor("#999999".toColor())
                label3?.textSize = 14f
                label3?.typeface = Typeface.DEFAULT
                label4?.setTextColor("#999999".toColor())
                label4?.textSize = 14f
                label4?.typeface = Typeface.DEFAULT
                label5?.setTextColor("#999999".toColor())
                label5?.textSize = 14f
                label5?.typeface = Typeface.DEFAULT
                // The index picks the tab and the type sent out: 1 mingxing, 2 yunshi, 3 shiye, 4
                // qita, and 0 or any other value hunlian on the first tab.
                val type = when (index) {
                    1 -> {
                        indicator2?.visibility = View.VISIBLE
                        label2?.setTextColor("#1C1C1C".toColor())
                        label2?.textSize = 18f
                        label2?.typeface = Typeface.DEFAULT_BOLD
                        "mingxing"
                    }
                    2 -> {
                        indicator3?.visibility = View.VISIBLE
                        label3?.setTextColor("#1C1C1C".toColor())
                        label3?.textSize = 18f
                        label3?.typeface = Typeface.DEFAULT_BOLD
                        "yunshi"
                    }
                    3 -> {
                        indicator4?.visibility = View.VISIBLE
                        label4?.setTextColor("#1C1C1C".toColor())
                        label4?.textSize = 18f
                        label4?.typeface = Typeface.DEFAULT_BOLD
                        "shiye"
                    }
                    4 -> {
                        indicator5?.visibility = View.VISIBLE
                        label5?.setTextColor("#1C1C1C".toColor())
                        label5?.textSize = 18f
                        label5?.typeface = Typeface.DEFAULT_BOLD
                        "qita"
                    }
                    else -> {
                        indicator1?.visibility = View.VISIBLE
                        label1?.setTextColor("#1C1C1C".toColor())
                        label1?.textSize = 18f
                        label1?.typeface = Typeface.DEFAULT_BOLD
                        "hunlian"
                    }
                }
                // The type is sent even when the tapped tab was already selected.
                adapter.listener?.onTypeSelected(type)
            }

            // tab 点击事件
            layCategory1?.setOnClickListener {
                // Each tab passes its own index; listeners are set again on every bind, and
                // binding highlights no tab, so the look changes only on a click.
                bindHunlianClick(
                    vIndicator1, vIndicator2, vIndicator3, vIndicator4, vIndicator5,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, this, 0
                )
            }
            layCategory2?.setOnClickListener {
                bindHunlianClick(
                    vIndicator1, vIndicator2, vIndicator3, vIndicator4, vIndicator5,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, this, 1
                )
            }
            layCategory3?.setOnClickListener {
                bindHunlianClick(
                    vIndicator1, vIndicator2, vIndicator3, vIndicator4, vIndicator5,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, this, 2
                )
            }
            layCategory4?.setOnClickListener {
                bindHunlianClick(
                    vIndicator1, vIndicator2, vIndicator3, vIndicator4, vIndicator5,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, this, 3
                )
            }
            layCategory5?.setOnClickListener {
                bindHunlianClick(
                    vIndicator1, vIndicator2, vIndicator3, vIndicator4, vIndicator5,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, this, 4
                )
            }
        } else if (holder is ArticleViewHolder) {
            // Article rows hold the Article itself, matching the else branch of getItemViewType.
            val bean = items[position] as Article
            val ivImage = holder.getViewOrNull<ImageView>(R.id.r8)
            val tvTitle = holder.getViewOrNull<TextView>(R.id.RuGAEDTnL)
            val tvDesc = holder.getViewOrNull<TextView>(R.id.gu)
            ivImage?.let {
                Glide.with(context).load(bean.image).into(it)
            }
            tvTitle?.text = bean.title
            // The second text line shows the article's date field.
            tvDesc?.text = bean.date
            // The click listener is replaced on each bind, so a recycled row reports its current
            // article.
            holder.itemView.setOnClickListener {
                listener?.onArticleClick(bean)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        // Layouts follow the view type; any code other than 0 to 3 gets the article layout.
        return if (viewType == emptyViewType) {
            // 创建 ItemView
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.v58, parent, false)
            EmptyViewHolder(view)
        } else if (viewType == adViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.Id, parent, false)
            AdViewHolder(view)
        } else if (viewType == calendarViewType) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.X77NCoGYwm, parent, false)
            CalendarViewHolder(view)
        } else if (viewType == shortcutViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.YTJNX, parent, false)
            ShortcutViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.Qvx, parent, false)
            ArticleViewHolder(view)
        }
    }

    /**
     * The holder classes add nothing to the base; their types only pick the branch in
     * onBindViewHolder.
     */
    private class EmptyViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    private class AdViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    private class CalendarViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    private class ArticleViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    private class ShortcutViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    /**
     * With notify, each slot's ad is dropped and the row rebound, but isLoaded, isLoading and
     * isFailed are kept, so a slot that had loaded stays empty rather than loading again. Without
     * notify, each slot is swapped for a fresh AdBean with all flags cleared.
     */
    fun resetAds(notify: Boolean) {

        /**
         * The loop walks a copy while items is changed; each swap keeps the size and every
         * position the same.
         */
        val tList = mutableListOf<Any>()
        tList.addAll(items)


        tList.forEachIndexed { index, item ->
            if (item is AdBean) {
                if(notify){
                    val adBean = items[index] as AdBean
                    adBean?.ad = null
                    notifyItemChanged(index)
                }else{
                    items.removeAt(index)
                    items.add(index, AdBean())
                    // Only the first fresh slot inside the pending range is rebound, since the
                    // range is cleared right after: with pending 0..7 and slots at 1 and 6, only 1
                    // is notified and 6 waits for a later scroll.
                    if (pendingStart != -1 && pendingEnd != -1 && index >= pendingStart && index <= pendingEnd) {
                        notifyItemChanged(index)
                        pendingStart = -1
                        pendingEnd = -1
                    }
                }
            }
        }
        tList.clear()
    }

    /**
     * showHead keeps the current first three rows, so items must already hold at least three or
     * items[it] throws; without it, a new calendar, ad slot and tab row are created and startIndex
     * stays 0.
     */
    fun setItems(dataList: List<Article>, showHead: Boolean = false) {

        val oldSize = items.size
        var startIndex = 0
        if (showHead) {
            // Create a list to hold the first three items
            val firstThreeItems = (0 until 3).map { items[it] }
            items.clear()
            items.addAll(firstThreeItems)
            startIndex = 3
        } else {
            items.clear()
            val calendarBean = CalendarBean()
            val adBean = AdBean()
            val shortcutBean = ShortcutBean()
            items.add(calendarBean)
            items.add(adBean)
            items.add(shortcutBean)
        }

        // Example bodies: no articles give Empty, Ad; two give a, a, Ad; seven give a a a Ad a a a
        // Ad a, so 3 + 9 = 12 rows in all. For three or more articles, a trailing slot comes only
        // when the count is a multiple of three.
        if (dataList.isEmpty()) {
            items.add(EmptyBean())
            items.add(AdBean())
        } else if (dataList.size < 3) {
            items.addAll(dataList)
            items.add(AdBean())
        }else{
            // 每三个帖子，插入一个广告位
            dataList.forEachIndexed { index, item ->
                items.add(item)
                if (index % 3 == 2) {
                    items.add(AdBean())
                }
            }
        }


        // Only positions from startIndex on are reported changed, so the kept header rows are not
        // rebound. Rows beyond the old or the new size are reported as inserted or removed.
        notifyItemRangeChanged(startIndex, minOf(oldSize, items.size) - startIndex)
        // Example: from 12 rows to 8 with showHead, rows 3..7 are reported changed and 8..11
        // removed.
        if (items.size > oldSize) notifyItemRangeInserted(oldSize, items.size - oldSize)
        else if (items.size < oldSize) notifyItemRangeRemoved(items.size, oldSize - items.size)
    }

    /**
     * Attaches this adapter, a vertical LinearLayoutManager and the scroll listener that drives ad
     * loading; with a null view nothing is attached, and onScrolled only forwards the deltas.
     */
    fun init(view: RecyclerView?, onScrolled: (dx: Int, dy: Int) -> Unit = { _, _ -> }) {

        recyclerView = view

        recyclerView?.apply {
            adapter = this@HcCalendarAdapter
            layoutManager = LinearLayoutManager(this@HcCalendarAdapter.context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    // These stay -1 when the layout manager is not linear; the delayed check then
                    // only turns loading back on, because notifyAdsInRange returns on a -1 start.
                    var firstVisibleItemPosition = -1
                    var lastVisibleItemPosition = -1
                    when (newState) {
                        // 滚动停止 广告曝光
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 找到当前可见的广告位 去加载广告

                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager != null) {
                                if (layoutManager is LinearLayoutManager) {
                                    firstVisibleItemPosition =
                                        layoutManager.findFirstVisibleItemPosition()
                                    lastVisibleItemPosition =
                                        layoutManager.findLastVisibleItemPosition()

                                    // Only the first idle event since the last check stores its
                                    // range; a later idle within that second keeps the stored
                                    // range, so its own check loads only if its range equals the
                                    // stored one.
                                    if (this@HcCalendarAdapter.firstVisiblePosition == -1
                                        && this@HcCalendarAdapter.lastVisiblePosition == -1
                                    ) {
                                        firstVisiblePosition = firstVisibleItemPosition
                                        lastVisiblePosition = lastVisibleItemPosition
                                    }

                                }
                            }

                            this@apply.postDelayed({

                                // 可见范围在延时期间未变化时才加载广告
                                if (firstVisibleItemPosition == firstVisiblePosition
                                    && lastVisibleItemPosition == this@HcCalendarAdapter.lastVisiblePosition
                                ) {
                                    notifyAdsInRange(true, firstVisibleItemPosition, lastVisibleItemPosition)
                                }

                                // Clearing here lets the next idle event store its own range.
                                this@HcCalendarAdapter.firstVisiblePosition = -1
                                this@HcCalendarAdapter.lastVisiblePosition = -1
                            }, 1000)

                        }

                        // Dragging turns loading off, so binds during the scroll start no
                        // requests; the next settled check turns it on again.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 拖动时停止加载广告
                            notifyAdsInRange(false)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrolled.invoke(dx, dy)
                }
            })
        }

    }


}
