/*
 * Marker type of the synthetic constructors that take it; never instantiated.
 */
package unnamed;

public final class no {
    private no() {
    }
}
