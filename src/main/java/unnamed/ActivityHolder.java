/*
 * ActivityProvider that only stores the ComponentActivity given at construction, unchanged.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityHolder implements ActivityProvider {
    public final ComponentActivity activity;

    public ActivityHolder(ComponentActivity activity) {
        this.activity = activity;
    }

}
