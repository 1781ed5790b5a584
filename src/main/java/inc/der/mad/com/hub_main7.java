/*
 * Runs a timed screen that loads a banner and an interstitial, then after four seconds shows the
 * interstitial if it is ready and moves on to hub_main6. onCreate builds both ads, compares the
 * banner's ad unit ID and the package name with strings built by Guard.reveal and AdUnitID, and
 * calls Guard.onTamper if either differs. The options menu offers share and rate actions built
 * around getPackageName(). onDestroy clears the pending delayed runnable, and the banner is
 * paused, resumed and destroyed with the activity.
 */
package inc.der.mad.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class hub_main7 extends AppCompatActivity
{
    private static String tag = "EXAMPLE";

    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private AdView adView;
    /**
     * Bound to the creating thread's Looper (the main thread), so the delayed runnable runs on the
     * UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Shows the interstitial only once it has loaded; the listener attached in the delayed
     * runnable calls this.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Starts hub_main6 only when the package name equals the expected string; finish() runs in
     * both cases.
     */
    public void openNextActivity() {
        if (getPackageName().compareTo(Guard.reveal(AdUnitID.unscramble(""))) == 0) {
            Intent i = new Intent(this, hub_main6.class);
            startActivity(i);
        }
        finish();
    }

    /**
     * Builds a plain-text share intent whose body is a revealed prefix followed by the package
     * name, then shows a chooser titled "Share using".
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
        setContentView(R.layout.main7);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdUnitID.unscramble(Guard.reveal("")));
        adRequest = new AdRequest.Builder().build();
        // Loading starts now, so the interstitial has the four-second delay to become ready.
        interstitialAd.loadAd(adRequest);

        adView = (AdView) findViewById(R.id.adView);
        // The field keeps this second request, which the delayed runnable reuses for a reload.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Ad unit id and package name must match the expected values
        if (adView.getAdUnitId().compareTo(AdUnitID.unmask(Guard.reveal(""))) != 0 ||
                getPackageName().compareTo(Guard.reveal(AdUnitID.unscramble(""))) != 0) {
            // Reached when either compareTo result is non-zero, which means the strings are not
            // identical.
            Guard.onTamper();
        }

        // After 4000 ms the runnable shows a ready interstitial, or reloads it and attaches a
        // listener that shows it on load, and then leaves this screen.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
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

                openNextActivity();
                finish();
            }
        }, 4000);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the package name matches; otherwise the null string below
        // is dereferenced and throws NullPointerException.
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
        // share and rate return true to consume the click; other ids go to the default handling.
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

    @Override
    public void onDestroy() {
        // Removes the pending runnable so it cannot show an ad or start hub_main6 after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses; onResume resumes it after
        // super.onResume().
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
