// Stand-in for Google Mobile Ads: an interstitial that, once filled, closes as soon as it shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final LoadAdError error = MobileAds.check(adUnitId);
        MobileAds.later(new Runnable() {
            @Override
            public void run() {
                loaded = error == null;
                listener.answer(error);
            }
        });
    }

    /**
     * The real ad reports closed only when the user dismisses the full-screen ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
