/*
 * Argument checks that throw with a message.
 */
package unnamed;

public final class Checks {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    // Checks that start to end is a window inside an array of the given size.
    public static void checkBounds(int start, int end, int size) {
        if ((start | end | (end - start) | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
    }
}
