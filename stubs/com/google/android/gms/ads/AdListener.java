// Stand-in for Google Mobile Ads: the callbacks of an interstitial, a banner and a native loader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Tells how a load ended: loaded, or failed in both forms, each once. */
    void answer(LoadAdError error) {
        if (error == null) {
            onAdLoaded();
            return;
        }
        onAdFailedToLoad(error);
        onAdFailedToLoad(error.getCode());
    }
}
