// Stand-in for the ad SDK's full-screen ad: an ad service is not rebuilt here.
// With no network, an ad is loaded as soon as it is asked for, and showing it
// draws nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad unit id. */
    public String a() {
        return adUnitId;
    }

    /** Loads an ad and tells the listener set now, if any. */
    public void a(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public void c() {
        loaded = false;
    }
}
