/*
 * Shows a vertical home feed in a RecyclerView that mixes a calendar, an almanac card, a recent
 * weather strip, a treasure chest card, ad slots and a trailing empty row. loadItems fills the
 * list with one bean per row, getItemViewType maps each bean's class to a view type, and
 * onBindViewHolder dispatches to one bind extension per holder. Ads load lazily while a row is
 * bound, gated by the shared adsEnabled and loading flags. A scroll listener switches those flags
 * off while dragging and rebinds unloaded ad rows once the visible range has stayed still for a
 * second. Date changes and clicks go out through OnChangeListener.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.weatherdetail.adapter.NewRecentWeatherAdapter
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.google.gson.Gson
import com.necer.calendar.Miui10Calendar
import java.util.Date
import unnamed.AdLoaderHelper
import com.necer.enumeration.DateChangeBehavior
import unnamed.DateUtil
import unnamed.HolidayCalendarAdapter
import unnamed.AdInfo
import unnamed.LunarData

/**
 * Each row is a plain bean in items; its class alone decides the view type, so adding a row kind
 * means touching getItemViewType, onCreateViewHolder and onBindViewHolder together.
 */
@SuppressLint("NotifyDataSetChanged")
class NewCalendarAdapter(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 日历
     */
    private class CalendarItemBean()

    /**
     * 广告
     */
    private class AdBean() {
        /**
         * Kept after a successful load so a rebind can reattach the same view instead of
         * requesting a new ad.
         */
        var adView: View? = null
        /**
         * Set when this slot starts a request; the fail callback clears it again.
         */
        var isLoading: Boolean = false
        var isLoaded: Boolean = false
    }

    /**
     * Has no class branch in getItemViewType, so it falls through to the EMPTY type.
     */
    class EmptyItemBean()
    //宝箱
    class TreasureChestItemBean

    /**
     * 旧版黄历
     */
    class OldAlmanacItemBean(
        var date: Date? = null,
        var yi: String? = null,
        var ji: String? = null,
        var lunar: String? = null,
        var ganzhi: String? = null
    )

    /**
     * 近期天气
     */
    class RecentWeatherItemBean(var forecasts: List<WeatherHomeBean.ItemDailyBean>? = null)


    /**
     * Row order is set only by loadItems; positions here are the adapter positions used by the
     * scroll logic.
     */
    private val items = ArrayList<Any>()


    /**
     * Stays null until setOnChangeListener is called; every callback uses a safe call, so nothing
     * is reported before then.
     */
    private var listener: OnChangeListener? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Captured when the calendar row is bound; scrollToDate does nothing before that.
     */
    private var calendar: Miui10Calendar? = null

    /**
     * False while the user drags; bindAdBean refuses to start a load while it is false.
     */
    private var adsEnabled = true
    /**
     * Adapter-wide flag that lets only one ad request run at a time across all ad slots.
     */
    private var loading = false

    /**
     * View type ids; any unmatched type falls back to EMPTY in both getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val CALENDAR = 0
        private const val AD = 1
        private const val OLD_ALMANAC = 2
        private const val RECENT_WEATHER = 3
        private const val TREASURE_CHEST = 4
        private const val EMPTY = 5
    }


    /**
     * Must be called once with the target list; it installs this adapter, a vertical
     * LinearLayoutManager and the scroll listener that drives ad loading.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun attachToRecyclerView(rv: RecyclerView?) {
        recyclerView = rv
        rv?.adapter = this
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Snapshot of the range seen by this particular idle event; -1 means no snapshot
                // was taken.
                var firstVisiblePos = -1
                var lastVisiblePos = -1
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val m = recyclerView.layoutManager
                        when (m) {
                            is LinearLayoutManager -> {
                                firstVisiblePos = m.findFirstVisibleItemPosition()
                                lastVisiblePos = m.findLastVisibleItemPosition()
                                // Only the first idle event since the last reset records the
                                // shared range; later idle events within the delay keep the older
                                // values.
                                if (firstVisible == -1 && lastVisible == -1) {
                                    firstVisible = firstVisiblePos
                                    lastVisible = lastVisiblePos
                                }
                            }
                        }
                        // 广告UI稳定后再加载广告
                        rv.postDelayed({
                            val lm = recyclerView.layoutManager as? LinearLayoutManager
                            // Ads are re-enabled only if the list is still idle, the layout still
                            // shows the recorded range, and this event's snapshot equals it.
                            // Example: settling on rows 2..5 and staying there for 1000 ms passes;
                            // scrolling to 3..6 in between fails.
                            if (lm != null && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                                lm.findFirstVisibleItemPosition() == firstVisible &&
                                lm.findLastVisibleItemPosition() == lastVisible &&
                                firstVisiblePos == firstVisible && lastVisiblePos == lastVisible
                            ) {
                                refreshAdsInRange(true, firstVisiblePos, lastVisiblePos)
                            }
                            // Cleared whether or not ads were refreshed, so the next idle event
                            // records a fresh range.
                            firstVisible = -1
                            lastVisible = -1
                        }, 1000L)
                    }
                    // Turns ads off and drops the loading flag, so rows bound mid-drag do not
                    // start requests.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 拖动时暂停加载广告
                        refreshAdsInRange(false)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                }
            }
        })
    }

    /**
     * Range shared between the scroll callback and its delayed check; -1 means unset.
     */
    private var firstVisible = -1
    private var lastVisible = -1

    /**
     * Always sets adsEnabled and clears loading; when enabling it rebinds only ad rows in min..max
     * that have no view and are not loading.
     */
    private fun refreshAdsInRange(enable: Boolean, min: Int = -1, max: Int = -1) {
        adsEnabled = enable
        loading = false
        if (enable) {
            // Enabling without a range only flips the flags and notifies nothing.
            if (min == -1) return
            if (max == -1) return
            val idx = ArrayList<Int>()
            // With the order from loadItems, ads sit at 1, 3 and 6. A range of 0..4 collects 1 and
            // 3 if they are still empty and idle.
            items.forEachIndexed { index, any ->
                if (min <= index && index <= max && any is AdBean) {
                    if (any.adView == null && !any.isLoading)
                        idx.add(index)
                }
            }
            // Rebinding makes bindAdBean run again, and that is where the load actually starts.
            idx.forEach { notifyItemChanged(it) }
        }
    }

    /**
     * 滚动到指定日期
     */
    fun scrollToDate(date: Date) {
        // Jump errors are printed and swallowed so a bad date does not crash the screen.
        calendar?.let {
            try {
                it.jumpDate(DateUtil.format(date))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setOnChangeListener(listener: OnChangeListener) {
        this.listener = listener
    }

    /**
     * Returns the backing list itself, so callers see the rows replaced by later loadItems calls.
     */
    fun getData(): List<Any> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is AdBean -> AD
            is CalendarItemBean -> CALENDAR
            is OldAlmanacItemBean -> OLD_ALMANAC
            is RecentWeatherItemBean -> RECENT_WEATHER
            is TreasureChestItemBean -> TREASURE_CHEST
            else -> EMPTY
        }
    }


    /**
     * Detaches each cached ad view from its parent and clears all slot state, so the full refresh
     * makes every ad row request again.
     */
    fun resetAds() {
        items.forEach { item ->
            if (item is AdBean) {
                item.adView?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
                item.isLoaded = false
                item.isLoading = false
                item.adView = null
            }
        }
        // A full refresh rebinds every row, including the calendar, which rebuilds its adapter and
        // listener.
        notifyDataSetChanged()
    }


    /**
     * Each cast assumes the holder type was created from the same item's view type, which holds
     * while getItemViewType and onCreateViewHolder stay paired.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            //广告
            is AdViewHolder -> {
                holder.bindAdBean(items[position] as AdBean)
            }
            //日历
            is CalendarViewHolder -> {
                holder.bindCalendar(items[position] as CalendarItemBean)
            }
            // 黄历
            is OldAlmanacViewHolder -> {
                holder.bindOldAlmanac(items[position] as OldAlmanacItemBean)
            }

            //近期天气
            is RecentWeatherViewHolder -> {
                holder.bindRecentWeather(items[position] as RecentWeatherItemBean)
            }
            //宝箱
            is TreasureChestViewHolder -> {
                holder.bindTreasureChest(items[position] as TreasureChestItemBean)
            }

            is EmptyViewHolder -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CALENDAR -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.A1oY6TW, parent, false)
                CalendarViewHolder(view)
            }
            AD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.JiwtG94RhR, parent, false)
                AdViewHolder(view)
            }
            OLD_ALMANAC -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.sZAGoT, parent, false)
                OldAlmanacViewHolder(view)
            }
            RECENT_WEATHER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.mvdT8, parent, false)
                RecentWeatherViewHolder(view)
            }
            TREASURE_CHEST -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.Rw0F87NU, parent, false)
                TreasureChestViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.S2eBBc, parent, false)
                EmptyViewHolder(view)
            }
        }

    /**
     * onItemClick receives the row's bean and the clicked view's id; onDateChanged receives the
     * parsed date, its lunar data, a string and whether the change came from a tap.
     */
    interface OnChangeListener {
        fun onItemClick(item: Any, id: Int)
        fun onDateChanged(date: Date, lunarData: LunarData, s: String, clicked: Boolean)
    }

    /**
     * Each bind reads the cached holiday JSON, parses it with Gson and replaces the calendar's
     * adapter and change listener.
     */
    private fun CalendarViewHolder.bindCalendar(item: CalendarItemBean) {
        val lunarMonthCache = CacheUtil.getSharedPreferences("holiday")
        val holiday = Gson().fromJson(lunarMonthCache, YearByHoliday::class.java)
        // Reassigns the shared calendar reference on every bind, so scrollToDate targets the most
        // recently bound calendar.
        calendar = itemView.findViewById<Miui10Calendar?>(R.id.jyKKg)?.apply {
            setCalendarAdapter(HolidayCalendarAdapter(holiday))
            setOnCalendarChangedListener { base, curr, preIndex, currIndex, clickType ->
                val currDate = currIndex ?: return@setOnCalendarChangedListener
                val currDateStr = currDate.toString()
                // The date value goes through its string form into DateUtil.parse before
                // LunarData.of builds the lunar data.
                val date = DateUtil.parse(currDateStr)
                val lunar = LunarData.of(date)
                // The string argument is always empty here, and clicked is true only for
                // DateChangeBehavior.CLICK.
                listener?.onDateChanged(date, lunar, "", clickType == DateChangeBehavior.CLICK)
            }
        }
    }

    /**
     * Copies the bean's text fields into the card; a null field sets null text on the view.
     */
    private fun OldAlmanacViewHolder.bindOldAlmanac(item: OldAlmanacItemBean) {
        val adPlatform = itemView.findViewById<View>(R.id.VfflpxDct9)
        itemView.findViewById<TextView>(R.id.H8L)?.text =
            item.yi

        itemView.findViewById<TextView>(R.id.oYt2G)?.text =
            item.ji

        itemView.findViewById<TextView>(R.id.TtP)?.text =
           item.lunar

        itemView.findViewById<TextView>(R.id.maezhQCn5)?.text =
            item.ganzhi

        // Only this view reports clicks, passing the bean and the view's own id.
        adPlatform?.setOnClickListener {
            listener?.onItemClick(item, it.id)
        }
    }

    /**
     * A new horizontal adapter is created on every bind, so nothing from an earlier bind carries
     * over.
     */
    private fun RecentWeatherViewHolder.bindRecentWeather(item: RecentWeatherItemBean) {
        val dateTitle = itemView.findViewById<View?>(R.id.c2Z8)
        itemView.findViewById<RecyclerView?>(R.id.kseZOcQC)?.let { rv ->
            rv.layoutManager =
                LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            val adapter: BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> =
                NewRecentWeatherAdapter()
            rv.adapter = adapter
            // Null or empty forecasts hide the title and leave the strip's adapter empty.
            if (item.forecasts.isNullOrEmpty()) {
                dateTitle?.visibility = View.GONE
            } else {
                dateTitle?.visibility = View.VISIBLE
                adapter.setList(item.forecasts)
            }
        }
        // A missing view is skipped through the nullable receiver.
        itemView.findViewById<View?>(R.id.ugrSlz5Au4).apply {
            this?.setOnClickListener {
                listener?.onItemClick(item, it.id)
            }
        }
    }



    /**
     * All four views share one handler; the listener tells them apart only by the view id passed
     * along.
     */
    private fun TreasureChestViewHolder.bindTreasureChest(item: TreasureChestItemBean) {
        itemView.findViewById<View>(R.id.el)?.apply {
            setOnClickListener {
                listener?.onItemClick(item, it.id)
            }
        }
        itemView.findViewById<View>(R.id.BkY10n)?.apply {
            setOnClickListener {
                listener?.onItemClick(item, it.id)
            }
        }
        itemView.findViewById<View>(R.id.c0ToL)?.apply {
            setOnClickListener {
                listener?.onItemClick(item, it.id)
            }
        }
        itemView.findViewById<View>(R.id.HDe)?.apply {
            setOnClickListener {
                listener?.onItemClick(item, it.id)
            }
        }
    }

    /**
     * Returns early without a container. A cached view is reattached only when the network is
     * connected; otherwise the slot stays empty until the next bind.
     */
    private fun AdViewHolder.bindAdBean(item: AdBean) {
        val adContainer = itemView.findViewById<ViewGroup?>(R.id.r9DifF) ?: return
        // Clears whatever a recycled holder still shows before deciding what to display.
        adContainer.removeAllViews()
        item.adView?.let {
            if (NetworkUtils.isConnected()) {
                (it.parent as? ViewGroup)?.removeView(it)
                adContainer.addView(item.adView)
            }
            // A slot that already has a view never requests a second ad, even while offline.
            return
        }
        // Each guard blocks a new request: a finished slot, a slot already loading, a drag in
        // progress, or another slot's request still running.
        if (item.isLoaded) return
        if (item.isLoading) return
        if (!adsEnabled) return
        if (loading) return
        // Both flags are set before the request so a rebind during loading cannot start a
        // duplicate.
        item.isLoading = true
        loading = true
        // On success the ad view is cached and the adapter lock released; on failure the slot is
        // cleared so a later rebind can retry.
        showAd(adContainer,
            onLoadStart = {},
            onLoadComplete = { ad, _, _ ->
                item.adView = ad.adView
                item.isLoaded = true
                loading = false
            },
            onLoadFail = {
                item.adView = null
                item.isLoading = false
                loading = false
            }
        )
    }

    private fun showAd(
        adContainer: ViewGroup?,
        adId: String = "",
        onLoadStart: Function1<AdInfo, Unit> = {},
        onLoadComplete: Function3<AdInfo, Int, Int, Unit> = { _, _, _ -> },
        onLoadFail: Function0<Unit> = {},
    ) {
        // Without a container the fail callback runs at once, which releases the loading flags.
        if (adContainer == null) return onLoadFail()
        AdLoaderHelper.load(
            context,
            container = adContainer,
            onAdLoaded = onLoadComplete,
            onAdFailed = onLoadFail,
        )
    }

    /**
     * Rebuilds the fixed row order with fresh beans, so cached ad views and loading states from
     * earlier beans are dropped; ads start enabled.
     */
    fun loadItems() {
        adsEnabled = true
        loading = false
        items.clear()
        items.add(CalendarItemBean())
        items.add(AdBean())
        items.add(OldAlmanacItemBean())
        items.add(AdBean())
        items.add(RecentWeatherItemBean())
        items.add(TreasureChestItemBean())
        items.add(AdBean())
        items.add(EmptyItemBean())
        notifyDataSetChanged()
    }

    /**
     * Base for all holders; getViewOrNull looks up a child by id and yields null when it is
     * absent.
     */
    private abstract class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun <T : View> getViewOrNull(id: Int): T? = itemView.findViewById(id)
    }
    private class CalendarViewHolder(itemView: View) : AdapterViewHolder(itemView)
    private class AdViewHolder(itemView: View) : AdapterViewHolder(itemView)
    private class OldAlmanacViewHolder(itemView: View) : AdapterViewHolder(itemView)
    private class RecentWeatherViewHolder(itemView: View) : AdapterViewHolder(itemView)
    private class TreasureChestViewHolder(itemView: View) : AdapterViewHolder(itemView)
    private class EmptyViewHolder(itemView: View) : AdapterViewHolder(itemView)
}
