/*
 * Shows a preview of the bitmap to share, with share, save and close buttons. loadData asks the
 * view model to load the bitmap, and the observer set up in initDataObserver puts each usable
 * bitmap into ivPreview. Share and save both hand the rlBottom layout to the view model. On
 * destroy, ScreenshotHelper is released; ShareRepository also reads its bitmap from that helper.
 */
package com.jallenia.calendar.share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityShareBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ScreenshotHelper;
import kotlin.Unit;

public final class ShareActivity extends AdBaseActivity<ShareViewModel, ActivityShareBinding> {

    /**
     * These static handlers take the activity explicitly; the lambdas in initView pass this.
     */
    private static final void onCloseClick(ShareActivity activity, View view) {
        activity.finish();
    }

    private static final void onShareClick(ShareActivity activity, View view) {
        ShareViewModel mViewModel = (ShareViewModel) activity.getMViewModel();
        RelativeLayout rlBottom = ((ActivityShareBinding) activity.getMDataBinding()).rlBottom;
        mViewModel.shareBottomView(activity, rlBottom);
    }

    private static final void onSaveClick(ShareActivity activity, View view) {
        ShareViewModel mViewModel = (ShareViewModel) activity.getMViewModel();
        RelativeLayout rlBottom = ((ActivityShareBinding) activity.getMDataBinding()).rlBottom;
        mViewModel.saveBottomView(activity, rlBottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initDataObserver() {
        LiveData data = ((ShareViewModel)getMViewModel()).getBitmapLiveData();
        // Local function object of arity 1 whose invoke casts its argument to Bitmap and returns
        // Unit, wrapped for LiveData by ShareActivity$FunctionObserver.
        final class ShowBitmapFunction extends Lambda implements Function1 {
            public final void showBitmap(Bitmap it) {
                // Null or recycled bitmaps are skipped, since drawing a recycled bitmap fails.
                if (it != null && !it.isRecycled()) {
                    ShareActivity.getBinding(ShareActivity.this).ivPreview.setImageBitmap(it);
                }
            }

            @Override
            public Object invoke(Object o) {
                showBitmap((Bitmap) o);
                return Unit.INSTANCE;
            }

            ShowBitmapFunction() {
                super(1);
            }
        }
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        data.observe(this, new ShareActivity$FunctionObserver(new ShowBitmapFunction()));
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ((ActivityShareBinding)this.getMDataBinding()).btnShare.setOnClickListener(view -> onShareClick(this, view));
        ((ActivityShareBinding)this.getMDataBinding()).btnSave.setOnClickListener(view -> onSaveClick(this, view));
        ((ActivityShareBinding)this.getMDataBinding()).btnClose.setOnClickListener(view -> onCloseClick(this, view));
    }

    @Override
    protected void loadData() {
        ((ShareViewModel)getMViewModel()).loadShareBitmap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, freeing the helper's bitmap once this screen is gone.
        ScreenshotHelper.INSTANCE.release();
    }

    /**
     * Static accessor to the binding, used from inside the local observer class.
     */
    public static final ActivityShareBinding getBinding(ShareActivity activity) {
        return ((ActivityShareBinding) activity.getMDataBinding());
    }

}
