// Stand-in for Google Mobile Ads: the stand-in's native ads carry no video.
package com.google.android.gms.ads;

public class VideoController {

    /**
     * The callbacks are dropped in this stub, so onVideoEnd is never called.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
