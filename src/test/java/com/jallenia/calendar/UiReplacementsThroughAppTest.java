package com.jallenia.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.haibin.calendarview.CalendarView;
import com.jallenia.calendar.databinding.FragmentPsychoTestingHomeBinding;
import com.jallenia.calendar.extension.MagicIndicatorExtKt;
import com.jallenia.calendar.extension.TitleView;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.my.activity.SettingActivity;
import com.jallenia.calendar.ui.plan.activity.PlanCreateActivity;
import com.jallenia.calendar.ui.weather.adapter.HomeFragmentPageAdapter;
import com.jallenia.calendar.ui.weatherdetail.fragment.FeedbackWeatherFragment;
import com.jallenia.calendar.ui.web.StubActivity;
import com.ralterix.android.tools.calendar.TrafficCalendarFragment;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;


import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.DisplayMetricsHelper;
import unnamed.PlanEntity;
import unnamed.SportPlanCache;
import unnamed.TabStyle;

/**
 * The replacements of the UI libraries no registry serves (stubs/java), each driven through a
 * screen or adapter of the app: the picker and wheel choose values the app takes up, the month
 * calendar turns and reports a tapped day, the tab indicator and its pager follow each other, a
 * list gets its divider gaps, and a shape view changes colour as the app re-applies its builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UiReplacementsThroughAppTest {

    /**
     * One server serves every test of the class.
     */
    @ClassRule
    public static final ReplacementServer SERVER = new ReplacementServer();

    /**
     * Each test builds a new App, so App and Koin are released after each one.
     */
    @Rule
    public final ReleasedApp app = new ReleasedApp();

    /** Android-PickerView: the calendar tab's title opens the date picker; the chosen month reaches the calendar and title. */
    @Test
    public void timePickerOfTheCalendarTabMovesTheCalendarToTheChosenMonth() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // YF is the calendar tab's title, and a click on it opens the date picker.
        main.findViewById(R.id.YF).performClick();
        idle();
        WheelView years = main.findViewById(R.id.year);
        WheelView months = main.findViewById(R.id.month);
        Calendar today = Calendar.getInstance();
        // The month goes forward one unless the current month is December (MONTH 11), then back
        // one. Either way the result stays within the year. MONTH 2 gives 4月, and MONTH 11 gives
        // 11月.
        int monthStep = today.get(Calendar.MONTH) < 11 ? 1 : -1;
        // One row above the middle of the year wheel is the previous year.
        tapWheelRow(years, -1);
        tapWheelRow(months, monthStep);
        main.findViewById(R.id.RUgVZH3JVZ).performClick(); // the picker's confirm: returnData + dismiss
        idle();

        assertEquals((today.get(Calendar.YEAR) - 1) + "年" + (today.get(Calendar.MONTH) + 1 + monthStep) + "月",
                ((TextView) main.findViewById(R.id.YF)).getText().toString());
        // Dismissing removes the picker's views, so the lookup finds none.
        assertNull(main.findViewById(R.id.year)); // the picker is gone
    }

    /** AndroidPicker WheelPicker: turning the hour wheel of the plan screen sets the hour of the saved plan. */
    @Test
    public void hourWheelOfThePlanScreenSetsTheHourOfTheSavedPlan() {
        PlanCreateActivity create = Robolectric.buildActivity(PlanCreateActivity.class).setup().get();
        idle();
        OptionWheelLayout hours = create.findViewById(R.id.wheelDate);
        NumberPicker wheel = hours.getWheelView();
        int before = wheel.getValue();
        // The wheel moves down one hour unless it is at 23, then up one. So 23 becomes 22 and 5
        // becomes 6.
        int key = before < 23 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        // Thirty 16 ms frames give about 480 ms of scroll. Nothing draws here, so computeScroll is
        // called by hand each frame.
        for (int frame = 0; frame < 30; frame++) { // the frames that run the wheel's scroll
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            wheel.computeScroll();
        }
        int chosen = before + (before < 23 ? 1 : -1);
        assertEquals(chosen, wheel.getValue());

        // tvRight saves the plan. Each test starts with empty app data, so exactly one plan is
        // expected.
        create.findViewById(R.id.tvRight).performClick();
        idle();
        List<PlanEntity> plans = new SportPlanCache().loadList();
        assertEquals(1, plans.size());
        assertEquals(chosen, plans.get(0).getHour());
        assertTrue(create.isFinishing());
    }

    /** haibin CalendarView: the traffic calendar shows this month, a swipe turns the month, a tapped day becomes the shown date. */
    @Test
    public void trafficCalendarTurnsTheMonthAndTakesATappedDay() throws Exception {
        // The traffic calendar queries network stats, so it needs the empty service.
        StubActivity host = hostFragment(TrafficCalendarFragment.class, true);
        CalendarView calendar = host.findViewById(com.ralterix.android.tools.calendar.R.id.calendar_view);
        TextView month = host.findViewById(com.ralterix.android.tools.calendar.R.id.tv_month);
        Calendar shown = Calendar.getInstance();
        // The month label is the month number with no leading zero: MONTH 0 shows "1".
        assertEquals(String.valueOf(shown.get(Calendar.MONTH) + 1), month.getText().toString());

        float y = calendar.getHeight() / 2f;
        // A swipe right to left, from 80% to 10% of the width, turns to the next month.
        swipe(calendar, calendar.getWidth() * 0.8f, calendar.getWidth() * 0.1f, y);
        idle();
        // Calendar.add rolls the year, so December turns to January of the next year. That is why
        // the year label is checked too.
        shown.add(Calendar.MONTH, 1);
        assertEquals(String.valueOf(shown.get(Calendar.MONTH) + 1), month.getText().toString());
        assertEquals(String.valueOf(shown.get(Calendar.YEAR)),
                ((TextView) host.findViewById(com.ralterix.android.tools.calendar.R.id.tv_year)).getText().toString());

        // the cell in row 3, column 4 (Sunday first) of the month shown
        View grid = calendar.getChildAt(0);
        // 3.5 column widths is the middle of column index 3, and 2.5 row heights is the middle of
        // the third of six rows.
        float x = grid.getWidth() / 7f * 3.5f;
        float cellY = grid.getHeight() / 6f * 2.5f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, cellY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, cellY, 0));
        idle();
        Calendar tapped = (Calendar) shown.clone();
        tapped.set(Calendar.DAY_OF_MONTH, 1);
        // From the 1st, step back to the Sunday of its week, then forward two weeks and three
        // days. If the 1st is a Wednesday (DAY_OF_WEEK 4), that is 3 days back and 17 on, which is
        // the 15th.
        tapped.add(Calendar.DAY_OF_MONTH, -(tapped.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 2 * 7 + 3);
        // Only the day is compared here; the month is checked through tv_start_date.
        assertEquals(tapped.get(Calendar.DAY_OF_MONTH), calendar.getSelectedCalendar().getDay());
        assertEquals((tapped.get(Calendar.MONTH) + 1) + "月" + tapped.get(Calendar.DAY_OF_MONTH) + "日",
                ((TextView) host.findViewById(com.ralterix.android.tools.calendar.R.id.tv_start_date)).getText().toString());
    }

    /** MagicIndicator: the app's setupMagicIndicator on its psychological-test layout; a title tap turns the pager, the pager moves the selection. */
    @Test
    public void indicatorAndPagerFollowEachOther() {
        StubActivity host = Robolectric.buildActivity(StubActivity.class).setup().get();
        // The layout is inflated straight into StubActivity, with no fragment holding it.
        FragmentPsychoTestingHomeBinding binding = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.fragment_psycho_testing_home, null, false);
        host.setContentView(binding.getRoot());
        ViewPager2 pager = binding.viewPager;
        // There are three pages, one for each of the three titles.
        List<Fragment> pages = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment(), new Fragment()));
        pager.setAdapter(new HomeFragmentPageAdapter(host.getSupportFragmentManager(), host.getLifecycle(), pages));
        TabStyle style = new TabStyle(Arrays.asList("全部", "情感", "性格"), 0, null, null, 0f, 0f, 0, 0, false, 0, 1022, null);
        MagicIndicatorExtKt.setupMagicIndicator(binding.indicator, pager, style);
        idle();
        CommonNavigator navigator = (CommonNavigator) binding.indicator.getNavigator();
        TitleView first = (TitleView) navigator.getPagerTitleView(0);
        TitleView third = (TitleView) navigator.getPagerTitleView(2);
        assertEquals("性格", third.getText().toString());
        // The pager starts on page 0, so the first title starts in the selected colour.
        assertEquals(style.getSelectTextColor(), first.getCurrentTextColor());

        third.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(style.getSelectTextColor(), third.getCurrentTextColor());
        assertEquals(style.getNormalTextColor(), first.getCurrentTextColor());

        // false jumps without a smooth scroll, so one idle settles the selection.
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(style.getSelectTextColor(), first.getCurrentTextColor());
        assertEquals(style.getNormalTextColor(), third.getCurrentTextColor());
    }

    /** recyclerview-flexibledivider: the settings list leaves no gap after rows 0 and 1 and a 5dp gap after the others. */
    @Test
    @Config(qualifiers = "h2000dp") // the placeholder activity_setting.xml gives the list only what its placeholder rows leave
    public void settingsListHasItsDividerGaps() throws InterruptedException {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = setting.findViewById(R.id.rvSetting);
        // Up to 50 rounds of a 20 ms sleep give about one second of real time. The sleep lets the
        // IO thread work, and idle() runs the result it posts.
        for (int wait = 0; wait < 50 && list.getChildCount() < 4; wait++) { // the rows are built on an IO thread
            Thread.sleep(20);
            idle();
        }
        assertEquals(4, list.getChildCount());
        assertEquals(0, gapAfter(list, 0));
        assertEquals(0, gapAfter(list, 1));
        // The gap after row 2 is row 2's divider, 5dp converted to pixels.
        assertEquals(DisplayMetricsHelper.dp2px(5), gapAfter(list, 2));
        // No row follows the last, so its bottom decoration is read directly.
        assertEquals(0, list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(3))); // none after the last row
    }

    /** SuperTextView shape views: the weather feedback grid refills the tapped cell's shape, and the old one's, through shapeBuilder. */
    @Test
    public void weatherFeedbackCellChangesItsShapeColourWhenTapped() throws Exception {
        StubActivity host = hostFragment(FeedbackWeatherFragment.class, false);
        RecyclerView grid = host.findViewById(R.id.recyclerView);
        // The colours are ARGB: alpha 0x26 when unselected and 0x99 when selected. 0x99FFFFFF is a
        // negative int and equals the int getDefaultColor returns.
        assertEquals(0x26FFFFFF, fillOf(grid, 3));

        grid.getChildAt(3).performClick();
        idle();
        assertEquals(0x99FFFFFF, fillOf(grid, 3));
        // Only the tapped cell changes; the others keep the unselected fill.
        assertEquals(0x26FFFFFF, fillOf(grid, 0));

        grid.getChildAt(0).performClick();
        idle();
        assertEquals(0x99FFFFFF, fillOf(grid, 0));
        // Tapping another cell moves the selected fill and restores the old cell's fill.
        assertEquals(0x26FFFFFF, fillOf(grid, 3));
    }

    /**
     * The app's fragment host showing fragment. Robolectric's device has no network-stats
     * service; withNetworkStats gives the activity an empty one (every query fails, which the
     * traffic screen counts as no traffic).
     */
    private static StubActivity hostFragment(Class<? extends Fragment> fragment, boolean withNetworkStats) throws Exception {
        // The "clazz" extra names the fragment that StubActivity shows.
        Intent intent = new Intent().putExtra("clazz", fragment.getName());
        ActivityController<StubActivity> controller = Robolectric.buildActivity(StubActivity.class, intent);
        // The service is set before setup(), so it is already there when the fragment first
        // queries it.
        if (withNetworkStats) {
            // setSystemService lives on the ContextImpl shadow, so the wrappers are peeled off
            // down to it.
            Context base = controller.get().getBaseContext();
            while (base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
            // NetworkStatsManager's no-argument constructor is not public, so reflection reaches
            // it.
            Constructor<NetworkStatsManager> empty = NetworkStatsManager.class.getDeclaredConstructor();
            empty.setAccessible(true);
            ((ShadowContextImpl) Shadow.extract(base)).setSystemService(Context.NETWORK_STATS_SERVICE, empty.newInstance());
        }
        StubActivity host = controller.setup().get();
        idle();
        return host;
    }

    /** Taps the wheel one row above (rows < 0) or below its middle row. */
    private static void tapWheelRow(WheelView wheel, int rows) {
        // UNSPECIFIED gives the wheel's natural height, from which the row height follows.
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float rowHeight = wheel.getMeasuredHeight() / 5f; // the picker shows five rows
        // rows -1 lands one row height above the middle, and 1 lands one below.
        float y = wheel.getHeight() / 2f + rows * rowHeight;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point count as a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private static void swipe(View view, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Two MOVE steps over 60 ms in total let the calendar see a horizontal drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static int gapAfter(RecyclerView list, int position) {
        // This is 0 where no divider sits. Rows position and position + 1 must both be laid out.
        return list.getChildAt(position + 1).getTop() - list.getChildAt(position).getBottom();
    }

    private static int fillOf(RecyclerView grid, int position) {
        // KzmnmMuk7 is the cell's shape view, and its background is a GradientDrawable.
        View cell = grid.getChildAt(position).findViewById(R.id.KzmnmMuk7);
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
