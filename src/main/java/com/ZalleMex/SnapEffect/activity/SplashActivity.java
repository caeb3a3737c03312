/*
 * Shows the splash layout while an interstitial ad loads, then moves on to MainActivity after
 * three seconds. If the ad has loaded by then, it is shown first and the move happens when it is
 * closed; otherwise the move happens at once. The move is skipped if the activity is already
 * destroyed. The splash finishes itself, so back does not return to it.
 */
package com.ZalleMex.SnapEffect.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.baseactivity.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends BaseActivity {
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        getSupportActionBar().hide();
        // The ad must be created and given its unit id from a string resource before
        // requestNewInterstitial loads into it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        requestNewInterstitial();


        // The ad gets only this fixed 3000 ms wait to load; the task then runs on this thread's
        // looper.
        new Handler().postDelayed(new DelayedAdLaunchTask(),3000);


    }
    /**
     * Builds a request that marks three devices as test devices and starts the load. It attaches a
     * listener whose overrides only call the defaults.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("B64711945EC3737BEB140C7C7DFAC380")
                .addTestDevice("530A777D30FC1934BBBE3000AC58806B")
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    class DelayedAdLaunchTask implements Runnable {
        @Override
        public void run() {
            // Check if interstitial ad has loaded.
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                // The listener is swapped after show() so that closing the ad starts the move to
                // MainActivity; a fresh ad is also requested on close.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
                        // skip the check. The check keeps startActivity off an activity torn down
                        // during the delay or the ad.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                                || !isDestroyed()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            supportFinishAfterTransition();
                            finish();

                        }
                    }
                });
            } else {
                // Ad not loaded, so go straight to the main screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                        || !isDestroyed()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));

                    supportFinishAfterTransition();
                    finish();

                }
            }
        }
    }
}
