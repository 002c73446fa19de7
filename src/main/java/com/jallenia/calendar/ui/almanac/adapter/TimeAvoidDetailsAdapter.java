/*
 * Shows one detailed card per time entry: the stem-branch and hour label, the solar time, a good
 * or bad marker, a clash and sha line, a line of god positions, and two six-column grids of yi and
 * ji items. The fixed colors are applied again on every bind. Each text and grid reads from the
 * item's LunarData, which may be null.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.calendar.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarData;

public final class TimeAvoidDetailsAdapter extends BaseQuickAdapter<TimeAvoidData, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, TimeAvoidData item) {
      int position = holder.getLayoutPosition();
      // Every row gets the same fixed background and text colors, so a recycled row always ends up
      // in this style.
      holder.setBackgroundColor(R.id.layout_time_avoid, this.getContext().getResources().getColor(R.color.time_avoid_bg));
      holder.setTextColor(R.id.tv_time, this.getContext().getResources().getColor(R.color.time_avoid_time_text));
      holder.setTextColor(R.id.tv_solar_time, this.getContext().getResources().getColor(R.color.time_avoid_solar_text));
      holder.setTextColor(R.id.tv_chong_sha, this.getContext().getResources().getColor(R.color.time_avoid_chong_text));
      holder.setText(R.id.tv_time, item.getTianZhi() + item.getTime() + "时");
      holder.setText(R.id.tv_solar_time, String.valueOf(item.getSolarTime()));
      // Only the exact string "吉" gets the good drawable; any other value, null included, gets the
      // bad one.
      if (Intrinsics.areEqual("吉", item.getJiXiong())) {
         holder.setBackgroundResource(R.id.iv_ji_xiong, R.drawable.bg_time_ji);
      } else {
         holder.setBackgroundResource(R.id.iv_ji_xiong, R.drawable.bg_time_xiong);
      }

      int chongShaId = R.id.tv_chong_sha;
      // getLunar() is read again before each field. When it is null, each part is null and string
      // concatenation prints "null", giving "冲null(nullnull)煞null".
      LunarData lunar = item.getLunar();
      String chong = lunar != null ? lunar.getChong() : null;
      lunar = item.getLunar();
      String chongDirection = lunar != null ? lunar.getChongDirection() : null;
      lunar = item.getLunar();
      String chongAnimal = lunar != null ? lunar.getChongAnimal() : null;
      lunar = item.getLunar();
      // The parts are joined as "冲<chong>(<chongDirection><chongAnimal>)煞<sha>"; for values A, B,
      // C and D this shows "冲A(BC)煞D".
      holder.setText(chongShaId, "冲" + chong + "(" + chongDirection + chongAnimal + ")煞" + (lunar != null ? lunar.getSha() : null));

      int godsId = R.id.tv_gods_position;
      lunar = item.getLunar();
      String caiShen = lunar != null ? lunar.getCaiShen() : null;
      lunar = item.getLunar();
      String xiShen = lunar != null ? lunar.getXiShen() : null;
      lunar = item.getLunar();
      String fuShen = lunar != null ? lunar.getFuShen() : null;
      lunar = item.getLunar();
      // The four positions are joined as "财神-<caiShen> 喜神-<xiShen> 福神-<fuShen> 阳贵-<yangGui>",
      // separated by single spaces, and any missing part shows as "null".
      holder.setText(godsId, "财神-" + caiShen + " 喜神-" + xiShen + " 福神-" + fuShen + " 阳贵-" + (lunar != null ? lunar.getYangGui() : null));

      RecyclerView yiRecyclerView = holder.getView(R.id.rv_yi);
      // A new six-column grid and a new adapter are created on every bind, so a recycled card
      // never shows the previous item's yi entries.
      yiRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
      TimeAvoidShouldAdapter yiAdapter = new TimeAvoidShouldAdapter(R.layout.item_time_avoid_should, null);
      yiRecyclerView.setAdapter(yiAdapter);
      lunar = item.getLunar();
      List<String> yiList;
      if (lunar != null) {
         yiList = lunar.getYiList();
      } else {
         yiList = null;
      }

      // A null yi list is replaced by an empty list, so the grid is cleared rather than left
      // holding old data.
      yiAdapter.setList(yiList == null ? new ArrayList<>() : yiList);

      RecyclerView jiRecyclerView = holder.getView(R.id.rv_ji);
      jiRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
      TimeAvoidShouldAdapter jiAdapter = new TimeAvoidShouldAdapter(R.layout.item_time_avoid_should, null);
      jiRecyclerView.setAdapter(jiAdapter);
      lunar = item.getLunar();
      List<String> jiList = null;
      if (lunar != null) {
         jiList = lunar.getJiList();
      }

      // A null ji list is likewise replaced by an empty list, which clears the ji grid.
      jiAdapter.setList(jiList == null ? new ArrayList<>() : jiList);
   }

   public TimeAvoidDetailsAdapter(int layoutResId, List<TimeAvoidData> data) {
      super(layoutResId, data);
   }
}
