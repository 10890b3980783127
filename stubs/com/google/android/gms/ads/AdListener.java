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

    /** A failure reaches both forms, each once. */
    void failed(LoadAdError error) {
        onAdFailedToLoad(error);
        onAdFailedToLoad(error.getCode());
    }
}
