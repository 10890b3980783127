/*
 * Shows one guide text, chosen by the position extra, under the title passed in the str extra, and
 * can read it aloud with TextToSpeech. The voice button toggles between speaking and stopping,
 * using its own label as the state, while a progress dialog covers the gap until the engine
 * starts. Speech is stopped on pause and the engine shut down on back press and on destroy. A
 * second button opens the stored link as a browser view.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

public class Star_DetailsActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Holds the activity itself so the anonymous listeners can build the ProgressDialog with an
     * activity context.
     */
    Context context = this;
    Button voiceButton, playGamesButton;
    TextView guideText;
    TextToSpeech textToSpeech;
    ProgressDialog progressDialog;
    /**
     * Indexed by the position extra, so its order must match the positions sent by
     * Star_ChooesActivity: position 0 gives R.string.aa, position 7 gives R.string.hh.
     */
    int[] messageIds = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff, R.string.gg, R.string.hh};

    @Override
    public void onBackPressed() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // A null intent is passed, so nothing new is opened; the default back handling is not
        // invoked here.
        InterstitialAds.showInterstitial(Star_DetailsActivity.this, null);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

            NativeAds.loadFacebookNative(this, findViewById(R.id.fb_fl_adplaceholder),
                    findViewById(R.id.fl_adplaceholder));

        BannerAds.showFacebookBanner(this, findViewById(R.id.banner_adview));

        guideText = findViewById(R.id.tvGuide);
        playGamesButton = findViewById(R.id.playgames);
        voiceButton = findViewById(R.id.btnVoice);
        // A missing position extra falls back to 0, the first guide text.
        int position = getIntent().getIntExtra("position", 0);
        String str = getIntent().getStringExtra("str");
        ((TextView) findViewById(R.id.tvTitle)).setText(str);
        // The int overload of setText is used, so the array entry is resolved as a string
        // resource.
        guideText.setText(messageIds[position]);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The on-screen back arrow just finishes the screen, without the stop, shutdown or
                // interstitial that onBackPressed does; onDestroy still releases the engine.
                finish();
            }
        });
        // Initialisation is asynchronous; onInit runs later, and the language is set to US English
        // only when the status is not ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
        playGamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGamesButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Custom Tabs intent built by hand, opened in Chrome
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Star_DetailsActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                IntentWithExtras intentWithExtras = new IntentWithExtras(intent, null);
                intentWithExtras.intent.setPackage("com.android.chrome");
                intentWithExtras.intent.setData(Uri.parse(Star_MyApplication.prefs.getString(Star_MyApplication.linkUrlKey, "")));
                ContextCompat.startActivity(Star_DetailsActivity.this, intentWithExtras.intent, intentWithExtras.extras);
            }
        });
        // The button label doubles as the speaking state: "Stop" means speech is running, anything
        // else means idle.
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label reads Stop and the engine exists, speech is stopped and the label
                // reset, and the method returns without speaking again.
                if (voiceButton.getText().toString().equalsIgnoreCase("Stop")) {
                    if (textToSpeech != null) {
                        voiceButton.setText("Voice");
                        textToSpeech.stop();
                        return;
                    }
                }
                // A new dialog is made on each tap and stays up until the engine reports start,
                // done or error for the utterance.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                // The listener is replaced on every tap, so only the newest dialog is dismissed by
                // these callbacks.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onDone(String utteranceId) {
                        progressDialog.dismiss();
                        // The engine reports on its own thread; the button is changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                voiceButton.setText("Voice");
                            }
                        });
                    }

                    @Override
                    public void onError(String utteranceId) {
                        progressDialog.dismiss();
                        // The engine reports on its own thread; the button is changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                voiceButton.setText("Voice");
                            }
                        });
                    }
                });
                HashMap<String, String> speechParams = new HashMap();
                // An utterance id is supplied so the engine reports progress for this request to
                // the listener above.
                speechParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                // QUEUE_FLUSH drops anything queued or playing before the guide text is spoken.
                textToSpeech.speak(guideText.getText().toString(), TextToSpeech.QUEUE_FLUSH, speechParams);
                // The label changes to Stop right after the request is queued, not when audio
                // starts; onDone or onError set it back to Voice.
                voiceButton.setText("Stop");

            }
        });


    }

    /**
     * Speech stops whenever the screen leaves the foreground. The engine is created only in
     * onCreate, so it is shut down at destroy.
     */
    @Override
    public void onPause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both onBackPressed and this method stop and shut down the same engine, so shutdown can
        // be reached twice on one exit.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
