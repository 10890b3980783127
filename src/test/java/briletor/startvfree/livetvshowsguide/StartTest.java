/*
 * Checks how the app starts. The children of the database node are copied into the myPref
 * preferences, and a child the node lacks is stored as an empty string. The splash screen hands
 * off to the skip screen at 5.5 seconds, whether or not an ad fills. The database content is the
 * JSON file named by the firebase.database system property.
 */
package briletor.startvfree.livetvshowsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void noFill() {
        MobileAds.fillRequests = false;
    }

    @Test
    public void startCopiesEachDatabaseChildIntoPrefs() throws Exception {
        StartApp.startProcess();
        // Reads the same file the app reads, so the expected values match what startProcess
        // loaded.
        JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database")))))
                .getJSONObject("StarPlusGuide");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0);
        // Fixes the node at ten children, so adding one to the file or removing one fails here
        // first.
        assertEquals(10, node.length());
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The key is the assertion message, so a failure names the child that was not copied.
            assertEquals(key, node.getString(key), prefs.getString(key, null));
        }
    }

    @Test
    public void startStoresEmptyForADatabaseChildThatIsMissing() throws Exception {
        Path partial = Files.createTempFile("database", ".json");
        Files.write(partial, "{\"StarPlusGuide\": {\"facebook_inter\": \"1_2\"}}".getBytes("UTF-8"));
        // setProperty returns the previous value, which the finally block restores so later tests
        // read the full file again.
        String served = System.setProperty("firebase.database", partial.toString());
        try {
            // The app starts again and reads a node that lacks all children but one.
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            System.setProperty("firebase.database", served);
            Files.delete(partial);
        }
        // The database answer arrives on the main looper, so the preferences are read only after
        // it has been drained.
        StartApp.startProcess();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0);
        assertEquals("1_2", prefs.getString("facebook_inter", null));
        // A missing child is stored as "" rather than left absent; absence would give the null
        // default.
        assertEquals("", prefs.getString("qurekalink", null));
    }

    @Test
    public void splashOpensSkipScreenAfterFiveAndAHalfSeconds() {
        StartApp.startProcess();
        long created = SystemClock.uptimeMillis();
        Star_SplashScreenActivity splash = StartApp.launch(Star_SplashScreenActivity.class, null);
        // Waits until 5499 ms after the launch began; for example, if the launch took 30 ms, it
        // waits 5469 ms, one millisecond short of the delay.
        StartApp.wait(Duration.ofMillis(created + 5499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches 5500 ms, when the splash screen opens the skip screen and
        // finishes.
        StartApp.wait(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Star_SkipScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsAFilledAdThenOpensSkipScreenWhenItCloses() {
        MobileAds.fillRequests = true;
        StartApp.startProcess();
        Star_SplashScreenActivity splash = StartApp.launch(Star_SplashScreenActivity.class, null);
        // With a fill, the ad shows and closes within the same wait.
        StartApp.wait(Duration.ofMillis(5500));
        assertEquals(Star_SkipScreenActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Null here means the skip screen was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
