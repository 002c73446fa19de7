/*
 * Holds the VIP layout's twenty-four views as public final fields, along with a nullable view
 * model that layout expressions read. The constructor stores each view the subclass maps from the
 * inflated tree, after the parent records the root and the count of observed fields. The subclass
 * implements setViewModel, which writes mViewModel, marks it dirty and requests a rebind.
 * getViewModel only returns that field, so it stays null until a model is set.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.ui.my.viewmodel.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeTextView btnBuy;
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout layoutVipCard1;
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout layoutVipCard2;
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout layoutVipCard3;
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageBanner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVipIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llContactService;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout layoutPay;
    @NonNull
    public final android.widget.LinearLayout layoutRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCombo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPay;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrice;
    @NonNull
    public final android.widget.TextView textOldPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textVipDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPayTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPayButton;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Protected so the subclass can write it in setViewModel and read it during its binding pass.
     * A null value makes every expression that reads it resolve to null.
     */
    @Nullable
    protected VipViewModel mViewModel;

    /**
     * The parameter order defines which array slot each field receives in the subclass's super
     * call. Adding, removing or reordering a view therefore means changing this list, the
     * assignments below and the subclass's casts together.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnBuy
        , com.allen.library.shape.ShapeConstraintLayout layoutVipCard1
        , com.allen.library.shape.ShapeConstraintLayout layoutVipCard2
        , com.allen.library.shape.ShapeConstraintLayout layoutVipCard3
        , android.widget.FrameLayout flBanner
        , androidx.constraintlayout.utils.widget.ImageFilterView imageBanner
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivVipIcon
        , androidx.appcompat.widget.AppCompatImageView imageClose
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llContactService
        , com.allen.library.shape.ShapeLinearLayout layoutPay
        , android.widget.LinearLayout layoutRight
        , androidx.recyclerview.widget.RecyclerView rvCombo
        , androidx.recyclerview.widget.RecyclerView rvPay
        , android.widget.TextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView textPrice
        , android.widget.TextView textOldPrice
        , androidx.appcompat.widget.AppCompatTextView tvVipDate
        , androidx.appcompat.widget.AppCompatTextView textVipDesc
        , androidx.appcompat.widget.AppCompatTextView textPayTip
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView textPayButton
        , android.view.View vStatusBar
    ) {
        // Parent setup comes first, and each view field is then fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.layoutVipCard1 = layoutVipCard1;
        this.layoutVipCard2 = layoutVipCard2;
        this.layoutVipCard3 = layoutVipCard3;
        this.flBanner = flBanner;
        this.imageBanner = imageBanner;
        this.ivBack = ivBack;
        this.ivVipIcon = ivVipIcon;
        this.imageClose = imageClose;
        this.ivAvatar = ivAvatar;
        this.llContactService = llContactService;
        this.layoutPay = layoutPay;
        this.layoutRight = layoutRight;
        this.rvCombo = rvCombo;
        this.rvPay = rvPay;
        this.tvNickname = tvNickname;
        this.textPrice = textPrice;
        this.textOldPrice = textOldPrice;
        this.tvVipDate = tvVipDate;
        this.textVipDesc = textVipDesc;
        this.textPayTip = textPayTip;
        this.tvAgreement = tvAgreement;
        this.textPayButton = textPayButton;
        this.vStatusBar = vStatusBar;
    }
    /**
     * The subclass's version stores the model, sets its dirty bit and requests a rebind. Callers
     * therefore replace the model through this method rather than through the field.
     */
    public abstract void setViewModel(@Nullable VipViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
