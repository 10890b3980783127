// Stand-in for Google Mobile Ads: the app-open ad, under the short names its caller uses. Once
// filled, show reports it shown, then closed at once.
package com.google.android.gms.ads.y;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.m;

public class a {

    private a() {
    }

    /** Loads an app-open ad for the unit id in the given orientation. */
    public static void a(Context context, String adUnitId, AdRequest request, int orientation, final a_2 callback) {
        final LoadAdError error = MobileAds.check(adUnitId);
        MobileAds.later(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.b(new a());
                } else {
                    callback.a(error);
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity, m callback) {
        callback.d();
        callback.a();
    }

    /** The load's callbacks: b when loaded, a when it failed. */
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(LoadAdError error) {
        }
    }
}
