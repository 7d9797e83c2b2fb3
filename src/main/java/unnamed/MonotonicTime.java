/*
 * The monotonic time source: marks the current point in time.
 */
package unnamed;

public final class MonotonicTime {
    private MonotonicTime() {
    }

    public static MonotonicTimeMark markNow() {
        return new MonotonicTimeMark(System.nanoTime());
    }
}
