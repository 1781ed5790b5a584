// Stand-in for the ad SDK's native ad view: an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {
    private final VideoController videoController = new VideoController();
    private AdListener listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The options are ignored here.
     */
    public void setVideoOptions(VideoOptions options) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad at once, with no video in it, and tells the listener. */
    @Override
    public void loadAd(AdRequest request) {
        // Reports a load at once and synchronously, with no network, so a listener set afterwards
        // misses it.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * One controller per view, and its hasVideoContent is always false.
     */
    public VideoController getVideoController() {
        return videoController;
    }
}
