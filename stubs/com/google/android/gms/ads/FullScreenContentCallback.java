// Stand-in for Google Mobile Ads: a full-screen ad's callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was closed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
