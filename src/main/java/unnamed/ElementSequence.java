/*
 * Sequence of elements, read through a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}
