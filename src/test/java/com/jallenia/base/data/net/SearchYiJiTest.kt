package com.jallenia.base.data.net

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import unnamed.AppModules

/** 宜忌 search (TabooActivity → ShouldAvoidDetailsActivity) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SearchYiJiTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun startServer() { server = StubServer(0).start() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @After fun noSettings() = stopKoin()

    @Test
    fun weddingFindsTheDaysOfJiaQuWithTheirWeekDay() = runBlocking {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            androidFileProperties("host.properties")
            modules(AppModules.modules())
        }
        // 2026-12-01 … 12-05: 嫁娶 is 宜 on the 4th (a Friday) only
        val params = mapOf("searchType" to "yi", "searchValue" to "结婚", "startDate" to "2026-12-01", "endDate" to "2026-12-05", "justLookWeekend" to "0")
        // A service of its own: the app-wide `api` keeps the host of the first test that used it
        val service = RetrofitFactory.instance.create("http://127.0.0.1:${server.port()}/", ApiService::class.java)
        val days = (execute { service.searchYiJi(params) } as Result.Success).data.list
        assertEquals(listOf("2026-12-04 五"), days.map { it.dayStr + " " + it.week })
    }
}
