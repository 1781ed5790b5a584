// Stand-in for the ad SDK's full-screen ad: an ad service is not rebuilt here.
// With no network, an ad is loaded as soon as it is asked for, and showing it
// draws nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads an ad and tells the listener set now, if any. */
    public void loadAd(AdRequest request) {
        // Marks the ad loaded at once, with no ad unit id required, while the SDK throws when none
        // is set and loads over the network, reporting later.
        loaded = true;
        if (listener != null) {
            // The call is synchronous, so a listener set after loadAd never hears of this load.
            listener.onAdLoaded();
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public void show() {
        // Draws nothing and only clears loaded, while the SDK opens a full-screen ad and tells the
        // listener when it opens and closes.
        loaded = false;
    }
}
