// Stand-in for the ad SDK's video options: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is ignored, so built options carry no setting, unlike the SDK, where it decides
         * whether video starts muted.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
