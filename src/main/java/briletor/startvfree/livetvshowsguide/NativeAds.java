/*
 * Fills an ad slot with a native ad. A Facebook native ad is requested and, once loaded, inflated
 * into the given NativeAdLayout. If Facebook reports an error, an AdMob unified native ad is
 * requested and shown in the separate FrameLayout container. Callers pass both views because each
 * network renders into its own. The last AdMob ad is held statically so it can be destroyed when
 * the next one arrives. Ad unit ids come from Star_MyApplication.prefs.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeAds {

    /**
     * The most recently loaded AdMob native ad, shared by every call and every screen. It is
     * destroyed when a newer one replaces it.
     */
    private static UnifiedNativeAd admobNativeAd;

    public static void loadFacebookNative(Context context, NativeAdLayout frameToShow, FrameLayout container) {
        NativeAd nativeAd;
        NativeAdListener nativeAdListener;
        nativeAd = new NativeAd(context, Star_MyApplication.prefs.getString(Star_MyApplication.facebookNativeKey, ""));
        nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // The context is cast to Activity for the fallback, so callers must pass an
                // Activity even when the target views live in a Dialog.
                loadAdMobNative((Activity) context, container);

                Log.e("FB", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores the callback unless it is for the exact ad this call created.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderAd(nativeAd);

            }

            private void renderAd(NativeAd ad) {
                // Unregister any views previously registered for this ad
                ad.unregisterView();

                // Add the Ad view into the ad container.
                LayoutInflater inflater = LayoutInflater.from(context);

                // Inflate the Ad view.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.star_nativeads, frameToShow, false);

                // Inflated with attachToRoot false and then added explicitly, so the LinearLayout
                // becomes a direct child of frameToShow.
                frameToShow.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The ad-choices control is placed at index 0 after the container is cleared, so
                // only one such control is ever present in it.
                AdOptionsView adOptionsView = new AdOptionsView(context, ad, frameToShow);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(ad.getAdvertiserName());
                nativeAdBody.setText(ad.getAdBodyText());
                nativeAdSocialContext.setText(ad.getAdSocialContext());
                // INVISIBLE rather than GONE, so the button keeps its space when there is no call
                // to action; its text is set either way.
                nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(ad.getAdCallToAction());
                nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the call-to-action button respond to clicks; the media and
                // icon views are handed over separately for the SDK to fill.
                ad.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Requests one AdMob native ad. On success it replaces everything in the container with a
     * freshly inflated view. Load failures are ignored, so the container is left as it was.
     */
    private static void loadAdMobNative(final Activity activity, final FrameLayout container) {


        AdLoader.Builder builder = new AdLoader.Builder(activity, Star_MyApplication.prefs.getString(Star_MyApplication.admobNativeKey, ""));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The held ad is destroyed before the new one is stored, so at most one AdMob
                // native ad is kept alive at a time.
                if (admobNativeAd != null) {
                    admobNativeAd.destroy();
                }
                admobNativeAd = nativeAd;
                // Inflated with a null parent; the container becomes its parent through addView
                // below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.star_admob_native_layout, null);
                populateAdMobNativeView(nativeAd, adView);
                container.removeAllViews();
                container.addView(adView);
            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();


        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);


    }

    /**
     * Binds the ad's assets to the views of star_admob_native_layout: the media view when the ad
     * has video, otherwise the first image, plus headline, body, call-to-action and icon.
     * setNativeAd runs last, after every asset view has been set.
     */
    private static void populateAdMobNativeView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        TextView tvAd = adView.findViewById(R.id.tv_ad);

        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Exactly one of the media view and the image view is used; the other is hidden with GONE.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();
            // With an empty image list, the image view stays visible and keeps whatever the layout
            // gave it.
            if (images.size() != 0) {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            }
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon view is hidden when the ad has no icon, and made visible again otherwise, since
        // the same layout type may be reused.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Attach the native ad to its populated view.
        adView.setNativeAd(nativeAd);
    }
}
