/*
 * Draws a half-circle arc with rise and set time labels under its ends and, during the day, an
 * icon that moves along the arc to show how much of the sunrise-to-sunset span has passed. The
 * constructor reads the styled attributes and decodes the day or night icon. setSunTimes computes
 * the target angle and starts a ValueAnimator whose frames call updateProgress, which moves the
 * icon and invalidates so onDraw repaints. Positions depend on viewWidth, which onMeasure sets, so
 * they only match the layout after a measure pass.
 */
package com.jallenia.calendar.weight

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import com.jallenia.base.util.SizeUtil
import com.jallenia.calendar.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class SunAnimationView : View {
    private var viewWidth = 0
    private var paint: Paint? = null
    private var sunBitmap: Bitmap? = null // 太阳图片

    private var windowManager: WindowManager? = null
    private var mRadius = 0  // 半径
    /**
     * Top offset in raw pixels, not converted from dp; it shifts the arc, the box passed in
     * onLayout and the labels down.
     */
    private var mTopMargin = 20

    private var mBitmapX = 0f // 图片X坐标
    private var mBitmapWidth = 0f  // 图片宽度
    private var mBitmapHeight = 0f // 图片高度
    private var mArcColor = 0 // 圆弧颜色
    private var mArcRect: RectF? = null
    private var mTextColor = 0
    private var isDaytime = false//是否是白天
    private var mSunRiseTime = ""

    private var mSunsetTime = ""

    private var currentTimeText = ""
    private var mIsSunrise = false  // true 为太阳，false 为月亮

    private var mTextSize=0f

    // 带默认参数的构造函数
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // 获取自定义属性
        attrs?.let {
            // When attrs is null, this whole block is skipped: paint and icon stay null, mRadius
            // stays 0 and sizes keep their defaults.
            val ta: TypedArray = context.obtainStyledAttributes(it, R.styleable.SunAnimationView)
            mArcColor = ta.getColor(R.styleable.SunAnimationView_arcColor, Color.BLACK) // 获取弧形颜色
            mTextColor = ta.getColor(R.styleable.SunAnimationView_textColor, Color.BLACK)// 获取文字颜色
            mIsSunrise = ta.getBoolean(R.styleable.SunAnimationView_isSunrise, true) // 获取是否为太阳
            // The radius attribute is read as a plain integer in dp (default 10) and converted to
            // pixels on the next line.
            mRadius = ta.getInteger(R.styleable.SunAnimationView_radius, 10)
            mRadius = SizeUtil.dp2px(mRadius.toFloat())
            // getDimension returns pixels, and the 16f fallback is also used as pixels.
            mTextSize = ta.getDimension(R.styleable.SunAnimationView_textSize, 16f)
            ta.recycle()

            // 初始化画笔
            paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // 根据日/月选择图标
            if (mIsSunrise){
                sunBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_day
                )
            }else{
                sunBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_month
                )
            }

            // The icon size feeds measuring, arc placement, icon centring and the label baseline.
            mBitmapHeight = sunBitmap!!.height.toFloat()
            mBitmapWidth = sunBitmap!!.width.toFloat()

        }

    }

    /**
     * Sums each character's width rounded up, so the total can be larger than the unrounded width;
     * null or empty text gives 0, and with a null paint every width stays 0.
     */
    fun measureTextWidth(paint: Paint?, str: String?): Int {
        var width = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint?.getTextWidths(str, widths)
            for (j in 0 until len) {
                width += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return width//向上取整
    }

    fun setSunTimes(sunrise: Long, sunset: Long, currentTime: Long) {
        // Both ends are excluded, so at exactly sunrise or sunset isDaytime is false and the icon
        // is hidden, while the times are still labelled.
        isDaytime = currentTime in (sunrise + 1)..<sunset
        val sdf = SimpleDateFormat("HH:mm")
        mSunRiseTime = sdf.format(Date(sunrise))
        mSunsetTime = sdf.format(Date(sunset))

        currentTimeText = sdf.format(Date(currentTime))

        // Both spans are multiplied by the same factor, so it cancels and only their quotient
        // matters.
        totalSeconds=(sunset-sunrise)*1000*60.0f
        totalPassedSeconds=(currentTime-sunrise)*1000*60.0f
        // The ratio is rounded to two decimals through text. For example, sunrise 06:00, sunset
        // 18:00 and now 12:00 give 0.50, so mProgress is 90 degrees, the top of the arc. Outside
        // daylight the ratio drops below 0 or rises above 1, but the icon is hidden then.
        progressRatio = formatPercentage(totalSeconds,totalPassedSeconds).toFloat()
        mProgress = 180 * progressRatio
        // 开始动画
        animateProgress(0f, mProgress, 5000)
    }


    /**
     * Each frame overwrites mProgress with the interpolated angle and moves the icon, so over
     * animationTime ms the icon sweeps from the arc's left end to the target angle.
     */
    private fun animateProgress(fromProgress: Float, toProgress: Float, animationTime: Int) {
        val position = ValueAnimator.ofFloat(fromProgress, toProgress)
        position.duration = animationTime.toLong()
        position.setTarget(toProgress)
        position.addUpdateListener { animation ->
            mProgress = animation.animatedValue as Float
            updateProgress()
        }
        position.start()
    }
    private fun formatPercentage( totalSeconds:Float, totalPassedSeconds:Float):String{

        // Equal sunrise and sunset would divide by zero, so the angle falls back to 0.
        if (totalSeconds == 0f) {
            return "0.00"
        }
        // US symbols keep '.' as the decimal separator, so the caller's toFloat parses the result
        // in any locale; e.g. 0.4567 becomes "0.46".
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        return decimalFormat.format(totalPassedSeconds / totalSeconds)

    }
    /**
     * Icon angle in degrees: 0 is the arc's left end, 90 its top and 180 its right end.
     */
    private var mProgress=0f
    private var progressRatio=0f
    private var totalSeconds=0f
    private var totalPassedSeconds=0f
    /**
     * 更新太阳的动画
     */

    private fun updateProgress() {
        // 按角度计算图片在圆弧上的位置
        mBitmapX = (viewWidth / 2).toFloat() - mRadius * Math.cos(mProgress * Math.PI / 180).toFloat() - mBitmapWidth / 2
        // With centre x = viewWidth/2 and radius r, this top edge is r - r·sin θ + height/4, and
        // the x above is centre - r·cos θ - width/2; e.g. θ = 90 gives x = centre - width/2 and y
        // = height/4.
        mBitmapY = mRadius - mRadius * Math.sin(mProgress * Math.PI / 180).toFloat() + mBitmapHeight / 4

        // 重新触发绘制，使太阳动起来
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        // The box is centre ± r wide, but its top is lowered by mTopMargin plus half the icon
        // height while its bottom is 2r + mTopMargin, so it is shorter than it is wide.
        mArcRect = RectF(
            (viewWidth / 2 - mRadius).toFloat(),
            mTopMargin + mBitmapHeight / 2,
            (viewWidth / 2 + mRadius).toFloat(),
            (mRadius * 2 + mTopMargin).toFloat()
        )
        //画弧线
        paint?.style = Paint.Style.STROKE
        paint?.isDither = true
        paint?.color = mArcColor
        // Angles run clockwise from three o'clock, so 185° to 355° is the upper half minus 5° at
        // each end; useCenter false draws only the curve.
        paint?.let { canvas.drawArc(mArcRect!!,185f, 170f, false, it) }
        canvas.save()

        //画太阳
        if (isDaytime) {
            sunBitmap?.let { canvas.drawBitmap(it, mBitmapX, mBitmapY, paint) }
        }

        // 绘制文字
        paint?.color = mTextColor
        paint?.textSize = mTextSize
        paint?.style = Paint.Style.FILL

        // Moon labels are the default, replaced by sun labels when isSunrise is set.
        var riseTxt = "月出:$mSunRiseTime"
        var setTxt = "月落:$mSunsetTime"
        if (mIsSunrise){
            riseTxt = "日出:$mSunRiseTime"
            setTxt = "日落:$mSunsetTime"

        }

        // The rise label starts at the arc's left x; both labels share the baseline r + icon
        // height + mTopMargin.
        paint?.let { canvas.drawText(riseTxt,(viewWidth / 2 - mRadius).toFloat(),mRadius+mBitmapHeight+mTopMargin,it) }
        // Shifted left by its rounded-up width so the label ends at the arc's right x.
        paint?.let { canvas.drawText(setTxt,(viewWidth / 2+ mRadius - measureTextWidth(it,setTxt)).toFloat(),mRadius+mBitmapHeight+mTopMargin,it) }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view width starts as the full display width. It is replaced by the spec size when
        // the width is EXACTLY, and by the forced width otherwise.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            val point = Point()
            windowManager!!.defaultDisplay.getSize(point)
            viewWidth = point.x // 当前视图的宽度
            // 图片初始位置在圆弧左端
            mBitmapX = (viewWidth / 2 - mRadius) - mBitmapWidth / 2
            mBitmapY = (mRadius - mBitmapHeight / 2)
        }

        var specWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        var specWidthSize = MeasureSpec.getSize(widthMeasureSpec)

        var specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var specHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        var newWidthMeasureSpec = widthMeasureSpec
        var newHeightMeasureSpec = heightMeasureSpec

        if (specWidthMode == MeasureSpec.EXACTLY) {
            // 具体的DP值。比如100dp。但是要判断是否超过父控件的大小
            if (mRadius * 2 > specWidthSize) {
                // 超过，需要重新修正
                newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (mRadius * 2 + mBitmapWidth).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            // viewWidth takes the original spec size even when the spec was replaced because 2r
            // did not fit.
            viewWidth = specWidthSize
        } else {
            // In non-EXACTLY modes the parent's size is ignored; e.g. r = 100 px with a 40 px icon
            // gives a fixed width of 240.
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                (mRadius * 2 + mBitmapWidth).toInt(),
                MeasureSpec.EXACTLY
            )
            viewWidth = (mRadius * 2 + mBitmapWidth).toInt()

        }
        // Height is only changed when it is EXACTLY and less than 2r; otherwise the incoming spec
        // is passed through.
        if (specHeightMode == MeasureSpec.EXACTLY) {
            // 具体的DP值。比如100dp。但是要判断是否超过父控件的大小
            if (mRadius * 2 > specHeightSize) {
                // 超过，需要重新修正
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (mRadius * 2 + mBitmapHeight).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    private var mBitmapY = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Passes the arc's box (centre ± r across, mTopMargin to 2r + mTopMargin down) to super
        // instead of the bounds from the parent.
        super.onLayout(changed, viewWidth / 2 - mRadius, mTopMargin, viewWidth / 2 + mRadius, mRadius * 2 + mTopMargin);
    }

}
