// Stand-in for the ad SDK's video controller: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }

    public void a(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Whether the ad holds video: none here. */
    public boolean b() {
        return false;
    }
}
