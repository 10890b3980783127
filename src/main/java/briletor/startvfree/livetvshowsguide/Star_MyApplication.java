/*
 * Application setup that creates the shared state the ad classes read: a static app context, the
 * "myPref" SharedPreferences, and both ad SDKs. It then listens to the "StarPlusGuide" node in
 * Firebase Realtime Database. On each data delivery it copies ad unit ids and a link value into
 * the preferences, then constructs an AppOpenManager. The ad classes read these ids with ""
 * defaults, so before the first snapshot is stored they receive empty ids, while values stored in
 * an earlier run persist.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class Star_MyApplication extends Application {

    /**
     * appContext and prefs stay null until onCreate runs, so no ad class may be used before then.
     */
    public static Context appContext;
    public static SharedPreferences prefs;
    public static String preferencesName = "myPref";

    /**
     * Each preference key has the same text as the database child it is copied from; for example
     * facebookInterKey holds "facebook_inter".
     */
    public static String facebookInterKey = "facebook_inter";
    public static String facebookNativeKey = "facebook_native";
    public static String facebookBannerKey = "facebook_banner";
    public static String facebookBannerNativeKey = "facebook_banner_native";


    public static String admobInterKey = "admob_inter";
    public static String admobNativeKey = "admob_native";
    public static String admobBannerKey = "admob_banner";
    public static String admobBannerNativeKey = "admob_banner_native";


    public static String linkUrlKey = "qurekalink";

    public static String admobAppOpenKey = "admob_appopen";

    private DatabaseReference databaseRef;
    private SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        prefs = getSharedPreferences(preferencesName, MODE_PRIVATE);
        // One editor is reused for every snapshot, and apply() at the end commits each batch of
        // writes.
        prefsEditor = prefs.edit();

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        databaseRef = FirebaseDatabase.getInstance().getReference("StarPlusGuide");

        // Stores the ad unit ids read from the database in the preferences
        ValueEventListener eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each value is logged at error level before being stored; missing children log as
                // "".
                Log.e("ADS : fbi", Objects.toString(snapshot.child("facebook_inter").getValue(), ""));
                Log.e("ADS : fbn", Objects.toString(snapshot.child("facebook_native").getValue(), ""));
                Log.e("ADS : fbbn", Objects.toString(snapshot.child("facebook_banner_native").getValue(), ""));
                Log.e("ADS : fb", Objects.toString(snapshot.child("facebook_banner").getValue(), ""));

                Log.e("ADS : adi", Objects.toString(snapshot.child("admob_inter").getValue(), ""));
                Log.e("ADS : adn", Objects.toString(snapshot.child("admob_native").getValue(), ""));
                Log.e("ADS : adbn", Objects.toString(snapshot.child("admob_banner_native").getValue(), ""));
                Log.e("ADS : adb", Objects.toString(snapshot.child("admob_banner").getValue(), ""));


                // Every child value is stored as its string form under the matching key; a missing
                // child is stored as "".
                prefsEditor.putString(facebookInterKey, Objects.toString(snapshot.child("facebook_inter").getValue(), ""));
                prefsEditor.putString(facebookNativeKey, Objects.toString(snapshot.child("facebook_native").getValue(), ""));
                prefsEditor.putString(facebookBannerKey, Objects.toString(snapshot.child("facebook_banner").getValue(), ""));
                prefsEditor.putString(facebookBannerNativeKey, Objects.toString(snapshot.child("facebook_banner_native").getValue(), ""));


                prefsEditor.putString(admobInterKey, Objects.toString(snapshot.child("admob_inter").getValue(), ""));
                prefsEditor.putString(admobNativeKey, Objects.toString(snapshot.child("admob_native").getValue(), ""));
                prefsEditor.putString(admobBannerKey, Objects.toString(snapshot.child("admob_banner").getValue(), ""));
                prefsEditor.putString(admobBannerNativeKey, Objects.toString(snapshot.child("admob_banner_native").getValue(), ""));

                prefsEditor.putString(admobAppOpenKey, Objects.toString(snapshot.child("admob_appopen").getValue(), ""));

                prefsEditor.putString(linkUrlKey, Objects.toString(snapshot.child("qurekalink").getValue(), ""));
                prefsEditor.apply();

                // appContext is this Application instance, so the cast holds. This runs after
                // apply(), so the in-memory preferences already hold the new ids when
                // AppOpenManager is constructed.
                new AppOpenManager((Star_MyApplication) appContext);


            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // A value listener fires once with the current data and again on every later change, so
        // the copy and the AppOpenManager construction repeat with each change.
        databaseRef.addValueEventListener(eventListener);


    }
}
