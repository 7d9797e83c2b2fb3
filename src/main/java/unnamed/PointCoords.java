/*
 * BackgroundExecutor whose serialExecutor runs its tasks one at a time, in order, on the executor given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PointCoords implements BackgroundExecutor {
    public final Executor serialExecutor;

    public PointCoords(Executor executor) {
        this.serialExecutor = new OrderedExecutor(executor);
    }
}
