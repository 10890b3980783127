/*
 * Places a banner ad into a caller-supplied FrameLayout, trying a Facebook Audience Network banner
 * first and adding an AdMob banner to the same layout only when the Facebook load reports an
 * error. Both ad unit ids are read from Star_MyApplication.prefs, so that application class must
 * have run onCreate before this is called. The latest banner of each kind is kept in a static
 * field that every call overwrites.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds {

    private static AdView facebookBanner;
    /**
     * Assigned only on the fallback path, from inside the Facebook banner's onError callback.
     */
    private static com.google.android.gms.ads.AdView adMobBanner;

    /**
     * The view is added to the layout before it is sized and loaded. A failed AdMob load is only
     * logged, and there is no further fallback.
     */
    private static void loadAdMobBanner(Activity activity, FrameLayout frameLayout) {
        adMobBanner = new com.google.android.gms.ads.AdView(activity);
        adMobBanner.setAdUnitId(Star_MyApplication.prefs.getString(Star_MyApplication.admobBannerKey, ""));
        frameLayout.addView(adMobBanner);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        com.google.android.gms.ads.AdSize adSize = getAdaptiveAdSize(activity);
        adMobBanner.setAdSize(adSize);
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("AAA", loadAdError.getMessage());
            }
        });
        adMobBanner.loadAd(adRequest);

    }


    private static com.google.android.gms.ads.AdSize getAdaptiveAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts screen width from pixels to density-independent pixels, the unit the adaptive
        // size call takes. For example, 1080 px at density 2.625 gives 411 dp after the int cast
        // truncates.
        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    // Shows a Facebook banner and falls back to an AdMob banner if it fails to load.
    public static void showFacebookBanner(Activity activity, FrameLayout frameLayout) {
        // Uses a fixed 50 dp height, unlike the width-based adaptive size used for AdMob.
        facebookBanner = new AdView(activity, Star_MyApplication.prefs.getString(Star_MyApplication.facebookBannerKey, ""), AdSize.BANNER_HEIGHT_50);
        frameLayout.addView(facebookBanner);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AAA", adError.getErrorMessage());
                // The fallback reuses the same frameLayout, so after an error that layout holds
                // both the Facebook view and the AdMob view.
                loadAdMobBanner(activity, frameLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(listener).build());
    }
}
