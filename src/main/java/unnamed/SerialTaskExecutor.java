/*
 * BackgroundExecutor whose serialExecutor runs its tasks one at a time, in order, on the executor given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements BackgroundExecutor {
    public final Executor serialExecutor;

    public SerialTaskExecutor(Executor executor) {
        this.serialExecutor = new OrderedExecutor(executor);
    }
}
