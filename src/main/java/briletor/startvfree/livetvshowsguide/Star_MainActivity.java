/*
 * Start screen with two actions: one image opens the stored link as a browser view, and the start
 * button hands an intent for Star_ChooesActivity to InterstitialAds.showInterstitial. Back press
 * also goes through showInterstitial, with no intent. Ads are loaded in onCreate before the
 * listeners are attached.
 */
package briletor.startvfree.livetvshowsguide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

public class Star_MainActivity extends androidx.appcompat.app.AppCompatActivity {

    ImageView playGamesImage;
    AppCompatButton guideStartButton;

    /**
     * Kept as a field but rebuilt on each tap of the start button.
     */
    Intent chooesIntent;
    Context context = this;

    @Override
    public void onBackPressed() {
        // With a null intent no next screen is named; the default back handling is not called
        // here.
        InterstitialAds.showInterstitial(Star_MainActivity.this, null);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // One native ad slot is filled from the pair of placeholder views in
            // star_activity_main.
            NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder),
                    findViewById(R.id.fl_adplaceholder));

        BannerAds.showFacebookBanner(this, findViewById(R.id.banner_adview));

        guideStartButton = findViewById(R.id.GuideStart);
        playGamesImage = findViewById(R.id.playgames);

        playGamesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGamesImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Custom Tabs intent built by hand, opened in Chrome
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Star_MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                IntentWithExtras intentWithExtras = new IntentWithExtras(intent, null);
                intentWithExtras.intent.setPackage("com.android.chrome");
                // The link is read from prefs on each tap, as on the other screens that open it.
                intentWithExtras.intent.setData(Uri.parse(Star_MyApplication.prefs.getString(Star_MyApplication.linkUrlKey, "")));
                ContextCompat.startActivity(Star_MainActivity.this, intentWithExtras.intent, intentWithExtras.extras);
            }
        });

        guideStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                guideStartButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

                // The intent is built with the activity context held in the context field and
                // passed on unstarted; opening the menu screen is left to
                // InterstitialAds.showInterstitial.
                chooesIntent = new Intent(context, Star_ChooesActivity.class);
                InterstitialAds.showInterstitial(Star_MainActivity.this, chooesIntent);

            }
        });
    }

}
