/*
 * String concatenation of a string and any value.
 */
package unnamed;

public final class sm1 {
    private sm1() {
    }

    public static String n(String str, Object obj) {
        return str + obj;
    }
}
