/*
 * Start screen shown after the skip screen. It loads a native ad and a banner, and its start
 * button shows an interstitial before opening Star_MainActivity.
 */
package briletor.startvfree.livetvshowsguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Star_StartScreenActivity extends AppCompatActivity {
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_start_screen);
        NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder),
                findViewById(R.id.fl_adplaceholder));

        BannerAds.showFacebookBanner(this, findViewById(R.id.banner_adview));
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Star_MainActivity opens only when the interstitial flow ends: the ad is
                // dismissed or closed, or the AdMob load fails.
                InterstitialAds.showInterstitial(Star_StartScreenActivity.this, new Intent(Star_StartScreenActivity.this, Star_MainActivity.class));
            }
        });
    }
}
