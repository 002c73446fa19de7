package com.jallenia.calendar;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as Android does, with Robolectric as the device: the Application named in the
 * manifest (Robolectric creates it before the run), then the activity of the manifest's
 * MAIN/LAUNCHER filter, then each activity that the current one starts. Every screen reached, and
 * every dialog window shown on it, is drawn to a PNG in target/screens (-Dscreens.dir), whose path
 * is printed. Where a dialog offers the privacy agreement, its agree control is tapped, as a user
 * on a first start would.
 *
 * Not a unit test (surefire skips it by name): build-tools/start.sh runs it with JUnitCore, with
 * the replacement server started from the manifest's settings (host.properties).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "w411dp-h731dp-xxhdpi")
public class AppLauncher {

    /** Enough main-looper time for posted work (the agreement dialog accepts 700 ms after the tap). */
    private static final Duration SETTLE = Duration.ofMillis(1500);

    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private final List<File> written = new ArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launcherIntent(app);
        // Stops after ten screens, or when a screen starts nothing, so a chain of activities that
        // start each other still ends.
        for (int step = 1; intent != null && step <= 10; step++) {
            // Every intent reaching here has a component, set by launcherIntent, by nextActivity
            // or by the starter itself.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch would.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            String name = String.format("%02d-%s", step, cls.getSimpleName());
            draw(activity.getWindow().getDecorView(), name);
            // Only the latest dialog is drawn. Earlier ones shown on the same screen are not.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                draw(dialog.getWindow().getDecorView(), name + "-dialog");
                View agree = dialog.findViewById(R.id.contentLayout);
                // A dialog without this control is drawn but left open.
                if (agree != null) {
                    agree.performClick();
                    // Settling again lets the delayed accept, and whatever it starts, run before
                    // the next activity is looked up.
                    settle();
                }
            }
            intent = nextActivity(activity);
        }
        assertFalse("no screen was drawn", written.isEmpty());
    }

    /** The manifest's MAIN/LAUNCHER activity of this package. */
    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        // The first match is used. NEW_TASK matches a start from outside any task.
        return main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The next activity the screen started, resolved to its class as the system would. */
    private static Intent nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Implicit intents are resolved against the manifest. One that nothing handles is skipped
        // for the next started intent.
        while (next != null && next.getComponent() == null) {
            ResolveInfo info = activity.getPackageManager().resolveActivity(next, 0);
            if (info != null) {
                return next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(SETTLE);
    }

    private void draw(View root, String name) throws Exception {
        // A root never laid out, as a dialog window may be, is sized to the screen, since
        // createBitmap rejects a zero width or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        written.add(out);
        System.out.println(out.getAbsolutePath());
    }
}
