/*
 * Draws one point of a line chart: a small circle at the height of currentValue with two line
 * segments reaching toward the midpoints shared with the neighbouring values. Colours come from
 * XML string attributes. onMeasure derives padding, width, centerX and the pixel scale from
 * minValue and maxValue. draw converts currentValue to centerY and paints the lines and then the
 * circle. Because the scale is fixed during measurement, min and max must be set before layout,
 * and lastValue and nextValue before the redraw that setCurrentValue triggers.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jallenia.calendar.R;

public class LineView extends View {
    private Paint paint;

    private int centerY;
    private int centerX;

    //View 的宽度和高度
    private int height;
    private int width;
    /**
     * Pixels per value unit. It is computed with integer division of ints, so a 100-pixel span
     * over a range of 30 gives 3, not 3.33.
     */
    private float scale;

    //View 中最小值
    private int minValue = 0;
    //View 中最大值
    private int maxValue = 1;

    //View 的高度中有一个预留的padding 使中心圆不会超出控件的区域
    private int padding;

    //前一个、当前和后一个数值
    private int lastValue, currentValue, nextValue;

    private boolean drawLeftLine = true;
    private boolean drawRightLine = true;

    private int leftColor = Color.parseColor("#000000");
    private int rightColor = Color.parseColor("#000000");

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initColors(context, attrs);

        //初始化画笔配置
        initPaint();
    }

    /**
     * 从TypeArray中读取颜色
     */
    private void initColors(Context context, AttributeSet attrs) {
        // Without attributes both colours keep their black defaults.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineView);
        String leftColor = a.getString(R.styleable.LineView_leftColor);
        String rightColor = a.getString(R.styleable.LineView_rightColor);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
        // malformed attribute fails in the constructor.
        if (leftColor != null) {
            this.leftColor = Color.parseColor(leftColor);
        }
        if (rightColor != null) {
            this.rightColor = Color.parseColor(rightColor);
        }
    }

    /**
     * 绘制中心圆
     */
    private void drawCenterCircle(Canvas canvas) {
        paint.setColor(leftColor);
        paint.setPathEffect(null);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);
        // The radius of 10 matches the 10-pixel gap that drawSideLines leaves on each side of
        // centerX.
        canvas.drawCircle(centerX, centerY, 10, paint);
    }

    /**
     * 绘制两边的折线
     */
    private void drawSideLines(Canvas canvas) {
        paint.setColor(rightColor);
        paint.setStrokeWidth(8f);

        if (drawLeftLine) {
            //绘制左侧的折线
            float lastCenterY = (currentValue + lastValue) / 2f;
            float lastY = scale * (maxValue - lastCenterY) + padding;
            //经过 (0, lastY) 与圆心的直线的斜率和截距
            float k = (lastY - centerY) * 1.0f / (0 - centerX);
            // This reduces to lastY, the y-intercept at x = 0. The segment runs from x = -10 to 10
            // pixels left of the centre, stopping at the circle's edge.
            float c = (0 - centerX * lastY) * 1.0f / (0 - centerX);
            //x = -10 让线从控件左边界外开始
            canvas.drawLine(-10, k * -10 + c, centerX - 10, centerY, paint);
        }

        if (drawRightLine) {
            //绘制右侧的折线
            float nextCenterY = (currentValue + nextValue) / 2f;
            float nextY = scale * (maxValue - nextCenterY) + padding;
            //经过圆心与 (width, nextY) 的直线的斜率和截距
            float k = (nextY - centerY) * 1.0f / (width - centerX);
            // This is the intercept of the line through (centerX, centerY) and (width, nextY), so
            // evaluating it at x = width gives nextY exactly.
            float c = (centerX * nextY - width * centerY) * 1.0f / (centerX - width);
            //向右多延伸一点 避免右侧的线出现空余
            canvas.drawLine(centerX + 10, centerY, width + 10, k * (width + 10) + c, paint);
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private void computeDimensions() {
        paint.setTextSize(1f);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        padding = (int)(Math.abs(fontMetrics.ascent) + fontMetrics.descent);

        height = getMeasuredHeight();
        width = getMeasuredWidth();
        centerX = width / 2;
        // Equal maxValue and minValue make this integer division throw ArithmeticException.
        scale = (height - padding * 2) / (maxValue - minValue);
    }

    @Override
    public void draw(Canvas canvas) {
        // The lines are drawn before the circle so the circle's outline sits on top of them.
        super.draw(canvas);
        // Higher values give smaller y. With scale 3, padding 1 and maxValue 30, a value of 20
        // lands at 31.
        centerY = (int)(scale * (maxValue - currentValue) + padding);
        drawSideLines(canvas);
        drawCenterCircle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeDimensions();
    }

    /**
     * This is the only setter that invalidates, so it should be called after the neighbour values
     * and line flags it depends on.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    /**
     * Min and max only affect the scale at the next measure pass, so setting them after layout
     * leaves the old scale in place.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }
}
