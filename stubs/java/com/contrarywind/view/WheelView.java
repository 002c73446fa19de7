// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served here): a
// vertical wheel that draws its adapter's items around the selected one, lets the user drag or tap
// to another item, and reports the item it settles on. Written from the calls of the app and of
// the picker views beside it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    private boolean isOptions;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private String label;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels the wheel is dragged from currentItem; positive moves earlier items into view. */
    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setTextSize(16);
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        paintIndicator.setStrokeWidth(Math.max(1f, density));
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        this.scrollOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * The flag is stored only and nothing in this stub reads it, while Android-PickerView's
     * WheelView reads it when drawing the label.
     */
    public void setIsOptions(boolean options) {
        this.isOptions = options;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    /** An even count is raised to the next odd one so the selected item sits in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    /** Size in sp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            float px = size * getResources().getDisplayMetrics().scaledDensity;
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            requestLayout();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenterText.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        paintOuterText.setColor(textColorOut);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintIndicator.setColor(dividerColor);
        invalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        paintIndicator.setStrokeWidth(dividerWidth);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public final void setTypeface(Typeface typeface) {
        paintOuterText.setTypeface(typeface);
        paintCenterText.setTypeface(typeface);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** The text shown for the item at index: its picker text, or toString. */
    public String getContentText(Object item) {
        // Only null, Integer and toString are handled here, so an item's picker text is never
        // asked for. Android-PickerView's WheelView shows getPickerViewText for items implementing
        // its IPickerViewData. An Integer is padded to two digits: 7 shows as "07".
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        if (textHeight <= 0) {
            // no font metrics (e.g. a headless renderer): estimate from the text size
            textHeight = paintCenterText.getTextSize() * 1.2f;
        }
        return textHeight * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        int width = getSuggestedMinimumWidth();
        for (int i = 0; i < getItemsCount(); i++) {
            width = Math.max(width, (int) paintCenterText.measureText(getContentText(adapter.getItem(i)) + (label == null ? "" : label)));
        }
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** Index shown `step` rows from the selected one, or -1 where there is none. */
    private int indexAt(int step) {
        int count = getItemsCount();
        int index = currentItem + step;
        if (cyclic && count > 0) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    /**
     * Rows are drawn flat at even spacing in this stub, while Android-PickerView's WheelView bends
     * them as on a drum, squeezing and fading rows away from the middle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (dividerType == DividerType.CIRCLE) {
            paintIndicator.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2f, paintIndicator);
        } else {
            float startX = 0;
            float endX = getWidth();
            if (dividerType == DividerType.WRAP && getItemsCount() > 0) {
                float w = paintCenterText.measureText(getContentText(adapter.getItem(currentItem)));
                startX = Math.max(0, (getWidth() - w) / 2f - 12);
                endX = Math.min(getWidth(), (getWidth() + w) / 2f + 12);
            }
            canvas.drawLine(startX, top, endX, top, paintIndicator);
            canvas.drawLine(startX, bottom, endX, bottom, paintIndicator);
        }
        if (getItemsCount() == 0) {
            return;
        }
        int shift = Math.round(scrollOffset / itemHeight);
        float rest = scrollOffset - shift * itemHeight;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int step = -half; step <= half; step++) {
            int index = indexAt(step - shift);
            if (index < 0) {
                continue;
            }
            float y = centerY + step * itemHeight + rest;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = center ? paintCenterText : paintOuterText;
            int alpha = paint.getAlpha();
            if (alphaGradient && !center) {
                float fade = 1f - Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
                paint.setAlpha((int) (alpha * Math.max(0.2f, fade)));
            }
            String text = getContentText(adapter.getItem(index));
            if (label != null && (!centerLabel || center)) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y + baseline, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                dragged = false;
                return true;
            // Dragging is not bounded here, even when the wheel is not cyclic, and the target is
            // clamped only in settle. With 3 items at 0, a drag up by ten rows gives steps 10,
            // which clamps to 2. Android-PickerView's WheelView stops the drag at the first and
            // last item.
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > itemHeight() / 4f) {
                    dragged = true;
                }
                scrollOffset += dy;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragged) {
                    steps = -Math.round(scrollOffset / itemHeight());
                } else {
                    // a tap on a row above or below the middle turns the wheel to that row
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                settle(steps);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(-Math.round(scrollOffset / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the selection by steps rows (wrapping when cyclic) and reports it. */
    private void settle(int steps) {
        // The selection jumps at once and the listener is called right away. Android-PickerView's
        // WheelView scrolls there with animation and inertia after a fling, and posts
        // onItemSelected after a short delay.
        scrollOffset = 0;
        int count = getItemsCount();
        if (count == 0) {
            invalidate();
            return;
        }
        int target = currentItem + steps;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(target, count - 1));
        }
        currentItem = target;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
