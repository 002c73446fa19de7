/*
 * Shows a compass screen for one almanac day: a dial image turns with live heading updates from a
 * CompassSensor, while five mini icons sit around its rim at that day's Cai, Xi, Fu, Yang and Yin
 * direction labels taken from LunarData. Launch extras give a day id, which is handed to the view
 * model, and the tab index to highlight. The sensor is built in onCreate and started and stopped
 * with the visible lifecycle. Each heading goes from the listener to onRotationChanged, then to
 * the main thread and rotateCompass, which animates the dial from the stored angle and moves the
 * icons. Tab clicks and every LunarData change from the view model call highlightDirection, which
 * restyles the tabs and rewrites the direction text.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.jallenia.base.util.LogUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityCompassBinding;
import com.jallenia.calendar.share.ShareActivity;
import com.jallenia.calendar.ui.almanac.viewmodel.CompassViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CompassSensor;
import kotlin.collections.CollectionsKt;
import unnamed.DateUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarData;
import unnamed.ScreenshotHelper;

/**
 * The mutable state here is the dial angle, the selected tab and the sensor. All view access goes
 * through the inherited getMDataBinding() and all day data through the inherited getMViewModel().
 */
public final class NewCompassActivity extends AdBaseActivity<CompassViewModel, ActivityCompassBinding> {

    public static final Companion Companion = new Companion(null);
    
    /**
     * Dial angle after the last rotateCompass call, in degrees, equal to that heading modulo 360.
     * The next animation starts from it so the dial turns on from where it stopped instead of
     * jumping back to zero.
     */
    private float rotation;
    /**
     * Tab index read from the "Index" extra. It is 0 when there are no extras and is re-applied
     * each time the selected LunarData changes. Tab clicks never write it, and a value outside 0
     * to 4 makes highlightDirection change nothing.
     */
    private int selectedIndex;

    /**
     * Has no members; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }

    /**
     * Set in onCreate. Every lifecycle method below throws through Intrinsics if it is still null,
     * so it must exist before onStart.
     */
    private CompassSensor compass;

    /**
     * Binds onRotationChanged to this activity as the sensor callback; initCompass registers it.
     */
    private final CompassSensor.Listener createCompassListener() {
        NewCompassActivity activity = this;
        return f -> onRotationChanged(activity, f);
    }

