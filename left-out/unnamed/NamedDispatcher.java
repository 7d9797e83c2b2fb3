/*
 * Wraps a TaskDispatcher so it prints as a chosen name, while dispatch, dispatchYield and
 * isDispatchNeeded go straight to the wrapped dispatcher. Timeout and delayed-resume requests go
 * to the wrapped dispatcher when it implements DelaySupport, otherwise to DefaultDelay.INSTANCE.
 */
package unnamed;

/**
 * Dispatcher that delegates everything to the underlying dispatcher
 * but whose toString returns the given name.
 */
public final class NamedDispatcher extends TaskDispatcher
    implements DelaySupport {
    public final DelaySupport delay;

    public final TaskDispatcher dispatcher;

    public final String name;

    public NamedDispatcher(TaskDispatcher dispatcher, String name) {
        // The DelaySupport check runs once here; a dispatcher without it still works, but its
        // delays run through the default instance instead.
        if (dispatcher instanceof DelaySupport value) {
            this.delay = value;
        } else {
            this.delay = DefaultDelay.INSTANCE;
        }
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long j, Runnable runnable, TaskContext coroutineContext) {
        return this.delay.invokeOnTimeout(j, runnable, coroutineContext);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, ResumeCallback kfVar) {
        this.delay.scheduleResumeAfterDelay(j, kfVar);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(TaskContext context, Runnable block) {
        this.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(TaskContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
