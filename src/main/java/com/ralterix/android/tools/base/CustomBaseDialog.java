/*
 * Dialog base whose final helpers act on its window. applyWindowStyle makes the window background
 * transparent and applies the style's dim amount, setGravity places the window, and setWidth
 * changes its layout width. Each helper does nothing when the dialog has no window.
 */
package com.ralterix.android.tools.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 工具库对话框基类：透明窗口背景，可设遮罩、位置和宽度
 */
public class CustomBaseDialog extends AppCompatDialog {

    public CustomBaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public final void applyWindowStyle(WindowStyle style) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(style.getDimAmount());
    }

    public final void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public final void setWidth(int width) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes pixels or the MATCH_PARENT and WRAP_CONTENT constants; the attributes must be set
        // back on the window for the change to take effect.
        attributes.width = width;
        window.setAttributes(attributes);
    }
}
