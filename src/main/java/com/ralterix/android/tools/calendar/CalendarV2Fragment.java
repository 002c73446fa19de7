/*
 * Shows a month calendar with a year-month header and marks holiday days using the view model's
 * switchAfterHolidays list. initView binds the calendar and header views, fills the header from
 * the current selection and refreshes it whenever the shown month changes. loadData asks the view
 * model for holiday data and observes the list. Each entry expands into one marked day per day of
 * its span, and the whole map replaces the calendar's schemes. initView must run before the
 * observer fires, since the observer reads the calendar field.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.network.model.SwitchAfterHoliday;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SolarDate;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CalendarV2Fragment extends BaseFragment<CalendarFragmentViewModel> {
    public static final Companion Companion = new Companion(null);
    private CalendarView calendarView;
    /**
     * Header text of the form year 年 month 月, written both in initView and on every month change.
     */
    private TextView dateText;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nqjCY;
    }

    @Override
    protected void initView() {
        // checkNotNullExpressionValue makes a missing view fail at once instead of leaving the
        // field null.
        View viewFindViewById = requireView().findViewById(R.id.nqjCY);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.calendarView = (CalendarView) viewFindViewById;
        View viewFindViewById2 = requireView().findViewById(R.id.NUz);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.dateText = (TextView) viewFindViewById2;
        TextView textView = this.dateText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTxt");
            textView = null;
        }
        StringBuilder sb = new StringBuilder();
        CalendarView calendarView = this.calendarView;
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            calendarView = null;
        }
        // Reads year and month from the calendar's current selection so the header is correct
        // before any month change.
        StringBuilder sbAppend = sb.append(calendarView.getSelectedCalendar().getYear()).append('年');
        CalendarView calendarView2 = this.calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            calendarView2 = null;
        }
        textView.setText(sbAppend.append(calendarView2.getSelectedCalendar().getMonth()).append('月').toString());
        CalendarView calendarView3 = this.calendarView;
        if (calendarView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            calendarView3 = null;
        }
        // The listener receives the year and month now on screen.
        calendarView3.setOnMonthChangeListener((i, i2) -> updateDateText(i, i2, CalendarV2Fragment.this));
    }

    private static void updateDateText(int i, int i2, CalendarV2Fragment calendarV2Fragment) {
        Intrinsics.checkNotNullParameter(calendarV2Fragment, "this$0");
        TextView textView = calendarV2Fragment.dateText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTxt");
            textView = null;
        }
        // The month arrives as given by the calendar library, so for example year Y and month 7
        // show "Y年7月".
        textView.setText(i + "年" + i2 + "月");
    }

    @Override
    protected void loadData() {
        super.loadData();
        ((CalendarFragmentViewModel) getViewModel()).getYearHoliday();
        // Observation starts in loadData, not initDataObserver, which is left empty.
        LiveData<List<SwitchAfterHoliday>> switchAfterHolidays = ((CalendarFragmentViewModel) getViewModel()).getSwitchAfterHolidays();
        final class SchemeLoader extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                // Rebuilt on each emission; a null list leaves it empty, and that empty map is
                // still passed to the calendar.
                HashMap map = new HashMap();
                if (list != null) {
                    CalendarV2Fragment calendarV2Fragment = CalendarV2Fragment.this;
                    for (SwitchAfterHoliday switchAfterHoliday : (List<SwitchAfterHoliday>) list) {
                        // startDay must read year-month-day split by hyphens; fewer than three
                        // parts or non-numeric text throws from get or parseInt.
                        List parts = StringsKt.split(switchAfterHoliday.getStartDay(), new String[]{"-"}, false, 0);
                        SolarDate startDate = SolarDate.of(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2)));
                        // Keys are the toString of a Calendar equal to the value, so a day covered
                        // by two entries is stored once and the later entry wins.
                        map.put(calendarV2Fragment.createScheme(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2)), "假").toString(), calendarV2Fragment.createScheme(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2)), "假"));
                        // dayCount is numeric text; a count of 1 or less marks only the start day.
                        if (Integer.parseInt(switchAfterHoliday.getDayCount()) > 1) {
                            int iParseInt = Integer.parseInt(switchAfterHoliday.getDayCount());
                            // Marks offsets 1 to dayCount-1 from the start, so a count of 3 marks
                            // the start day and the two days after it.
                            for (int i = 1; i < iParseInt; i++) {
                                SolarDate next = startDate.plusDays(i);
                                map.put(calendarV2Fragment.createScheme(next.getYear(), next.getMonth(), next.getDay(), "假").toString(), calendarV2Fragment.createScheme(next.getYear(), next.getMonth(), next.getDay(), "假"));
                            }
                        }
                    }
                }
                CalendarView calendarView = CalendarV2Fragment.this.calendarView;
                if (calendarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarView");
                    calendarView = null;
                }
                // Replaces the calendar's schemes with this map as a whole, rather than adding to
                // them.
                calendarView.setSchemeDate(map);
            }

            SchemeLoader() {
                super(1);
            }
        }
        SchemeLoader schemeLoader = new SchemeLoader();
        switchAfterHolidays.observe(this, new CalendarV2FunctionObserver(schemeLoader));
    }

    @Override
    protected void initDataObserver() {
    }

    /**
     * Builds a date that carries only the given scheme label; every call here passes "假".
     */
    private final Calendar createScheme(int i, int i2, int i3, String str) {
        Calendar calendar = new Calendar();
        calendar.setYear(i);
        calendar.setMonth(i2);
        calendar.setDay(i3);
        calendar.setScheme(str);
        return calendar;
    }
}
