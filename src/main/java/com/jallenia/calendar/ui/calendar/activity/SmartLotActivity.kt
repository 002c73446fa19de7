/*
 * Runs a fortune-stick draw screen with four toggleable topic tabs, a sound switch, and a shake
 * button that can be fired by a tap or by shaking the device. The inner ShakeDetector reads
 * accelerometer events and, on a strong enough reading, unregisters itself and performs a click on
 * ivShake, so both paths run the same animation, sound and mViewModel.doShake(). The result comes
 * back through hdxSign, whose observer stops the animation and sound and shows the result layout.
 * Shake listening resumes only through startShakeListening, from the details or cancel buttons,
 * while isForeground drops events that arrive when the page is not in front.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivitySmartLotBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlin.math.abs
import unnamed.DisplayMetricsHelper
import unnamed.SoundUtil

class SmartLotActivity : AdBaseActivity<SmartLotViewModel, ActivitySmartLotBinding>() {

    private val tabAdapter by lazy {
        SmartLotTabAdapter()
    }
    /**
     * Filled in initVar and handed to the adapter in loadData; initView also uses its size as the
     * grid's span count.
     */
    private val tabList = mutableListOf<SmartLotTabModel>()
    // 传感器管理
    private var sensorManager: SensorManager? = null
    /**
     * Created in initVar and registered there, unregistered on each draw, and re-registered by
     * startShakeListening.
     */
    private var shakeDetector: ShakeDetector? = null
    // 是否开启摇签音效
    private var soundEnabled: Boolean = true
    /**
     * Set true only in onResume and false in onPause and onStop; ShakeDetector ignores all events
     * while it is false.
     */
    private var isForeground: Boolean = false

    override fun initVar() {
        super.initVar()
        // 初始化 Tab 列表
        tabList.add(SmartLotTabModel("求事业", true))
        tabList.add(SmartLotTabModel("求姻缘", true))
        tabList.add(SmartLotTabModel("求健康", true))
        tabList.add(SmartLotTabModel("求财富", true))

        // 初始化摇一摇得数据
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener is removed before the click so that continued shaking cannot queue more
        // draws while one is running.
        shakeDetector = ShakeDetector { // 摇晃时的回调
            LogUtil.d("黄大仙灵签", "触发摇一摇")
            // 取消监听
            sensorManager?.unregisterListener(shakeDetector)
            // 处理摇晃事件
            mDataBinding.ivShake.performClick()
        }
        // 注册监听器
        sensorManager?.registerListener(shakeDetector, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)

        //音效开关
        soundEnabled = (MMKVUtil.get("SoundSwitch", true) ?: true) as Boolean
    }

    override fun initView() = mDataBinding.run {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        tvRecord.setOnClickListener {       //求签 记录
            Intent(selfActivity(),SmartLotRecordActivity::class.java).run {
                this.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this)
            }
        }
        rvTab.setNestedScrollingEnabled(false)  //禁止滑动
        // The span count equals the number of tabs, so with four tabs each one gets its own column
        // in a single row.
        rvTab.layoutManager = StaggeredGridLayoutManager(tabList.size, StaggeredGridLayoutManager.VERTICAL)
        rvTab.addItemDecoration(
            VerticalDividerItemDecoration.Builder(self)
                .size(DisplayMetricsHelper.dp2px(8)) // 设置间隔的宽度
                .color(Color.TRANSPARENT) // 设置间隔的颜色
                .build()
        )
        rvTab.adapter = tabAdapter
        // Only the tapped tab flips its select flag and the others keep theirs, so any mix of tabs
        // can be on; all four start selected.
        tabAdapter.setOnItemClickListener { _, _, position ->
            val tempList = ArrayList<SmartLotTabModel>().apply {
                addAll(tabAdapter.data)
            }
            tempList.forEachIndexed { index, smartLotTabModel ->
                if (position == index) {
                    smartLotTabModel.select = !smartLotTabModel.select
                }
            }
            tabAdapter.setList(tempList)
        }
        // 声音开关
        ivSound.setOnClickListener {
            soundEnabled = !soundEnabled
            val drawableId = if (soundEnabled) R.drawable.ic_sound_on else R.drawable.ic_sound_off
            ivSound.setBackgroundResource(drawableId)
        }
        // Shows the icon for the preference loaded in initVar before the user touches the switch.
        ivSound.setBackgroundResource(if (soundEnabled) R.drawable.ic_sound_on else R.drawable.ic_sound_off)
        ivShake.setOnClickListener {
            // 禁止点击抖动按钮
            ivShake.isEnabled = false
            sensorManager?.unregisterListener(shakeDetector)
            val drawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.anim_shake_lot,
                null
            ) as AnimationDrawable
            // The observer in initDataObserver reads this background back to stop the animation,
            // so it must be set here.
            ivShakeAnim.background = drawable
            layoutShakePopup.visibility = View.VISIBLE
            // Hides any earlier result so that only the animation shows until hdxSign delivers a
            // new one.
            layoutSignResult.visibility = View.INVISIBLE
            ivShakeAnim.visibility = View.VISIBLE
            drawable.start()
            if(soundEnabled){
                SoundUtil.playSound(self, R.raw.shake_lot_sound)
            }
            mViewModel.doShake()
        }
        tvDetails.setOnClickListener {        //查看详情
            Intent(selfActivity(),SmartLotDetailsActivity::class.java).run {
                this.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Passes the id from the view model so the details page can find this draw's
                // stored record.
                this.putExtra("DBInsertId", mViewModel.getDBInsertId())
                startActivity(this)
            }
            startShakeListening()
        }
        tvCancel.setOnClickListener {        //取消
            startShakeListening()
        }
    }

    override fun loadData() {
        super.loadData()
        tabAdapter.setList(tabList)
    }

    override fun getStatusBarView(): View = mDataBinding.vStatusBar
    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot
    }

    override fun initDataObserver() {
        // 解签结果
        mViewModel.hdxSign.observe(this) { hdxSignBean ->
            val drawable = mDataBinding.ivShakeAnim.background as? AnimationDrawable
            drawable?.stop()
            SoundUtil.stopSound()
            mDataBinding.ivShakeAnim.visibility = View.INVISIBLE
            mDataBinding.tvJixiong.text = hdxSignBean.jixiong
            mDataBinding.layoutSignResult.visibility = View.VISIBLE
        }
    }

    // 开始摇一摇得数据
    private fun startShakeListening() {
        mDataBinding.layoutShakePopup.visibility = View.INVISIBLE
        mDataBinding.ivShake.isEnabled = true
        // Uses the same accelerometer and delay as the first registration in initVar.
        sensorManager?.registerListener(shakeDetector, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }

    // 自定义 ShakeDetector 类
    inner class ShakeDetector(private val onShakeListener: () -> Unit) : SensorEventListener {
        // 定义摇一摇的阈值
        private val SHAKE_THRESHOLD = 16.0f

        // 定义摇一摇的冷却时间（毫秒）
        private val SHAKE_INTERVAL = 100

        // 记录上次摇一摇的时间
        private var lastShakeTime: Long = 0

        /**
         * SHAKE_THRESHOLD is compared per axis in m/s², and gravity alone is about 9.8, so a
         * device lying still does not trigger.
         */
        override fun onSensorChanged(event: SensorEvent?) {
            // Events can still arrive while paused, since the listener stays registered until a
            // shake, a tap on the shake button or onDestroy, so this flag drops them when the page is not in front.
            if (isForeground) { // 判断页面是否在前台
                if (event != null) {
                    val currentTime = System.currentTimeMillis()
                    // 如果距离上次摇一摇的时间小于冷却时间，则不处理
                    if (currentTime - lastShakeTime < SHAKE_INTERVAL) {
                        return
                    }
                    // The time is stored for every event that passes the cooldown, not only for
                    // shakes, so events are sampled at most once per 100 ms. Events at 0, 60 and
                    // 120 ms: the 60 ms one is dropped and the 120 ms one is checked.
                    lastShakeTime = currentTime

                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]

                    // One axis over the threshold is enough: a reading of (3, 17, 9) passes on y,
                    // while (0, 0, 9.8) at rest fails.
                    val acceleration = abs(x) > SHAKE_THRESHOLD || abs(y) > SHAKE_THRESHOLD || abs(z) > SHAKE_THRESHOLD

                    if (acceleration) {
                        onShakeListener()
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // 不用处理
        }
    }

    override fun onDestroy() {
        // Stores the sound switch so initVar reads it back the next time this screen opens.
        MMKVUtil.save("SoundSwitch", soundEnabled)
        sensorManager?.unregisterListener(shakeDetector)
        SoundUtil.stopSound()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    /**
     * Also cleared here, so the flag stays false after the page is fully hidden.
     */
    override fun onStop() {
        super.onStop()
        isForeground = false
    }
}
