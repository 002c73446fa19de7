/*
 * Implementers get the group model for a "more" tap and the item model for an item tap.
 */
package unnamed;

import com.jallenia.calendar.ui.my.adapter.MyItemListModel;
import com.jallenia.calendar.ui.my.adapter.MyItemModel;

/**
 * “我的”页列表的点击回调：分组的“更多”和单个条目
 */
public interface MyItemListener {
    void onMoreClick(MyItemListModel item);

    void onItemClick(MyItemModel item);
}
