/*
 * Builds and fills the view for one feed ad. createView inflates a layout and caches its button,
 * title, intro and platform-label views in fields. bind then writes a FeedBean's text, colors,
 * button style, click handler and platform badge into those cached views, so createView must run
 * on the same instance first. Any cached view that is null is skipped. A button click goes through
 * onAdClick, which hands the bean's jump type and URL to AdJumpHandler.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.ralterix.android.ad.core.R;
import com.ralterix.android.ad.repository.model.FeedBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 信息流广告样式视图业务辅助类
 *
 * <p>模板 XML 中定义好所有 View（含 Layout），通过 findViewById 获取引用，
 * 外部调用 {@link #bind(Context, FeedBean)} 填充数据即可。</p>
 */
public final class FeedAdView {

    private TextView platformIcon;
    private TextView titleView;
    private TextView introView;
    private ShapeButton actionButton;

    public View createView(LayoutInflater inflater, int layoutResId) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null root the view is returned unattached, and the inflater does not apply the
        // root's XML layout parameters.
        View view = inflater.inflate(layoutResId, null);
        actionButton = view.findViewById(R.id.feed_button);
        platformIcon = view.findViewById(R.id.feed_platform);
        introView = view.findViewById(R.id.feed_intro);
        titleView = view.findViewById(R.id.feed_title);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public void bind(Context context, FeedBean data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        if (titleView != null) {
            ViewBinder.bindText(titleView, data.getTitle());
        }
        if (introView != null) {
            ViewBinder.bindText(introView, data.getIntro());
        }

        if (actionButton != null) {
            ViewBinder.bindText(actionButton, data.getButtonText());
            ViewBinder.bindTextColor(actionButton, data.getButtonTextColor());
            ViewBinder.bindButtonStyle(actionButton, new ButtonStyleConfigurer(data));
            // Each bind replaces the previous listener, so a click uses the most recently bound
            // bean and context.
            actionButton.setOnClickListener(v -> onAdClick(data, context, v));
        }

        // 平台角标
        int iconRes;
        // A null platform becomes "" so the string switch cannot throw. For example, "3" picks
        // ic_ad_platform_3, while "2" or null gives -1 and hides the label.
        switch (data.getAdPlatform() == null ? "" : data.getAdPlatform()) {
            case "1": iconRes = R.drawable.ic_ad_platform_1; break;
            case "3": iconRes = R.drawable.ic_ad_platform_3; break;
            case "5": iconRes = R.drawable.ic_ad_platform_5; break;
            case "7": iconRes = R.drawable.ic_ad_platform_7; break;
            default:  iconRes = -1;
        }
        if (iconRes != -1) {
            if (platformIcon != null) platformIcon.setVisibility(View.VISIBLE);
            if (platformIcon != null) platformIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        } else {
            if (platformIcon != null) platformIcon.setVisibility(View.GONE);
        }
    }

    private static void onAdClick(FeedBean data, Context context, View v) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Without a jump URL the click does nothing.
        if (data.getJumpUrl() == null || data.getJumpUrl().isEmpty()) {
            return;
        }
        AdJumpHandler.INSTANCE.jump(context,
                data.getJumpType() == null ? "" : data.getJumpType(),
                data.getJumpUrl() == null ? "" : data.getJumpUrl());
    }
}
