package unnamed;

public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // unnamed.ExecutionContext
    public final Object fold(Object obj, TwoArgFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override // unnamed.ExecutionContext
    public final ContextElement get(ContextKey key) {
        return CollectionBase.getElement(this, key);
    }

    @Override // unnamed.ContextElement
    public final ContextKey getKey() {
        return this;
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext minusKey(ContextKey key) {
        return CollectionBase.minusElementKey(this, key);
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext plus(ExecutionContext context) {
        return CollectionBase.plusContext(this, context);
    }
}
