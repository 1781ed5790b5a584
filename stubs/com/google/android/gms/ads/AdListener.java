// Stand-in for the ad SDK's ad listener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded is here; the SDK's listener also reports failures, openings and closings.
 */
public class AdListener {
    public void onAdLoaded() {
    }
}
