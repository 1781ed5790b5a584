/*
 * reveal returns its argument unchanged, while onTamper ends the app's own process by passing the
 * current pid to Process.killProcess.
 */
package inc.der.mad.com;

import android.os.Process;

/** The app's hidden strings and what it does when its ids or package name don't match. */
public class Guard {
    /** Reveals a hidden string; the text stays as it is given. */
    public static String reveal(String hidden) {
        return hidden;
    }

    /** Ends the app's own process. */
    public static void onTamper() {
        Process.killProcess(Process.myPid());
    }
}
