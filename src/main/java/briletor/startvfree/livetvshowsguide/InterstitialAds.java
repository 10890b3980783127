/*
 * Shows a full-screen ad before navigation. A loading dialog appears if a network exists, a
 * Facebook interstitial is requested, and on error an AdMob interstitial is requested instead. The
 * flow ends when the Facebook ad is dismissed, the AdMob ad is closed, or AdMob fails to load.
 * Each of those endings starts the given intent, or finishes the activity when the intent is null.
 * The static progressDialog is shared by both paths, so loadAdMobInterstitial depends on
 * showInterstitial having created it first.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAds {

    private static int accentColor = Color.parseColor("#D81B60");

    /**
     * Ensures Audience Network is initialized once per process, on the first showInterstitial
     * call.
     */
    private static boolean sdkInitialized = false;
    private static InterstitialAdListener interstitialListener;
    public static LoadingDialog progressDialog;

    // Shows an interstitial (Facebook first, AdMob on failure), then starts the intent or finishes the activity.
    public static void showInterstitial(Context context, Intent intent) {
        if (!sdkInitialized) {
            AudienceNetworkAds.initialize(context);
            sdkInitialized = true;
        }
        // Each call replaces the previous dialog. The dialog is always created but shown only when
        // isNetworkAvailable returns true.
        progressDialog = new LoadingDialog(context, accentColor);
        if (isNetworkAvailable(context)) {
            progressDialog.show();
        }
        loadFacebookInterstitial(context, intent);
    }

    private static void loadFacebookInterstitial(Context context, Intent intent) {
        InterstitialAd interstitialAd = new InterstitialAd(context, Star_MyApplication.prefs.getString(Star_MyApplication.facebookInterKey, ""));
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // With a null intent the context is cast to Activity so it can be finished, so
                // callers passing null must pass an Activity.
                if (intent != null) {
                    context.startActivity(intent);
                } else ((Activity) context).finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("LL", "onError" + adError.getErrorMessage());
                // The AdMob attempt gets the same context and intent, so navigation at the end is
                // identical on both paths.
                loadAdMobInterstitial(context, intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The ad is shown first, then the loading dialog is removed if it is still
                // visible.
                interstitialAd.show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("LL", "onAdLoaded: ");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.e("LL", "onLoggingImpression: ");

            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());
    }

    public static void loadAdMobInterstitial(Context context, Intent intent) {


        com.google.android.gms.ads.InterstitialAd adInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adInterstitial.setAdUnitId(Star_MyApplication.prefs.getString(Star_MyApplication.admobInterKey, ""));

        AdRequest adRequest = new AdRequest.Builder().build();
        adInterstitial.loadAd(adRequest);


        adInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                adInterstitial.show();
                Log.e("LL", "onAdLoaded: ");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (intent != null) {
                    context.startActivity(intent);
                } else ((Activity) context).finish();
                Log.e("LL", "onAdClosed: ");

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("LL", "onAdFailedToLoad: " + errorCode);
                // AdMob is the last source, so on failure the dialog is hidden and navigation
                // happens immediately, with no ad shown.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (intent != null) {
                    context.startActivity(intent);
                } else ((Activity) context).finish();

            }

        });


    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any active network; a null result means
     * no network.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null;
    }

}
