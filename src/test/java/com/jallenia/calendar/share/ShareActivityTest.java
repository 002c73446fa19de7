/*
 * Checks that the share screen's save button writes a picture to the media store and reports it
 * with a toast. The test first sends writes for images row 1 into a byte buffer. It then captures
 * a laid-out view through ScreenshotHelper, and only after that builds the activity. Finally it
 * clicks the button and drains the main looper, so the save and its toast have run before the
 * checks.
 */
package com.jallenia.calendar.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.ScreenshotHelper;

/** The share screen's 保存图片 puts the composed picture in the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShareActivityTest {

    @Test
    public void saveImageSavesToTheGallery() {
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Anything written to images row 1 goes into saved, so the final size check passes only if
        // the save writes through this URI.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        View card = new View(RuntimeEnvironment.getApplication());
        // A view is zero by zero until it is laid out; the 100 by 100 bounds give the capture a
        // non-empty area.
        card.layout(0, 0, 100, 100);
        ScreenshotHelper.INSTANCE.capture(card);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = share.findViewById(R.id.btnSave);
        assertEquals("保存图片", save.getText().toString());
        save.performClick();
        // Runs the work the click posted to the main thread, so the toast exists when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
    }
}
