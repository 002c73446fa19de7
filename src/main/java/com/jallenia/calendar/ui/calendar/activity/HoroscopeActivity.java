/*
 * Shows a horoscope screen for one zodiac sign and one period tab, filling many lists from a
 * HoroscopeViewModel. initVar reads the starting sign index and builds five period tabs; initView
 * binds each RecyclerView to its own lazily built adapter and wires the click handlers; loadData
 * hands the tabs over and makes the first data request; initDataObserver routes each LiveData to
 * one view or adapter. Two fields, constellationIndex and tabIndex, are the shared state: every
 * doGetData call passes getSign(constellationIndex) with tabIndex, whether it comes from loading,
 * a tab tap or the sign picker.
 */
package com.jallenia.calendar.ui.calendar.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.constants.Constants;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityHoroscopeBinding;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Adapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescAdapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsAdapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionAdapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabAdapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabModel;
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeViewModel;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConstellationHelper;
import unnamed.CommonDialogs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayMetricsHelper;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class HoroscopeActivity extends AdBaseActivity<HoroscopeViewModel, ActivityHoroscopeBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Index handed to ConstellationHelper.getSign. It comes from the "ConstellationIndex" extra,
     * or is 0 when absent, and is replaced by picker callbacks.
     */
    private int constellationIndex;
    /**
     * Each adapter is built by its factory singleton on the first getValue call and then reused,
     * so every getter below returns the same instance for the life of the activity.
     */
    private final Lazy tabAdapter = LazyKt.lazy(TabAdapterFactory.INSTANCE);
    /**
     * Period tabs in display order; its size sets the tab grid's column count in initView, and a
     * tab's position becomes the tabIndex sent to doGetData.
     */
    private final List<HoroscopeTabModel> tabList = new ArrayList<>();
    /**
     * Fraction, love, money and work each get their own HoroscopeFractionAdapter instance, so the
     * four lists can hold different data.
     */
    private final Lazy fractionAdapter = LazyKt.lazy(FractionAdapterFactory.INSTANCE);
    private final Lazy loveAdapter = LazyKt.lazy(LoveAdapterFactory.INSTANCE);
    private final Lazy moneyAdapter = LazyKt.lazy(MoneyAdapterFactory.INSTANCE);
    private final Lazy workAdapter = LazyKt.lazy(WorkAdapterFactory.INSTANCE);
    private final Lazy descAdapter = LazyKt.lazy(DescAdapterFactory.INSTANCE);
    private final Lazy desc2Adapter = LazyKt.lazy(Desc2AdapterFactory.INSTANCE);
    private final Lazy detailsAdapter = LazyKt.lazy(DetailsAdapterFactory.INSTANCE);
    /**
     * Position of the selected tab; starts at 0 to match the first tab, the one initVar marks
     * selected.
     */
    private int tabIndex = 0;

    /**
     * These static accessors let ConstellationChangeListener, a separate class, read and write
     * this activity's private state; setConstellationIndex only stores the value and triggers no
     * reload by itself.
     */
    public static final void setConstellationIndex(HoroscopeActivity activity, int index) {
        activity.constellationIndex = index;
    }

    /**
     * Casts the base class's view model to HoroscopeViewModel for the listener.
     */
    public static final HoroscopeViewModel viewModelOf(HoroscopeActivity activity) {
        return (HoroscopeViewModel) activity.getMViewModel();
    }

    public static final int constellationIndexOf(HoroscopeActivity activity) {
        return activity.constellationIndex;
    }

    public static final int tabIndexOf(HoroscopeActivity activity) {
        return activity.tabIndex;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horoscope;
    }

    @Override
    public View getStatusBarView() {
        return ((ActivityHoroscopeBinding) getMDataBinding()).vStatusBar;
    }

    @Override
    protected void initVar() {
        super.initVar();
        // Without the "ConstellationIndex" extra the index falls back to 0, so getSign(0) is used.
        constellationIndex = getIntent().getIntExtra("ConstellationIndex", 0);
        // Five tabs are added with only the first marked selected; tabIndex starts at 0, so the
        // selected mark and the first request agree.
        tabList.add(new HoroscopeTabModel("今天", true));
        tabList.add(new HoroscopeTabModel("明天", false));
        tabList.add(new HoroscopeTabModel("本周", false));
        tabList.add(new HoroscopeTabModel("本月", false));
        tabList.add(new HoroscopeTabModel("本年", false));
    }

    /**
     * Each getter casts the Lazy value; the casts hold because each factory returns the matching
     * adapter type.
     */
    private final HoroscopeTabAdapter getTabAdapter() {
        return (HoroscopeTabAdapter) tabAdapter.getValue();
    }

    private final HoroscopeFractionAdapter getFractionAdapter() {
        return (HoroscopeFractionAdapter) fractionAdapter.getValue();
    }

    private final HoroscopeFractionAdapter getLoveAdapter() {
        return (HoroscopeFractionAdapter) loveAdapter.getValue();
    }

    private final HoroscopeFractionAdapter getMoneyAdapter() {
        return (HoroscopeFractionAdapter) moneyAdapter.getValue();
    }

    private final HoroscopeFractionAdapter getWorkAdapter() {
        return (HoroscopeFractionAdapter) workAdapter.getValue();
    }

    private final HoroscopeDescAdapter getDescAdapter() {
        return (HoroscopeDescAdapter) descAdapter.getValue();
    }

    private final HoroscopeDesc2Adapter getDesc2Adapter() {
        return (HoroscopeDesc2Adapter) desc2Adapter.getValue();
    }

    private final HoroscopeDetailsAdapter getDetailsAdapter() {
        return (HoroscopeDetailsAdapter) detailsAdapter.getValue();
    }

    /**
     * The back arrow does the same as the system back action.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The dialog opens on the current index; on a choice, ConstellationChangeListener stores the
     * new index and reloads with the current tabIndex, so the period tab is kept.
     */
    private void onPickConstellationClick(View view) {
        CommonDialogs.INSTANCE.showConstellationSelectDialog(this, constellationIndex, new ConstellationChangeListener(this));
    }

    /**
     * Gets the tapped position; for example tapping the third tab gives position 2, marks only it
     * selected, sets tabIndex to 2 and requests getSign(constellationIndex) with 2.
     */
    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        // The copy holds the same model objects as the adapter data, because addAll copies
        // references; setSelect below changes those objects in place.
        List<HoroscopeTabModel> list = new ArrayList<>();
        list.addAll(getTabAdapter().getData());
        // Only the tapped tab stays selected
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        // setList replaces the adapter's data with the updated list so the tabs redraw with the
        // new selection.
        getTabAdapter().setList(list);
        // tabIndex is set before the request so this doGetData and later sign changes use the
        // tapped tab.
        tabIndex = position;
        ((HoroscopeViewModel) getMViewModel()).doGetData(
                ConstellationHelper.INSTANCE.getSign(constellationIndex), tabIndex);
    }

    /**
     * Starts ConstellationPairingActivity with no extras, so the current sign is not passed on.
     */
    private void onPairingClick(View view) {
        startActivity(new Intent(selfActivity(), ConstellationPairingActivity.class));
    }

    /**
     * Opens WebViewActivity with the "url" extra set to Constants.getZI_WEI_H5(); it is wired to
     * the dataFrom text.
     */
    private void onWebViewClick(View view) {
        Intent intent = new Intent(selfActivity(), WebViewActivity.class);
        intent.putExtra("url", Constants.INSTANCE.getZI_WEI_H5());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        ((ActivityHoroscopeBinding) getMDataBinding()).back.setOnClickListener(
                this::onBackClick);
        // The icon is set here from the starting sign; afterwards the same view's background
        // changes only through the background observer in initDataObserver.
        ConstellationHelper.ZodiacSign constellationIndex2 = ConstellationHelper.INSTANCE.getSign(constellationIndex);
        ((ActivityHoroscopeBinding) getMDataBinding()).constellationIcon.setBackgroundResource(
                constellationIndex2.getIconRes());
        ((ActivityHoroscopeBinding) getMDataBinding()).constellationIcon.setOnClickListener(
                this::onPickConstellationClick);
        // Every list turns off nested scrolling, then gets its layout manager, decoration and
        // adapter in that order.
        RecyclerView tabRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).tabRecycler;
        tabRecycler.setNestedScrollingEnabled(false);
        // Column count equals tabList.size(), so the five tabs sit on one row; this needs tabList
        // filled by initVar first.
        tabRecycler.setLayoutManager(new StaggeredGridLayoutManager(tabList.size(), StaggeredGridLayoutManager.VERTICAL));
        tabRecycler.setAdapter(getTabAdapter());
        // Taps on a tab go to onTabSelected with the adapter, view and position.
        getTabAdapter().setOnItemClickListener(this::onTabSelected);
        RecyclerView fractionRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).fractionRecycler;
        fractionRecycler.setNestedScrollingEnabled(false);
        fractionRecycler.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false));
        // Colour 0 is fully transparent, so this divider only adds a dp2px(2) gap between
        // horizontal items; the love, money and work lists repeat the same setup.
        fractionRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getSelf())
                        .color(0)
                        .size(DisplayMetricsHelper.dp2px(2))
                        .build()
        );
        fractionRecycler.setAdapter(getFractionAdapter());
        RecyclerView loveRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).loveRecycler;
        loveRecycler.setNestedScrollingEnabled(false);
        loveRecycler.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false));
        loveRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getSelf())
                        .color(0)
                        .size(DisplayMetricsHelper.dp2px(2))
                        .build()
        );
        loveRecycler.setAdapter(getLoveAdapter());
        RecyclerView moneyRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).moneyRecycler;
        moneyRecycler.setNestedScrollingEnabled(false);
        moneyRecycler.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false));
        moneyRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getSelf())
                        .color(0)
                        .size(DisplayMetricsHelper.dp2px(2))
                        .build()
        );
        moneyRecycler.setAdapter(getMoneyAdapter());
        RecyclerView workRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).workRecycler;
        workRecycler.setNestedScrollingEnabled(false);
        workRecycler.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false));
        workRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getSelf())
                        .color(0)
                        .size(DisplayMetricsHelper.dp2px(2))
                        .build()
        );
        workRecycler.setAdapter(getWorkAdapter());
        RecyclerView descRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).descRecycler;
        descRecycler.setNestedScrollingEnabled(false);
        // Four columns; the grid decoration below is added only when
        // FeatureFlags.gridDividerEnabled() returns true, otherwise the items get no decoration
        // spacing.
        descRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        if (FeatureFlags.gridDividerEnabled()) {
            descRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayMetricsHelper.dp2px(10), DisplayMetricsHelper.dp2px(10), 0));
        }
        descRecycler.setAdapter(getDescAdapter());
        RecyclerView desc2Recycler = ((ActivityHoroscopeBinding) getMDataBinding()).desc2Recycler;
        desc2Recycler.setNestedScrollingEnabled(false);
        desc2Recycler.setLayoutManager(new LinearLayoutManager(getSelf()));
        // A transparent dp2px(10) divider separates the vertical items.
        desc2Recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getSelf())
                        .color(0)
                        .size(DisplayMetricsHelper.dp2px(10))
                        .build()
        );
        desc2Recycler.setAdapter(getDesc2Adapter());
        ((ActivityHoroscopeBinding) getMDataBinding()).pairingButton.setOnClickListener(
                this::onPairingClick);
        RecyclerView detailsRecycler = ((ActivityHoroscopeBinding) getMDataBinding()).detailsRecycler;
        detailsRecycler.setNestedScrollingEnabled(false);
        detailsRecycler.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Unlike the other lists, this divider draws a drawable resource, dp2px(2) in size.
        detailsRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getSelf())
                        .drawable(R.drawable.drawableRes2131232704)
                        .size(DisplayMetricsHelper.dp2px(2))
                        .build()
        );
        detailsRecycler.setAdapter(getDetailsAdapter());
        ((ActivityHoroscopeBinding) getMDataBinding()).dataFrom.setOnClickListener(
                this::onWebViewClick);
    }

    @Override
    protected void loadData() {
        super.loadData();

        ((ActivityHoroscopeBinding) getMDataBinding()).overallHint.setText("综合运势");
        // The tab adapter gets tabList itself, not a copy; the first request then uses the
        // starting sign and tabIndex 0 when no tab has been tapped.
        getTabAdapter().setList(tabList);
        ((HoroscopeViewModel) getMViewModel()).doGetData(
                ConstellationHelper.INSTANCE.getSign(constellationIndex), tabIndex);

    }

    /**
     * Each observer is tied to this activity as lifecycle owner, so LiveData stops delivering
     * updates to it once the activity is destroyed.
     */
    @Override
    protected void initDataObserver() {
        ((HoroscopeViewModel) getMViewModel()).getHoroscopeBackgroundLiveData().observe(
                this, new FunctionObserver(background -> {
                    // The LiveData value arrives as Object and is cast to a resource id;
                    // checkNotNull throws if a null id is posted, before it reaches
                    // setBackgroundResource.
                    Integer resId = (Integer) background;
                    Intrinsics.checkNotNull(resId);
                    ((ActivityHoroscopeBinding) getMDataBinding()).constellationIcon.setBackgroundResource(resId);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getFractionLiveData().observe(
                this, new FunctionObserver(text -> {
                    ((ActivityHoroscopeBinding) getMDataBinding()).fractionText.setText((String) text);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getFractionListLiveData().observe(
                this, new FunctionObserver(list -> {
                    // Each list LiveData replaces its adapter's whole data set; the raw List cast
                    // is unchecked, so element types must match what the adapter expects.
                    getFractionAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getLoveListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getLoveAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getMoneyListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getMoneyAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getWorkListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getWorkAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getDescListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getDescAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getDesc2ListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getDesc2Adapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getDetailsListLiveData().observe(
                this, new FunctionObserver(list -> {
                    getDetailsAdapter().setList((List) list);
                    return Unit.INSTANCE;
                })
        );
        ((HoroscopeViewModel) getMViewModel()).getDataFromLiveData().observe(
                this, new FunctionObserver(text -> {
                    ((ActivityHoroscopeBinding) getMDataBinding()).dataFrom.setText((String) text);
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Answers true to the AdBaseActivity query for this screen.
     */
    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    /**
     * Has no members; the public constructor takes a DefaultConstructorMarker only to reach the
     * private one and ignores it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
