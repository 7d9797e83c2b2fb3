/*
 * Static helpers over ItemSequence: wrapping an iterator, joining elements into text, taking a
 * prefix and collecting into a list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowUtils extends FlowBase {
    public static ItemSequence asFlow(Iterator it) {
        return new OnceSequence(new SequenceSource(it, 2));
    }

    /**
     * The separator goes before every element except the first; for example, a, b, c with ", "
     * gives "a, b, c", and an empty sequence gives an empty string.
     */
    public static String joinToString(ItemSequence sequence, String separator) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        Iterator it = sequence.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            count++;
            if (count > 1) {
                sb.append(separator);
            }
            TextAppender.appendElement(sb, next, null);
        }
        sb.append("");
        return sb.toString();
    }

    public static ItemSequence takeFirst(SequenceSource source, int count) {
        // Negative counts are rejected, and zero returns the shared empty sequence without
        // touching the source. A DropTakeSequence builds its own take; any other source is
        // wrapped.
        if (count < 0) {
            ProtoKeySerializer.throwIllegalArgumentFor(CommonUtils.concatAround(count, "Requested element count ", " is less than zero."));
            return null;
        }
        if (count == 0) {
            return EmptySequence.INSTANCE;
        }
        return (Object) source instanceof DropTakeSequence ? ((DropTakeSequence) (Object) source).take(count) : new TakeSequence(source, count, 1);
    }

    /**
     * Returns the shared empty list for no elements and a single-element list for one; a new
     * ArrayList is built only for two or more.
     */
    public static List toList(ItemSequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListSupport.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
