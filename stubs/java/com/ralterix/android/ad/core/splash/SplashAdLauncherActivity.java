// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the launcher
// screen it provides, written from its subclass. It runs the splash steps in order: the privacy
// agreement (showAgreementDialog, until the user agrees through the chain), then the splash ad,
// then onSplashFinished and finish. No ad is served here: the ad step ends at once as "no ad",
// and members (AdConfig.isMember) get no ad step at all.
package com.ralterix.android.ad.core.splash;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.android.ad.core.AdConfig;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SplashAdLauncherActivity extends AppCompatActivity {
    private static final String TAG = "SplashAdLauncher";
    private static final int DEFAULT_SPLASH_AD_TYPE = 1;

    private boolean splashFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLocalCache.INSTANCE.init(getApplicationContext());
        if (AdLocalCache.INSTANCE.isPrivacyAgree()) {
            showSplashAd();
        } else {
            showAgreementDialog(new AdChain() {
                private boolean proceeded;

                @Override
                public void proceed(Function0<Unit> afterCall) {
                    if (proceeded) {
                        return;
                    }
                    proceeded = true;
                    AdLocalCache.INSTANCE.setPrivacyAgree(true);
                    afterCall.invoke();
                    showSplashAd();
                }
            }, false);
        }
    }

    /** Shows the privacy agreement; the subclass calls chain.proceed once the user agrees. */
    public abstract void showAgreementDialog(AdChain chain, boolean isConfirmDialog);

    /** Called once the splash steps are over; the subclass opens its main screen. */
    public abstract void onSplashFinished();

    protected int getSplashAdType() {
        return DEFAULT_SPLASH_AD_TYPE;
    }

    private void showSplashAd() {
        if (AdConfig.INSTANCE.isMember()) {
            Log.i(TAG, "member: no splash ad");
        } else {
            Log.i(TAG, "splash ad type " + getSplashAdType() + ": no ad");
        }
        finishSplash();
    }

    private void finishSplash() {
        if (splashFinished) {
            return;
        }
        splashFinished = true;
        onSplashFinished();
        finish();
    }
}
