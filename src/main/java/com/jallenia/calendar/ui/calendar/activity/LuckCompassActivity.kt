/*
 * Shows a compass screen that places five tags around a dial at the directions LunarData gives for
 * today, and turns the dial as the device's heading changes. initDataObserver fills directionNames
 * and tagViews, positions the tags, registers this activity with the sensor manager and starts
 * collecting azimuthFlow. onSensorChanged turns the latest accelerometer and magnetic readings
 * into a heading and emits it; the collector debounces those headings and animates the dial,
 * starting from the stored azimuth. The click handlers and the first display share the index 1 to
 * 5 that keys directionNames.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.ArrayMap
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLuckyCompassBinding
import com.jallenia.calendar.ui.calendar.viewmodel.OldAlmanacViewModel
import com.jallenia.calendar.ui.my.activity.ContactServiceActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.LunarData
import unnamed.setDebouncedClickListener
import unnamed.DisplayMetricsHelper
import java.util.Date
import kotlin.math.abs

class LuckCompassActivity : AdBaseActivity<OldAlmanacViewModel, ActivityLuckyCompassBinding>(), SensorEventListener {
    companion object

    private lateinit var sensorManager: SensorManager
    /**
     * Angle in degrees the dial was last animated to. onSensorChanged compares new headings
     * against it, and the flow collector starts each animation from it.
     */
    private var azimuth = 0f

    /**
     * Direction name to the tag views in that direction, in the order added, so tags that share a
     * direction get sub-indexes 0, 1, 2 and so on.
     */
    private val tagViews = ArrayMap<String, MutableList<TextView>>()
    /**
     * Index 1 to 5 to direction name; showDirectionText reads it, so it must be filled before that
     * is called.
     */
    private val directionNames = ArrayMap<Int, String>()
    /**
     * Eight names whose list index times 45 gives each name's angle on the dial.
     */
    private val directions =
        listOf("正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北")

    /**
     * Latest readings of each sensor type, kept between events because each event carries only one
     * type and getRotationMatrix needs both.
     */
    private var accelValues = FloatArray(3)
    private var magnetValues = FloatArray(3)

    private val azimuthFlow = MutableSharedFlow<Float>()

    override fun getStatusBarView(): View {
        return mDataBinding.vStatusBar
    }
    override fun isStatusBarDarkFont() = false
    override fun getLayoutId() = R.layout.activity_lucky_compass

    // 按方位把标签环形排布在罗盘周围，同一方位的标签依次错开 9 度
    private fun positionTags() {
        // Each view is placed with its own ConstraintSet cloned from the layout's current state,
        // so earlier placements that were already applied carry over. Example: a direction at
        // index 2 holding two tags puts them at 90 and 99 degrees, on a 156 dp circle around
        // compassCenter.
        tagViews.forEach { (tag, views) ->
            val index = directions.indexOf(tag)
            views?.forEachIndexed { subIndex, view ->
                val constraintSet = ConstraintSet().apply {
                    clone(mDataBinding.clCompass)
                    var angle = index * 45f + subIndex * 9f
                    if (angle >= 360) {
                        angle -= 360 // 修正角度超过360度的情况
                    }
                    constrainCircle(view.id, R.id.compassCenter, DisplayMetricsHelper.dp2px(156), angle)
                }
                constraintSet.applyTo(mDataBinding.clCompass)
            }
        }
    }

    private fun selectTag(view: View) {
        // Clears all five tags first, so only the passed view ends up selected.
        mDataBinding.tvCaiShenTag.isSelected = false
        mDataBinding.tvFuShenTag.isSelected = false
        mDataBinding.tvXiShenTag.isSelected = false
        mDataBinding.tvYangGuiTag.isSelected = false
        mDataBinding.tvYinGuiTag.isSelected = false
        view.isSelected = true
    }

    private fun showDirectionText(index: Int) {
        // Indexes outside 1 to 5 get no name prefix.
        val godName = when (index) {
            1 -> "财神"
            2 -> "福神"
            3 -> "喜神"
            4 -> "阳贵"
            5 -> "阴贵"
            else -> ""
        }
        // getValue throws if the index has no entry in directionNames.
        mDataBinding.tvCurrentDirection.text = godName.plus("方位：").plus(directionNames.getValue(index))
    }

    private fun addTagView(tag: String, view: TextView) {
        // Appends to the existing list for a direction, so tags whose directions match are
        // grouped.
        val subViews = tagViews.getOrDefault(tag, mutableListOf())
        subViews.add(view)
        tagViews[tag] = subViews
    }

    override fun initDataObserver() {
        // Every direction name comes from today's date, read once when this runs.
        val lunar = LunarData.getSXDZ(Date())
        val caiShenDir = lunar.getCaiShenPosition()
        directionNames[1] = caiShenDir
        mDataBinding.tvCaiShenDirection.text = "方位  $caiShenDir"
        addTagView(caiShenDir, mDataBinding.tvCaiShenTag)

        val fuShenDir = lunar.getFuShenPosition()
        directionNames[2] = fuShenDir
        mDataBinding.tvFuShenDirection.text = "方位  $fuShenDir"
        addTagView(fuShenDir, mDataBinding.tvFuShenTag)

        val xiShenDir = lunar.getXiShenPosition()
        directionNames[3] = xiShenDir
        mDataBinding.tvXiShenDirection.text = "方位  $xiShenDir"
        addTagView(xiShenDir, mDataBinding.tvXiShenTag)

        val yangGuiDir = lunar.getYangGuiPosition()
        directionNames[4] = yangGuiDir
        mDataBinding.tvYangGuiDirection.text = "方位  $yangGuiDir"
        addTagView(yangGuiDir, mDataBinding.tvYangGuiTag)

        val yinGuiDir = lunar.getYinGuiPosition()
        directionNames[5] = yinGuiDir
        mDataBinding.tvYinGuiDirection.text = "方位  $yinGuiDir"
        addTagView(yinGuiDir, mDataBinding.tvYinGuiTag)

        // Shows index 1 only after all five entries exist, since showDirectionText needs the map
        // filled.
        showDirectionText(1)
        selectTag(mDataBinding.tvCaiShenTag)
        // Runs after all five addTagView calls, so each direction's list is complete before
        // sub-index offsets are worked out.
        positionTags()

        // 注册传感器
        val accelerometer =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) // 磁场传感器）
        val magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) //加速度传感器
        // Both sensors report to this same listener, and onSensorChanged tells them apart by
        // event.sensor.type.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME)


        lifecycleScope.launch {
            // debounce keeps only the last heading once 100 ms pass with no new one, so quick
            // turns lead to one animation rather than many.
            azimuthFlow
                .buffer(10)
                .debounce(100L)
                .onEach {
                    // The animation starts from the last angle shown, and fillAfter keeps the dial
                    // at the end angle, so the next animation picks up from the same place without
                    // a jump. It turns the short way (at most 180 degrees), to an angle equal to it
                    // modulo 360.
                    var delta = (it - azimuth) % 360f
                    // Example: azimuth 170 and new heading -170 give (-340) % 360 = -340, which
                    // becomes 20, so the dial turns from 170 to 190 instead of 340 degrees
                    // backward. azimuth then becomes -170, which is the same position as 190.
                    if (delta > 180f) delta -= 360f else if (delta < -180f) delta += 360f
                    val animation = RotateAnimation(
                         azimuth,
                        azimuth + delta,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.fillAfter = true
                    mDataBinding.clCompass.startAnimation(animation)
                    azimuth = it
                }
                .collect()
        }

    }


    override fun initVar() {
        super.initVar()
        // 初始化传感器管理器
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    override fun initView() {
        mDataBinding.ivBack.setDebouncedClickListener {
            finish()
        }
        mDataBinding.ivDescIcon.setDebouncedClickListener {
            startActivity(Intent(this, ContactServiceActivity::class.java))
        }

        mDataBinding.llCaiShen.setDebouncedClickListener {
            selectTag(mDataBinding.tvCaiShenTag)
            showDirectionText(1)
        }

        mDataBinding.llFuShen.setDebouncedClickListener {
            selectTag(mDataBinding.tvFuShenTag)
            showDirectionText(2)
        }
        mDataBinding.llXiShen.setDebouncedClickListener {
            selectTag(mDataBinding.tvXiShenTag)
            showDirectionText(3)
        }

        mDataBinding.llYangGui.setDebouncedClickListener {
            selectTag(mDataBinding.tvYangGuiTag)
            showDirectionText(4)
        }

        mDataBinding.llYinGui.setDebouncedClickListener {
            selectTag(mDataBinding.tvYinGuiTag)
            showDirectionText(5)
        }

    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Only logs whether the accuracy reached HIGH; readings keep being used either way.
        if (accuracy >= SensorManager.SENSOR_STATUS_ACCURACY_HIGH){
            LogUtil.d("==test==","不需要校验")
        }else{
            LogUtil.d("==test==","需要校验")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册传感器
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Copied, so the stored readings stay as they were when this event arrived.
            accelValues = event.values.clone()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetValues = event.values.clone()
        }

        val R = FloatArray(9)
        val orientation = FloatArray(3)
        // Returns false when the readings can't yield a rotation matrix; the event is then
        // ignored.
        if (SensorManager.getRotationMatrix(R, null, accelValues, magnetValues)) {
            SensorManager.getOrientation(R, orientation)
            // orientation[0] is the heading in radians from -π to π. It is negated so the dial
            // turns against the device's rotation.
            val cur =  - Math.toDegrees(orientation[0].toDouble()).toFloat()
            // toInt truncates, so a change must reach 2 degrees: a 1.9-degree difference gives 1
            // and is dropped.
            if (abs(cur - azimuth).toInt() > 1) {
                // emit is a suspend call, so it runs in a coroutine rather than in the sensor
                // callback itself.
                lifecycleScope.launch {
                    azimuthFlow.emit(cur)
                }
            }
        }

    }
}
