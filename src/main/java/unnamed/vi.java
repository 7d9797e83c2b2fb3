/*
 * List helpers: a fixed-size list view of an array, and the throw for an index that overflowed.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class vi {
    private vi() {
    }

    @SafeVarargs
    public static <T> List<T> G(T... elements) {
        return Arrays.asList(elements);
    }

    public static void K() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
