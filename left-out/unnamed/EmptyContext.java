/*
 * Provides a single coroutine context element that serves as its own key. Lookup, removal and
 * combining are handed to CollectionBase helpers, and fold visits only this one element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Shared singleton; because it is also the key, get(INSTANCE) finds this element.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        // The context holds only this element, so the operation runs exactly once, starting from
        // initial.
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CollectionBase.getElement(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        // The element is its own key.
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CollectionBase.minusElementKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return CollectionBase.plusContext(this, context);
    }
}
