/*
 * Pages a list of day lists, building each page as a 7-column RecyclerView grid when the pager
 * asks for it. Each new page's FortyWeatherAdapter is posted on the default EventBus as it is
 * built, so subscribers get one post per built page, rebuilt pages included. setData replaces all
 * pages, and getItemPosition makes the pager rebuild every existing page.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.ui.weatherdetail.adapter.FortyWeatherAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 40 天天气的翻页：每页是一个 7 列的日期表格（FortyWeatherAdapter）。
 * 每页的适配器通过 EventBus 发给页面，页面选中日期后统一刷新。
 */
class WeatherPagerAdapter : PagerAdapter() {

    /** 翻页的回调 */
    interface Listener

    private var pages: List<List<LunarDate>> = emptyList()

    private var listener: Listener? = null

    fun setData(pages: List<List<LunarDate>>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page gets its own mutable copy of the day list, so the adapter's edits don't change
        // the list held in pages.
        val dayAdapter = FortyWeatherAdapter(pages[position].toMutableList())
        val page = RecyclerView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(container.context, 7)
            adapter = dayAdapter
        }
        container.addView(page)
        EventBus.getDefault().post(dayAdapter)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * The page view itself is the key object that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    // Pages are rebuilt on every setData, since their day lists change.
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
