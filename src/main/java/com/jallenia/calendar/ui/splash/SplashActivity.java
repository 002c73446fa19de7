/*
 * Splash screen built on the ad launcher base class, which drives the flow and calls back here to
 * pick the splash ad type, to show an agreement dialog and to report the end. When the end is
 * reported, MainActivity is started.
 */
package com.jallenia.calendar.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.jallenia.calendar.ui.main.MainActivity;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import com.ralterix.android.ad.core.splash.AdChain;
import unnamed.CommonDialogs;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends SplashAdLauncherActivity {

    private static final void launchMainActivity(SplashActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override // com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
    public void onSplashFinished() {
        // runOnUiThread runs the launch at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                SplashActivity.launchMainActivity(SplashActivity.this);
            }
        });
    }

    @Override // com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
    protected int getSplashAdType() {
        // Type 2 is used only while the feature flag is on; otherwise the base class chooses.
        if (FeatureFlags.isEnabled()) {
            return 2;
        }
        return super.getSplashAdType();
    }

    @Override // com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
    public void showAgreementDialog(AdChain chain, boolean isConfirmDialog) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The flag picks the must-agree dialog or the privacy dialog; both callbacks save the
        // agreement and resume the same chain.
        if (isConfirmDialog) {
            CommonDialogs.INSTANCE.showMustAgreeDialog(this, new SplashActivity$ConfirmAction(chain, this));
        } else {
            CommonDialogs.INSTANCE.showPrivacyDialog(this, true, new SplashActivity$AgreeAction(chain, this));
        }
    }
}
