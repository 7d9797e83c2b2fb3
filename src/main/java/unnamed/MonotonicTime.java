/*
 * The monotonic time source: marks the current point in time.
 */
package unnamed;

public final class MonotonicTime {
    private MonotonicTime() {
    }

    public static h71 markNow() {
        return new h71(System.nanoTime());
    }
}
