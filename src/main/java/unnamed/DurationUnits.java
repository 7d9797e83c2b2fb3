/*
 * Units a DurationMath duration can be counted in.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationUnits {
    MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit timeUnit;

    DurationUnits(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
