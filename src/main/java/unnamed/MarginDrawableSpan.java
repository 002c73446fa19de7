/*
 * ImageSpan that reserves horizontal margins around its drawable and shifts it vertically by
 * topOffset. getSize widens the space the span takes in the line, and draw moves the image right
 * by leftMargin and down by topOffset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MarginDrawableSpan extends ImageSpan {
    private int leftMargin;
    private int rightMargin;
    private int topOffset;

    public MarginDrawableSpan(Drawable drawable, int verticalAlignment, int leftMargin, int rightMargin, int topOffset) {
        super(drawable, verticalAlignment);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topOffset = topOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore bracket the translate so the vertical shift does not carry over to
        // anything drawn after this span.
        canvas.save();
        canvas.translate(0, topOffset);//设置图片Y轴
        // rightMargin is not used here; it only adds empty space after the image through getSize.
        super.draw(canvas, text, start, end, x + leftMargin, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (leftMargin == 0 && rightMargin == 0) {
            return super.getSize(paint, text, start, end, fm);
        }
        // The super call still runs for its effect on fm, which ImageSpan fills with line metrics;
        // only its returned width is replaced. Example: a 40px drawable with margins 4 and 6 takes
        // 50px.
        super.getSize(paint, text, start, end, fm);
        return getDrawable().getIntrinsicWidth() + leftMargin + rightMargin;
    }
}
