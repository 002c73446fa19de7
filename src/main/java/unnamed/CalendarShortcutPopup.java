/*
 * Shows a non-focusable popup with three shortcut rows: daily task, daily taboo and hourly taboo.
 * The constructor inflates the layout and sets the size and dismissal behaviour. It then shows or
 * hides the two taboo rows from ProjectConfig: a develop build shows both, otherwise
 * isShowDivination decides, and the daily task row keeps the layout's own visibility. Each row
 * click opens its activity and dismisses the popup. The context passed in must be a MainActivity,
 * or the cast fails when a row is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.activity.TabooActivity;
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity;
import com.jallenia.calendar.ui.calendar.activity.ClockInActivity;
import com.jallenia.calendar.ui.main.MainActivity;

/**
 * 快捷功能弹窗
 * 包含：每日任务、宜忌、时辰宜忌
 */
public final class CalendarShortcutPopup extends PopupWindow {

    private void initView(Context context) {
        // 加载弹窗布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values set
        // below.
        View contentView = inflater.inflate(R.layout.popup_calendar_shortcut, null);
        setContentView(contentView);

        // 设置弹窗属性
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(false);  // 设为false让弹窗不抢占焦点
        // Touches outside the popup dismiss it. A background drawable is set because older Android
        // releases need one for outside-touch dismissal, and a transparent one keeps the layout's
        // own look.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置动画
        setAnimationStyle(android.R.style.Animation_Dialog);

        // 获取每个选项的布局
        LinearLayout layoutTaskDaily = contentView != null ? contentView.findViewById(R.id.layout_task_daily) : null;
        LinearLayout layoutTabooDaily = contentView != null ? contentView.findViewById(R.id.layout_taboo_daily) : null;
        LinearLayout layoutTimeAvoid = contentView != null ? contentView.findViewById(R.id.layout_time_avoid) : null;

        // 设置显示逻辑
        if (ProjectConfig.INSTANCE.getConfig().isDevelop()) {
            // 开发环境，显示全部
            if (layoutTabooDaily != null) layoutTabooDaily.setVisibility(View.VISIBLE);
            if (layoutTimeAvoid != null) layoutTimeAvoid.setVisibility(View.VISIBLE);
        } else {
            // 正式环境
            if (ProjectConfig.INSTANCE.getConfig().isShowDivination()) {
                if (layoutTabooDaily != null) layoutTabooDaily.setVisibility(View.VISIBLE);
                if (layoutTimeAvoid != null) layoutTimeAvoid.setVisibility(View.VISIBLE);
            } else {
                // 如果isShowDivination为false，隐藏宜忌和时辰宜忌
                if (layoutTabooDaily != null) layoutTabooDaily.setVisibility(View.GONE);
                if (layoutTimeAvoid != null) layoutTimeAvoid.setVisibility(View.GONE);
            }
        }

        // 设置点击事件
        if (layoutTaskDaily != null) layoutTaskDaily.setOnClickListener(v -> navigateToClockIn(context, this, v));
        if (layoutTabooDaily != null) layoutTabooDaily.setOnClickListener(v -> navigateToTaboo(context, this, v));
        if (layoutTimeAvoid != null) layoutTimeAvoid.setOnClickListener(v -> navigateToTimeAvoidDetails(context, this, v));
    }

    public CalendarShortcutPopup(Context context) {
        super(context);
        initView(context);
    }

    private static final void navigateToTaboo(Context context, CalendarShortcutPopup popup, View v) {
        Intent intent = new Intent(context, TabooActivity.class);
        // Throws ClassCastException before the activity starts if the popup was built with any
        // other context.
        MainActivity activity = (MainActivity) context;
        activity.startActivity(intent);
        // Dismissal comes after startActivity, so the popup stays open if starting the activity
        // throws.
        popup.dismiss();
    }

    private static final void navigateToClockIn(Context context, CalendarShortcutPopup popup, View v) {
        Intent intent = new Intent(context, ClockInActivity.class);
        MainActivity activity = (MainActivity) context;
        activity.startActivity(intent);
        popup.dismiss();
    }

    private static final void navigateToTimeAvoidDetails(Context context, CalendarShortcutPopup popup, View v) {
        Intent intent = new Intent(context, TimeAvoidDetailsActivity.class);
        MainActivity activity = (MainActivity) context;
        activity.startActivity(intent);
        popup.dismiss();
    }
}
