/*
 * Shows each time entry as one text built from its stem-branch, time and fortune strings, and
 * highlights the entry flagged as the current time.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewLunarAvoidAdapter extends BaseQuickAdapter<TimeAvoidData, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, TimeAvoidData item) {
      holder.setText(R.id.tv_text, item.getTianZhi() + item.getTime() + item.getJiXiong());
      TextView textView = holder.getView(R.id.tv_text);
      // The view's original color list is saved in its own tag on the first bind only, so later
      // binds can restore it; without this a recycled row that once showed the current time would
      // keep the highlight color.
      if (textView.getTag(R.id.tv_text) == null) {
         textView.setTag(R.id.tv_text, textView.getTextColors());
      }
      // isCurrentTime can be null, and comparing it with TRUE treats null the same as false.
      if (Intrinsics.areEqual(item.isCurrentTime(), Boolean.TRUE)) {
         holder.setTextColor(R.id.tv_text, ContextCompat.getColor(this.getContext(), R.color.current_time_text));
      } else {
         textView.setTextColor((ColorStateList) textView.getTag(R.id.tv_text));
      }
   }

   public NewLunarAvoidAdapter(int layoutResId, List<TimeAvoidData> data) {
      super(layoutResId, data);
   }
}
