/*
 * Stand-in for the AndroidX activity (shipped only as an AAR): the activity ActivityHolder stores.
 */
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
