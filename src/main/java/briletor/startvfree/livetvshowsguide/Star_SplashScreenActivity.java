/*
 * Launch screen. After a fixed 5500 ms delay it requests an AdMob interstitial, shows it as soon
 * as it loads, and moves to Star_SkipScreenActivity when the ad closes or fails to load. The ad
 * unit id is read from prefs when the delay ends, not at launch.
 */
package briletor.startvfree.livetvshowsguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class Star_SplashScreenActivity extends AppCompatActivity {
    /**
     * Created in loadSplashAd; loadInterstitial uses it without a null check, so it must only be
     * called after creation.
     */
    private InterstitialAd adInterstitial;


    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        adInterstitial.loadAd(adRequest);
    }

    public void loadSplashAd() {

        try {
            adInterstitial = new InterstitialAd(this);
            adInterstitial.setAdUnitId(Star_MyApplication.prefs.getString(Star_MyApplication.admobInterKey, ""));
            adInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Star_SplashScreenActivity.this, Star_SkipScreenActivity.class);
                    Star_SplashScreenActivity.this.startActivity(intent);
                    // Finishing removes the splash from the back stack, so back from the next
                    // screen does not return here.
                    Star_SplashScreenActivity.this.finish();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Intent intent = new Intent(Star_SplashScreenActivity.this, Star_SkipScreenActivity.class);
                    Star_SplashScreenActivity.this.startActivity(intent);
                    Star_SplashScreenActivity.this.finish();
                }

                @Override
                public void onAdLoaded() {
                    adInterstitial.show();
                }
            });

            loadInterstitial();

        } catch (Exception e) {
            startActivity(new Intent(this, Star_SkipScreenActivity.class));
            finish();
        }
    }


    public void scheduleSplash() {
        // The Handler is created on the main thread in onCreate, so loadSplashAd runs on the main
        // thread after 5500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSplashAd();
            }
        }, 5500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_splash_screen);
        try {
            scheduleSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
