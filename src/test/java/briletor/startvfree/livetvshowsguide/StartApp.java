/*
 * Runs the app under Robolectric. startProcess sets up the process lifecycle and drains the main
 * looper, and launch builds an activity through to resumed. openNext launches whatever screen the
 * app last asked the application to start. The start() test goes from the splash screen past its
 * timer and prints each screen with its visible texts, until no further screen is asked for.
 */
package briletor.startvfree.livetvshowsguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric as a device does, and prints each screen it opens with its texts.
 * The host's part lives here; the tests start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The device's part at process start: the manifest's provider, then the database answer. */
    static void startProcess() {
        // Without this, ProcessLifecycleOwner never sends start and stop events, so process-level
        // observers never run.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
    }

    static void idle() {
        // Runs every task already due on the main looper, including tasks those tasks post,
        // without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(Duration duration) {
        // Moves the looper clock forward by the duration and runs every task that falls due, so
        // delayed posts such as the splash timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so its views can be clicked
        // straight away.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the app last asked for, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    static Activity openNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A link intent names no component, so it ends the walk as well, since there is no
        // activity class to launch.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // The intent is passed along so the screen sees the extras it was started with.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown requires the view and all its ancestors to be visible, so text under hidden
        // views is left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void start() throws Exception {
        startProcess();
        Activity screen = launch(Star_SplashScreenActivity.class, null);
        print(screen);
        // The splash screen opens its next screen after 5500 ms, as StartTest checks.
        wait(Duration.ofMillis(5500));
        while ((screen = openNext()) != null) {
            print(screen);
            // Lets each new screen's posted work run before the next started intent is read.
            idle();
        }
    }
}
