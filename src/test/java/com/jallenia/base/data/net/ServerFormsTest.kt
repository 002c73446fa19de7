/*
 * Runs the app's network layer and view models against a StubServer on a local port that all tests
 * in the class share. Koin is started fresh for each test from the app's properties files and
 * modules. Each test calls the API through execute, unwraps Result.Success or Result.Failure, and
 * checks the fields the app reads. UI flows drive an activity or view model and poll the main
 * looper until a condition holds.
 */
package com.jallenia.base.data.net

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.databinding.ActivityClockInBinding
import com.jallenia.calendar.ui.calendar.activity.ClockInActivity
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingViewModel
import com.jallenia.calendar.ui.psychological.PsychologicalViewModel
import java.net.URI
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.AdService
import unnamed.AppModules
import unnamed.ReportApiClient

/** The app's own ApiService against the replacement server, answering in the form the app reads: clock-in cards and points, pair scores, a day's weather detail, the ad settings' paths, a guest account and its membership, a members-only test's saves, SMS login, 宜忌 search (TabooActivity → ShouldAvoidDetailsActivity). */
@RunWith(RobolectricTestRunner::class)
class ServerFormsTest {

    /**
     * The class uses one server: it is started on port 0, and the port actually in use is read
     * back through port().
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun startServer() { server = StubServer(0).start() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** Koin as App starts it, the settings' paths on this test's server. */
    @Before fun settings() {
        // Koin is started before each test and stopped after it, because startKoin fails while a
        // Koin context is already running.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(AppModules.modules())
        }
        val koin = GlobalContext.get()
        // Only scheme, host and port are replaced, and the configured path is kept: a value whose
        // path is /api/ becomes the local server's address followed by /api/, and a missing
        // property gives the bare server root.
        for (key in listOf("host", "adHost")) koin.setProperty(key, "http://127.0.0.1:${server.port()}" + URI(koin.getProperty(key, "")).path)
    }

    @After fun noSettings() = stopKoin()

    /**
     * Tries up to 50 times, draining the main looper each round and sleeping 100 ms between
     * checks, so a condition gets about 5 seconds before the test fails.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun earlyRiseOpensInTheMorningAndItsTapEarnsPoints() {
        // The server's clock is fixed at 07:30 today in the local zone, when the test expects the
        // early-rise card to be open.
        StubServer.clock = Clock.fixed(LocalDate.now().atTime(7, 30).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
        // A guest is registered and logged in before the activity starts, so the screen runs for a
        // logged-in user.
        UserInfoManager.loginSuccess((runBlocking { execute { api.doRegisterTourist(hashMapOf()) } } as Result.Success).data)
        val activity = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        // The binding is recovered from the first child of the content view, which gives typed
        // access to the card's views.
        val card = DataBindingUtil.findBinding<ActivityClockInBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        await { card.tvClockInTitle.text.toString() == "早起打卡" && card.tvButton.text.toString() == "打卡" }
        card.rlButton.performClick()
        // The button text switching to the early-sleep countdown shows that the tap was accepted.
        await { card.tvButton.text.startsWith("距离早睡打卡") }
        val asset = runBlocking { execute { api.vipInfo(hashMapOf("customerId" to UserInfoManager.getId())) } }
        // The member-info call reports the account's points; the test expects 10 after the single
        // clock-in.
        assertEquals(10, (asset as Result.Success).data.score_count)
    }

    @Test
    fun pairScoresAreOutOfAHundred() {
        val model = ConstellationMatchingViewModel()
        model.doGetConstellation(0, 6)
        await { model.constellationLiveData.value != null }
        val scores = model.constellationLiveData.value!!.run { listOf(loveProgress, affectionProgress, marriageProgress, friendProgress) }
        // Each of the four scores must lie in 1..100; on failure, the message lists all four.
        assertTrue(scores.toString(), scores.all { it in 1..100 })
    }

    @Test
    fun homeWeatherReadsAsTheWeatherTabsBean() {
        val home = runBlocking { execute { api.getHomeWeatherInfo(hashMapOf("cityId" to "1", "lon" to "116.39", "lat" to "39.9")) } }
        // A wind speed above zero shows that the realtime block reached the bean with a value.
        assertTrue((home as Result.Success).data.realtimeData.windSpeed > 0)
    }

    @Test
    fun dayDetailReadsAsTheDetailPagesBean() {
        // Each field is checked in the form the detail page reads: humidity as a numeric string, a
        // non-empty sunrise, and positive pressure and visibility.
        val day = runBlocking { execute { api.getDailyDetail(hashMapOf("cityId" to "1", "lon" to "116.39", "lat" to "39.9", "daily" to "2")) } }
        (day as Result.Success).data.run { assertTrue(toString(), humidity.toIntOrNull() != null && sunRise.isNotEmpty() && pressure > 0 && visibility > 0) }
    }

    @Test
    fun adSettingReachesTheAdPaths() = runBlocking {
        val ads = ReportApiClient.createReportApi().create(AdService::class.java)
        // A non-null answer is all this test checks.
        assertNotNull(ads.fetchAdSwitch(hashMapOf()))
    }

    @Test
    fun guestIsNoMemberUntilTheServerSaysSo() = runBlocking {
        val guest = execute { api.doRegisterTourist(hashMapOf()) }
        assertTrue(guest is Result.Success)
        UserInfoManager.loginSuccess((guest as Result.Success).data)
        val id = UserInfoManager.getId()
        val before = execute { api.vipInfo(hashMapOf("customerId" to id)) }
        assertFalse((before as Result.Success).data.isVip)
        // Membership comes only from the server: setMember gives the id a membership ending one
        // day (86,400,000 ms) from now, and the next vipInfo must report it.
        server.setMember(id, System.currentTimeMillis() + 86_400_000L)
        val after = execute { api.vipInfo(hashMapOf("customerId" to id)) }
        assertTrue((after as Result.Success).data.isVip)
    }

    @Test
    fun membersOnlyTestKeepsEachAnswerAndRefusesOnlyTheSubmit() = runBlocking {
        UserInfoManager.loginSuccess((execute { api.doRegisterTourist(hashMapOf()) } as Result.Success).data)
        val model = PsychologicalViewModel()
        val test = model.getTestDetail(203).first()!!
        // Results follow the input order: submitResult with false must give true, and with true
        // must give false.
        assertEquals(listOf(true, false), listOf(false, true).map { model.submitResult(test, it).first() })
    }

    @Test
    fun smsLoginTakesOnlyTheCodeThatWasSent() = runBlocking {
        val mobile = "13800138000"
        assertTrue(execute { api.sendMobileCode(hashMapOf("mobile" to mobile)) } is Result.Success)
        // A fixed code that was never sent must fail. Only the code read back through lastSmsCode
        // may log in, and it must mark the mobile as bound with "1".
        val wrong = execute { api.doMobileLogin(hashMapOf("mobile" to mobile, "verifyCode" to "000000")) }
        assertTrue(wrong is Result.Failure)
        val right = execute { api.doMobileLogin(hashMapOf("mobile" to mobile, "verifyCode" to server.lastSmsCode(mobile))) }
        assertEquals("1", (right as Result.Success).data.bindMobile)
    }

    @Test
    fun weddingFindsTheDaysOfJiaQuWithTheirWeekDayAndMansion() = runBlocking {
        // 2026-12-01 … 12-05: 嫁娶 is 宜 on the 4th (a Friday, 鬼宿) only
        val params = mapOf("searchType" to "yi", "searchValue" to "结婚", "startDate" to "2026-12-01", "endDate" to "2026-12-05", "justLookWeekend" to "0")
        val days = (execute { api.searchYiJi(params) } as Result.Success).data.list
        // Exactly one matching day is expected, formatted as dayStr, week and xingsu joined by
        // spaces.
        assertEquals(listOf("2026-12-04 五 鬼宿"), days.map { it.dayStr + " " + it.week + " " + it.xingsu })
    }

    @Test
    fun solarTermAndNewMoonDaysTakeTheirOwnMonthAndDay() = runBlocking {
        // 2027-01-05 is 小寒 (its term begins after midnight), 2027-02-06 the first day of the lunar year
        val params = mapOf("searchType" to "yi", "searchValue" to "结婚", "startDate" to "2027-01-05", "endDate" to "2027-02-06", "justLookWeekend" to "0")
        val days = (execute { api.searchYiJi(params) } as Result.Success).data.list
        // Only the first and last days of the range are checked, each as lunar month and day,
        // monthGanzhi, zhishen and jcshiershen.
        assertEquals(listOf("冬月廿八 庚子 司命 危日", "正月初一 壬寅 金匮 满日"),
            listOf(days.first(), days.last()).map { it.lunarMonth + it.lunarDay + " " + it.monthGanzhi + " " + it.zhishen + " " + it.jcshiershen })
    }
}
