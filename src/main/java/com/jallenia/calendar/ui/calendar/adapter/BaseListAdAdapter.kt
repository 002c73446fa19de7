/*
 * Shows subclass items in a grid, mixes in ad slots and an empty-state row, and loads ads only
 * after scrolling settles. setData turns the input into the flat `items` list of T values, AdBean
 * placeholders and an EmptyBean, while `data` keeps only the raw items so click callbacks report
 * positions that skip ads. attachRecyclerView installs a GridLayoutManager in which ad and empty
 * rows span the full width. It also adds a scroll listener that stops ad loading while dragging.
 * Once the visible range stays unchanged for one second after going idle, the listener rebinds the
 * unloaded ad slots in that range. onBindViewHolder starts at most one ad request at a time and
 * caches the loaded view in its AdBean for later binds.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import com.didichuxing.doraemonkit.util.NetworkUtils
import unnamed.AdInfo
import unnamed.AdLoaderHelper
import unnamed.setDebouncedClickListener

abstract class BaseListAdAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity is used as the GridLayoutManager context and as the host passed to
     * AdLoaderHelper.load.
     */
    constructor(context: FragmentActivity) {
        this.activity = context
    }


    //<editor-fold defaultstate="collapsed" desc="成员变量">
    private val activity: FragmentActivity
    /**
     * Holds only the raw items, in insertion order, with no ad or empty markers, so
     * data.indexOf(item) gives a position that ignores ad slots.
     */
    private val data = ArrayList<Any>()  //数据源
    /**
     * The view types are item = 1, empty = 0 and ad = 2 (1 shl 1). Only itemViewType gets a single
     * grid cell.
     */
    private val itemViewType = 1
    private var emptyViewType = 0
    private val adViewType = 1 shl 1


    /**
     * Holds what the list displays: T values plus AdBean and EmptyBean markers. getItemCount,
     * getItemViewType and onBindViewHolder all index into it.
     */
    private val items = ArrayList<Any>()  //数据源

    /**
     * Set to false while dragging and to true by setData and by the settled-scroll check.
     * onBindViewHolder starts no ad request while it is false.
     */
    private var adEnabled = true
    /**
     * Holds the visible range recorded at the first idle after a reset; -1 means no range is
     * recorded. The delayed check resets it to -1.
     */
    private var pendingStart: Int = -1
    private var pendingEnd: Int = -1
    /**
     * Allows only one ad request at a time across all slots. It is cleared by the load's success
     * or failure callback and by setData.
     */
    private var adRequesting = false


    private var headerView: View? = null //头部局

    private var itemClickListener: ((item: Any, position: Int) -> Unit)? = null //Item点击
    private var itemLongClickListener: ((item: Any, position: Int) -> Unit)? = null //Item长按

    private var clickViewIds: List<Int>? = null  //Item内部子控件点击

    private var childClickListener: ((id: Int, item: Any, position: Int) -> Unit)? = null //Item内部子控件点击

    private var longClickViewIds: List<Int>? = null //Item内部子控件长按

    private var childLongClickListener: ((id: Int, item: Any, position: Int) -> Unit)? =
        null //Item内部子控件长按


    /**
     * Kept so the header-holder branch can size its view to the list height.
     */
    private var recyclerView: RecyclerView? = null; //列表

    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="广告相关配置">
    abstract fun getAdContainerId(): Int

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="设置视图">
    fun setItemClickListener(listener: (item: Any, position: Int) -> Unit) {
        itemClickListener = listener
    }


    fun setChildClickListener(listener: (id: Int, item: Any, position: Int) -> Unit) {
        childClickListener = listener
    }


    /**
     * Sets this adapter, a GridLayoutManager and a scroll listener on the view. Each call adds one
     * more scroll listener to the given view.
     */
    fun attachRecyclerView(view: RecyclerView?) {
        recyclerView = view
        recyclerView?.let { view ->
            view.adapter = this
            val spanCount: Int = getSpanCount()
            val layoutManager = GridLayoutManager(activity, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // An item takes 1 cell; ad and empty rows take getSpanCount() cells. With 3
                    // columns, an ad therefore fills a whole row.
                    override fun getSpanSize(position: Int) =
                        if (getItemViewType(position) == itemViewType) 1 else getSpanCount()
                }
            }

            view.setLayoutManager(layoutManager)
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    var firstVisibleItemPosition = -1
                    var lastVisibleItemPosition = -1

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager = recyclerView.layoutManager
                            layoutManager?.let { layoutManager ->

                                when (layoutManager) {
                                    is GridLayoutManager -> {
                                        // Only a GridLayoutManager is read; with any other manager
                                        // both positions stay -1 and the delayed check cannot
                                        // match.
                                        firstVisibleItemPosition =
                                            layoutManager.findFirstVisibleItemPosition()
                                        lastVisibleItemPosition =
                                            layoutManager.findLastVisibleItemPosition()

                                        //记录一下开始和结束位置
                                        if ((pendingStart == -1) && (pendingEnd == -1)) {
                                            // Only the first idle after a reset records the range,
                                            // so later idles within the same second are compared
                                            // against it.
                                            pendingStart = firstVisibleItemPosition
                                            pendingEnd = lastVisibleItemPosition
                                        }
                                    }
                                }

                            }


                            // After 1000 ms, ads load only if the list is idle, the current
                            // visible range equals the pending range, and this idle's captured
                            // range also equals it. Example: idle at 0..8, then idle at 3..11
                            // within the second. The first check sees 3..11 against 0..8 and
                            // skips, then resets the range to -1. The second check then sees 3
                            // against -1 and also skips.
                            view.postDelayed(
                                {
                                    val thisFirst = firstVisibleItemPosition
                                    val thisLast = lastVisibleItemPosition
                                    val lm = recyclerView.layoutManager as? GridLayoutManager
                                    if (lm != null && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                                        lm.findFirstVisibleItemPosition() == pendingStart &&
                                        lm.findLastVisibleItemPosition() == pendingEnd &&
                                        thisFirst == pendingStart && thisLast == pendingEnd) {
                                        //只有稳定在该区间1s后，才开始填充广告
                                        refreshAdsInRange(true, thisFirst, thisLast)
                                    }
                                    // The reset runs whether or not ads were refreshed, so the
                                    // next idle records a fresh range.
                                    pendingStart = -1
                                    pendingEnd = -1
                                },
                                1000L
                            )


                        }

                        // Binds that happen during the drag see adEnabled false and start no
                        // request; the default -1 range is ignored.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            //拖动时：禁广告
                            refreshAdsInRange(enabled = false)
                        }
                    }


                }


            })

        }
    }


    /**
     * Item内子控件点击
     * @param id Int
     */
    fun setClickViewIds(vararg id: Int) {
        // The ids are used in onBindViewHolder only when childClickListener is also set.
        clickViewIds = id.toList()
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="获取项">


    fun getData(): ArrayList<Any> {
        // Returns the same list the adapter fills and clears, not a snapshot.
        return data
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type is chosen by the entry's class; any entry that is neither marker counts as an
        // item.
        return when (items[position]) {
            is AdBean -> adViewType
            is EmptyBean -> emptyViewType
            else -> {
                itemViewType
            }

        }
    }

    //<editor-fold defaultstate="collapsed" desc="子类配置">

    abstract fun getSpanCount(): Int

    /**
     * Inflated for itemViewType positions, which are then passed to bindItem.
     */
    abstract fun getItemLayoutId(): Int

    abstract fun getAdLayoutId(): Int

    /**
     * Gives the number of item rows between ads. It is multiplied by getSpanCount() to get an item
     * count.
     */
    abstract fun getAdRowInterval(): Int

    /*
    * 从第几行开始放广告
    * */
    abstract fun getAdStartRow(): Int

    /**
     * Called only for ItemViewHolder positions, with the T value stored at that index.
     */
    abstract fun bindItem(holder: BaseListAdViewHolder, item: T)
    //</editor-fold>


    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="设置数据">
    /**
     * 设置数据
     * @param dataList List
     * @param isAddData Boolean
     */
    fun setData(
        dataList: List<T>, isAddData: Boolean = false) {

        // Every call re-enables ads and clears the in-flight guard, whatever state the previous
        // list left.
        adEnabled = true
        adRequesting = false


        // Captured before appending, so it marks the first inserted position.
        val positionStart = items.size //开始位置
        if (isAddData) {

            // An empty page changes neither items nor data.
            if (dataList.isEmpty()) return
            // A page appended to an empty list replaces the empty placeholder, as a reload does.
            if (items.singleOrNull() is EmptyBean) return setData(dataList)

            // Finds the index of the last AdBean in items; it stays 0 when there is none.
            var lastAdIndex = 0//查找最后一个广告坑位
            items.forEachIndexed { index, any ->
                if (any is AdBean) {
                    lastAdIndex = index
                }
            }
            var tempLastAdIndex = lastAdIndex
            dataList.forEachIndexed { index, t ->
                val startPosition = tempLastAdIndex + 1

                // d counts the entries after the last ad slot. Example: span 3 and interval 2 give
                // 6; with the last ad at 10 and 17 entries, d = 17 - 11 = 6, so an ad goes at 17
                // and the item at 18.
                val d = items.size - startPosition//计算ad距离header的数据


                val isAddAd = (d % (getSpanCount() * getAdRowInterval()) == 0) && (d != 0) //开头不需要添加广告占位


                if (isAddAd) {
                    //广告
                    items.add(AdBean())
                    tempLastAdIndex = items.size - 1
                }

                items.add(t)


            }


            // Notifies only the appended range, ads included.
            notifyItemRangeInserted(positionStart, items.size - positionStart)

        } else {
            //重新刷新
            items.clear()
            // data is rebuilt together with items; it is refilled at the end of this method.
            data.clear()

            // An empty list shows one EmptyBean, which is inflated from R.layout.v58.
            if (dataList.isEmpty()) {
                //显示空布局
                items.add(EmptyBean())
            } else {
                //需要添加广告
                if (dataList.size / getSpanCount() > getAdStartRow()) {
                    // Ads are placed inline only when the number of full rows exceeds
                    // getAdStartRow(). Example: 10 items in 3 columns give 3 rows, which passes
                    // with a start row of 2. row counts the ads placed so far.
                    var row = 0
                    dataList.forEachIndexed { index, t ->

                        //起始行与间隔行数不同
                        if (getAdStartRow() != getAdRowInterval()) {
                            // An ad goes before index span * (startRow + interval * row). Example:
                            // span 3, start 1 and interval 2 put ads before items 3, 9, 15.
                            val isAddFirst = index == getSpanCount() * (getAdStartRow() + (getAdRowInterval() * row))

                            if (isAddFirst) {
                                //添加插图广告
                                items.add(AdBean())
                                row++
                            }

                            items.add(t)

                        } else {
                            // When the start row equals the interval, an ad goes before each
                            // nonzero multiple of span * interval. Example: span 3 and interval 2
                            // give 6, 12.
                            val isAddAd = (index % (getSpanCount() * getAdRowInterval()) == 0) && (index != 0)
                            if (isAddAd) {
                                //添加插图广告
                                items.add(AdBean())
                            }


                            items.add(t)
                        }

                    }

                } else {
                    // A short list gets all its items followed by a single trailing ad row.
                    items.addAll(dataList)


                    items.add(AdBean())


                }
            }


            notifyDataSetChanged()

        }


        data.addAll(dataList) //添加数据

    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="创建视图">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than ad or item, meaning emptyViewType, gets a HeaderViewHolder
        // built from R.layout.v58.
        when (viewType) {
            /*广告*/
            adViewType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(getAdLayoutId(), parent, false)

                return AdViewHolder(itemView)
            }

            /*列表项*/
            itemViewType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(getItemLayoutId(), parent, false)

                return ItemViewHolder(itemView)
            }

            /*空视图*/
            else -> {

                //空视图
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.v58, parent, false)

                return HeaderViewHolder(itemView)
            }
        }

    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="绑定视图">
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The R.id.zPsKFK container is cleared on each bind. It is refilled with
                // headerView at the list's height only when both headerView and recyclerView
                // exist.
                holder.getViewOrNull<LinearLayout>(R.id.zPsKFK)?.let { view ->

                    view.removeAllViews()
                    headerView?.let { v ->
                        recyclerView?.let {
                            view.addView(v, LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                it.height
                            ))
                        }
                    }

                }
            }

            is ItemViewHolder -> {
                // setData places only T values at item positions, so this cast matches what was
                // stored.
                @Suppress("UNCHECKED_CAST")
                val item = items[position] as T
                bindItem(holder, item)

                //设置点击监听
                if (itemClickListener != null) {
                    holder.itemView.setDebouncedClickListener {
                        // Reports the index in data, not the adapter position; with ads mixed in,
                        // these differ. indexOf returns the first equal item, so duplicates all
                        // report the first index.
                        itemClickListener!!.invoke(item, data.indexOf(item))
                    }
                }

                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        itemLongClickListener!!.invoke(item, data.indexOf(item))
                        return@setOnLongClickListener true
                    }
                }

                clickViewIds?.let {
                    if (it.isNotEmpty() && childClickListener != null) {

                        it.forEach { viewId ->
                            holder.getViewOrNull<View>(viewId)?.setDebouncedClickListener {
                                childClickListener!!.invoke(viewId, item, data.indexOf(item))
                            }
                        }
                    }
                }

                longClickViewIds?.let { longClickViewIds: List<Int> ->
                    if (longClickViewIds.isNotEmpty() && childLongClickListener != null) {

                        longClickViewIds.forEach { viewId: Int ->
                            holder.getViewOrNull<View>(viewId)?.setOnLongClickListener {
                                childLongClickListener!!.invoke(viewId, item, data.indexOf(item))
                                return@setOnLongClickListener true
                            }
                        }
                    }
                }
            }

            is AdViewHolder -> {
                // An AdViewHolder is created only for ad positions, which hold AdBean entries.
                val item = items[position] as AdBean

                holder.getViewOrNull<ViewGroup>(getAdContainerId())?.let { container ->
                    // 容器先清空，避免 View 复用导致重叠
                    container.removeAllViews()
                    // A cached ad view is attached only when NetworkUtils.isConnected() is true;
                    // otherwise the container stays empty for this bind.
                    if (item.adView != null) {
                        if (NetworkUtils.isConnected()) {
                            item.adView?.let { ad ->
                                (ad.parent as? ViewGroup)?.removeView(ad) // 脱离旧父容器，避免 IllegalStateException
                            }
                            container.addView(item.adView)
                        }
                    } else {
                        // A request starts only if the slot is not loaded or requested, ads are
                        // enabled and no other request is in flight. Slots skipped here are
                        // requested on a later bind.
                        if (!item.done && !item.requested && adEnabled && !adRequesting) {
                            // Both flags are set before loading so that rebinds during the load do
                            // not start a second request.
                            item.requested = true
                            adRequesting = true

                            // On success the ad's view is cached in the AdBean and the slot is
                            // marked done. On failure requested is cleared, so a later bind can
                            // retry the slot.
                            loadAdInto(
                                group = container,
                                onAdClick = { _ ->

                                },
                                onAdLoaded = { ad, _, _ ->
                                    // 只缓存广告 View
                                    item.adView = ad.adView
                                    item.done = true
                                    adRequesting = false
                                },
                                onAdFailed = {
                                    // 加载失败，重置状态
                                    item.adView = null
                                    item.requested = false
                                    adRequesting = false
                                }
                            )
                        }
                    }
                }
            }

        }

    }


    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="多布局实现内部类">

    /*空视图*/
    private class EmptyBean

    /*广告*/
    private class AdBean {
        /**
         * adView lives in the AdBean inside items, so it outlasts holder recycling. requested
         * means a request has started, and done means a load has succeeded.
         */
        var adView: View? = null
        var requested = false
        var done: Boolean = false
    }

    /*头部布局*/
    private class HeaderViewHolder(view: View) : BaseListAdViewHolder(view)


    /*列表项*/
    private class ItemViewHolder(view: View) : BaseListAdViewHolder(view)


    /*广告*/
    private class AdViewHolder(view: View) : BaseListAdViewHolder(view)

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="广告相关配置">

    /**
     * 刷新指定范围内广告的内容
     * @param start Int
     * @param end Int
     */
    private fun refreshAdsInRange(enabled: Boolean, start:Int = -1, end:Int = -1) {
        /**
         * Set first so that the disabling call, which has no range, still takes effect.
         */
        adEnabled = enabled

        if (enabled){

            // A range of -1 means none was recorded, so no slots are refreshed.
            if (start==-1) return
            if (end==-1) return

            // Collects the ad slots in the inclusive range start..end that have no view and no
            // request. Rebinding them lets onBindViewHolder start a request; because only one may
            // run at a time, only the first rebound slot loads and the rest wait.
            val needAdPositions = ArrayList<Int>()
            items.forEachIndexed { index, any ->
                if ((index >= start) && (index <= end) ){
                    if (any is AdBean){
                        //广告
                        if ( ( any.adView == null ) &&  !any.requested ){
                            //未加载广告
                            needAdPositions.add(index)
                        }
                    }
                }
            }

            needAdPositions.forEach {
                notifyItemChanged(it)
            }
        }


    }

    /**
     * Forwards to AdLoaderHelper.load with this adapter's activity and the slot's container.
     */
    private fun loadAdInto(
        group: ViewGroup,
        onAdClick: (AdInfo) -> Unit,
        onAdLoaded: (AdInfo, Int, Int) -> Unit,
        onAdFailed: () -> Unit
    ) {

        AdLoaderHelper.load(
            activity = activity,
            container = group,
            onAdClick = onAdClick,
            onAdLoaded = onAdLoaded,
            onAdFailed = onAdFailed
        )
    }




    //</editor-fold>

}
