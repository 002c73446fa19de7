/*
 * Serializable settings holder for a calendar view: layout and icon resource ids, label texts, a
 * date format pattern, two colors and a mode. Every value is read through getters and no setters
 * exist, so instances keep the defaults set here and in the constructor.
 */
package unnamed;

import com.ralterix.android.tools.calendar.R;

import java.io.Serializable;
import com.jallenia.base.extension.Extension_ResourceKt;

public final class CalendarConfig implements Serializable {
    /**
     * Has no assignment in this class, so isEnabled returns false after construction.
     */
    private boolean enabled;
    private int faqColor;
    private int dateColor;
    /**
     * Pattern for date formatting, with a month field (M) and a day field (d).
     */
    private String dateFormat = "M月d日";
    private int dateIconRes = R.drawable.ic_date;
    private int faqIconRes = R.drawable.ic_faq;
    private String faqText = "常见问题";
    private String networkErrorText = "联网异常";
    private String trafficText = "流量换算";
    private int layoutRes = R.layout.layout_calendar;
    private int mode = 1;

    public final int getFaqColor() {
        return faqColor;
    }

    public final int getDateColor() {
        return dateColor;
    }

    public CalendarConfig() {
        // Both colors are parsed from hex RGB strings into int colors each time an instance is
        // built.
        this.dateColor = Extension_ResourceKt.getStringColor("#D60E0E");
        this.faqColor = Extension_ResourceKt.getStringColor("#00A0B2");
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getTrafficText() {
        return this.trafficText;
    }

    public final int getDateIconRes() {
        return this.dateIconRes;
    }

    public final int getFaqIconRes() {
        return this.faqIconRes;
    }

    public final String getNetworkErrorText() {
        return this.networkErrorText;
    }

    public final String getFaqText() {
        return this.faqText;
    }
}
