/*
 * Adds the elements of one collection to another.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static void addAllTo(Iterable source, Collection target) {
        CollectionsKt.addAll(target, source);
    }
}
