/*
 * Stand-in for the support library's activity base class, under the shrunk name that
 * MainActivity extends. It adds nothing to android.app.Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
}
