/*
 * Builds a menu screen of eight guide tiles plus one link tile. Each guide tile makes an intent
 * for Star_DetailsActivity carrying an index and a title, and hands it to
 * InterstitialAds.showInterstitial rather than starting it here. The link tile opens the URL
 * stored in Star_MyApplication.prefs under linkUrlKey as a browser view. Ad placeholders and the
 * banner are filled in onCreate before the listeners are set.
 */
package briletor.startvfree.livetvshowsguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

public class Star_ChooesActivity extends androidx.appcompat.app.AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_chooes);

        // The full-screen flag is set on the window after the layout is inflated; it hides the
        // status bar for this activity only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


            // Two native ad slots are filled, each call getting a pair of placeholder views from
            // this layout, so both pairs of ids must exist in star_activity_chooes.
            NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder),
                    findViewById(R.id.fl_adplaceholder));
            NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder1),
                    findViewById(R.id.fl_adplaceholder1));

        // The banner view is looked up here, so the layout must contain banner_adview.
        BannerAds.showFacebookBanner(this, findViewById(R.id.banner_adview));

        // This tile does not go to the details screen; it opens the stored link instead.
        findViewById(R.id.rel_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Custom Tabs intent built by hand, opened in Chrome
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The session extra is put with a null binder, so the intent carries the key but
                // no session.
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Star_ChooesActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The wrapper is built with null extras, which reach ContextCompat.startActivity
                // as a null options bundle, so default launch options apply.
                IntentWithExtras intentWithExtras = new IntentWithExtras(intent, null);
                // Setting the package limits resolution to that one app; if no activity in it
                // matches, startActivity throws ActivityNotFoundException.
                intentWithExtras.intent.setPackage("com.android.chrome");
                // The URL is read at click time, so a later change to the stored value takes
                // effect on the next tap.
                intentWithExtras.intent.setData(Uri.parse(Star_MyApplication.prefs.getString(Star_MyApplication.linkUrlKey, "")));
                ContextCompat.startActivity(Star_ChooesActivity.this, intentWithExtras.intent, intentWithExtras.extras);
            }
        });


        // Guide tiles pass a position from 0 to 7 that Star_DetailsActivity uses as an index into
        // its messageIds array, and a title string shown as-is. For example, this tile sends
        // position 0 and R.string.a, so the details screen shows R.string.aa.
        findViewById(R.id.rel_guide1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("str", getResources().getString(R.string.a));
                // The intent is not started here; whether and when the details screen opens is up
                // to InterstitialAds.showInterstitial.
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("str", getResources().getString(R.string.b));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 2);
                intent.putExtra("str", getResources().getString(R.string.c));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 3);
                intent.putExtra("str", getResources().getString(R.string.d));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 4);
                intent.putExtra("str", getResources().getString(R.string.e));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        // The view ids skip rel_guide6, but positions stay contiguous, so this tile sends 5 and
        // the next two send 6 and 7.
        findViewById(R.id.rel_guide7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 5);
                intent.putExtra("str", getResources().getString(R.string.f));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 6);
                intent.putExtra("str", getResources().getString(R.string.g));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
        findViewById(R.id.rel_guide9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), Star_DetailsActivity.class);
                intent.putExtra("position", 7);
                // Position 7 is the last index messageIds holds; a ninth tile would need a ninth
                // entry there.
                intent.putExtra("str", getResources().getString(R.string.h));
                InterstitialAds.showInterstitial(Star_ChooesActivity.this, intent);

            }
        });
    }
}
