/*
 * Shows the stored memorial days as a list and lets the user add, edit and delete them. The view
 * model loads the list and publishes it through LiveData, and DataChanged receives it and switches
 * between the list and an empty view that carries an ad. Row taps and the add buttons open
 * AddMemorialDayActivity. A delete removes the bean and posts a RefreshEvent, which this fragment
 * receives and answers by reloading. Two buttons enter and leave a manager mode that toggles the
 * adapter's badges, and the adapter must be created in initView before buttons are wired or data
 * arrives.
 */
package com.jallenia.calendar.ui.main;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.base.extension.Extension_ViewKt;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentMemorialDayBinding;
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * Typed with MemorialDayViewModel and the generated binding, which getMViewModel and
 * getMDataBinding return throughout the inner classes.
 */
public final class MemorialDayFragment extends AdBaseLazyFragment<MemorialDayViewModel, FragmentMemorialDayBinding> {

    /**
     * Shared factory instance whose newInstance is the way this file hands out new fragments.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Created in initView and null until then; every read below throws
     * UninitializedPropertyAccessException through Intrinsics if it is still null.
     */
    private MemorialDayAdapter adapter;

    /**
     * These static accessors let the inner click and data classes reach the outer fragment's
     * protected binding, its view model and its private adapter.
     */
    public static final FragmentMemorialDayBinding getDataBinding(MemorialDayFragment fragment) {
        return fragment.getMDataBinding();
    }

    public static final MemorialDayViewModel getViewModel(MemorialDayFragment fragment) {
        return fragment.getMViewModel();
    }

