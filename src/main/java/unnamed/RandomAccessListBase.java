/*
 * Marks ProtoListBase subclasses as RandomAccess, so callers may use indexed access instead of
 * iteration.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends ProtoListBase implements RandomAccess {
}
