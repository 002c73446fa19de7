/*
 * Paints a second text view, outlineView, beneath its own text and keeps it in step: each measure
 * copies this view's text into it when different and measures it with the same specs, layout gives
 * it the same bounds, layout params are shared, and onDraw draws it before the view's own text.
 */
package com.jallenia.calendar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Must be assigned before the first measure, layout or draw, since each override dereferences
     * it.
     */
    public TextView outlineView;

    @Override
    protected void onDraw(Canvas canvas) {
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence outlineText = outlineView.getText();
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineView.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }

    protected StrokeTextView(Context context) {
        super(context);
    }
}
