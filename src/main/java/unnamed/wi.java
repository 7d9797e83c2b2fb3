/*
 * The size of an iterable when it is a collection, else the given default.
 */
package unnamed;

import java.util.Collection;

public final class wi {
    private wi() {
    }

    public static int L(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
