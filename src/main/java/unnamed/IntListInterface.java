/*
 * List type that also supports random access, with a mutableCopyWithCapacity method that takes the
 * new capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IntListInterface extends List, RandomAccess {
    IntListInterface mutableCopyWithCapacity(int i);
}
