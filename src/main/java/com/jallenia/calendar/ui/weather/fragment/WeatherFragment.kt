/*
 * Shows the weather for one address as a vertical list, and reads a spoken forecast aloud.
 * loadData, lazyLoadData, updateAddress and pull-to-refresh all call mViewModel.initData. The
 * totalWeatherData observer then stores weatherHomeBean, posts EventBus events and refreshes the
 * adapter rows that fit the current FeatureFlags layout and membership. For audio,
 * toggleWeatherAudio builds a sentence and asks text2audio for speech. The base64 observer writes
 * the speech to a file, and loadAndPlaySounds plays it with a fixed intro clip until stopAudioTask
 * ends the icon animation. The @Subscribe methods refresh single rows when events arrive.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseFragment
import com.jallenia.calendar.databinding.FragmentWeatherBinding
import com.jallenia.calendar.ui.weather.adapter.HomeWeatherAdapter
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchEvent
import unnamed.AreaChangedEvent
import java.util.Base64
import unnamed.CloseRemoveRedEvent
import unnamed.DisplayMetricsHelper
import unnamed.DoubleSignEvent
import unnamed.FeatureFlags
import unnamed.FragmentVisibilityTracker
import org.greenrobot.eventbus.Subscribe
import unnamed.TotalWeatherEvent
import unnamed.WeatherNotificationEvent
import unnamed.WeatherReporter
import unnamed.WeatherResources

/**
 * 天气  单页
 */
class WeatherFragment : AdBaseFragment<WeatherViewModel, FragmentWeatherBinding>() {

    /**
     * Set only by the totalWeatherData observer. reportWeatherView checks isInitialized first, but
     * toggleWeatherAudio reads it directly, so audio must only be toggled after the first data has
     * arrived.
     */
    private lateinit var weatherHomeBean: WeatherHomeBean
    /**
     * Null until setupRecyclerView runs from initView. Every notify call uses ?., so events that
     * arrive earlier do nothing.
     */
    private var adapter: HomeWeatherAdapter? = null
    /**
     * Read from the "address" argument in loadData and replaced by updateAddress. Its areaId also
     * names the audio file's folder.
     */
    private var address: ItemAddressBean? = null

    /**
     * Holds row markers that carry only a position index. setupRecyclerView fills it and hands it
     * to the adapter.
     */
    private val itemList =
        ArrayList<HomeWeatherItemData>()

    /**
     * The layout must contain refreshLayout, recyclerView, titleBar and the two background image
     * views used below.
     */
    override fun getLayoutId(): Int = R.layout.fragment_weather

    //播放相关
    private var secondStreamId: Int? = null
    private var soundPool: SoundPool? = null
    /**
     * Stream IDs returned by SoundPool.play. toggleWeatherAudio uses them to stop playback.
     */
    private var firstStreamId: Int? = null