    public static final MemorialDayAdapter getAdapter(MemorialDayFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Wires the four buttons and then the adapter's item and child clicks. It reads the adapter,
     * so it must run after the adapter exists, and initView satisfies this by calling it last.
     */
    private void initButtons() {
        final FragmentMemorialDayBinding binding = this.getMDataBinding();
        TextView textView = binding.btnManager;
        Intrinsics.checkNotNullExpressionValue(textView, "btnManager");
        // Each button is given its handler through
        // ViewExtensions.setDebouncedClickListener$default, passing only the view and a lambda;
        // every click builds a fresh handler object and invokes it.
        ViewExtensions.setDebouncedClickListener$default(textView, 0L, null, v -> new ManagerShowClick().invoke(), 1, null);
        TextView textView2 = binding.btnManagerFinish;
        Intrinsics.checkNotNullExpressionValue(textView2, "btnManagerFinish");
        ViewExtensions.setDebouncedClickListener$default(textView2, 0L, null, v -> new ManagerFinishClick().invoke(), 1, null);
        TextView textView3 = binding.btnMemorialAdd;
        Intrinsics.checkNotNullExpressionValue(textView3, "btnMemorialAdd");
        // Both add buttons open the same screen, the first through AddClick and the second through
        // AddClick2, which behave identically.
        ViewExtensions.setDebouncedClickListener$default(textView3, 0L, null, v -> new AddClick().invoke(), 1, null);
        ShapeLinearLayout shapeLinearLayout = binding.btnMemorialAdd2;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btnMemorialAdd2");
        ViewExtensions.setDebouncedClickListener$default(shapeLinearLayout, 0L, null, v -> new AddClick2().invoke(), 1, null);
        MemorialDayAdapter memorialDayAdapter = this.adapter;
        if (memorialDayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            memorialDayAdapter = null;
        }
        // A tap on a row hands that row's bean and position to ItemEditClick.
        memorialDayAdapter.setItemClickListener(new ItemEditClick());
        MemorialDayAdapter memorialDayAdapter2 = this.adapter;
        if (memorialDayAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            memorialDayAdapter2 = null;
        }
        // Only btnDelete is registered as a child view id, and it is also the one id that
        // ItemActionClick acts on.
        memorialDayAdapter2.setClickViewIds(R.id.btnDelete);
        MemorialDayAdapter memorialDayAdapter3 = this.adapter;
        if (memorialDayAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            memorialDayAdapter3 = null;
        }
        // Child clicks on registered ids go to ItemActionClick with the view id, the row's bean
        // and its position.
        memorialDayAdapter3.setChildClickListener(new ItemActionClick());
    }

    /**
     * Layout inflated into FragmentMemorialDayBinding; rcvView, svEmpty, adView, topBar and the
     * buttons used below all come from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_memorial_day;
    }

    /**
     * The fragment itself is the lifecycle owner, so LiveData delivers only while the fragment is
     * at least started and drops the observer when it is destroyed.
     */
    @Override
    protected void initDataObserver() {
        LiveData<List<MemorialDayBean>> liveData = getMViewModel().getLiveData();
        final DataChanged dataChanged = new DataChanged();
        // DataChanged is a Function1, and it is wrapped because observe takes an Observer.
        liveData.observe(this, new MemorialDayFragment$FunctionObserver(dataChanged));
    }

    /**
     * Builds the adapter on the hosting activity and attaches it to rcvView before initButtons,
     * which reads it.
     */
    @Override
    protected void initView() {
        MemorialDayAdapter memorialDayAdapter = new MemorialDayAdapter(requireActivity());
        this.adapter = memorialDayAdapter;
        memorialDayAdapter.attachRecyclerView(getMDataBinding().rcvView);
        initButtons();
    }

    /**
     * Asks for the stored list; the result reaches the screen through the LiveData and
     * DataChanged, not through a return value.
     */
    @Override
    public void lazyLoadData() {
        getMViewModel().refreshList();
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, where refreshList is allowed to
     * set the LiveData value with setValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(RefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getMViewModel().refreshList();
    }

    /**
     * Runs on every resume, so the dark status bar text and topBar as ImmersionBar's title bar are
     * applied again whenever the fragment returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(((FragmentMemorialDayBinding) getMDataBinding()).topBar).init();
    }

    /**
     * Reports true to the base class; onEventMainThread only receives a RefreshEvent while the
     * fragment is registered with EventBus.
     */
    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Receives each list that the view model publishes and chooses between the list view and the
     * empty view.
     */
    public final class DataChanged extends Lambda implements Function1 {
        DataChanged() {
            super(1);
        }

        /**
         * Generic entry point called by MemorialDayFragment$FunctionObserver; it casts the value
         * to List and returns Unit as Function1 requires.
         */
        @Override
        public Object invoke(Object list) {
            invoke((List) list);
            return Unit.INSTANCE;
        }

        public final void invoke(List list) {
            // Null and empty are treated alike, so an unreadable store, which refreshList
            // publishes as an empty list, also shows the empty view.
            if (list == null || list.isEmpty()) {
                RecyclerView recyclerView = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).rcvView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvView");
                Extension_ViewKt.setGone(recyclerView);
                NestedScrollView nestedScrollView = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).svEmpty;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "svEmpty");
                Extension_ViewKt.setVisibility(nestedScrollView);
                MemorialDayFragment memorialDayFragment = MemorialDayFragment.this;
                FrameLayout frameLayout = MemorialDayFragment.getDataBinding(memorialDayFragment).adView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adView");
                // The ad feed is started again each time an empty list arrives, for example after
                // the last item is deleted. The adapter keeps its previous items in this branch,
                // and they are only hidden along with rcvView.
                memorialDayFragment.startAdFeed(frameLayout);
                return;
            }
            RecyclerView recyclerView2 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).rcvView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvView");
            Extension_ViewKt.setVisibility(recyclerView2);
            NestedScrollView nestedScrollView2 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).svEmpty;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "svEmpty");
            Extension_ViewKt.setGone(nestedScrollView2);
            // The adapter is read only on the non-empty path, which throws if initView has not run
            // yet.
            MemorialDayAdapter memorialDayAdapter = MemorialDayFragment.getAdapter(MemorialDayFragment.this);
            if (memorialDayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                memorialDayAdapter = null;
            }
            // The list replaces the shown data rather than being appended to it.
            memorialDayAdapter.setData(list, false);
        }
    }

    /**
     * Handles a row tap by passing the row's bean to AddMemorialDayActivity with true, where the
     * add buttons pass false and no bean. The position is passed in but not read.
     */
    public final class ItemEditClick extends Lambda implements Function2 {
        ItemEditClick() {
            super(2);
        }

        @Override
        public Object invoke(Object data, Object position) {
            invoke((MemorialDayBean) data, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(MemorialDayBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            AddMemorialDayActivity.Launcher launcher = AddMemorialDayActivity.launcher;
            Context requireContext = MemorialDayFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            launcher.startActivity(requireContext, true, data);
        }
    }

    /**
     * Handles clicks on registered child views of a row. Only btnDelete does anything, and any
     * other view id is ignored.
     */
    public final class ItemActionClick extends Lambda implements Function3 {
        ItemActionClick() {
            super(3);
        }

        @Override
        public Object invoke(Object viewId, Object data, Object position) {
            invoke(((Number) viewId).intValue(), (MemorialDayBean) data, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int viewId, MemorialDayBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            if (viewId == R.id.btnDelete) {
                // deleteBean only rewrites storage and leaves the LiveData alone, so the shown
                // list stays as it was until the event below leads to refreshList.
                MemorialDayFragment.getViewModel(MemorialDayFragment.this).deleteBean(data);
                // Posted to the default bus, so this fragment's onEventMainThread reloads the
                // list, and any other subscriber to RefreshEvent is told as well.
                EventBus.getDefault().post(new RefreshEvent());
            }
        }
    }

    /**
     * Enters manager mode: the adapter is told to show badges, btnManager and btnMemorialAdd are
     * hidden and btnManagerFinish is shown.
     */
    public final class ManagerShowClick extends Lambda implements Function0 {
        ManagerShowClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            showManager();
            return Unit.INSTANCE;
        }

        private final void showManager() {
            MemorialDayAdapter memorialDayAdapter = MemorialDayFragment.getAdapter(MemorialDayFragment.this);
            if (memorialDayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                memorialDayAdapter = null;
            }
            memorialDayAdapter.setShowBadge(true);
            MemorialDayAdapter memorialDayAdapter2 = MemorialDayFragment.getAdapter(MemorialDayFragment.this);
            if (memorialDayAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                memorialDayAdapter2 = null;
            }
            // notifyDataSetChanged makes every bound row bind again, so rows already on screen
            // pick up the badge flag set above.
            memorialDayAdapter2.notifyDataSetChanged();
            TextView textView = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnManager;
            Intrinsics.checkNotNullExpressionValue(textView, "btnManager");
            Extension_ViewKt.setGone(textView);
            TextView textView2 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnMemorialAdd;
            Intrinsics.checkNotNullExpressionValue(textView2, "btnMemorialAdd");
            Extension_ViewKt.setGone(textView2);
            TextView textView3 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnManagerFinish;
            Intrinsics.checkNotNullExpressionValue(textView3, "btnManagerFinish");
            Extension_ViewKt.setVisibility(textView3);
        }
    }

    /**
     * Leaves manager mode by undoing each step of ManagerShowClick: badges off, rows rebound,
     * btnManager and btnMemorialAdd shown and btnManagerFinish hidden.
     */
    public final class ManagerFinishClick extends Lambda implements Function0 {
        ManagerFinishClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            finishManager();
            return Unit.INSTANCE;
        }

        private final void finishManager() {
            MemorialDayAdapter memorialDayAdapter = MemorialDayFragment.getAdapter(MemorialDayFragment.this);
            if (memorialDayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                memorialDayAdapter = null;
            }
            memorialDayAdapter.setShowBadge(false);
            MemorialDayAdapter memorialDayAdapter2 = MemorialDayFragment.getAdapter(MemorialDayFragment.this);
            if (memorialDayAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                memorialDayAdapter2 = null;
            }
            memorialDayAdapter2.notifyDataSetChanged();
            TextView textView = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnManager;
            Intrinsics.checkNotNullExpressionValue(textView, "btnManager");
            Extension_ViewKt.setVisibility(textView);
            TextView textView2 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnMemorialAdd;
            Intrinsics.checkNotNullExpressionValue(textView2, "btnMemorialAdd");
            Extension_ViewKt.setVisibility(textView2);
            TextView textView3 = MemorialDayFragment.getDataBinding(MemorialDayFragment.this).btnManagerFinish;
            Intrinsics.checkNotNullExpressionValue(textView3, "btnManagerFinish");
            Extension_ViewKt.setGone(textView3);
        }
    }

    /**
     * Opens AddMemorialDayActivity with false and no bean, the counterpart of the row tap in
     * ItemEditClick, which passes true and the row's bean.
     */
    public final class AddClick extends Lambda implements Function0 {
        AddClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            openAdd();
            return Unit.INSTANCE;
        }

        private final void openAdd() {
            AddMemorialDayActivity.Launcher launcher = AddMemorialDayActivity.launcher;
            Context requireContext = MemorialDayFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            launcher.startActivity(requireContext, false, null);
        }
    }

    /**
     * Does the same as AddClick, but is bound to btnMemorialAdd2 instead of btnMemorialAdd.
     */
    public final class AddClick2 extends Lambda implements Function0 {
        AddClick2() {
            super(0);
        }

        @Override
        public Object invoke() {
            openAdd();
            return Unit.INSTANCE;
        }

        private final void openAdd() {
            AddMemorialDayActivity.Launcher launcher = AddMemorialDayActivity.launcher;
            Context requireContext = MemorialDayFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            launcher.startActivity(requireContext, false, null);
        }
    }

    /**
     * Holds newInstance, which sets no arguments on the fragment it creates.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor used for the Companion field with a null marker; it only delegates to
         * the private one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final MemorialDayFragment newInstance() {
            return new MemorialDayFragment();
        }
    }
}
