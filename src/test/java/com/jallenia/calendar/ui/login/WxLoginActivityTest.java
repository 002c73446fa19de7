/*
 * Clicks the agreement text and then the WeChat login button, and expects the toast that says
 * WeChat is not installed. The test environment has no WeChat app installed.
 */
package com.jallenia.calendar.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.login.activity.WxLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** WeChat login with the agreement ticked asks WeChat for authorization, which says when WeChat is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WxLoginActivityTest {

    @Test
    public void loginWithTheAgreementTickedAsksWeChat() {
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        // The agreement is clicked before the login button, the order the ticked-agreement case
        // needs.
        login.findViewById(R.id.tvAgreement).performClick();
        login.findViewById(R.id.btnWxLogin).performClick();
        // Drains posted main-thread work so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
