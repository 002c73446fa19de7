/*
 * Draws a row of rounded dots for a pager, with one dot stretched into a wider active bar that
 * moves as pages change. The constructor reads sizes, colours and flags from XML into fields and
 * builds the fill paint. setupWithViewPager then reads the page count, sizes the layout params to
 * fit all dots, and registers a listener. That listener writes currentPosition and positionOffset
 * and invalidates, and onDraw places every dot from those two fields. count stays 0 until setup
 * runs, and onDraw draws nothing while it is 0.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jallenia.calendar.R;

public final class CuteIndicator extends LinearLayout {

    public CuteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);

    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * onDraw reads the paint through getPaint, so a paint passed to setPaint replaces the one
     * built from the XML attributes.
     */
    public Paint paint;
    private int count;
    //选中位置
    private int currentPosition;
    private RectF rect;

    //item颜色
    private long selectedColor;
    private long shadowColor;

    //positionOffset范围
    private float positionOffset;
    //指示器长度
    private float activeWidth;
    private float dotSize;
    //指示器之间距离
    private float dotSpacing;
    //阴影半径
    private float shadowRadius;
    //是否跟随viewpage滚动
    private boolean followScroll;

    private boolean shadowEnabled;

    public float dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        float px = dp * scale;
        return px;
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        rect = new RectF();
        // Colours are held as longs and narrowed with (int) casts wherever they are used, which
        // keeps all 32 ARGB bits.
        selectedColor = 0xFFFFFFFFL;
        shadowColor = 0x88000000L;
        followScroll = true;

        activeWidth = dpToPx( 20);
        dotSize = dpToPx( 10);
        dotSpacing = dpToPx( 5);
        shadowRadius = dpToPx( 2);

        // A LinearLayout skips onDraw by default, so without this call no dots would ever be
        // painted.
        setWillNotDraw(false);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CuteIndicator, defStyleAttr, 0);
        selectedColor = array.getColor(R.styleable.CuteIndicator_selectedColor, (int) selectedColor);
        shadowColor = array.getColor(R.styleable.CuteIndicator_shadowColor, (int) shadowColor);

        activeWidth = array.getDimension(R.styleable.CuteIndicator_activeWidth, activeWidth);
        dotSize = array.getDimension(R.styleable.CuteIndicator_dotSize, dotSize);
        dotSpacing = array.getDimension(R.styleable.CuteIndicator_dotSpacing, dotSpacing);
        shadowRadius = array.getDimension(R.styleable.CuteIndicator_shadowRadius, shadowRadius);
        followScroll = array.getBoolean(R.styleable.CuteIndicator_followScroll, followScroll);
        shadowEnabled = array.getBoolean(R.styleable.CuteIndicator_shadowEnabled, true);
        array.recycle();

        // Shadow layers on drawn shapes need software rendering when hardware acceleration is on,
        // on many API levels, so a software layer is used only when shadows are enabled.
        if (shadowEnabled) setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //初始化paint
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //设置item颜色值
        paint.setColor((int) selectedColor);

        //填充类型
        paint.setStyle(Paint.Style.FILL);

        if (shadowEnabled)
            paint.setShadowLayer(shadowRadius, shadowRadius / 2, shadowRadius / 2, (int) shadowColor);
        //paint 属性初始化成功
        setPaint(paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode() || count == 0) return;
        for (int i = 0; i < count; i++) {
            float left, right;
            // Worked example with dotSize 10, dotSpacing 5, activeWidth 20, currentPosition 1 and
            // offset 0: dot 0 spans 0 to 10, dot 1 spans 15 to 35, dot 2 spans 40 to 50 and dot 3
            // spans 55 to 65. At offset 0.5, dot 1 ends at 30 and dot 2 starts at 35. At offset 1,
            // dot 1 is back to width 10 and dot 2 is 20 wide.
            if (i < currentPosition) {
                left = i * (dotSize + dotSpacing);
                right = left + dotSize;
            } else if (i == currentPosition) {
                left = i * (dotSize + dotSpacing);
                right = left + dotSize + (activeWidth - dotSize) * (1 - positionOffset);
            } else if (i == currentPosition + 1) {
                left = (i - 1) * (dotSize + dotSpacing) + dotSize + (activeWidth - dotSize) * (1 - positionOffset) + dotSpacing;
                right = i * (dotSize + dotSpacing) + activeWidth;
            } else {
                right = activeWidth + (i - 1) * (dotSize + dotSpacing) + (dotSize + dotSpacing);
                left = activeWidth + (i - 1) * (dotSize + dotSpacing) + dotSpacing;
            }

            float top = 0.0f, bottoom = dotSize;
            rect.left = left;
            rect.top = top;
            rect.right = right;
            rect.bottom = bottoom;
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, getPaint());
        }
    }

    /**
     * 和视图分页器绑定，适配器不可为空，否则报错
     */
    public void setupWithViewPager(MyViewPager viewPager) {
        if (viewPager.getAdapter() ==null){
            throw new IllegalArgumentException("viewPager adapter not be null");
        }
        count = viewPager.getAdapter().getCount();

        if (shadowEnabled) {
            // The width is one active bar plus a dot and a gap for each remaining page, so 4 pages
            // give 20 + 15 × 3 = 65 in the example units. shadowRadius is added to width and
            // height so the shadow's offset is not clipped. getLayoutParams must already be
            // non-null, so the view needs params (for example from XML inflation) before this
            // call.
            getLayoutParams().width = (int) (activeWidth + (dotSize + dotSpacing) *( count -  1 ) + shadowRadius);
            getLayoutParams().height = (int) (dotSize + shadowRadius);
        } else {
            getLayoutParams().width = (int) (activeWidth + (dotSize + dotSpacing) * (count - 1));
            getLayoutParams().height = (int) dotSize;
        }
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Exactly one of the two callbacks updates the view, chosen by followScroll, so the bar either
     * slides continuously or jumps on selection.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener implements MyViewPager2.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (followScroll) {
                CuteIndicator.this.currentPosition = position;
                CuteIndicator.this.positionOffset = positionOffset;
                CuteIndicator.this.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Only the position changes here, so positionOffset keeps its last value, which is 0
            // unless scrolling was followed earlier; at 0 the selected dot is drawn at full active
            // width.
            if (!followScroll) {
                CuteIndicator.this.currentPosition = position;
                CuteIndicator.this.invalidate();
            }
        }
    }
}
