/*
 * Taps each screen's buttons in Robolectric and checks which activity or link each tap opens, with
 * ad fills left off. tap() clicks, drains the main looper and pops the next started intent, so two
 * taps in one test each see their own intent. The tests also drive the exit and thank-you dialogs
 * and the rate link fallback. They also drive the details screen's speech button through the
 * engine's progress callbacks, which are sent from another thread.
 */
package briletor.startvfree.livetvshowsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String LINK = "https://example.com/games";

    @Before
    public void start() {
        StartApp.startProcess();
    }

    /** Taps the view, lets the interstitial run, and returns what the screen asked to open. */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        StartApp.idle();
        // Robolectric removes the intent it returns, so each call gives the next unconsumed
        // intent, or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        // A null intent or one without a component fails with a NullPointerException rather than
        // an assertion message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static void assertOpensLink(Activity screen, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LINK, intent.getDataString());
        // The package and the toolbar colour extra show a Chrome custom tab; the default 0 makes a
        // missing extra fail unless colorPrimary is 0.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary),
                intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void skipScreenShowsItsAdsAndSkipOpensStartScreen() {
        Star_SkipScreenActivity skip = StartApp.launch(Star_SkipScreenActivity.class, null);
        assertEquals(2, ((FrameLayout) skip.findViewById(R.id.banner_adview)).getChildCount());
        assertOpens(Star_StartScreenActivity.class, tap(skip, R.id.btnSkip));
    }

    @Test
    public void exitDialogNoClosesItAndYesLeadsToThankYouThatEndsTheApp() {
        Star_SkipScreenActivity skip = StartApp.launch(Star_SkipScreenActivity.class, null);
        skip.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No only dismisses the dialog; the screen keeps running.
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(skip.isFinishing());

        skip.onBackPressed();
        // The earlier dialog reference still works here because the second back press shows the
        // same exit dialog again.
        exit.findViewById(R.id.tv_yesh).performClick();
        assertFalse(exit.isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        // Confirming the thank-you dialog is what finishes the skip screen.
        thanks.findViewById(R.id.tv_yesh).performClick();
        assertFalse(thanks.isShowing());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void rateOpensTheMarketOrTheWebPageWhenNothingHandlesMarket() {
        Star_SkipScreenActivity skip = StartApp.launch(Star_SkipScreenActivity.class, null);
        String id = "details?id=" + skip.getPackageName();
        skip.onBackPressed();
        skip.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertFalse(skip.exitDialog.isShowing());
        assertEquals("market://" + id, shadowOf(skip).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/" + id;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A handler is registered only for the web page URL, so once checks are on, only the http
        // Play Store intent resolves.
        shadowOf(skip.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the app then opens the web page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        skip.onBackPressed();
        skip.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertEquals(web, shadowOf(skip).getNextStartedActivity().getDataString());
    }

    @Test
    public void startOpensMainScreen() {
        Star_StartScreenActivity screen = StartApp.launch(Star_StartScreenActivity.class, null);
        assertOpens(Star_MainActivity.class, tap(screen, R.id.btnStart));
    }

    @Test
    public void mainScreenOpensGuideMenuAndLinkAndBackFinishes() {
        Star_MainActivity main = StartApp.launch(Star_MainActivity.class, null);
        assertOpens(Star_ChooesActivity.class, tap(main, R.id.GuideStart));
        assertOpensLink(main, tap(main, R.id.playgames));
        // Back does not finish at once; the screen finishes only after the work it posted to the
        // main looper has run.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        StartApp.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideTilesOpenDetailsWithPositionAndTitleAndRelGuideOpensLink() {
        Star_ChooesActivity menu = StartApp.launch(Star_ChooesActivity.class, null);
        // rel_guide6 is not in this list, and tiles map to positions 0 to 7 in order, so
        // rel_guide7 sends position 5 with title f.
        int[] tiles = {R.id.rel_guide1, R.id.rel_guide2, R.id.rel_guide3, R.id.rel_guide4,
                R.id.rel_guide5, R.id.rel_guide7, R.id.rel_guide8, R.id.rel_guide9};
        int[] titles = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f, R.string.g, R.string.h};
        for (int position = 0; position < tiles.length; position++) {
            Intent details = tap(menu, tiles[position]);
            assertOpens(Star_DetailsActivity.class, details);
            // The default of -1 makes a missing extra fail, even for position 0.
            assertEquals(position, details.getIntExtra("position", -1));
            assertEquals(menu.getString(titles[position]), details.getStringExtra("str"));
        }
        // The plain rel_guide tile opens the link, not a details screen.
        assertOpensLink(menu, tap(menu, R.id.rel_guide));
    }

    private static Intent detailsIntent(int position, int title) {
        return new Intent(RuntimeEnvironment.getApplication(), Star_DetailsActivity.class)
                .putExtra("position", position)
                .putExtra("str", RuntimeEnvironment.getApplication().getString(title));
    }

    private static Star_DetailsActivity details(int position, int title) {
        return StartApp.launch(Star_DetailsActivity.class, detailsIntent(position, title));
    }

    /** The speech engine reports progress on a thread of its own. */
    private static void onEngineThread(Runnable report) throws Exception {
        // A single-thread executor runs the report off the main thread. get() waits for it and
        // rethrows any failure, including the TextWatcher's thread check, so that failure fails
        // the test.
        ExecutorService engine = Executors.newSingleThreadExecutor();
        engine.submit(report).get();
        engine.shutdown();
        // Runs what the listener posted to the main thread, so the checks that follow see its view
        // changes.
        StartApp.idle();
    }

    @Test
    public void detailsShowTheGuideAndLeave() {
        Star_DetailsActivity details = details(3, R.string.d);
        assertEquals(details.getString(R.string.d), ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        // Position 3 with title d shows the dd guide text.
        assertEquals(details.getString(R.string.dd), details.guideText.getText().toString());
        assertOpensLink(details, tap(details, R.id.playgames));
        details.findViewById(R.id.imgBack).performClick();
        // imgBack finishes the screen at once, unlike the back key below, which waits for the
        // looper.
        assertTrue(details.isFinishing());

        details = details(0, R.string.a);
        details.onBackPressed();
        // Back shuts the speech engine down before the screen finishes.
        assertTrue(shadowOf(details.textToSpeech).isShutdown());
        assertFalse(details.isFinishing());
        StartApp.idle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void voiceReadsTheGuideAloudAndStopResets() throws Exception {
        // The user leaves the screen briefly and comes back before tapping Voice.
        Star_DetailsActivity details = Robolectric.buildActivity(Star_DetailsActivity.class, detailsIntent(3, R.string.d))
                .setup().pause().resume().get();
        final ShadowTextToSpeech speech = shadowOf(details.textToSpeech);
        details.voiceButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Views may be changed on the UI thread alone.
                assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            }
        });
        details.voiceButton.performClick();
        // The engine still works after the pause and resume that came before this tap.
        assertFalse(speech.isShutdown());
        // The progress dialog shows from the tap until the engine reports onStart.
        assertTrue(details.progressDialog.isShowing());
        assertEquals(details.getString(R.string.dd), speech.getLastSpokenText());
        // The button reads Stop while speaking; onDone, onError and a second tap each set it back
        // to Voice.
        assertEquals("Stop", details.voiceButton.getText().toString());
        onEngineThread(new Runnable() {
            @Override
            public void run() {
                speech.getUtteranceProgressListener().onStart("");
            }
        });
        assertFalse(details.progressDialog.isShowing());
        onEngineThread(new Runnable() {
            @Override
            public void run() {
                speech.getUtteranceProgressListener().onDone("");
            }
        });
        assertEquals("Voice", details.voiceButton.getText().toString());

        details.voiceButton.performClick();
        onEngineThread(new Runnable() {
            @Override
            public void run() {
                speech.getUtteranceProgressListener().onError("");
            }
        });
        // An error hides the dialog and resets the button, the same as a normal finish.
        assertFalse(details.progressDialog.isShowing());
        assertEquals("Voice", details.voiceButton.getText().toString());

        details.voiceButton.performClick();
        // A second tap while speaking stops the engine instead of speaking again.
        details.voiceButton.performClick();
        assertTrue(speech.isStopped());
        assertEquals("Voice", details.voiceButton.getText().toString());
    }
}
