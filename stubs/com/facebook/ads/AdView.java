// Stand-in for Audience Network: a banner view, as high as its size once loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** As wide as its frame; as high as its size once loaded, and empty until then. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), getSuggestedMinimumHeight());
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        AudienceNetworkAds.load(this, placementId, config.listener, new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
            }
        });
    }
}