    /**
     * The Yin tab selects index 4. The five tab handlers differ only in the index they pass to
     * highlightDirection.
     */
    private static final void onYinClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(4);
    }

    private static final void onYangClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(3);
    }

    private static final void onCaiClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(0);
    }

    /**
     * The slShare scroll view goes to ScreenshotHelper.capture before ShareActivity is started, so
     * the capture call happens while this screen is still in front.
     */
    private static final void onShareClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ScreenshotHelper screenshotHelper = ScreenshotHelper.INSTANCE;
        NestedScrollView nestedScrollView = activity.getMDataBinding().slShare;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "slShare");
        screenshotHelper.capture(nestedScrollView);
        activity.startActivity(new Intent(activity.getSelf(), ShareActivity.class));
    }

    /**
     * FeatureFlags.applyTo receives the share icon before its listener is set. Tabs map to indices
     * Cai 0, Xi 1, Fu 2, Yang 3, Yin 4, which must match the cases in highlightDirection.
     */
    private void bindClickListeners() {
        AppCompatImageView appCompatImageView = getMDataBinding().ivShare;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivShare");
        FeatureFlags.applyTo(appCompatImageView);
        
        NewCompassActivity self = this;
        getMDataBinding().ivBack.setOnClickListener(v -> onBackClick(self, v));
        getMDataBinding().ivShare.setOnClickListener(v -> onShareClick(self, v));
        getMDataBinding().tvCai.setOnClickListener(v -> onCaiClick(self, v));
        getMDataBinding().tvXi.setOnClickListener(v -> onXiClick(self, v));
        getMDataBinding().tvFu.setOnClickListener(v -> onFuClick(self, v));
        getMDataBinding().tvYang.setOnClickListener(v -> onYangClick(self, v));
        getMDataBinding().tvYin.setOnClickListener(v -> onYinClick(self, v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    private static final void onXiClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(1);
    }

    private static final void onFuClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(2);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Returns the binding's vStatusBar; the not-null check throws if the binding holds none.
     */
    @Override
    public View getStatusBarView() {
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    /**
     * Extras are read before listeners are bound, so selectedIndex is set and getLunarById has
     * been called before any tab can be tapped.
     */
    @Override
    protected void initView() {
        readIntentExtras();
        bindClickListeners();
    }

    @Override
    protected void initDataObserver() {
        NewCompassActivity self = this;
        // Each new mSelectLunar value re-highlights selectedIndex, which refreshes the direction
        // text from the new day. The observer is registered with this activity as its owner.
        getMViewModel().getMSelectLunar().observe(self, lunar -> onLunarChanged(self, lunar));
    }

    /**
     * Only finishes the activity; onPause and onStop then stop the sensor on the way out.
     */
    private static final void onBackClick(NewCompassActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    /**
     * The sensor runs from onStart until onPause. start is called in both onStart and onResume and
     * stop in both onPause and onStop, so each call can come twice in a row.
     */
    @Override
    protected void onStart() {
        super.onStart();
        CompassSensor compassSensor = this.compass;
        if (compassSensor == null) Intrinsics.throwUninitializedPropertyAccessException("compass");
        compassSensor.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CompassSensor compassSensor = this.compass;
        if (compassSensor == null) Intrinsics.throwUninitializedPropertyAccessException("compass");
        compassSensor.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CompassSensor compassSensor = this.compass;
        if (compassSensor == null) Intrinsics.throwUninitializedPropertyAccessException("compass");
        compassSensor.stop();
    }

    /**
     * Also stores the current date through setLastResumeDate every time the screen comes back to
     * the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CompassSensor compassSensor = this.compass;
        if (compassSensor == null) Intrinsics.throwUninitializedPropertyAccessException("compass");
        compassSensor.start();
        setLastResumeDate(DateUtil.INSTANCE.currentDate());
    }

    /**
     * super.onCreate runs first. initCompass then builds the sensor, and Android calls onCreate
     * before onStart, so the sensor exists when onStart uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCompass();
    }

    /**
     * Builds a new sensor for this activity and attaches the heading listener; no earlier sensor
     * is kept.
     */
    private final void initCompass() {
        this.compass = new CompassSensor(this);
        CompassSensor.Listener listener = createCompassListener();
        CompassSensor compassSensor = this.compass;
        if (compassSensor == null) Intrinsics.throwUninitializedPropertyAccessException("compass");
        compassSensor.setListener(listener);
    }

    /**
     * runOnUiThread runs the rotation at once when already on the main thread and otherwise posts
     * it there, because the dial animation and icon translations touch views.
     */
    private static final void onRotationChanged(NewCompassActivity activity, float f) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(() -> applyRotation(activity, f));
    }

    private static final void applyRotation(NewCompassActivity activity, float f) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.rotateCompass(f);
    }

    /**
     * The delivered value is not read here; highlightDirection reads the current value from the
     * view model again.
     */
    private static final void onLunarChanged(NewCompassActivity activity, LunarData lunarData) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.highlightDirection(activity.selectedIndex);
    }

    /**
     * Falls back to LunarData for the current time when mSelectLunar holds no value yet, so the
     * text can still be filled.
     */
    private void highlightDirection(int i) {
        LunarData lunarData = getMViewModel().getMSelectLunar().getValue();
        if (lunarData == null) {
            lunarData = new LunarData(new Date());
        }

        // Each case gives the chosen tab and its mini icon the selected background and text color
        // and resets the other four pairs to normal. It then writes a label prefix plus that day's
        // position string and a fixed description line. An index outside 0 to 4 matches no case
        // and leaves everything as it was.
        switch (i) {
            case 0:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.bg_compass_tab_selected);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.bg_compass_mini_selected);

                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.compass_text_normal));

                // getDayPositionCaiDesc is the same string updateIconPositions uses to place
                // tvCaiMini, so the text and the icon show one direction.
                getMDataBinding().tvDirection.setText("财神方位：" + lunarData.getDayPositionCaiDesc());
                getMDataBinding().tvDirectionDesc.setText("财神主管财源的神，打牌、游戏增强财运");
                break;
            case 1:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.bg_compass_tab_selected);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.bg_compass_mini_selected);

                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.compass_text_normal));

                getMDataBinding().tvYin.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.compass_text_normal));

                getMDataBinding().tvDirection.setText("喜神方位：" + lunarData.getDayPositionXiDesc());
                getMDataBinding().tvDirectionDesc.setText("喜神趋吉避凶，追求喜乐，恋爱结婚必看");
                break;
            case 2:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.bg_compass_tab_selected);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.bg_compass_mini_selected);

                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.compass_text_normal));

                getMDataBinding().tvDirection.setText("福神方位：" + lunarData.getDayPositionFuDesc());
                getMDataBinding().tvDirectionDesc.setText("福神能让幸福降临，福运绵长，吉星高照");
                break;
            case 3:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.bg_compass_tab_selected);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.bg_compass_mini_selected);

                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.compass_text_normal));

                getMDataBinding().tvDirection.setText("阳贵神方位：" + lunarData.getDayPositionYangGuiDesc());
                getMDataBinding().tvDirectionDesc.setText("阳贵在白天，在此方位容易求得贵人相助");
                break;
            case 4:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.bg_compass_tab_normal);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.bg_compass_mini_normal);

                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.compass_text_normal));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.bg_compass_tab_selected);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.bg_compass_mini_selected);

                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.compass_text_selected));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.compass_text_selected));

                getMDataBinding().tvDirection.setText("阴贵神方位：" + lunarData.getDayPositionYinGuiDesc());
                getMDataBinding().tvDirectionDesc.setText("阴贵在晚上，在此方位容易求得贵人相助");
                break;
        }
    }

    /**
     * The extras are read twice. With no extras the id is -1 and the index 0. Bundle.getInt
     * returns 0 for a missing key, so a bundle without "id" gives id 0, not -1.
     */
    public final void readIntentExtras() {
        int i;
        
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            i = -1;
        } else {
            i = extras.getInt("id");
        }

        Bundle indexExtras = getIntent().getExtras();
        if (indexExtras != null) {
            this.selectedIndex = indexExtras.getInt("Index");
        } else {
            this.selectedIndex = 0;
        }

        // The id is always passed on, including -1.
        getMViewModel().getLunarById(i);
    }

    /**
     * Java's % keeps the sign of the left operand, so delta starts in (-360, 360) and is then
     * folded into [-180, 180] so the dial takes the short way round. Example: rotation 350 and
     * heading 10 give delta -340, which becomes 20, so the target is 370 and the dial turns 20
     * degrees instead of 340 back. Rotation 10 and heading 350 give 340, which becomes -20, so the
     * target is -10.
     */
    private final void rotateCompass(float newRotation) {
        float delta = (newRotation - this.rotation) % 360f;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        float target = this.rotation + delta;
        // Angles are negated, so a rising heading turns the dial counter-clockwise. The pivot is
        // the view's own center (0.5, 0.5).
        Animation animation = new RotateAnimation(-this.rotation, -target, 
            Animation.RELATIVE_TO_SELF, 0.5f, 
            Animation.RELATIVE_TO_SELF, 0.5f);
            
        // Stored before the animation runs, so a call that comes during this 500 ms animation
        // starts from the new target.
        this.rotation = target;
        animation.setDuration(500L);
        animation.setRepeatCount(0);
        // fillAfter keeps the final angle after the animation ends; without it the dial would snap
        // back to its layout orientation.
        animation.setFillAfter(true);
        
        getMDataBinding().ivCompass.startAnimation(animation);
        // Icons get the raw heading, not the unwrapped target. sin and cos treat angles that
        // differ by 360 as the same, so the positions agree.
        updateIconPositions(newRotation);
    }

    /**
     * Places every view of one direction group on a circle whose radius is half the dial's width,
     * using translation offsets from each view's layout position. With translationX from sin and
     * translationY from cos, 0 degrees is below, 90 to the right and 180 above. A larger angle
     * moves a view counter-clockwise on screen, the same way the dial turns under its negated
     * rotation. Before layout the width is 0, so every offset is 0.
     */
    private final void layoutIconsAround(float angle, String direction, List<View> views) {
        int radius = getMDataBinding().ivCompass.getWidth() / 2;
        int startAngle = directionToDegrees(direction);

        LogUtil.INSTANCE.d("吉神罗盘", "type = " + direction);
        LogUtil.INSTANCE.d("吉神罗盘", "oldDirection = " + startAngle);

        int index = 0;
        Iterator<View> it = views.iterator();
        while (it.hasNext()) {
            View view = it.next();
            index++;
            int currentIndex = index - 1;
            
            // Views sharing a direction fan out alternately to either side in 8 degree steps
            int offset = currentIndex > 0 ? ((currentIndex - 1) / 2) + 1 : 0;
            // Example: three views at the label that maps to 90, with angle 0. Indices 0, 1 and 2
            // get offsets 0, 1 and 1 with signs +, - and +, which gives 90, 82 and 98 degrees.
            double finalAngle = startAngle + angle + offset * 8 * Math.pow(-1.0, currentIndex);
            
            // Converts degrees to radians, then truncates x and y to whole pixels. Example: radius
            // 300 at 90 degrees gives x = 300, and y is a tiny cosine that truncates to 0.
            double rad = finalAngle / 180 * Math.PI;
            float x = (int) (Math.sin(rad) * radius);
            float y = (int) (Math.cos(rad) * radius);

            if (Math.abs(view.getTranslationX() - x) >= 0 || Math.abs(view.getTranslationX() - x) <= 0) {
                if (Math.abs(view.getTranslationY() - y) >= 0 || Math.abs(view.getTranslationY() - y) <= 0) {
                    view.setTranslationX(x);
                    view.setTranslationY(y);
                }
            }
        }
    }

    /**
     * Maps the eight direction labels to the angle scheme of layoutIconsAround. Any string not
     * listed falls to the default 180, and a null direction makes the string switch throw
     * NullPointerException.
     */
    private final int directionToDegrees(String direction) {
        switch (direction) {
            case "东北": return 135;
            case "正东": return 90;
            case "东南": return 45;
            case "正南": return 0;
            case "西南": return -45;
            case "正西": return -90;
            case "西北": return -135;
            default: return 180; // "正北"
        }
    }

    /**
     * Pairs each mini icon with the direction label at the same index and groups them in a
     * LinkedHashMap keyed by label. Icons that share a label fan out together and keep the Cai,
     * Xi, Fu, Yang, Yin order inside their group. Example: if Cai and Fu share a label, the group
     * is [tvCaiMini, tvFuMini] and tvFuMini sits 8 degrees below tvCaiMini's angle.
     */
    private final void updateIconPositions(float rotationAngle) {
        // Runs on every heading update, so while mSelectLunar is empty a fresh LunarData for the
        // current time is built each time.
        LunarData lunarData = getMViewModel().getMSelectLunar().getValue();
        if (lunarData == null) {
            lunarData = new LunarData(new Date());
        }

        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        
        // The two lists must stay aligned by index, because the loop below pairs them by position.
        views.add(getMDataBinding().tvCaiMini);
        views.add(getMDataBinding().tvXiMini);
        views.add(getMDataBinding().tvFuMini);
        views.add(getMDataBinding().tvYangMini);
        views.add(getMDataBinding().tvYinMini);

        titles.add(lunarData.getDayPositionCaiDesc());
        titles.add(lunarData.getDayPositionXiDesc());
        titles.add(lunarData.getDayPositionFuDesc());
        titles.add(lunarData.getDayPositionYangGuiDesc());
        titles.add(lunarData.getDayPositionYinGuiDesc());

        LogUtil.INSTANCE.d("吉神罗盘", "sourceType = [" + CollectionsKt.joinToString(titles, ",", "", "", -1, "...", null) + "]");

        Map<String, List<View>> directionGroups = new LinkedHashMap<>();
        
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            View view = views.get(i);
            
            // put also runs for an existing group. It stores the same list again, and
            // LinkedHashMap keeps the key's original place in iteration order.
            List<View> group = (List<View>) directionGroups.get(title);
            if (group == null) {
                group = new ArrayList<>();
            }
            group.add(view);
            directionGroups.put(title, group);
        }

        // Each group is laid out on its own, so icons with different labels never shift each
        // other's offsets.
        for (Map.Entry<String, List<View>> entry : directionGroups.entrySet()) {
            layoutIconsAround(rotationAngle, entry.getKey(), (List<View>) entry.getValue());
        }
    }
}
