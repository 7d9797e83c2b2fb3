/*
 * Provides a read-only iterator with two modes. Mode 0 walks the underlying sequence of a
 * MappedSequence and passes each element through the sequence's transformer. Mode 1 wraps each
 * Map.Entry from a given iterator in a ReadOnlyEntry. remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MappingIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Iterator iterator;
    public final Object source;

    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    public final Object next() {
        switch (this.mode) {
            case 0:
                // The transformer runs lazily, once for each element, at the moment next is
                // called.
                return ((ResultCallback) ((MappedSequence) this.source).transformer).invoke(this.iterator.next());
            default:
                // In mode 1, source and iterator are the same object, so this call advances the
                // iterator that hasNext checks.
                return new ReadOnlyEntry((Map.Entry) ((Iterator) this.source).next());
        }
    }

    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MappingIterator(MappedSequence source) {
        this.mode = 0;
        this.source = source;
        // The iterator is taken once at construction; later calls draw from it and never restart.
        this.iterator = ((ElementSequence) source.sequence).iterator();
    }

    public MappingIterator(Iterator iterator) {
        this.mode = 1;
        this.source = iterator;
        this.iterator = iterator;
    }
}
