/*
 * Resumption object for p31: invokeSuspend records the resumed value, sets the top bit of label,
 * re-enters machine.b with this object and returns its result.
 */
package unnamed;

public final class StateMachineContinuation extends zk {
    public p31 saved;
    public Object result;
    public int label;
    public final p31 machine;
    public hx0 savedBuffer;

    public StateMachineContinuation(final p31 machine, final zk continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.b(this);
    }
}
