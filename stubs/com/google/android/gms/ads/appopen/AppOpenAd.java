// Stand-in for Google Mobile Ads: the app-open ad. Once filled, show reports it shown, then
// closed at once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    /** Loads an app-open ad for the unit id in the given orientation. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback callback) {
        // In this stub the context, request and orientation are not read, while the real load
        // requests an ad for that orientation.
        final LoadAdError error = MobileAds.check(adUnitId);
        MobileAds.later(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onAppOpenAdLoaded(new AppOpenAd());
                } else {
                    callback.onAppOpenAdFailedToLoad(error);
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
