/*
 * Shows the user's early-sleep or early-rise check-in card and drives its single button. Every
 * onResume asks the view model for clock-in details. The observed bean is stored in clockInInfo,
 * and updateClockInView restyles the card from its type and overtime flag. While check-in is not
 * yet open, a Timer counts the bean's timeSlot down once a second on the UI thread and reloads the
 * details once it passes zero. The countdown is cancelled on every repaint and in onDestroy. A
 * button tap claims points only while access is 1.
 */
package com.jallenia.calendar.ui.calendar.activity;

import android.view.View;

import com.jallenia.base.data.bean.ClockInInfoBean;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityClockInBinding;
import com.jallenia.calendar.ui.calendar.viewmodel.ClockInViewModel;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.DateUtil;
import unnamed.FeatureFlags;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class ClockInActivity extends AdBaseActivity<ClockInViewModel, ActivityClockInBinding> {

    /**
     * timerTask and timer are created and cleared together, so at most one countdown exists at a
     * time.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Latest bean from the view model. It stays null until the first emission, and while it is
     * null both the repaint and the button tap do nothing.
     */
    private ClockInInfoBean clockInInfo;

    /**
     * Fields that are already null are skipped, so this can run repeatedly, for example from a
     * repaint and again from onDestroy.
     */
    private final void stopTimer() {
        TimerTask task = timerTask;
        if (task != null) {
            task.cancel();
        }
        Timer clockTimer = timer;
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        timerTask = null;
        timer = null;
    }

    private final void updateClockInView() {
        // A new state replaces any countdown that is still running
        stopTimer();
        ClockInInfoBean info = clockInInfo;
        if (info == null) {
            return;
        }

        getMDataBinding().clClockIn.setVisibility(View.VISIBLE);
        // Type 2 selects the sleep styling and type 1 the morning styling. Any other value keeps
        // the card's previous styling but still updates the button below.
        int clockType = info.currentClockInType;

        if (clockType == 2) {
            // 早睡打卡
            if (info.isOvertime == 0) {
                getMDataBinding().tvClockInTitle.setText("早睡打卡");
                getMDataBinding().tvClockInTime.setText("早睡打卡 20:00-23:00");
            } else {
                getMDataBinding().tvClockInTitle.setText("早睡补卡");
                getMDataBinding().tvClockInTime.setText("早睡补卡 23:00-06:00");
            }

            getMDataBinding().ivClockInIcon.setImageResource(R.drawable.ic_clock_sleep);
            if (FeatureFlags.isDarkTheme()) {
                getMDataBinding().clClockIn.setBackground(getResources().getDrawable(R.drawable.ic_sleep_night_bg));
            } else if (FeatureFlags.isFestivalTheme()) {
                getMDataBinding().clClockIn.setBackgroundResource(R.drawable.bg_night);
            } else {
                getMDataBinding().clClockIn.setBackgroundResource(R.color.task_bg_color);
            }

            getMDataBinding().tvClockInTime.setTextColor(getResources().getColor(R.color.text_color_FA9D3B));
            getMDataBinding().sleepDecor.setVisibility(View.VISIBLE);
            getMDataBinding().morningDecor.setVisibility(View.GONE);
            getMDataBinding().tvSlogan.setText("再忙也要记得早睡哦");
            getMDataBinding().viewButtonBg.setBackgroundResource(R.drawable.bg_common_btn_guess_32);
            getMDataBinding().ivClockInBadge.setImageResource(R.drawable.ic_clock_draw);

        } else if (clockType == 1) {
            // 早起打卡
            if (info.isOvertime == 0) {
                getMDataBinding().tvClockInTitle.setText("早起打卡");
                getMDataBinding().tvClockInTime.setText("早起打卡 06:00-09:00");
            } else {
                getMDataBinding().tvClockInTitle.setText("早起补卡");
                getMDataBinding().tvClockInTime.setText("早起补卡 09:00-20:00");
            }

            getMDataBinding().ivClockInIcon.setImageResource(R.drawable.ic_clock_morning);
            if (FeatureFlags.isDarkTheme()) {
                getMDataBinding().clClockIn.setBackground(getResources().getDrawable(R.drawable.ic_sleep_night_timeout_bg));
            } else if (FeatureFlags.isFestivalTheme()) {
                getMDataBinding().clClockIn.setBackgroundResource(R.drawable.bg_day);
            } else {
                getMDataBinding().clClockIn.setBackgroundResource(R.color.morning_card_bg_color);
            }

            getMDataBinding().tvClockInTime.setTextColor(getResources().getColor(R.color.text_color_white));
            getMDataBinding().sleepDecor.setVisibility(View.GONE);
            getMDataBinding().morningDecor.setVisibility(View.VISIBLE);
            getMDataBinding().tvSlogan.setText("真开心又在清晨遇见你");
            getMDataBinding().viewButtonBg.setBackgroundResource(R.drawable.bg_common_btn_guess);
            getMDataBinding().ivClockInBadge.setImageResource(R.drawable.ic_clock_achievement);
        }

        // access 1 makes the button actionable. Any other value replaces the label with a live
        // countdown.
        if (info.access == 1) {
            // 可以打卡
            if (info.isOvertime == 0) {
                getMDataBinding().tvButton.setText("打卡");
            } else {
                getMDataBinding().tvButton.setText("补卡");
            }
        } else {
            // 显示倒计时
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on its own background thread, so the label change is posted to
                    // the button's UI thread.
                    getMDataBinding().tvButton.post(() -> {
                        // A sleep card counts down toward the morning window, and any other type
                        // toward the sleep window.
                        if (info.currentClockInType == 2) {
                            getMDataBinding().tvButton.setText("距离早起打卡 " + formatSeconds(info.timeSlot));
                        } else {
                            getMDataBinding().tvButton.setText("距离早睡打卡 " + formatSeconds(info.timeSlot));
                        }
                        // This decrements the bean's own timeSlot. For example, timeSlot 2 shows
                        // 00:00:02, then 00:00:01, then 00:00:00; it then reaches -1, which stops
                        // the timer and reloads the details.
                        info.timeSlot -= 1;
                        if (info.timeSlot < 0) {
                            stopTimer();
                            loadClockInDetail();
                        }
                    });
                }
            };
            timer = new Timer();
            // A zero delay shows the first label immediately, then one tick every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getClockInInfoBean().observe(this, clockInInfoBean -> {
            // The bean is stored before repainting so the click handler sees the same state the
            // card shows.
            clockInInfo = clockInInfoBean;
            updateClockInView();
        });
    }

    @Override
    protected void initView() {
        getMDataBinding().tvNickname.setText(UserInfoManager.INSTANCE.getNickname());
        getMDataBinding().tvDay.setText(String.valueOf(DateUtil.INSTANCE.getDay()));
        getMDataBinding().tvDate.setText(DateUtil.INSTANCE.getDateText());
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the card after the user returns to this screen.
        loadClockInDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the Timer thread would keep posting label updates after the activity is
        // gone.
        stopTimer();
    }

    private final void loadClockInDetail() {
        getMViewModel().getClockInDetail();
    }

    /**
     * For example, 3725 gives 1 h, 2 min and 5 s, which becomes "01:02:05". Hours are not wrapped
     * at 24, so large values give three-digit hours.
     */
    private final String formatSeconds(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;

        String hoursStr = String.valueOf(hours);
        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);

        // Only single-digit parts are zero-padded to two characters.
        if (hoursStr.length() == 1) hoursStr = "0" + hoursStr;
        if (minutesStr.length() == 1) minutesStr = "0" + minutesStr;
        if (secondsStr.length() == 1) secondsStr = "0" + secondsStr;

        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    private final void bindClickListeners() {
        ViewExtensions.setDebouncedClickListener$default(getMDataBinding().ivBack, 0L, null, v -> {
            finish();
            return Unit.INSTANCE;
        }, 1, null);

        ViewExtensions.setDebouncedClickListener$default(getMDataBinding().rlButton, 0L, null, v -> {
            ClockInInfoBean info = clockInInfo;
            // During a countdown (access not 1), the tap is ignored.
            if (info != null && info.access == 1) {
                getMViewModel().receivePoint();
            }
            return Unit.INSTANCE;
        }, 1, null);
    }
}
