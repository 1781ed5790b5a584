// Stand-in for the support library's base activity, which the screens extend
// under its short name; no registry serves it so. No members of its own.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
