// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
// No ad is fetched or drawn: a load fills at once, and a shown ad is closed on the next turn of
// the main looper, as when a person closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that is loaded, then shown once.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    /**
     * Ignores context, which the real SDK needs to load and show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad is fetched, so the unit is not used.
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
        }
        // The listener is read when the close arrives, so one set right after show() is told.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
