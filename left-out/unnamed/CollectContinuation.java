/*
 * Resumption object for p21's collect: invokeSuspend stores the resumed value, sets the top bit of
 * resumeState, calls flow.collect again with null and this object, then returns
 * ql.COROUTINE_SUSPENDED.
 */
package unnamed;

public final class CollectContinuation extends zk {
    public Object result;
    public int resumeState;
    public final p21 flow;
    public p21 flowRef;
    public q21 nextRef;
    public vv valueRef;
    public Object savedRef;
    public o90 stateRef;

    public CollectContinuation(final p21 flow, final yk continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return ql.COROUTINE_SUSPENDED;
    }
}
