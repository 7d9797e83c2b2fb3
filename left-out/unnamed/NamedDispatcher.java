/*
 * Wraps a CoroutineDispatcher so it prints as a chosen name, while dispatch, dispatchYield and
 * isDispatchNeeded go straight to the wrapped dispatcher. Timeout and delayed-resume requests go
 * to the wrapped dispatcher when it implements Delay, otherwise to DefaultDelay.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * Dispatcher that delegates everything to the underlying dispatcher
 * but whose toString returns the given name.
 */
public final class NamedDispatcher extends CoroutineDispatcher
    implements Delay {
    public final Delay delay;

    public final CoroutineDispatcher dispatcher;

    public final String name;

    public NamedDispatcher(CoroutineDispatcher dispatcher, String name) {
        // The Delay check runs once here; a dispatcher without it still works, but its
        // delays run through the default instance instead.
        if (dispatcher instanceof Delay dispatcherDelay) {
            this.delay = dispatcherDelay;
        } else {
            this.delay = DefaultDelay.INSTANCE;
        }
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delay.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
