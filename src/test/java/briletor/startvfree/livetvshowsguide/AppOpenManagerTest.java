/*
 * Checks that AppOpenManager has an ad once the app has started, shows it when the process comes
 * back to the foreground and then requests another. Also checks that an ad counts as gone once it
 * is four hours old. MobileAds fills are on for every test and switched off afterwards, because
 * the flag is static.
 */
package briletor.startvfree.livetvshowsguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    AppOpenManager manager;

    @Before
    public void startWithFill() {
        MobileAds.fillRequests = true;
        StartApp.startProcess();
        manager = new AppOpenManager((Star_MyApplication) RuntimeEnvironment.getApplication());
    }

    @After
    public void noFill() {
        MobileAds.fillRequests = false;
    }

    @Test
    public void loadsOnProcessStartThenShowsOnNextStartAndLoadsAgain() {
        assertFalse(manager.isAdAvailable());
        StartApp.launch(Star_StartScreenActivity.class, null);
        assertTrue(manager.isAdAvailable());

        // back to the foreground: the ad shows and closes, and the next one is requested
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Showing consumes the ad at once; the new request is only answered after the looper is
        // drained.
        assertFalse(manager.isAdAvailable());
        StartApp.idle();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adLoadedFourHoursAgoCountsAsNone() throws Exception {
        manager.loadAd();
        StartApp.idle();
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        long hours4 = 4 * 3600000L;
        // 4 × 3,600,000 = 14,400,000 ms. One minute short of that still counts as available, while
        // exactly that age does not, so the limit is exclusive.
        loadTime.setLong(manager, System.currentTimeMillis() - hours4 + 60000);
        assertTrue(manager.isAdAvailable());
        loadTime.setLong(manager, System.currentTimeMillis() - hours4);
        assertFalse(manager.isAdAvailable());
    }
}
