/*
 * Robolectric tests of the interstitial, native and banner ad flows, with fills switched by the
 * static fillRequests flags of both ad libraries. Before each test the process starts, the start
 * screen is launched and an intent to the main screen is built. The interstitial tests call
 * InterstitialAds.showInterstitial, then drain the main looper, where AudienceNetworkAds posts
 * every answer. Each then checks which screen was started, the loading dialog and the messages
 * logged under "LL". The native and banner tests inspect the views the start screen filled on
 * launch.
 */
package briletor.startvfree.livetvshowsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Rebuilt before every test; the native ad tests relaunch it after switching a fill on.
     */
    Star_StartScreenActivity screen;
    Intent next;

    @Before
    public void start() {
        StartApp.startProcess();
        screen = StartApp.launch(Star_StartScreenActivity.class, null);
        next = new Intent(screen, Star_MainActivity.class);
    }

    @After
    public void noFill() {
        // Both flags are static and outlive the test, so they are reset here; a test that wants a
        // fill turns one on itself.
        MobileAds.fillRequests = false;
        AudienceNetworkAds.fillRequests = false;
    }

    /**
     * Appends each message under the tag followed by a newline, in logged order, so messages "a"
     * and "b" give "a\nb\n".
     */
    private String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void interstitialWithBothNetworksFailingStillOpensNextScreen() {
        InterstitialAds.showInterstitial(screen, next);
        // The dialog already shows before the looper runs, because the ad answers are only posted
        // to the main looper and have not been delivered yet.
        assertTrue(InterstitialAds.progressDialog.isShowing());
        StartApp.idle();
        assertSame(next, shadowOf(screen).getNextStartedActivity());
        assertFalse(InterstitialAds.progressDialog.isShowing());
        // With an intent given, the caller stays open; compare the null-intent test, where it
        // finishes.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void interstitialFromAudienceNetworkShowsThenOpensNextScreen() {
        AudienceNetworkAds.fillRequests = true;
        InterstitialAds.showInterstitial(screen, next);
        StartApp.idle();
        assertSame(next, shadowOf(screen).getNextStartedActivity());
        // getNextStartedActivity consumes what it returns, so null here means the next screen was
        // started exactly once.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A single line: the Audience Network load succeeded, so no error was logged before it.
        assertEquals("onAdLoaded: \n", logged("LL"));
        assertFalse(InterstitialAds.progressDialog.isShowing());
    }

    @Test
    public void interstitialFallsBackToAdMobAndOpensNextScreenWhenItCloses() {
        MobileAds.fillRequests = true;
        InterstitialAds.showInterstitial(screen, next);
        StartApp.idle();
        assertSame(next, shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // "No fill" is the message AudienceNetworkAds gives with fillRequests off. The two lines
        // after it are the AdMob callbacks in the order they were logged, so changing that order
        // breaks this equality.
        assertEquals("onErrorNo fill\nonAdClosed: \nonAdLoaded: \n", logged("LL"));
        assertFalse(InterstitialAds.progressDialog.isShowing());
    }

    @Test
    public void interstitialWithoutIntentFinishesCallerAndShowsNoDialogOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the call shows no loading dialog at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InterstitialAds.showInterstitial(screen, null);
        assertFalse(InterstitialAds.progressDialog.isShowing());
        StartApp.idle();
        // A null intent makes the caller finish instead of starting a screen.
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nativeAdFromAudienceNetworkRendersIntoItsLayout() {
        AudienceNetworkAds.fillRequests = true;
        // Relaunched because the screen from start() requested its native ad while fills were
        // still off.
        screen = StartApp.launch(Star_StartScreenActivity.class, null);
        NativeAdLayout layout = screen.findViewById(R.id.fb_fl_adplaceholder);
        assertEquals(1, layout.getChildCount());
        TextView title = layout.findViewById(R.id.native_ad_title);
        // NativeAd names its advertiser "Advertiser " plus its placement id, so this proves the id
        // came from the facebook_native preference.
        assertEquals("Advertiser " + Star_MyApplication.prefs.getString("facebook_native", ""), title.getText().toString());
        // Exactly one view was added to the AdChoices container for the ad.
        assertEquals(1, ((android.widget.LinearLayout) layout.findViewById(R.id.ad_choices_container)).getChildCount());
        // The AdMob frame stays empty because Audience Network filled first.
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void nativeAdFallsBackToAdMobRenderedIntoTheFrame() {
        MobileAds.fillRequests = true;
        screen = StartApp.launch(Star_StartScreenActivity.class, null);
        assertEquals(0, ((NativeAdLayout) screen.findViewById(R.id.fb_fl_adplaceholder)).getChildCount());
        FrameLayout frame = screen.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) frame.getChildAt(0);
        // The expected headline pairs "Ad " with the admob_native preference, tying the rendered
        // ad to that id.
        assertEquals("Ad " + Star_MyApplication.prefs.getString("admob_native", ""), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
    }

    @Test
    public void bannerFallsBackToAdMobAsWideAsTheScreen() {
        FrameLayout frame = screen.findViewById(R.id.banner_adview);
        // Both banners stay in the frame: the Audience Network view first, then the AdMob view
        // added after it failed with fills off.
        assertEquals(2, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof com.facebook.ads.AdView);
        AdView adMob = (AdView) frame.getChildAt(1);
        float density = screen.getResources().getDisplayMetrics().density;
        // The expected width in dp is the screen width in pixels divided by density, truncated;
        // for example, 1080 px at density 3.0 gives 360.
        assertEquals((int) (screen.getResources().getDisplayMetrics().widthPixels / density), adMob.getAdSize().getWidth());
    }
}
