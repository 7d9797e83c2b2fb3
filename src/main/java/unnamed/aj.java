/*
 * Adds all elements to a destination collection; the elements come first.
 */
package unnamed;

import java.util.Collection;

public final class aj {
    private aj() {
    }

    public static <T> boolean M(Iterable<? extends T> elements, Collection<? super T> destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
