/*
 * Checks the member state UserInfoManager keeps after login and after server updates, and the
 * timed unlock FragmentVisibilityTracker keeps in MMKV.
 */
package com.jallenia.base.manager

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.MMKVUtil
import com.ralterix.android.ad.core.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FragmentVisibilityTracker

/** Who counts as a member: the stored login, the server's member info, and the one-day reward unlock. */
@RunWith(RobolectricTestRunner::class)
class UserMembershipTest {

    /**
     * Builds a login with id "42", token "tok" and the given member flag; every other positional
     * field is fixed or null.
     */
    private fun login(isMember: String) = LoginInfoModel(null, null, null, null, null, null, "42", null, isMember,
        null, "1", "13800138000", null, null, null, null, null, null, "tok", null, null, null, null)

    @Test
    fun memberInfoFromTheServerUpdatesTheStoredLoginAndTheAdSwitch() {
        UserInfoManager.loginSuccess(login("0"))
        // A login with member flag "0" is not a member, and its token is stored as given.
        assertFalse(UserInfoManager.isMember())
        assertEquals("tok", UserInfoManager.getToken())

        // The update turns membership on in both the stored login and AdConfig; a later update
        // with isMember 0 must turn both off.
        UserInfoManager.updateMemberInfo(VipInfoBean(isMember = 1, memberType = 4, memberExceedTime = "1900000000000"))
        assertTrue(UserInfoManager.isMember())
        assertTrue(UserInfoManager.isEverMember())
        assertEquals(1900000000000L, UserInfoManager.getMemberExceedTime())
        assertTrue(AdConfig.isMember)

        UserInfoManager.updateMemberInfo(VipInfoBean(isMember = 0))
        assertFalse(UserInfoManager.isMember())
        assertFalse(AdConfig.isMember)
    }

    @Test
    fun rewardUnlockLastsOneDayOnly() {
        // Starts with no unlock recorded. markVisible starts one, and backdating video_unlock_time
        // by exactly one day must end it.
        assertFalse(FragmentVisibilityTracker.isTracking())
        FragmentVisibilityTracker.markVisible()
        assertTrue(FragmentVisibilityTracker.isTracking())
        // a day after the reward the unlock is over
        MMKVUtil.save("video_unlock_time", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        assertFalse(FragmentVisibilityTracker.isTracking())
        FragmentVisibilityTracker.markHidden()
        // Once the unlock has expired, markHidden leaves currentTime at 0.
        assertEquals(0L, FragmentVisibilityTracker.currentTime())
    }
}
