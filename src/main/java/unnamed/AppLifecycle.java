/*
 * The lifecycle that LifecycleProvider supplies.
 */
package unnamed;

public interface AppLifecycle {
}
