/*
 * Fragment that lists five fixed activity groups in a RecyclerView, with titles and item lists
 * kept in two parallel lists and each group's icon chosen by the tab type from its arguments.
 * Factory.newInstance stores the tab type under the "temp" key and initVar reads it back. loadData
 * builds one NewExpandGroupData per title and hands the list to a NewTabooGroupAdapter. Because
 * loadData reads tabType, it sees the argument only if initVar has run first. None of the shown
 * hooks uses the view model.
 */
package com.jallenia.calendar.ui.almanac.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.NewExpandGroupData;
import com.jallenia.base.view.divider.DividerExtKt;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentAuspiciousDayBinding;
import com.jallenia.calendar.ui.almanac.adapter.NewTabooGroupAdapter;
import com.jallenia.calendar.ui.almanac.viewmodel.AlmannacHomeViewModel;
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuspiciousDayFragment extends AdBaseLazyFragment<AlmannacHomeViewModel, com.jallenia.calendar.databinding.FragmentAuspiciousDayBinding> {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Entry i here belongs to title i in groupTitles; loadData pairs them by position, so both
     * lists must keep the same order and length (five each), or get(i) throws.
     */
    private List groupItems = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"结婚", "搬新房", "安床", "合婚订婚", "理发", "开业", "出行", "动土", "搬家"}), CollectionsKt.listOf(new String[]{"买房", "会亲友", "房屋清洁", "打扫", "求医", "美甲浴足", "求职入学", "收养子女", "买车", "习艺", "雇庸", "买衣服", "搬新房", "诉讼", "栽种", "乘船", "纳畜", "牧养", "打鱼", "安装器具", "除虫", "伐木", "针灸", "打猎"}), CollectionsKt.listOf(new String[]{"签订合同", "交易", "纳财", "赴任", "出货财", "开仓"}), CollectionsKt.listOf(new String[]{"装修", "动土", "破屋", "修造", "造仓", "补垣", "掘井", "铺路", "破土", "塞穴", "上梁", "筑堤"}), CollectionsKt.listOf(new String[]{"沐浴", "祈福", "安葬", "祭祀", "成人礼", "迁坟", "求子"})});
    private List groupTitles = CollectionsKt.listOf(new String[]{"热门", "生活", "工商", "建筑", "祭祀"});
    /**
     * 0 selects the default icons and any other value the _alt icons; it is also passed to the
     * adapter.
     */
    private int tabType;

    protected void initView() {
    }

    protected void initVar() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments tabType stays 0, giving the default icon set.
            this.tabType = arguments.getInt("temp");
        }
    }

    protected void loadData() {
        Integer valueOf;
        ArrayList arrayList = new ArrayList();
        int size = this.groupTitles.size();
        // Each index from 0 to 4 maps to one icon pair; a sixth title would add no entry, since no
        // branch matches it.
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // For example, tabType 1 with i = 4 yields title 祭祀, icon
                            // ic_group_sacrifice_alt and the seven items starting with 沐浴.
                            if (i == 4) {
                                String str = (String) this.groupTitles.get(i);
                                if (this.tabType == 0) {
                                    valueOf = Integer.valueOf(R.drawable.ic_group_sacrifice);
                                } else {
                                    valueOf = Integer.valueOf(R.drawable.ic_group_sacrifice_alt);
                                }
                                arrayList.add(new NewExpandGroupData(str, valueOf, (List) this.groupItems.get(i)));
                            }
                        } else {
                            String str2 = (String) this.groupTitles.get(i);
                            // Index 3 pairs 建筑 with the building icons and the twelve construction
                            // items.
                            arrayList.add(new NewExpandGroupData(str2, Integer.valueOf(this.tabType == 0 ? R.drawable.ic_group_building : R.drawable.ic_group_building_alt), (List) this.groupItems.get(i)));
                        }
                    } else {
                        String str3 = (String) this.groupTitles.get(i);
                        arrayList.add(new NewExpandGroupData(str3, Integer.valueOf(this.tabType == 0 ? R.drawable.ic_group_business : R.drawable.ic_group_business_alt), (List) this.groupItems.get(i)));
                    }
                } else {
                    String str4 = (String) this.groupTitles.get(i);
                    arrayList.add(new NewExpandGroupData(str4, Integer.valueOf(this.tabType == 0 ? R.drawable.ic_group_life : R.drawable.ic_group_life_alt), (List) this.groupItems.get(i)));
                }
            } else {
                String str5 = (String) this.groupTitles.get(i);
                // Index 0 is the 热门 group, using the hot icons.
                arrayList.add(new NewExpandGroupData(str5, Integer.valueOf(this.tabType == 0 ? R.drawable.ic_group_hot : R.drawable.ic_group_hot_alt), (List) this.groupItems.get(i)));
            }
        }
        RecyclerView recyclerView = ((com.jallenia.calendar.databinding.FragmentAuspiciousDayBinding) getMDataBinding()).recyclerView;
        // DividerSetup configures the item decoration added to this list.
        DividerExtKt.divider(recyclerView, DividerSetup.INSTANCE);
        Context requireContext = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        FragmentActivity requireActivity = requireActivity();
        // The adapter gets the same tabType that picked the icons.
        NewTabooGroupAdapter newTabooGroupAdapter = new NewTabooGroupAdapter(requireActivity, this.tabType);
        recyclerView.setAdapter(newTabooGroupAdapter);
        // false (replace, not append) is setData's default for its second parameter.
        newTabooGroupAdapter.setData(arrayList, false);
    }

    protected void initDataObserver() {
    }

    protected int getLayoutId() {
        return R.layout.fragment_auspicious_day;
    }

    /**
     * Left empty because the whole list is built from the fixed fields in loadData.
     */
    public void lazyLoadData() {
    }

    public static final class Factory {
        /**
         * The marker argument is ignored; FACTORY passes null here.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Stores i under "temp", the key initVar reads, so a fragment the system recreates keeps
         * its tab type through its arguments.
         */
        public final AuspiciousDayFragment newInstance(int i) {
            AuspiciousDayFragment auspiciousDayFragment = new AuspiciousDayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("temp", i);
            auspiciousDayFragment.setArguments(bundle);
            return auspiciousDayFragment;
        }
    }
}
