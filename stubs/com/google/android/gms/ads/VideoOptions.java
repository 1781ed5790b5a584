// Stand-in for the ad SDK's video options: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /** Whether the video starts muted. */
        public Builder a(boolean startMuted) {
            return this;
        }

        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
