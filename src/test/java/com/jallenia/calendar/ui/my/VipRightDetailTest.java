/*
 * Calls changeRightDetail with the application context and an expiry string. It checks that the
 * LiveData line contains the date and not the raw resource name, which shows the format string was
 * resolved from resources.
 */
package com.jallenia.calendar.ui.my;

import static org.junit.Assert.assertTrue;

import com.jallenia.calendar.App;
import com.jallenia.calendar.ui.my.viewmodel.VipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VIP page's first line is vip_right_detail formatted with the new expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VipRightDetailTest {

    @Test
    public void theExpiryIsFormattedIntoTheLine() {
        VipViewModel model = new VipViewModel();
        model.changeRightDetail(RuntimeEnvironment.getApplication(), "2027-01-12");
        String line = model.getVipRightDetailLiveData().getValue();
        // The line itself is the assertion message, so a failure prints it.
        assertTrue(line, line.contains("2027-01-12") && !line.contains("vip_right_detail"));
    }
}
