// Stand-in for Audience Network (no ad server here): every request answers later on the main
// looper, failing as invalid for an empty placement id and with "No fill" unless fillRequests is on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** Off: every request with a placement id fails with "No fill". Only a test turns it on. */
    public static boolean fillRequests = false;

    /**
     * Does nothing here, unlike Audience Network, whose initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }

    /** Answers a load later: onFilled (when given), then onAdLoaded when filled; onError with the reason otherwise. */
    static void load(final Ad ad, String placementId, final AdListener listener, final Runnable onFilled) {
        final AdError error = placementId == null || placementId.isEmpty()
                ? new AdError("Invalid placement id") : fillRequests ? null : new AdError("No fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (onFilled != null) {
                        onFilled.run();
                    }
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, error);
                }
            }
        });
    }
}
