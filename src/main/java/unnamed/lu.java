/*
 * The constants of an enum as a read-only list, in declaration order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class lu<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public lu(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
