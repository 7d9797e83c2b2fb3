/*
 * A point on the monotonic clock, in nanoseconds.
 */
package unnamed;

public final class h71 {
    public final long nanos;

    public h71(long nanos) {
        this.nanos = nanos;
    }
}
