/*
 * A pair of two values.
 */
package unnamed;

public final class wp0 {
    public final Object first;
    public final Object second;

    public wp0(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
