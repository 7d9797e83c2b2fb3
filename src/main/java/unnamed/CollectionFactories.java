/*
 * Base of SetOps: the one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class CollectionFactories {
    public static Set setOfOne(Object element) {
        return Collections.singleton(element);
    }
}
