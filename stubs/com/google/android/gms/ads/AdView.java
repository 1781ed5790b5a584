// Stand-in for the ad SDK's banner view: an ad service is not rebuilt here.
// Its ad unit id is the layout's ads:adUnitId; loading, resuming, pausing and
// destroying have nothing to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String id = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "adUnitId");
        adUnitId = id == null ? "" : id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Empty here, so no ad is fetched and nothing is reported, unlike the SDK, which requests an
     * ad over the network.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * This method, pause and destroy are all empty here, while the SDK's view uses them to resume,
     * pause and release its ad.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
