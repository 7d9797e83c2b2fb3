/*
 * Holds the client telemetry Feature, version 1, and the one-element array that contains it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {

    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] TELEMETRY_FEATURES = new Feature[] {CLIENT_TELEMETRY_FEATURE};
}
