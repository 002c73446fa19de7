/*
 * Draws a horizontally scrollable smooth line chart with Y scale labels on the left, one dot or
 * rain icon per column along the bottom, and a tooltip over a tapped point. onLayout derives the
 * plot area (chartLeft, chartBottom) and the starting scroll offset from the label lists, and
 * setData supplies the parallel lists. onDraw paints the background, then drawChart's labels and
 * markers, then drawOverlay's grid, curve and selection on a separate layer. drawCurve rebuilds
 * dataPoints every frame, and touch handling reads those points to pick selectedData or shifts
 * offsetX, which every drawing method uses as the first column's x.
 */
package com.jallenia.calendar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.jallenia.base.data.bean.ChartDataBean;
import com.jallenia.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {
    /**
     * Field initializers (defaults, bitmaps) have already run here; readAttributes must come
     * before initPaints because the paints copy lineWidth, colors and textSize once, and nothing
     * shown updates them afterwards.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs,defStyleAttr);
        initPaints();
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    private void readAttributes(Context context, AttributeSet attrs, int style) {
        // Only attributes actually set in XML or the style appear in the index list, so unset ones
        // keep the field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartView, style, 0);
        int counts = typedArray.getIndexCount();
        for (int i = 0; i < counts; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.ChartView_lineColor) {
                lineColor = typedArray.getColor(attr, lineColor);
            } else if (attr == R.styleable.ChartView_lineWidth) {
                // The fallback passes the current pixel value through unchanged, since the unit is
                // already pixels; the resolved dimension is truncated to int.
                lineWidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        lineWidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.ChartView_textColor) {
                textColor = typedArray.getColor(attr, textColor);
            } else if (attr == R.styleable.ChartView_textSize) {
                textSize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        textSize, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.ChartView_gridColor) {
                gridColor = typedArray.getColor(attr, gridColor);
            } else if (attr == R.styleable.ChartView_columnWidth) {
                columnWidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        columnWidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.ChartView_backgroundColor) {
                backgroundColor = typedArray.getColor(attr, backgroundColor);
            } else if (attr == R.styleable.ChartView_scrollable) {
                scrollable = typedArray.getBoolean(attr, scrollable);
            }
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        typedArray.recycle();
    }

    //字符串宽度计算
    public static double measureTextWidth(String text) {
        double width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.substring(i, i + 1).matches("[\u4E00-\u9FA5]")) {
                width++;
            } else {
                width += 0.5;
            }
        }
        return Math.ceil(width);
    }

    private void drawChart(Canvas canvas) {
        float textMargin = dpToPx(4);

        // Snapshot of the scroll offset (the first column's x) that drawTooltip, called later in
        // the same onDraw, uses as the leftmost allowed tooltip edge.
        lastScrollStartX = offsetX;
        linePaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(chartLeft - lineWidth / 2 - dpToPx(5), dpToPx(12));
        path.lineTo(chartLeft - lineWidth / 2, lineWidth / 2);
        path.lineTo(chartLeft - lineWidth / 2 + dpToPx(5), dpToPx(12));
        //Y值
        int perY = (int) ((chartBottom * 0.7f) / (yValues.size() - 1));
        // Labels are spaced perY apart upward from chartBottom, so the last one sits 70% of
        // chartBottom above the baseline, the same height drawCurve gives a value equal to that
        // label; e.g. chartBottom 300 and four labels give perY 70 and baselines near 300, 230,
        // 160, 90.
        for (int i = 0; i < yValues.size(); i++) {
            textPaint.setColor(textColor);
            String value = yValues.get(i) + "°";
            // A label of exactly "雨" is drawn without the degree sign.
            if ("雨".equals(yValues.get(i))) {
                value = yValues.get(i);
            }
            Rect bounds = measureText(value, textPaint);
            // Right-aligned to end 2dp plus one line width left of chartLeft, and shifted down by
            // half the text height so the label centers on its tick.
            canvas.drawText(value, 0, value.length(), chartLeft - lineWidth - dpToPx(2) - bounds.width(), chartBottom - perY * i + bounds.height() / 2, textPaint);
        }

        //X轴末端的箭头路径(未绘制)
        linePaint.setStyle(Paint.Style.STROKE);
        Path path1 = new Path();
        // Arrow tip goes 10% of the plot width past the last column, but is pushed to the right
        // view edge when that would still fall inside the view; e.g. view 1000, chartLeft 60,
        // offsetX 100, columnWidth 50 and 10 columns give 550 + 94 < 1000, so the tip sits at
        // 1000.
        float axisEndX = offsetX + columnWidth * (xValues.size() - 1);
        float plotWidth = viewWidth - chartLeft;
        float arrowExtension = plotWidth * 0.1f;
        if (axisEndX+arrowExtension<viewWidth){
            axisEndX = viewWidth;
        }else {
            axisEndX+=arrowExtension;
        }
        path1.moveTo(axisEndX - dpToPx(4 * 3), chartBottom + lineWidth / 2 - dpToPx(5));
        path1.lineTo(axisEndX - lineWidth / 2, chartBottom + lineWidth / 2);
        path1.lineTo(axisEndX - dpToPx(4 * 3), chartBottom + lineWidth / 2 + dpToPx(5));
        //绘制X轴上的圆点或雨滴图标
        for (int i = 0; i < xValues.size(); i++) {
            float startPoitX = offsetX + columnWidth * i;
            // Columns scrolled left of chartLeft would overlap the Y labels, so they are skipped.
            if (startPoitX<chartLeft){
                continue;
            }
            // After the loop currentPointX is the last column's x, or keeps its previous value if
            // every column is left of chartLeft; drawTooltip uses it as the rightmost tooltip
            // edge.
            currentPointX = startPoitX;
            textPaint.setColor(textColor);
            Rect rect = measureText(xValues.get(i), textPaint);
            float radius = dpToPx(4);// 圆点的半径
            // The rain icon is 10dp wide, so starting 5dp left centers it on the column; its top
            // is at the axis line.
            if (xValues.get(i).contains("雨")) {
                // 相对于圆点的位置
                canvas.drawBitmap(rainIcon, currentPointX-dpToPx(5), chartBottom, textPaint);
            } else {
                // This style stays on textPaint, so text drawn with it later, including the next
                // frame's Y labels, is filled and stroked.
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(currentPointX, chartBottom + dpToPx(5), radius, textPaint);
            }
        }
    }

    private void drawOverlay(Canvas canvas) {
        // With no columns there is nothing to plot, and the curve and selection are skipped.
        if (xValues.size() <= 0) {
            return;
        }
        //绘制遮罩层
        int saved = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        //绘制网格竖线和曲线
        drawGrid(canvas);
        // drawCurve runs before the selection block because it rebuilds dataPoints and re-points
        // selectedData at the new object for the same index.
        drawCurve(canvas);
        if (selectedData != null) {
            float point = dpToPx(4);// 圆点的半径
            float textMargin = dpToPx(7);// 提示框距选中点的距离

            //1.画选中的线段
            linePaint.setColor(0xFF7DAAEB);
            // The selection line overwrites linePaint's color; drawGrid sets lineColor again on
            // the next frame before drawing.
            canvas.drawLine(selectedData.x, 0, selectedData.x, chartBottom, linePaint);

            //2.画最上面的view背景框和里面的文字
            drawTooltip(canvas, selectedData.x, selectedData.y - textMargin, selectedData.text);

            //3.画圆点
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(0xFF7DAAEB);
            // Drawn after the tooltip so the dot stays on top.
            canvas.drawCircle(selectedData.x, selectedData.y, point, pointPaint);
        }
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(backgroundColor);
        // CLEAR mode zeroes the layer pixels in [0, chartLeft] regardless of the paint color,
        // hiding curve parts scrolled behind the Y labels.
        pointPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(new RectF(0, 0, chartLeft, viewHeight), pointPaint);
        // Resetting the mode is required because pointPaint is reused for the curve and dots on
        // later frames.
        pointPaint.setXfermode(null);
        // Composites the layer onto the canvas above the labels and markers.
        canvas.restoreToCount(saved);
    }

    /**
     * Paints take width, color and size from the fields at this moment; pointPaint and
     * tooltipPaint use a fixed 5px stroke.
     */
    private void initPaints() {
        // 用于绘制刻度之间的线段
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(lineColor);
        // 用于绘制刻度文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.STROKE);
        // 用于绘制曲线(画线段)
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeWidth(5);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setColor(gridColor);
        pointPaint.setStyle(Paint.Style.STROKE);

        // 用于绘制提示框(长条形)
        tooltipPaint = new Paint();
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setStrokeWidth(5);
        tooltipPaint.setStrokeCap(Paint.Cap.ROUND);
        tooltipPaint.setColor(gridColor);
        tooltipPaint.setStyle(Paint.Style.STROKE);


    }

    private void drawCurve(Canvas canvas) {
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(gridColor);
        // dataPoints is rebuilt from scratch each frame, so the selection is remembered by index
        // and re-bound after the rebuild; it therefore stays on the same column while scrolling.
        int selectedPos = selectedData != null ? dataPoints.indexOf(selectedData) : -1;
        dataPoints.clear();
        //Y轴元素最大值
        int yAxisMaxZeroValue = 1;
        // The last Y label is the value plotted at the top label height; it must be an integer
        // string, or empty or "null" to fall back to 1.
        String maxYValue = yValues.get(yValues.size() - 1);
        if (!TextUtils.isEmpty(maxYValue) && !"null".equals(maxYValue)) {
            yAxisMaxZeroValue = Integer.parseInt(yValues.get(yValues.size() - 1));
        }

        for (int i = 0; i < xValues.size(); i++) {
            // 计算X坐标
            float x = offsetX + columnWidth * i;//X值
            int column = chartBottom;//总高度
            // Maps value 0 to chartBottom and the maximum to 70% of chartBottom higher:
            // chartBottom 300, maximum 30, value 15 gives 300 - 210*15/30 = 195. values and labels
            // need at least as many entries as xValues.
            float y = column - (column * 0.7f) * values.get(i) / yAxisMaxZeroValue;
            ChartDataBean chartData = new ChartDataBean();//一个点的信息
            chartData.x = x;
            chartData.y = y;
            chartData.text = labels.get(i);
            dataPoints.add(chartData);
        }

        if (selectedData != null) {
            // If the list got shorter than the remembered index, the selection is dropped.
            selectedData = selectedPos >= 0 && selectedPos < dataPoints.size() ? dataPoints.get(selectedPos) : null;
        }

        if (dataPoints != null && dataPoints.size() != 0) {
            Path path = new Path();
            for (int i = 0; i < dataPoints.size(); i++) {
                if (i == 0) {
                    path.moveTo(dataPoints.get(i).x, dataPoints.get(i).y);
                }
                if (i != dataPoints.size() - 1) {
                    // Both control points sit at the horizontal midpoint, each at its endpoint's
                    // y, so the curve leaves and enters every point horizontally and stays between
                    // the two points' y values.
                    path.cubicTo((dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2,
                            dataPoints.get(i).y,
                            (dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2,
                            dataPoints.get(i + 1).y,
                            dataPoints.get(i + 1).x,
                            dataPoints.get(i + 1).y);
                }
            }
            canvas.drawPath(path, pointPaint);
        }
    }

    private void trackVelocity(MotionEvent event) {
        // Velocity samples are collected only for a scrollable chart; the tracker is obtained on
        // the first event.
        if (!scrollable) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: density 2.75 turns 5dp into 13.75 + 0.5 = 14.25, truncated
        // to 14, and -5dp into -14.
        return (int) (dp * scale + 0.5f * (dp >= 0 ? 1 : -1));
    }


    private float getVelocity() {
        if (velocityTracker != null) {
            // Units of 1000 give pixels per second; without a tracker the velocity is 0.
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    private int spToPx(int sp) {
        // scaledDensity includes the user's font scale, so text sizes follow the system font
        // setting; rounding matches dpToPx.
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f * (sp >= 0 ? 1 : -1));
    }

    private void drawGrid(Canvas canvas) {
        for (int i = 0; i < xValues.size(); i++) {
            //竖线的起始坐标
            float startX = offsetX + columnWidth * i;
            // 画坐标内的竖线
            linePaint.setColor(lineColor);
            // Color is reset every column because drawOverlay leaves linePaint set to the
            // selection color.
            canvas.drawLine(startX, 0, startX, chartBottom, linePaint);

            // pointPaint ends in stroke style with gridColor, the state drawCurve draws with.
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(Color.WHITE);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setColor(gridColor);
        }
    }

    private ChartDataBean findPointAt(float touchX) {
        ChartDataBean closestPoint = null;
        for (ChartDataBean point : dataPoints) {
            float i = Math.abs(touchX - point.getX());
            // Hit radius is half the full view width divided by the point count, e.g. 50px for
            // 1000px and 10 points; the first point in list order within it wins, not necessarily
            // the nearest, and an empty list returns null.
            if (i < measuredWidth / dataPoints.size() / 2) {
                closestPoint = point;
                break;
            }
        }
        return closestPoint;
    }

    private Rect measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        // Gives the tight glyph bounds, so heights vary with the characters drawn, not the font
        // line height.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Copy of offsetX taken at the start of drawChart each frame.
     */
    private float lastScrollStartX;

    private void drawTooltip(Canvas canvas, float x, float y, String text) {
        String tooltipContent = String.valueOf(text);
        Rect textBounds = measureText(tooltipContent, tooltipPaint);
        // Box width is 13dp per width unit from measureTextWidth plus 10dp padding on the left;
        // the box spans from 26dp to 4dp above y.
        int contentLength = (int) measureTextWidth(tooltipContent);
        int width = (int) (contentLength * dpToPx(13));
        int height = dpToPx(12);
        int marginTop = dpToPx(4);
        int xOffset = width / 2;//居中偏移
        int yOffset = 0;
        RectF tooltipRect = new RectF();
        // Three placements: centered on x when the padded box fits between lastScrollStartX (first
        // column) and currentPointX (last column), right edge pinned to currentPointX when it
        // would pass it, left edge pinned to lastScrollStartX when it would start before it. E.g.
        // density 1, text "12kg" (2 units, width 26) at x 200 with room on both sides gives left
        // 177, right 213.
        if (lastScrollStartX < x - xOffset-dpToPx(10)) {
            if (currentPointX > x + xOffset+dpToPx(10)) {
                tooltipRect.left = x - xOffset-dpToPx(10)+yOffset;
                tooltipRect.top = y - marginTop - height-dpToPx(10);
            } else {
                tooltipRect.left = currentPointX - width-dpToPx(10) - yOffset;
                tooltipRect.top = y - marginTop - height-dpToPx(10);
            }
        } else {
            tooltipRect.left = lastScrollStartX;
            tooltipRect.top = y - marginTop - height-dpToPx(10);
        }
        // Same conditions as above, chosen again for the right and bottom edges; both blocks must
        // stay in step.
        if (lastScrollStartX < x-xOffset-dpToPx(10)) {
            if (currentPointX > x + xOffset+dpToPx(10)) {
                tooltipRect.right = x + xOffset;
                tooltipRect.bottom = y - marginTop;
            } else {
                tooltipRect.right = currentPointX;

                tooltipRect.bottom = y - marginTop;
            }
        } else {
            tooltipRect.right = lastScrollStartX + width + dpToPx(10);
            tooltipRect.bottom = y - marginTop;

        }

        // 绘制背景
        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(0xFF7DAAEB);
        canvas.drawRoundRect(tooltipRect, dpToPx(10), dpToPx(10), tooltipPaint);
        // 绘制文本
        tooltipPaint.setTextAlign(Paint.Align.LEFT);
        tooltipPaint.setColor(Color.WHITE);
        // Text size is set on every call from dp, not sp, so it ignores the font scale.
        tooltipPaint.setTextSize(dpToPx(13));
        // In all three cases the text starts 10dp inside the box's left edge; the baseline is 5dp
        // plus dpToPx(10)/2 above y, since the height terms cancel.
        if (lastScrollStartX < x-xOffset-dpToPx(10)) {
            if (currentPointX > x + xOffset+dpToPx(10)) {
                canvas.drawText(tooltipContent, x - xOffset, y - dpToPx(5) - (dpToPx(10) + height - height) / 2, tooltipPaint);
            } else {
                canvas.drawText(tooltipContent, currentPointX - width, y - dpToPx(5) - (dpToPx(10) + height - height) / 2, tooltipPaint);
            }
        } else {
            canvas.drawText(tooltipContent, lastScrollStartX + dpToPx(10), y - dpToPx(5) - (dpToPx(10) + height - height) / 2, tooltipPaint);
        }
    }

    /**
     * Decoded and scaled to a 10dp square when the view is constructed, before the constructor
     * body runs; drawChart draws rainIcon for labels containing "雨".
     */
    Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drawable_rain);
    Bitmap rainIcon = scaleBitmap(sourceBitmap, dpToPx(10), dpToPx(10));

    public Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        Matrix matrix = new Matrix();
        // Factors are independent per axis, so a 40x20 source scaled to 30x30 gets 0.75 and 1.5;
        // filtering smooths the result.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
    }

    //坐标点所有数据
    private final List<ChartDataBean> dataPoints = new ArrayList<>();
    // 定义底部文本坐标轴的高度
    private int chartBottom;

    /**
     * X where the plot starts; the strip left of it holds Y labels and is cleared by drawOverlay.
     * chartBottom above is the axis baseline y; both are set in onLayout.
     */
    private int chartLeft;
    //连线的颜色,默认灰色
    private int lineColor = 0xFFE2E2E2;
    //连线的宽度
    private int lineWidth = dpToPx(1);
    //文字（刻度）的颜色
    private int textColor = 0xFF7E7E7E;
    //刻度文字字体大小
    private int textSize = spToPx(12);
    //网格的颜色,画曲线的颜色
    private int gridColor = 0xFF02BBB7;
    //元素与元素距离间隔
    private int columnWidth = dpToPx(5);
    //背景颜色
    private int backgroundColor = 0XFFFFFFFF;
    // 是否跟踪滑动速度
    private boolean scrollable = false;
    // 绘制折线
    private Paint pointPaint;
    // 绘制刻度之间的线段
    private Paint linePaint;
    // 绘制刻度文字
    private Paint textPaint;
    // 绘制提示框
    private Paint tooltipPaint;


    private int viewWidth;
    private int viewHeight;
    private float downX;
    private float downY;
    private float lastTouchY;
    private float lastTouchX;
    private float measuredWidth;
    private float measuredHeight;
    /**
     * offsetX is the x of the first column; scrolling changes it within [minOffsetX, maxOffsetX],
     * and every drawing method adds columnWidth * index to it.
     */
    private float offsetX, minOffsetX, maxOffsetX;
    /**
     * Either null or one of the objects in dataPoints; drawCurve re-binds it each frame.
     */
    private ChartDataBean selectedData;
    private Rect maxLabelBounds;
    //x轴的数据
    private List<String> xValues = new ArrayList<>();
    //y轴刻度文字
    private List<String> yValues = new ArrayList<>();
    //要绘制的线的集合
    private List<Integer> values = new ArrayList<>();
    //文字
    private List<String> labels = new ArrayList<>();
    private int selectIndex = 1;

    /**
     * When true, touches go straight to default View handling.
     */
    private boolean touchDisabled = false;

    /**
     * Lists are kept by reference, not copied, so later changes by the caller show on the next
     * draw. A redraw is requested only when all four are non-empty. chartLeft, chartBottom and the
     * scroll bounds are not recomputed here; they come from the last onLayout with changed bounds.
     */
    public void setData(List<Integer> values, List<String> xValues, List<String> yValues, List<String> labels) {
        this.values = values;
        this.xValues = xValues;
        this.yValues = yValues;
        this.labels = labels;

        if (values.size() != 0 && xValues.size() != 0 && yValues.size() != 0 && labels.size() != 0) {
            invalidate();
        }


        if (xValues.size() > 0) {
            // Spreads columns over the plot width: a 1000px view, chartLeft 60 and 10 values give
            // 94. Before the first layout viewWidth and chartLeft are 0, the result is 0 and
            // columnWidth is left as is.
            int temp = (viewWidth - chartLeft) / xValues.size();
            if (temp > 0) {
                this.columnWidth = temp;
            }
        }

    }


    private VelocityTracker velocityTracker;

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Getters return the stored lists themselves.
     */
    public List<Integer> getValue() {
        return this.values;
    }

    public List<String> getxValue() {
        return this.xValues;
    }

    public List<String> getyValue() {
        return this.yValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: labels and markers go on the base canvas first, then the overlay layer,
        // whose left strip is cleared, on top.
        canvas.drawColor(backgroundColor);//背景色
        drawChart(canvas);//画Y轴刻度文字和X轴圆点
        drawOverlay(canvas);
    }

    /**
     * X of the last column drawn by drawChart in this frame; the right limit for drawTooltip.
     */
    private float currentPointX;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is rebuilt only when bounds change, from the lists set at that moment.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            //计算Y轴文字所需宽度
            float maxWidth = measureText("000", textPaint).width();
            for (int i = 0; i < yValues.size(); i++) {
                String yAxisLabel = yValues.get(i) + "";
                Rect bounds = measureText(yAxisLabel, textPaint);
                if (bounds.width() > maxWidth) {
                    maxWidth = bounds.width();
                }
            }
            int inset = dpToPx(2);
            int offset = dpToPx(3);
            // Label width plus 2dp on each side plus the axis line width; e.g. 30px labels at
            // density 2 give 30 + 4 + 4 + 2 = 40.
            chartLeft = (int) (maxWidth + inset + inset + lineWidth);
            if (xValues.size() > 0) {
                int temp = (viewWidth - chartLeft) / xValues.size();
                if (temp > 0) {
                    this.columnWidth = temp;
                }
            }

            float maxHeight = measureText("000", textPaint).height();
            maxLabelBounds = measureText("000", textPaint);
            for (int i = 0; i < xValues.size(); i++) {
                String xAxisLabel = xValues.get(i) + "";
                Rect bounds = measureText(xAxisLabel, textPaint);

                if (bounds.height() > maxHeight) {
                    maxHeight = bounds.height();
                }
                if (bounds.width() > maxLabelBounds.width()) {
                    maxLabelBounds = bounds;
                }
            }

            // Space below the axis holds the tallest X label (at least "000" high), a 2dp inset, a
            // 3dp gap and the line width; markers are drawn there.
            chartBottom = (int) (viewHeight - inset - maxHeight - offset - lineWidth);
            // The first column starts one column width into the plot, so with columnWidth = plot /
            // count the last column lands on the right edge: chartLeft 60, columnWidth 94 and 10
            // columns span 154 to 1000.
            offsetX = columnWidth + chartLeft;

            int i = viewWidth - chartLeft;
            float m = i * 0.1f;
            // Leftmost scroll stops the last column 10% of the plot width in from the right edge
            // (1000 - 94 - 846 = 60 with the numbers above); the rightmost scroll is the starting
            // position.
            minOffsetX = viewWidth - m - (columnWidth * (xValues.size() - 1));//最小往左画到这个点
            maxOffsetX = offsetX;//最多往右画到这个点
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //控件的实际宽度
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // Uses viewWidth and chartLeft as last stored by onLayout.
        if (xValues.size() > 0) {
            int temp = (viewWidth - chartLeft) / xValues.size();
            if (temp > 0) {
                this.columnWidth = temp;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled) {
            return super.onTouchEvent(event);
        }
        // Keeps parent scroll containers from intercepting the gesture from the first event.
        getParent().requestDisallowInterceptTouchEvent(true);
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                // Consuming DOWN is needed to receive the MOVE and UP events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scrolls only when the columns overflow the plot; with columnWidth set by layout
                // to plot width divided by count and rounded down (940 / 10 = 94, 94 * 10 = 940),
                // this is false and a drag selects points instead.
                if (columnWidth * xValues.size() > viewWidth - chartLeft) {
                    float diffX = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    // Moves by the drag delta and clamps: offsetX 154, diff -30 and minOffsetX
                    // -200 give 124; a delta that would pass a bound snaps to it.
                    if (offsetX + diffX < minOffsetX) {//最大偏移
                        offsetX = minOffsetX;
                    } else if (offsetX + diffX > maxOffsetX) {
                        offsetX = maxOffsetX;
                    } else {
                        offsetX += diffX;
                    }
                    invalidate();
                    return true;
                } else {
                    float y = event.getY();
                    lastTouchY = y;
                    ChartDataBean point = null;
                    for (ChartDataBean pointBean : dataPoints) {
                        // Same hit radius and first-match rule as findPointAt.
                        if (Math.abs(event.getX() - pointBean.getX()) < measuredWidth / dataPoints.size() / 2) {
                            point = pointBean;
                            break;
                        }
                    }
                    //选中触摸位置附近的点
                    if (point != null) {
                        selectedData = point;
                        invalidate();
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    //使父及控件不拦截
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A tap is an UP or CANCEL within 2px of the DOWN position on both axes; a hit
                // selects the point and returns true, anything else goes to default handling.
                if (Math.abs(downX - event.getX()) <= 2 && Math.abs(downY - event.getY()) <= 2) {
                    ChartDataBean point = findPointAt(event.getX());
                    if (point != null) {
                        selectedData = point;
                        invalidate();
                        break;
                    }
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        invalidate();
    }

    public void setValue(List<Integer> value) {
        // Replaces only the values; columnWidth and layout geometry stay as they were.
        this.values = value;
        invalidate();
    }

    public void setxValue(List<String> xValue) {
        // Unlike the other setters this neither redraws nor recomputes columnWidth; the new labels
        // appear on the next draw requested elsewhere.
        this.xValues = xValue;
    }

    public void setyValue(List<String> yValue) {
        this.yValues = yValue;
        invalidate();
    }
}
