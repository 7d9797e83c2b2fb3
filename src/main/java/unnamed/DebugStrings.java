/*
 * Strings for debug output.
 */
package unnamed;

public final class DebugStrings {
    // The object's identity hash in hex.
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
