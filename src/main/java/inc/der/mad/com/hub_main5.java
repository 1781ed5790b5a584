/*
 * Shows a screen with a native express ad and a preloaded interstitial, and moves on to hub_main8
 * when button26 is pressed. onCreate loads both ads with one shared AdRequest, makes the native ad
 * start muted and logs whether a loaded ad carries video and when video playback ends. It then
 * compares both ad unit IDs and the package name with strings built by Guard.reveal and AdUnitID,
 * calling Guard.onTamper on any mismatch. On a press, the button shows the interstitial if it is
 * ready, otherwise reloads it with a listener that shows it on load, and then calls
 * openNextActivity. The options menu offers share and rate actions built around getPackageName().
 */
package inc.der.mad.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

public class hub_main5 extends AppCompatActivity
{
    private static String logTag = "EXAMPLE";
    private Button button;
    /** The view to show the ad. */
    NativeExpressAdView nativeAdView;
    /** Video controller */
    VideoController videoController;

    private InterstitialAd interstitialAd;
    /**
     * One request, built in onCreate, serves the interstitial load, the native ad load and any
     * reload from the button.
     */
    private AdRequest adRequest;

    /**
     * Shows the interstitial only when it has loaded; the listener set in the button handler calls
     * this so a late load still ends in a show.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Starts hub_main8 only when the package name equals the expected string; finish() runs in
     * both cases, so this screen always closes.
     */
    public void openNextActivity() {
        if (getPackageName().compareTo(Guard.reveal(AdUnitID.unscramble(""))) == 0) {
            Intent i = new Intent(this, hub_main8.class);
            startActivity(i);
        }
        finish();
    }

    /**
     * Builds a plain-text share intent whose body is a revealed prefix followed by the package
     * name, shown through a chooser titled "Share using".
     */
    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String msg = Guard.reveal("");
        msg = String.format(msg + getPackageName());
        share.putExtra(Intent.EXTRA_SUBJECT, Guard.reveal(AdUnitID.unmask("")));
        share.putExtra(Intent.EXTRA_TEXT,     msg);
        startActivity(Intent.createChooser(share, "Share using"));
    }
    /**
     * Opens an ACTION_VIEW intent on a URI formed by appending the package name to a revealed
     * prefix.
     */
    public void rateApp() {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
                Guard.reveal(AdUnitID.unmask("")) +
                getPackageName())));
        startActivity(rate);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main5);

        interstitialAd = new InterstitialAd(this);
        // The interstitial is loaded here, well before the button can be pressed, so it is usually
        // ready by then.
        interstitialAd.setAdUnitId(AdUnitID.unscramble(Guard.reveal("")));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The layout's adView id holds a NativeExpressAdView here; the cast fails with
        // ClassCastException if the layout declares another view type.
        nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
        /** Set video options for the ad. */
        nativeAdView.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true).build()
        );

        // The controller is fetched before loadAd and kept in a field so the ad listener can ask
        // hasVideoContent once an ad arrives.
        videoController = nativeAdView.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                Log.d(logTag, "Video playback is finished.");
                super.onVideoEnd();
            }
        });

        nativeAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (videoController.hasVideoContent()) {
                    Log.d(logTag, "Received an ad that contains a video asset.");
                } else {
                    Log.d(logTag, "Received an ad that does not contain a video asset.");
                }
            }
        });
        // Loaded after the video options and listeners are set, so they apply to this first ad.
        nativeAdView.loadAd(adRequest);

        // Ad unit ids and package name must match the expected values
        if (interstitialAd.getAdUnitId().compareTo(AdUnitID.unmask(Guard.reveal(""))) != 0 ||
                nativeAdView.getAdUnitId().compareTo(AdUnitID.unmask(Guard.reveal(""))) != 0 ||
                getPackageName().compareTo(Guard.reveal(AdUnitID.unscramble(""))) != 0) {
            // Reached when either ad unit ID or the package name differs from its expected string.
            Guard.onTamper();
        }
        button = (Button) findViewById(R.id.button26);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ready interstitial is shown at once; otherwise it is reloaded and shown when
                // the listener's onAdLoaded fires.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            showInterstitial();
                        }
                    });
                }

                // Runs right after the show or reload request, so the activity finishes whether or
                // not an ad has appeared.
                openNextActivity();
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the package name matches; otherwise the dereference of
        // the null string below throws NullPointerException.
        if (getPackageName().compareTo(Guard.reveal(AdUnitID.unmask(""))) != 0) {
            // Deliberate crash when the package name does not match
            String str = null;
            byte[] buf = str.getBytes();
        } else {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // share and rate consume the click by returning true; other ids fall through to the
        // default handling.
        if (id == R.id.share) {
            shareApp();
        } else if (id == R.id.rate) {
            rateApp();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
