/*
 * Screen between the splash and the start screen. It shows a native ad and a banner, and its skip
 * button runs an interstitial before opening Star_StartScreenActivity. Pressing back opens a
 * prebuilt exit dialog offering no, yes or rate; yes leads to a thank-you dialog whose button
 * closes the task with finishAffinity. Each dialog loads its own native ad when built, so onCreate
 * starts three native ad requests.
 */
package briletor.startvfree.livetvshowsguide;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Star_SkipScreenActivity extends AppCompatActivity {
    Button skipButton;
    /**
     * Both dialogs are built in onCreate; onBackPressed and the yes button use them without null
     * checks.
     */
    Dialog exitDialog, thankYouDialog;

    public void buildExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.star_exit);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // fb_nativeView receives the Facebook ad, and nativeView receives the AdMob fallback.
        NativeAds.loadFacebookNative(this, exitDialog.findViewById(R.id.fb_nativeView),
                exitDialog.findViewById(R.id.nativeView));
        TextView tv_yesh = exitDialog.findViewById(R.id.tv_yesh);
        TextView tv_no = exitDialog.findViewById(R.id.tv_no);
        TextView tv_rate = exitDialog.findViewById(R.id.tv_rate);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();

            }
        });
        tv_yesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // thankYouDialog is built after this method in onCreate, but this listener only
                // runs on a click, by which time the dialog exists.
                thankYouDialog.show();
            }
        });
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // Tries the store app's market URI first and falls back to the web listing when no
                // activity can handle that URI.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    @SuppressLint("ResourceType")
    public void buildThankYouDialog() {
        thankYouDialog = new Dialog(this);
        thankYouDialog.setContentView(R.layout.star_thank);
        thankYouDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        NativeAds.loadFacebookNative(this, thankYouDialog.findViewById(R.id.fb_nativeView),
                thankYouDialog.findViewById(R.id.nativeView));
        TextView tv_yesh = thankYouDialog.findViewById(R.id.tv_yesh);
        tv_yesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thankYouDialog.dismiss();
                // Closes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so this screen closes only through the dialogs or
        // by navigating forward.
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_skip_screen);
        NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder),
                findViewById(R.id.fl_adplaceholder));

        BannerAds.showFacebookBanner(this, findViewById(R.id.banner_adview));

        skipButton = findViewById(R.id.btnSkip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAds.showInterstitial(Star_SkipScreenActivity.this, new Intent(Star_SkipScreenActivity.this, Star_StartScreenActivity.class));
            }
        });
        // Both dialogs are built once here and reused; neither is shown yet.
        buildExitDialog();
        buildThankYouDialog();
    }
}
