/*
 * Holds 41 view handles for a scrolling layout as public final fields: LinearLayout sections,
 * images, texts, a RecyclerView list, a marquee, a progress bar and the NestedScrollView that
 * wraps them. A subclass finds each view and passes it through the single constructor, which
 * assigns each field once, so the handles never change after construction.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xmarqueeview.XMarqueeView;

public abstract class ActivityRedPacketBinding extends ViewDataBinding {

    /**
     * First of seven LinearLayout sections that ActivityRedPacketBindingImpl takes from every
     * third slot, 18, 21, and so on up to 36, in declaration order down to rewardLayout.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout rewardLayout;

    /**
     * Filled from slot 1 of ActivityRedPacketBindingImpl, the first entry of its id table.
     */
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Filled from slot 40, the last of the 41 slots in ActivityRedPacketBindingImpl.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout listEmptyLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout ruleLayout;

    /**
     * An XMarqueeView from the com.stx.xmarqueeview library; the subclass casts slot 4 to it.
     */
    @NonNull
    public final XMarqueeView marqueeView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noteText;

    /**
     * Slots 19, 22, 25, 28, 31, 34 and 37 fill iconImage through avatarImage, in declaration
     * order.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView avatarImage;

    /**
     * The only ProgressBar handle, cast from slot 12 in the subclass.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    /**
     * This is the layout root: ActivityRedPacketBindingImpl fills it from slot 0 and clears its
     * tag, so that class has no separate root field.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * priceText through nameText come from slots 20, 23, 26, 29, 32, 35 and 38, completing the
     * LinearLayout, ImageView, TextView triplets.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView linkText;

    /**
     * Each of the 41 view arguments is stored in the field of the same name. There are sixteen
     * TextView, ten LinearLayout and nine ImageView parameters, so swapping two arguments of one
     * type still compiles but points the fields at the wrong views. Callers must keep this exact
     * order.
     */
    protected ActivityRedPacketBinding(Object component, View root, int localFieldCount,
            LinearLayout topLayout, LinearLayout contentLayout,
            LinearLayout bottomLayout, LinearLayout footerLayout, LinearLayout bannerLayout,
            LinearLayout couponLayout, LinearLayout rewardLayout, ImageView coverImage,
            ConstraintLayout containerLayout, TextView titleText, FrameLayout frameContainer,
            RecyclerView recyclerList, TextView countText, LinearLayout listEmptyLayout,
            TextView amountText, LinearLayout ruleLayout, XMarqueeView marqueeView,
            LinearLayout actionLayout, TextView subtitleText, TextView noteText,
            ImageView iconImage, ImageView shareIcon, ImageView closeIcon, ImageView arrowIcon,
            ImageView badgeImage, ImageView logoImage, ImageView avatarImage, ProgressBar loadingBar,
            TextView timeText, TextView statusText, NestedScrollView scrollView, TextView priceText,
            TextView hintText, TextView moneyText, TextView balanceText, TextView descText,
            TextView dateText, TextView nameText, ImageView thumbImage, TextView tipText,
            TextView linkText) {
        super(component, root, localFieldCount);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.bannerLayout = bannerLayout;
        this.couponLayout = couponLayout;
        this.rewardLayout = rewardLayout;
        this.coverImage = coverImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.countText = countText;
        this.listEmptyLayout = listEmptyLayout;
        this.amountText = amountText;
        this.ruleLayout = ruleLayout;
        this.marqueeView = marqueeView;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.iconImage = iconImage;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.timeText = timeText;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.hintText = hintText;
        this.moneyText = moneyText;
        this.balanceText = balanceText;
        this.descText = descText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.thumbImage = thumbImage;
        this.tipText = tipText;
        this.linkText = linkText;
    }
}
