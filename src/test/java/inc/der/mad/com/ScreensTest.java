/*
 * Robolectric tests that build the hub_main4 to hub_main7 screens and check what they do: end the
 * process when the package check fails, log from the native ad, close a splash after a delay, and
 * answer the share and rate menu items with intents. Most tests get a screen from created, then
 * read the results from Robolectric shadows: started intents, scheduled main-looper tasks, logs
 * and recorded process kills. The ad classes the screens load come from the stubs, which load at
 * once and never hold video.
 */
package inc.der.mad.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PACKAGE = "inc.der.mad.com";
    private static final Class[] SCREENS = {hub_main4.class, hub_main5.class, hub_main6.class, hub_main7.class};

    /**
     * Stops after resume, before the visible step that setup() also runs, which is why the menu
     * test below uses setup instead.
     */
    private static <T extends Activity> T created(Class<T> screen) {
        return Robolectric.buildActivity(screen).create().start().resume().get();
    }

    // The hidden ids and package name are empty, so the package check fails.
    @Test
    public void creatingAScreenWithABannerEndsTheProcess() {
        created(hub_main4.class);
        // Robolectric records the kill rather than ending the test process, so the test runs on to
        // check it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void creatingAScreenWithANativeAdLoadsItAndEndsTheProcess() {
        created(hub_main5.class);
        // The first EXAMPLE entry is the no-video message, which matches the stub controller's
        // hasVideoContent always returning false.
        assertEquals("Received an ad that does not contain a video asset.",
                ShadowLog.getLogsForTag("EXAMPLE").get(0).msg);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aVisibleScreenCrashesBuildingItsMenu() {
        try {
            // setup() also runs the visible step, and only a NullPointerException passes; reaching
            // fail means nothing was thrown.
            Robolectric.buildActivity(hub_main6.class).setup();
            fail("the options menu should have thrown");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void splashScreensCloseAfterFourSecondsUnlessClosedFirst() {
        for (Class<? extends AppCompatActivity> splash : new Class[] {hub_main4.class, hub_main7.class}) {
            Activity screen = created(splash);
            // The close is due at exactly 4000 ms: at 3999 ms the screen is still open, and one
            // more millisecond finishes it.
            shadowOf(Looper.getMainLooper()).idleFor(3999, TimeUnit.MILLISECONDS);
            assertFalse(screen.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());

            // A second copy that is destroyed right after create must leave no task on the main
            // looper, so destroying it drops the pending close.
            Robolectric.buildActivity(splash).create().destroy();
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void nextButtonsCloseTheScreen() {
        Activity screen = created(hub_main6.class);
        // button2 on hub_main6 and button26 on hub_main5 each finish their screen without starting
        // another.
        screen.findViewById(R.id.button2).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen = created(hub_main5.class);
        screen.findViewById(R.id.button26).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareSendsThePackageNameThroughAChooser() {
        for (Class<? extends AppCompatActivity> type : SCREENS) {
            Activity screen = created(type);
            // A RoboMenuItem goes straight to the handler, with no menu inflated, so screens that
            // never became visible can answer it.
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.share)));
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateViewsThePackageName() {
        for (Class<? extends AppCompatActivity> type : SCREENS) {
            Activity screen = created(type);
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.rate)));
            Intent rate = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // The data is the bare package name parsed as a Uri, with no scheme.
            assertEquals(Uri.parse(PACKAGE), rate.getData());
        }
    }

    @Test
    public void otherMenuItemsAreLeftToTheBaseClass() {
        // An id that is neither share nor rate gets false from the base handler.
        assertFalse(created(hub_main4.class).onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
