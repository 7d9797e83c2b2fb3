/*
 * Holds an executor, an enabled flag and a set of entries in final fields; the set is stored by
 * reference, not copied.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final boolean enabled;
    public final Set entries;

    public ExecutorConfig(TaskExecutor executor, boolean enabled, HashSet entries) {
        this.executor = executor;
        this.enabled = enabled;
        this.entries = entries;
    }
}
