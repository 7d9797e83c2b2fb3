/*
 * Sequence whose elements are those of another sequence passed through the transformer.
 */
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements ElementSequence {
    public final ElementSequence sequence;
    public final ResultCallback transformer;

    public MappedSequence(ElementSequence sequence, ResultCallback transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
