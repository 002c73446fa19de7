/*
 * Shows the child places of a place passed in the intent as a grid, and lets the user either open
 * a deeper level or add a place. initVar reads the intent extras, initView builds the grid and its
 * click handlers, initDataObserver connects the view model's LiveData to the UI, and loadData
 * starts the query. Choosing a level reopens this activity with the chosen place. A successful add
 * posts a PlaceAddEvent, starts the main screen and posts a FinishEvent, which each subscribed
 * instance answers by finishing.
 */
package com.jallenia.calendar.ui.city.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.constants.Constants;
import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.LoadingUtils;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivitySecondaryCityBinding;
import com.jallenia.calendar.ui.city.adapter.SelectHotPlaceAdapter;
import com.jallenia.calendar.ui.city.viewmodel.SecondaryCityViewModel;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function1;
import unnamed.FinishEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PlaceAddEvent;
import unnamed.PlaceAddType;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class SecondaryCityActivity extends AdBaseActivity<SecondaryCityViewModel, ActivitySecondaryCityBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the place whose children are listed, read from the "place" extra; the screen
     * finishes when that extra is absent.
     */
    private Place place;
    /**
     * These are the ids from the "deleteIdList" extra; a non-empty list turns the posted event
     * into DELETE_AND_ADD.
     */
    private ArrayList deleteIdList;
    /**
     * This list comes from the "listBean" extra and is handed to the view model as the current
     * places, then forwarded to deeper levels; it is null when the extra is missing or is not an
     * ArrayList.
     */
    private ArrayList listBean;

    /**
     * Created in initView; code that reads it throws an uninitialized-property error if it is
     * still null.
     */
    private SelectHotPlaceAdapter mPlaceAdapter;

    private void addSelectedPlace() {
        PlaceAddType placeAddType = PlaceAddType.ADD;
        // A null or empty list both mean there is nothing to delete, so the event stays ADD.
        if (deleteIdList != null && !deleteIdList.isEmpty()) {
            placeAddType = PlaceAddType.DELETE_AND_ADD;
        }
        EventBus.getDefault().post(new PlaceAddEvent(null, 0, placeAddType, null, 11, null));
        SecondaryCityActivity activity = this;
        // Navigation is deferred by 200 ms through the decor view's message queue and runs after
        // the event has been posted.
        activity.getWindow().getDecorView().postDelayed(() -> navigateToMain(activity), 200L);
    }

    /**
     * These static accessors let the local function classes in initDataObserver read private
     * fields.
     */
    public static final SelectHotPlaceAdapter getMPlaceAdapter(SecondaryCityActivity activity) {
        return activity.mPlaceAdapter;
    }

    public static final ArrayList getListBean(SecondaryCityActivity activity) {
        return activity.listBean;
    }

    /**
     * This only finishes this instance; outer levels stay open.
     */
    private static final void onCloseClick(SecondaryCityActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Municipalities listed in MUNICIPALITY_ARR, items at level "3", and any item under a current
     * place named 香港 or 台湾省 go to selectSearchPlace; every other item goes to selectCityPlace.
     */
    private static final void onPlaceItemClick(SecondaryCityActivity activity,
                                               BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        SelectHotPlaceAdapter adapterNow = activity.mPlaceAdapter;
        if(adapterNow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
            adapterNow = null;
        }
        // The position indexes the list most recently set on the adapter by PlaceDataFunction.
        Place place = (Place) adapterNow.getData().get(position);
        if (Constants.INSTANCE.getMUNICIPALITY_ARR().contains(place.getName())) {
            ((SecondaryCityViewModel) activity.getMViewModel()).selectSearchPlace(position);
            return;
        }
        // The current place is re-read from the intent rather than taken from the place field, and
        // checkNotNull throws if the extra is missing.
        Parcelable place2 = activity.getIntent().getParcelableExtra("place");
        Intrinsics.checkNotNull(place2);
        Place currentPlace = (Place) place2;
        // For example, an item at level "2" shown under 香港 still takes the selectSearchPlace
        // branch because of the parent-name test.
        if (Intrinsics.areEqual(place.getLevel(), "3") || Intrinsics.areEqual(currentPlace.getName(), "香港") || Intrinsics.areEqual(currentPlace.getName(), "台湾省")) {
            ((SecondaryCityViewModel) activity.getMViewModel()).selectSearchPlace(position);
        } else {
            ((SecondaryCityViewModel) activity.getMViewModel()).selectCityPlace(position);
        }
    }

    /**
     * Closes the loading dialog that showLoading may have opened, starts MainActivity, then posts
     * FinishEvent so that subscribed instances of this screen finish.
     */
    private static final void navigateToMain(SecondaryCityActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingUtils.INSTANCE.closeDialog();
        activity.startActivity(new Intent(activity, MainActivity.class));
        EventBus.getDefault().post(new FinishEvent());
    }

    /**
     * AddSuccessFunction uses this static entry to reach the private addSelectedPlace.
     */
    public static final void triggerAddPlace(SecondaryCityActivity activity) {
        activity.addSelectedPlace();
    }

    /**
     * 获取布局，即Contentview
     *
     * @return 布局Id值
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_city;
    }

    /**
     * 装载到LiveData的观察者上,例如网络请求后收到了LiveData的数据返回或者其他的观察者模式数据请求的观察、初始化，
     * 都可以在此方法内操作
     */
    @Override
    protected void initDataObserver() {
        // A true value opens the loading dialog and false does nothing; within this class the
        // dialog is only closed in navigateToMain.
        final class ShowLoadingFunction extends Lambda implements Function1 {
            public final void showLoading(Boolean it) {
                // If the LiveData emits null, checkNotNull throws a NullPointerException instead
                // of treating it as false.
                Intrinsics.checkNotNull(it);
                if (it.booleanValue()) {
                    LoadingUtils.INSTANCE.showLoadingDialog(SecondaryCityActivity.this, "加载中");
                }
            }

            @Override
            public Object invoke(Object p1) {
                showLoading((Boolean) p1);
                return Unit.INSTANCE;
            }

            ShowLoadingFunction() {
                super(1);
            }
        }
        ((SecondaryCityViewModel) getMViewModel()).getMShowLoading().observe(this, new FunctionObserver(new ShowLoadingFunction()));
        // True means the view model accepted the add, so the screen posts the event and leaves;
        // false only shows the "无法重复添加" toast and stays.
        final class AddSuccessFunction extends Lambda implements Function1 {
            public final void onAddResult(Boolean it) {
                Intrinsics.checkNotNull(it);
                if (it.booleanValue()) {
                    SecondaryCityActivity.triggerAddPlace(SecondaryCityActivity.this);
                } else {
                    ToastUtil.INSTANCE.showShort("无法重复添加");
                }
            }

            @Override
            public Object invoke(Object p1) {
                onAddResult((Boolean) p1);
                return Unit.INSTANCE;
            }

            AddSuccessFunction() {
                super(1);
            }
        }
        ((SecondaryCityViewModel) getMViewModel()).getMAddSuccess().observe(this, new FunctionObserver(new AddSuccessFunction()));
        // Opens a new instance one level deeper with the chosen place and the same listBean;
        // deleteIdList is not forwarded, so the deeper screen always posts a plain ADD.
        final class SinglePlaceFunction extends Lambda implements Function1 {
            public final void onPlaceSelected(Place it) {
                Intent intent = new Intent(SecondaryCityActivity.this, SecondaryCityActivity.class);
                intent.putExtra("place", it);
                intent.putExtra("listBean", SecondaryCityActivity.getListBean(SecondaryCityActivity.this));
                SecondaryCityActivity.this.startActivity(intent);
            }

            @Override
            public Object invoke(Object p1) {
                onPlaceSelected((Place) p1);
                return Unit.INSTANCE;
            }

            SinglePlaceFunction() {
                super(1);
            }
        }
        ((SecondaryCityViewModel) getMViewModel()).getMSinglePlaceData().observe(this, new FunctionObserver(new SinglePlaceFunction()));
        // Each emitted list replaces the grid's contents entirely.
        final class PlaceDataFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                // This bridge method casts the value to List and calls the typed overload below.
                invoke((List) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                SelectHotPlaceAdapter adapter = SecondaryCityActivity.getMPlaceAdapter(SecondaryCityActivity.this);
                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
                    adapter = null;
                }
                adapter.setNewInstance(list);
            }

            PlaceDataFunction() {
                super(1);
            }
        }
        ((SecondaryCityViewModel) getMViewModel()).getMPlaceData().observe(this, new FunctionObserver(new PlaceDataFunction()));
    }

    /**
     * 初始化Bundle参数
     */
    @Override
    protected void initVar() {
        // Unlike listBean, this extra is cast directly, so it must be an ArrayList or absent.
        deleteIdList = (ArrayList) getIntent().getSerializableExtra("deleteIdList");
        Serializable listBeanExtra = getIntent().getSerializableExtra("listBean");
        listBean = listBeanExtra instanceof ArrayList ? (ArrayList) listBeanExtra : null;
        Place place = (Place) getIntent().getParcelableExtra("place");
        this.place = place;
        // finish() only schedules the close, so loadData still checks place for null.
        if (place == null) {
            finish();
        }
    }

    /**
     * 初始化 View
     */
    @Override
    protected void initView() {
        // The status bar is made transparent with dark icons, and the title bar is padded below
        // it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(findViewById(R.id.title_bar)).init();
        ((TextView) findViewById(R.id.tv_title)).setText("添加");
        mPlaceAdapter = new SelectHotPlaceAdapter(new ArrayList());
        ((ActivitySecondaryCityBinding) getMDataBinding()).rvPlace.setLayoutManager(new GridLayoutManager(this, FeatureFlags.isWideScreen() ? 3 : 4));
        int spacingSize = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        ((ActivitySecondaryCityBinding) getMDataBinding()).rvPlace.addItemDecoration(new GridSpacingItemDecoration(FeatureFlags.isWideScreen() ? 3 : 4, spacingSize, false, false, 12, null));
        ((ActivitySecondaryCityBinding) getMDataBinding()).rvPlace.setAdapter(mPlaceAdapter);
        ((ImageView) this.findViewById(R.id.iv_back)).setOnClickListener(it -> onCloseClick(this, it));
        // The adapter was assigned just above, so this null check cannot trip here.
        SelectHotPlaceAdapter adapter = this.mPlaceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
            adapter = null;
        }
        adapter.setOnItemClickListener((adapter2, view, position) -> onPlaceItemClick(this, adapter2, view, position));
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // setCurrentPlace runs before getAllPlace, so the view model holds the current list before
        // the child query starts.
        ArrayList listBean = this.listBean;
        if (listBean != null) {
            ((SecondaryCityViewModel) getMViewModel()).setCurrentPlace(listBean);
        }
        Place place = this.place;
        if (place != null) {
            ((ActivitySecondaryCityBinding) getMDataBinding()).tvPlaceName.setText(place.getName());
            ((SecondaryCityViewModel) getMViewModel()).getAllPlace(place);
        }
    }

    /**
     * 是否注册事件分发
     *
     * @return true 注册；false 不注册
     */
    @Override
    public boolean regEvent() {
        // Returning true opts into event-bus registration, which lets onEventMainThread receive
        // FinishEvent.
        return true;
    }

    /**
     * Runs on the main thread; every instance still registered when navigateToMain posts the event
     * finishes, closing the whole chain of nested levels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FinishEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }

    /**
     * The Companion has no members, and its marker constructor delegates to the private
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
