// Stand-in for the ad SDK's video controller: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class VideoController {
    public static class VideoLifecycleCallbacks {
        /**
         * Only onVideoEnd exists here; the SDK's callbacks also report start, play, pause and mute
         * changes.
         */
        public void onVideoEnd() {
        }
    }

    /** Sets the callbacks: no video plays here, so they are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Whether the ad holds video: none here. */
    public boolean hasVideoContent() {
        // Always false here, while the SDK reports whether the loaded ad actually holds video.
        return false;
    }
}
