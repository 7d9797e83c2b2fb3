/*
 * Builds a duration, in nanoseconds, from a count and its unit.
 */
package unnamed;

public final class DurationMath {
    public static long toDuration(long count, DurationUnits unit) {
        return unit.timeUnit.toNanos(count);
    }
}
