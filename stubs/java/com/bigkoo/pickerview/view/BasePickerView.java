// Stand-in for Android-PickerView's BasePickerView (not served here): lays a dimmed overlay with
// the picker at its bottom over the decor view on show(), and takes it away on dismiss().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.jallenia.calendar.R;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    /** The view the app's layout (or the default top bar) was inflated into. */
    protected View customView;
    protected View clickView;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.outSideCancelable) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Puts the app's layout (when set) or a top bar with cancel, title and confirm into the
     * picker and returns the group the wheels go into: the view with id wheelsId, or a new row.
     */
    protected ViewGroup inflateContent(int wheelsId) {
        if (mPickerOptions.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(customView);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(customView);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(mPickerOptions.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel);
            cancel.setId(R.id.btnCancel);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle);
            title.setId(R.id.tvTitle);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel);
            submit.setId(R.id.btnSubmit);
            submit.setOnClickListener(v -> {
                clickView = v;
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            contentContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            customView = bar;
        }
        View wheels = contentContainer.findViewById(wheelsId);
        if (wheels instanceof ViewGroup) {
            return (ViewGroup) wheels;
        }
        LinearLayout row = new LinearLayout(context);
        row.setId(wheelsId);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Hands the chosen value to the app's listener; subclasses know what was chosen. */
    public void returnData() {
    }

    private ViewGroup decorView() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        if (context instanceof Activity) {
            return ((Activity) context).findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * Adds the overlay at once, with no slide-in; the library animates the picker in from the
     * bottom.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = decorView();
        if (decor != null) {
            decor.addView(rootView);
        }
    }

    public void show(View clickView) {
        this.clickView = clickView;
        show();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the overlay and tells the dismiss listener at once; the library first plays a
     * slide-out animation and removes the view and calls the listener only when that ends.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
