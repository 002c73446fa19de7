/*
 * Shows a month calendar whose holiday markings come from a JSON string cached under the key
 * "holiday". initView parses that cache into a YearByHoliday, installs it through a
 * HolidayCalendarAdapter and listens for date changes, which update LunarData and a year-month
 * header. initDataObserver watches the view model's refreshHoliday flag and, on each emission,
 * reparses the cache into the same adapter and redraws. The adapter field is the state that ties
 * the two paths together.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.ralterix.android.tools.base.BaseFragment;
import com.jallenia.base.data.bean.YearByHoliday;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;
import unnamed.DateUtil;
import unnamed.HolidayCalendarAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.jallenia.base.util.CacheUtil;
import kotlin.jvm.internal.Lambda;
import unnamed.LunarData;
import kotlin.Unit;

public final class CalendarFragment extends BaseFragment<CalendarFragmentViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in initView only when the calendar view is found; the refresh observer updates it in
     * place instead of replacing it.
     */
    private HolidayCalendarAdapter calendarAdapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public interface CalendarCallback {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.NUz;
    }

    @Override
    protected void initView() {
        ((CalendarFragmentViewModel) getViewModel()).getYearHoliday();
        // Anything other than a String in the cache is treated like a missing entry.
        Object cached = CacheUtil.INSTANCE.getSharedPreferences("holiday");
        String json;
        if (cached instanceof String) {
            json = (String) cached;
        } else {
            json = null;
        }
        // A missing or empty cache yields null, so the adapter starts with no holiday data.
        Object holidays = json != null && json.length() > 0 ? new Gson().fromJson(json, YearByHoliday.class) : null;
        View view = getView();
        Miui10Calendar miui10Calendar = view != null ? (Miui10Calendar) view.findViewById(R.id.Ooefi6) : null;
        if (miui10Calendar != null) {
            calendarAdapter = new HolidayCalendarAdapter((YearByHoliday) holidays);
            miui10Calendar.setCalendarAdapter(calendarAdapter);
            // The lambda forwards the newly selected date together with this fragment to the
            // static handler.
            miui10Calendar.setOnCalendarChangedListener((calendar, i, i2, date, behavior) -> onCalendarChanged(calendar, i, i2, date, CalendarFragment.this));
        }
        HolidayCalendarAdapter calendarAdapter = this.calendarAdapter;
        if (calendarAdapter != null) {
            // Redraws once the adapter is in place so the cached holidays appear straight away.
            miui10Calendar.notifyCalendar();
        }
    }

    private static void onCalendarChanged(BaseCalendar baseCalendar, int i, int i2, LocalDate calendarDay, CalendarFragment calendarFragment) {
        Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
        // A null date is ignored, leaving both LunarData and the header unchanged.
        if (calendarDay == null) {
            return;
        }
        // Joda's LocalDate.toString gives the ISO year-month-day form, which is what gets passed
        // to the parser.
        LunarData.update(DateUtil.INSTANCE.parseDate(calendarDay.toString()));
        View view = calendarFragment.getView();
        TextView textView = view != null ? (TextView) view.findViewById(R.id.Q9MYio) : null;
        if (textView != null) {
            // Month comes from getMonthOfYear, so it is 1-based and not zero-padded; year Y, March
            // shows "Y年3月".
            textView.setText(calendarDay.getYear() + "年" + calendarDay.getMonthOfYear() + "月");
        }
    }

    @Override
    protected void initDataObserver() {
        // The Boolean emitted here is not examined; any emission triggers a reload from the cache.
        LiveData<Boolean> refreshHoliday = ((CalendarFragmentViewModel) getViewModel()).getRefreshHoliday();

        final class HolidayHandler extends Lambda implements Function1 {

            public final void handleHoliday(Boolean b) {
                Object cached = CacheUtil.INSTANCE.getSharedPreferences("holiday");
                String json;
                if (cached instanceof String) {
                    json = (String) cached;
                } else {
                    json = null;
                }
                if (json != null) {
                    CalendarFragment calendarFragment = CalendarFragment.this;
                    // An empty cached string is skipped, so the adapter keeps its earlier
                    // holidays.
                    if (json.length() > 0) {
                        YearByHoliday holidays = new Gson().fromJson(json, YearByHoliday.class);
                        HolidayCalendarAdapter calendarAdapter = calendarFragment.calendarAdapter;
                        if (calendarAdapter != null) {
                            // Throws if Gson returns null, which happens when the cached text is
                            // the JSON literal null.
                            Intrinsics.checkNotNull(holidays);
                            calendarAdapter.setHolidays(holidays);
                        }
                        View view = calendarFragment.getView();
                        Miui10Calendar miui10Calendar = view != null ? (Miui10Calendar) view.findViewById(R.id.Ooefi6) : null;
                        if (miui10Calendar != null) {
                            miui10Calendar.notifyCalendar();
                        }
                    }
                }
            }

            HolidayHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleHoliday((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        HolidayHandler holidayHandler = new HolidayHandler();
        // The observer is tied to this fragment's lifecycle, so updates arrive only while it is
        // active.
        refreshHoliday.observe(this, new CalendarFunctionObserver(holidayHandler));
    }
}
