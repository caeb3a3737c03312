// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad; the stand-in serves every request the same, test device or not.
 */
public class AdRequest {

    public static class Builder {
        /**
         * Ignores deviceId, which the real builder records.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
