// Stand-in for Google Mobile Ads: a banner view that reports its load, as high as its size once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** As wide as its frame; as high as its size once loaded, and empty until then. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), getSuggestedMinimumHeight());
    }

    public void loadAd(AdRequest request) {
        // In this stub, a missing unit id becomes a failed load passed to the listener and the
        // request is not read, while the real view throws IllegalStateException when the size or
        // unit id is unset.
        final LoadAdError error = MobileAds.check(adUnitId);
        MobileAds.later(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
                }
                listener.answer(error);
            }
        });
    }
}
