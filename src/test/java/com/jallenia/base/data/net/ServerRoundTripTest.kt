package com.jallenia.base.data.net

import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The app's own ApiService against the replacement server: a guest account, its membership, SMS login. */
@RunWith(RobolectricTestRunner::class)
class ServerRoundTripTest {

    companion object {
        private lateinit var server: StubServer

        /** A server of its own on a free port, so that one already listening on host.properties' port does not matter. */
        @BeforeClass @JvmStatic fun startServer() { server = StubServer(0).start() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** Koin as App starts it, with `host` pointed at this test's server. */
    @Before fun settings() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            properties(mapOf("host" to "http://127.0.0.1:${server.port()}/"))
            modules(AppModules.modules())
        }
    }

    @After fun noSettings() = stopKoin()

    @Test
    fun guestIsNoMemberUntilTheServerSaysSo() = runBlocking {
        val guest = execute { api.doRegisterTourist(hashMapOf()) }
        assertTrue(guest is Result.Success)
        UserInfoManager.loginSuccess((guest as Result.Success).data)
        val id = UserInfoManager.getId()
        val before = execute { api.vipInfo(hashMapOf("customerId" to id)) }
        assertFalse((before as Result.Success).data.isVip)
        server.setMember(id, System.currentTimeMillis() + 86_400_000L)
        val after = execute { api.vipInfo(hashMapOf("customerId" to id)) }
        assertTrue((after as Result.Success).data.isVip)
    }

    @Test
    fun smsLoginTakesOnlyTheCodeThatWasSent() = runBlocking {
        val mobile = "13800138000"
        assertTrue(execute { api.sendMobileCode(hashMapOf("mobile" to mobile)) } is Result.Success)
        val wrong = execute { api.doMobileLogin(hashMapOf("mobile" to mobile, "verifyCode" to "000000")) }
        assertTrue(wrong is Result.Failure)
        val right = execute { api.doMobileLogin(hashMapOf("mobile" to mobile, "verifyCode" to server.lastSmsCode(mobile))) }
        assertEquals("1", (right as Result.Success).data.bindMobile)
    }
}