    /**
     * Registers two observers: one for the whole weather payload and one for the synthesized
     * forecast audio.
     */
    override fun initDataObserver() {
        // data!! throws if the LiveData ever emits null, so the ViewModel must only post non-null
        // values.
        mViewModel.totalWeatherData.observe(this) { data ->
            EventBus.getDefault().post(TotalWeatherEvent(data!!))
            // Stops the spinner that initView or a pull-to-refresh started.
            mDataBinding.refreshLayout.setRefreshing(false)
            weatherHomeBean = data.weatherHomeBean
            // Compact layouts skip the header background update.
            if (!FeatureFlags.isCompact()) {
                WeatherResources.updateWeather(
                    mDataBinding.ivBgTop,
                    mDataBinding.ivBgTopImg,
                    weatherHomeBean.realtimeData.skycon
                )
            }
            // Each new payload tells subscribers which area is shown, using the current address's
            // areaId.
            address?.let { EventBus.getDefault().post(AreaChangedEvent(it.areaId)) }
            adapter?.totalData = data
            // Non-members get only selected adapter indexes rebound; members get a full refresh.
            // In the default layout a non-member's list keeps every marker 0..8 (or 0..7 when full
            // width), so indexes 0, 2, 3, 5 and 6 are the rows with those same markers.
            if (ProjectConfig.config.isNotMember()) {
                adapter?.apply {
                    when {
                        // The compact list has three rows (markers 0, 2, 3), so indexes 0..2 are
                        // all of them.
                        FeatureFlags.isCompact() -> {
                            notifyItemChanged(0)
                            notifyItemChanged(1)
                            notifyItemChanged(2)
                        }

                        // The tablet list has markers 0..3; index 1 is left unrefreshed.
                        FeatureFlags.isTablet() -> {
                            notifyItemChanged(0)
                            notifyItemChanged(2)
                            notifyItemChanged(3)
                        }

                        // The special list holds markers 0, 1, 2, 3 and 8, so index 4 here is the
                        // row with marker 8.
                        FeatureFlags.isSpecial() -> {
                            notifyItemChanged(0)
                            notifyItemChanged(2)
                            notifyItemChanged(3)
                            notifyItemChanged(4)
                        }

                        FeatureFlags.isHomeTab() -> {
                            notifyDataSetChanged()
                        }

                        else -> {
                            notifyItemChanged(0)
                            notifyItemChanged(2)
                            notifyItemChanged(3)
                            notifyItemChanged(5)
                            notifyItemChanged(6)
                        }
                    }
                }
            } else {
                adapter?.notifyDataSetChanged()
            }
        }

        // Before the new clip is written, this releases the old pool and cancels any pending stop.
        // If the file cannot be created, fos stays null and nothing is written. loadAndPlaySounds
        // then returns early if no file exists.
        mViewModel.mWeatherForecastAudioBase64.observe(this@WeatherFragment) { content ->
            soundPool?.release()
            handler.removeCallbacks(stopAudioTask)
            var fos: FileOutputStream? = null
            if (FileUtil.createOrExistsFile(getAudioFilePath())) {
                fos = FileOutputStream(getAudioFilePath())
            } else {
                LogUtil.e("create ${getAudioFilePath()} failed!")
            }
            // The MIME decoder skips characters outside the base64 alphabet, such as line breaks
            // in the payload.
            val decoder = Base64.getMimeDecoder()
            val buffer = decoder.decode(content)
            fos?.write(buffer)
            fos?.close()
            loadAndPlaySounds()
        }
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * The immersive title bar applies only outside compact and home-tab modes. The spinner is
     * turned on before any data, and the list must exist before refresh is wired.
     */
    override fun initView() {
        if (!FeatureFlags.isCompact() && !FeatureFlags.isHomeTab()) {
            ImmersionBar
                .with(this)
                .titleBar(mDataBinding.titleBar)
                .init()
        }
        mDataBinding.refreshLayout.setColorSchemeResources(R.color.refresh_indicator) // 设置刷新图标颜色
        mDataBinding.refreshLayout.setRefreshing(true)
        setupRecyclerView()
        setupRefresh()
    }

    fun getAddress(): ItemAddressBean? {
        return address
    }

    /**
     * In home-tab mode data loads here rather than in loadData, and only if an address is already
     * set.
     */
    override fun lazyLoadData() {
        // 首页 Tab 模式下在懒加载时加载数据
        if (FeatureFlags.isHomeTab()) {
            loadHomeTabData()
        }
    }

    /**
     * Needs the "address" argument that newInstance stores. Outside home-tab mode loadDefaultData
     * uses address!!, so a fragment without that argument throws here.
     */
    override fun loadData() {
        address = arguments?.get("address") as ItemAddressBean?
        if (!FeatureFlags.isHomeTab()) {
            loadDefaultData()
        }
    }

    /**
     * Ad cards are toggled only in layouts that are neither compact nor home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (!FeatureFlags.isCompact() && !FeatureFlags.isHomeTab()) {
            if (event.isOpen) {
                addAdItems()
            } else {
                removeAdItems()
            }
        }
    }

    /**
     * Only used in home-tab mode. Gaining VIP refreshes at once; losing it refreshes only while
     * the fragment is tracked as visible. Otherwise the refresh waits in pendingRefresh until
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (FeatureFlags.isHomeTab()) {
            if (event.isVip) {
                notifyAdapterChanged()
            } else {
                if (FragmentVisibilityTracker.isVisible(WeatherFragment::class.java.simpleName)) {
                    notifyAdapterChanged()
                } else {
                    pendingRefresh = true
                }
            }
        }
    }

    /**
     * Set by onVipChangeEvent when the fragment is hidden, and cleared once onResume performs the
     * refresh.
     */
    private var pendingRefresh = false

    /**
     * Marks visibility under the class simple name, which is the same key onVipChangeEvent checks.
     */
    override fun onResume() {
        super.onResume()
        if (FeatureFlags.isHomeTab()) {
            FragmentVisibilityTracker.markVisible(WeatherFragment::class.java.simpleName)
            if (pendingRefresh) {
                pendingRefresh = false
                notifyAdapterChanged()
            }
        }
    }

    fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }


    /**
     * Both sign events rebind only adapter index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignEvent) {
        adapter?.notifyItemChanged(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(event: CloseRemoveRedEvent) {
        adapter?.notifyItemChanged(0)
    }

    /**
     * A non-null bundle means the view is being recreated, so any loading dialog left open, such
     * as the audio one, is closed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            LoadingUtils.closeDialog() // 关闭加载对话框，确保界面状态正常
        }
    }

    override fun regEvent(): Boolean = true

    private fun loadHomeTabData() {
        address?.let { mViewModel.initData(it) }
    }

    /**
     * Throws if address is null; only loadData calls it, after reading the argument.
     */
    private fun loadDefaultData() {
        mViewModel.initData(address!!)
    }

    /**
     * Picks which row markers the list shows, checking the flags in order: the first matching
     * branch wins. In the default branch members lose markers 1, 4 and 7, and full width drops 8.
     * For example, a full-width member gets 0, 2, 3, 5, 6.
     */
    private fun setupRecyclerView() {
        when {
            FeatureFlags.isCompact() -> {
                itemList.addAll(listOf(0, 2, 3).map { position ->
                    HomeWeatherItemData().apply { setPosition(position) }
                })
            }

            FeatureFlags.isTablet() || FeatureFlags.isLarge() -> {
                itemList.addAll(listOf(0, 1, 2, 3).map {
                    HomeWeatherItemData().apply { setPosition(it) }
                })
            }

            FeatureFlags.isSpecial() -> {
                // 0..8 minus 4..7 leaves markers 0, 1, 2, 3 and 8.
                itemList.addAll((0..8).filterNot {
                    it in arrayOf(4, 5, 6, 7)
                }.map { position ->
                    HomeWeatherItemData().apply { setPosition(position) }
                })
            }

            FeatureFlags.isHomeTab() -> {
                itemList.addAll(listOf(1, 2, 3, 5).map {
                    HomeWeatherItemData().apply { setPosition(it) }
                })
            }

            else -> {
                // Inside with, this is the membership Boolean (true for members), which is what
                // excludes 1, 4 and 7.
                itemList.addAll((0..8).filterNot { position ->
                    with(!ProjectConfig.config.isNotMember()) {
                        return@filterNot (position in arrayOf(1, 4, 7) && this) || (FeatureFlags.isFullWidth() && position == 8)
                    }
                }.map { position ->
                    HomeWeatherItemData().apply { setPosition(position) }
                })
            }
        }
        //   初始化RecyclerView
        val layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            ).apply { isSmoothScrollbarEnabled = true }
        mDataBinding.recyclerView.layoutManager = layoutManager
        // The adapter receives childFragmentManager, and setList passes it the marker list just
        // built.
        adapter = HomeWeatherAdapter(
            childFragmentManager
        ).apply {
            setList(itemList)
        }
        mDataBinding.recyclerView.adapter = adapter
        (mDataBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        mDataBinding.recyclerView.setItemViewCacheSize(20)
        mDataBinding.recyclerView.setHasFixedSize(true)

        // Large screens use a fixed light gray 10dp divider and compact gets none. Tablet or
        // narrow uses the secondary color, others use the default color, and home tab gets no
        // divider.
        if (FeatureFlags.isLarge()) {
            // 大屏幕使用浅灰色分割线
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DisplayMetricsHelper.dp2px(10))
                    .color(Color.parseColor("#F5F6F8"))
                    .build()
            )
        } else if (!FeatureFlags.isCompact()) {
            // 普通分割线设置
            val dividerSize = DisplayMetricsHelper.dp2px(10)
            when {
                FeatureFlags.isTablet() || FeatureFlags.isNarrow() -> {
                    mDataBinding.recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(requireContext())
                            .size(dividerSize)
                            .color(requireContext().resources.getColor(R.color.divider_secondary))
                            .build()
                    )
                }

                !FeatureFlags.isHomeTab() -> {
                    mDataBinding.recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(requireContext())
                            .size(dividerSize).color(requireContext().resources.getColor(R.color.divider_default))
                            .build()
                    )
                }
            }

        }
    }

    /**
     * Posted with the clip's length in milliseconds. It clears the play status and ends the icon
     * animation, but leaves the SoundPool alive.
     */
    val stopAudioTask: Runnable = Runnable {
        mViewModel.mWeatherForecastPlayStatus.value = false
        stopAudio()
    }

    fun removeAdItems() {
        adapter?.hideCardContainers()
    }

    /**
     * Jumps straight to the first row with no smooth scroll.
     */
    fun scrollToTop() {
        mDataBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Returns silently before data arrives or when fewer than two daily entries exist, because
     * postWeatherEvent reads index 1. selectPlace!! throws if the payload has none. With delayed
     * set, the callback runs at once and the event is posted 3000 ms later through refreshLayout's
     * message queue.
     */
    fun reportWeatherView(delayed: Boolean, callBack: () -> Unit) {
        if (!::weatherHomeBean.isInitialized || weatherHomeBean.weatherDailyList.size < 2)
            return
        WeatherReporter.reportAddress(mViewModel.totalWeatherData.value?.selectPlace!!)
        WeatherReporter.reportRealtime(weatherHomeBean.realtimeData)
        if (delayed) {
            callBack()
            mDataBinding.refreshLayout.postDelayed({
                postWeatherEvent()
            }, 3000)
        } else {
            postWeatherEvent()
        }
    }

    /**
     * Sends the realtime data and daily entry 1 together with two fixed true flags.
     */
    private fun postWeatherEvent() {
        EventBus.getDefault().post(
            WeatherNotificationEvent(
                weatherHomeBean.realtimeData,
                weatherHomeBean.weatherDailyList[1],
                true,
                true
            )
        )
    }

    fun addAdItems() {
        adapter?.showCardContainers()
    }

    /**
     * For non-members, rebinds adapter indexes 1, 4 and 7. In the default layout these are the
     * markers hidden from members. Members get a full refresh.
     */
    fun refreshVipItems() {
        if (ProjectConfig.config.isNotMember()) {
            adapter?.notifyItemChanged(1)
            adapter?.notifyItemChanged(4)
            adapter?.notifyItemChanged(7)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 设置刷新
     */
    private fun setupRefresh() {
        // Pull-to-refresh forces a reload and hides the spinner after 3000 ms even if no data has
        // come back. The observer also hides it when data arrives.
        mDataBinding.refreshLayout.setOnRefreshListener {
            mViewModel.initData(address!!, true)
            mDataBinding.refreshLayout.postDelayed({
                mDataBinding.refreshLayout.setRefreshing(false)
            }, 3000)
        }
    }

    /**
     * The icon passed to toggleWeatherAudio, which the breathing animation targets.
     */
    private var audioIconView: ImageView? = null

    companion object {
        /**
         * Stores the address as a Serializable under "address", the key loadData reads back.
         */
        fun newInstance(address: ItemAddressBean): WeatherFragment {
            val fragment = WeatherFragment()
            val args = Bundle()
            args.putSerializable("address", address)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main looper, so stopAudioTask touches LiveData and views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper()) // 创建一个 Handler

    // 用于停止动画的引用
    private var breathAnimator: AnimatorSet? = null

    /**
     * Does nothing until an icon is set. The AnimatorSet is built once and reused, so it keeps
     * targeting the first icon it was built with. Each part loops every 1000 ms: scale goes
     * 1.0→0.95 and alpha 1→0.8→1→0.8, all restarting together.
     */
    private fun startBreathAnimation() {
        val audioIconView = audioIconView
        if (audioIconView == null) {
            return
        }

        if (breathAnimator == null) {
            // 创建缩小动画
            val scaleDownX = ObjectAnimator.ofFloat(audioIconView, "scaleX", 1.0f, 0.95f).apply {
                repeatMode = ObjectAnimator.RESTART
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }

            val scaleDownY = ObjectAnimator.ofFloat(audioIconView, "scaleY", 1.0f, 0.95f).apply {
                repeatMode = ObjectAnimator.RESTART
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }

            val alpha = ObjectAnimator.ofFloat(audioIconView, "alpha", 1.0f, 0.8f, 1.0f, 0.8f).apply{
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                duration = 1000
            }

            // 组合动画
            breathAnimator = AnimatorSet().apply {
                playTogether(listOf(scaleDownX, alpha, scaleDownY))
            }
        }
        breathAnimator?.start()
    }

    /**
     * Builds the clip's path under the app's external files dir, separated per area, for example
     * …/audio/<areaId>/weatherforecast.mp3.
     */
    private fun getAudioFilePath(): String {
        return Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/${address?.areaId}/" + "weatherforecast.mp3"
    }

    /**
     * Loads two samples into a fresh pool: the bundled intro clip and the downloaded forecast.
     * MediaPlayer is prepared only to read the forecast's length in milliseconds, then released.
     * Loading is asynchronous, so playback starts from the load-complete listener.
     */
    private fun loadAndPlaySounds() {
        // 创建 SoundPool 实例，设置最大同时播放流数为2
        soundPool?.release()
        soundPool = SoundPool.Builder().setMaxStreams(2).build()
        // 加载第一个声音文件（静态资源）
        val fd1 = soundPool?.load(requireContext(), R.raw.weather_sound, 1)

        // 加载第二个声音文件（动态部分）
        val fd2 = soundPool?.load(getAudioFilePath(), 1)
        if (!File(getAudioFilePath()).exists()) {
            return
        }
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(getAudioFilePath())
        mediaPlayer.prepare()

        val duration = mediaPlayer.duration.toLong() // 获取音频时长
        mediaPlayer.release()

        // 设置加载完成的回调
        var audioSuccessLoadCount = 0 // 记录加载完成的音频文件数量
        // Every completed load closes the loading dialog. Only after both loads succeed (count
        // reaches 2) do both clips play at once, the intro at 0.6 volume and the forecast at full
        // volume, each once at normal rate. If either load fails, the count stays below 2 and
        // nothing plays.
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            LoadingUtils.closeDialog()
            if (status == 0) { // 加载成功
                startBreathAnimation()
                audioSuccessLoadCount++
                if (audioSuccessLoadCount == 2) { // 当第二个文件也加载完成后
                    // 播放两段音频
                    fd1?.let {
                        firstStreamId = soundPool.play(it, 0.6f, 0.6f, 1, 0, 1f)
                    }
                    fd2?.let {
                        secondStreamId = soundPool.play(fd2, 1f, 1f, 1, 0, 1.0f)
                        // The stop is scheduled for the forecast clip's length, not the intro
                        // clip's.
                        handler.postDelayed(stopAudioTask, duration) // 在播放结束后停止音频
                    }
                }
            } else {
                ToastUtil.showShort("播放失败，请重试")
            }

        }
    }

    /**
     * Remembers in MMKV that the button was used, then either stops current playback or starts a
     * new one. Stopping stops both streams, clears every callback on this handler and releases the
     * pool. Starting needs more than two daily entries, otherwise the status turns true but
     * nothing plays.
     */
    fun toggleWeatherAudio(lottieView: ImageView) {
        audioIconView = lottieView
        MMKVUtil.save("isClickWeatherAudio", "1")
        startBreathAnimation()
        LogUtil.d("weather_audio", "语音1")
        if (mViewModel.mWeatherForecastPlayStatus.value == true) {
            mViewModel.mWeatherForecastPlayStatus.value = false
            firstStreamId?.let { soundPool?.stop(it) }
            secondStreamId?.let { soundPool?.stop(it) }
            handler.removeCallbacksAndMessages(null) // 取消之前的回调
            soundPool?.release() // 释放资源
            stopAudio()
        } else {
            mViewModel.mWeatherForecastPlayStatus.value = true
            val weatherDailyList = weatherHomeBean.weatherDailyList
            val realtimeData = weatherHomeBean.realtimeData
            if (weatherDailyList.size > 2) {
                // Index 1 is spoken as today and index 2 as tomorrow.
                val value = weatherDailyList[1]

                val todayIn2Days = weatherDailyList[2]
                val tomorrowMorningSkyCon = todayIn2Days.morningSkyconNum
                val tomorrowAfternoonSkyCon = todayIn2Days.afternoonSkyconNum
                val todayAirQuality = value.airQuality
                val tomorrowAirQuality = todayIn2Days.airQuality
                // For example, min 20 and max 26 give "20到26度", while equal values of 25 give
                // "25度".
                val todayTempText =
                    if (value.minTemperature == value.maxTemperature) "${value.maxTemperature}度" else "${value.minTemperature}到${value.maxTemperature}度"
                val tomorrowTempText =
                    if (todayIn2Days.minTemperature == todayIn2Days.maxTemperature) "${todayIn2Days.maxTemperature}度" else "${todayIn2Days.minTemperature}到${todayIn2Days.maxTemperature}度"
                val morningDesc = WeatherResources.getDescription(tomorrowMorningSkyCon)
                val afternoonDesc = WeatherResources.getDescription(tomorrowAfternoonSkyCon)
                // The morning and afternoon descriptions are joined with "转" only when they
                // differ.
                val tomorrowDesc = if (morningDesc == afternoonDesc) {
                    morningDesc
                } else {
                    morningDesc + "转" + afternoonDesc
                }
                val audioText = "${getString(R.string.weather_broadcast_prefix)}，" +
                        "为您播报，今天天气${
                            WeatherResources.getDescription(
                                realtimeData.skycon
                            )
                        }，温度$todayTempText，空气质量${
                            WeatherResources.getAirQualityName(
                                todayAirQuality
                            )
                        }，明天天气，${tomorrowDesc}，温度$tomorrowTempText，空气质量${
                            WeatherResources.getAirQualityName(
                                tomorrowAirQuality
                            )
                        }"
                // When the text matches the previous request, the already-saved file is replayed
                // without new synthesis. Otherwise a loading dialog opens and the audio arrives
                // later through the base64 observer.
                if (mViewModel.mWeatherAudioText == audioText) {
                    loadAndPlaySounds()
                } else {
                    mViewModel.mWeatherAudioText = audioText
                    LoadingUtils.showAudioLoadingDialog(requireContext())
                    mViewModel.text2audio(audioText)
                }
            }
        }
    }

    private var addressJob: Job? = null

    /**
     * Cancels the previous collector so only the latest address reloads. repeatOnLifecycle runs
     * initData again each time the fragment returns to STARTED, until the job is cancelled or the
     * lifecycle is destroyed.
     */
    fun updateAddress(address: ItemAddressBean) {
        this.address = address
        addressJob?.cancel()
        addressJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.initData(address)
            }
        }
    }

    /**
     * Ends and cancels the animator but keeps it, so the next startBreathAnimation reuses it.
     * clearAnimation removes any view Animation on the icon.
     */
    private fun stopAudio() {
        breathAnimator?.end()
        breathAnimator?.cancel()
        audioIconView?.clearAnimation()
    }
}
