/*
 * Shows each poem line, coloring the label before the first full-width colon "：" together with the
 * colon itself.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.text.StringsKt;

public final class SignOffPoemsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, String item) {
      // The split uses the full-width colon. For "AB：CD", parts[0] is "AB", so the span covers 0
      // to 3, which is both label characters plus the colon. Only the first part's length is used,
      // so later colons have no effect. A line without the colon gives a single part and no span.
      List parts = StringsKt.split(item, new String[]{"："}, false, 0);
      SpannableString spannableString = new SpannableString(item);
      if (parts.size() > 1) {
         // colour the label before the colon, including the colon itself
         spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.poem_label_text)), 0, ((String)parts.get(0)).length() + 1, 33);
      }

      holder.setText(R.id.tv_text, spannableString);
   }

   protected SignOffPoemsAdapter() {
      super(0, null);
   }
}
