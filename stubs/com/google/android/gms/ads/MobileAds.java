// Stand-in for Google Mobile Ads (no ad server here): every request answers later on the main
// looper, failing as invalid for an empty unit id and with "No fill" unless fillRequests is on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Off: every request with a unit id fails with "No fill". Only a test turns it on. */
    public static boolean fillRequests = false;

    /**
     * In this stub the context is not read and nothing starts, while the real call starts the SDK
     * before reporting.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        later(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** The error a request for this unit id ends with, or null when it is filled. */
    public static LoadAdError check(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id");
        }
        return fillRequests ? null : new LoadAdError(3, "No fill");
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
