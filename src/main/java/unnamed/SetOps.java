/*
 * Builds insertion-ordered sets. plusAll merges a set with a collection, and setOf returns a
 * shared empty set, a one-element set or a LinkedHashSet, depending on the argument count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public abstract class SetOps extends CollectionFactories {
    /**
     * Capacity is sized for both inputs, e.g. 3 + 2 elements gives mapCapacity(5). Elements of set
     * come first in iteration order, and duplicates are kept once.
     */
    public static LinkedHashSet plusAll(Set set, Collection collection) {
        Number numValueOf = collection instanceof Collection ? Integer.valueOf(collection.size()) : null;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(numValueOf != null ? set.size() + numValueOf.intValue() : set.size() * 2));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, collection);
        return linkedHashSet;
    }

    public static Set setOf(Object... elements) {
        // Zero arguments return the shared empty set rather than a new one.
        if (elements.length <= 0) {
            return EmptySet.INSTANCE;
        }
        if (elements.length == 1) {
            return setOfOne(elements[0]);
        }
        // Duplicates collapse to their first position, so setOf(a, b, a) yields a, b; the capacity
        // comes from the argument count.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
        for (Object element : elements) {
            linkedHashSet.add(element);
        }
        return linkedHashSet;
    }
}
