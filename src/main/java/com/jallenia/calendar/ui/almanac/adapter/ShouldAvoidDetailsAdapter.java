/*
 * Fills each data-bound row with one day's details from YiJiDetailBean.ItemYiJi: solar year and
 * month, day, weekday, lunar month and day, dayStr, the three ganzhi fields with shengxiao, and
 * the zhishen, jcshiershen and xingsu fields under fixed labels. Weekend days give the date, day,
 * weekday and dayStr texts the weekend color; other days get fixed dark and grey colors. The
 * remaining texts keep their layout colors.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.base.data.bean.YiJiDetailBean;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemShouldAvoidDetailsBinding;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"SetTextI18n"})
public final class ShouldAvoidDetailsAdapter extends BaseQuickAdapter<YiJiDetailBean.ItemYiJi, BaseDataBindingHolder<ItemShouldAvoidDetailsBinding>> {
   @Override
   protected void convert(BaseDataBindingHolder<ItemShouldAvoidDetailsBinding> holder, YiJiDetailBean.ItemYiJi item) {
      ItemShouldAvoidDetailsBinding dataBinding = holder.getDataBinding();
      // getDataBinding can return null, and in that case the row is left exactly as it was.
      if (dataBinding != null) {
         // Year and month are joined by a dot: year Y and month M show as "Y.M".
         dataBinding.avoidTextI.setText(item.year + "." + item.month);
         dataBinding.avoidTextA.setText(item.day);
         dataBinding.avoidTextH.setText("周" + item.week);
         dataBinding.avoidTextE.setText(item.lunarMonth + item.lunarDay);
         dataBinding.avoidTextC.setText(item.dayStr);
         // The texts are joined in the form "<yearGanzhi>年 <monthGanzhi>月 <dayGanzhi>日
         // [属<shengxiao>]", with one space after each of the first two parts.
         dataBinding.avoidTextB.setText(item.yearGanzhi + "年 " + item.monthGanzhi + "月 " + item.dayGanzhi + "日 [属" + item.shengxiao + "]");
         dataBinding.avoidTextG.setText("值神：" + item.zhishen);
         dataBinding.avoidTextF.setText("十二神：" + item.jcshiershen);
         dataBinding.avoidTextD.setText("星宿：" + item.xingsu);
         // Any week value other than 六, 日 or 天 takes the weekday colors. Both branches set all
         // four colors because rows are recycled, and a weekday row reused from a weekend row
         // would otherwise stay in the weekend color.
         if (!Intrinsics.areEqual("六", item.week) && !Intrinsics.areEqual("日", item.week) && !Intrinsics.areEqual("天", item.week)) {
            dataBinding.avoidTextI.setTextColor(Color.parseColor("#333333"));
            dataBinding.avoidTextA.setTextColor(Color.parseColor("#333333"));
            dataBinding.avoidTextH.setTextColor(Color.parseColor("#999999"));
            dataBinding.avoidTextC.setTextColor(Color.parseColor("#999999"));
         } else {
            dataBinding.avoidTextI.setTextColor(Extension_ResourceKt.getResColor(R.color.weekend_text));
            dataBinding.avoidTextA.setTextColor(Extension_ResourceKt.getResColor(R.color.weekend_text));
            dataBinding.avoidTextH.setTextColor(Extension_ResourceKt.getResColor(R.color.weekend_text));
            dataBinding.avoidTextC.setTextColor(Extension_ResourceKt.getResColor(R.color.weekend_text));
         }
      }
   }

   public ShouldAvoidDetailsAdapter() {
      super(R.layout.item_should_avoid_details, null);
   }
}
