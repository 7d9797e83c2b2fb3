/*
 * Time elapsed since a mark of the monotonic time source.
 */
package unnamed;

public final class TimeMarks {
    private TimeMarks() {
    }

    public static long elapsedMillis(MonotonicTimeMark mark) {
        return (System.nanoTime() - mark.nanos) / 1_000_000L;
    }
}
