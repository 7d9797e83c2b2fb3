/*
 * Supplies an AppLifecycle, whose scope reference CurveMath.getLifecycleScope uses to cache a
 * coroutine scope.
 */
package unnamed;

public interface LifecycleProvider {
    AppLifecycle getLifecycle();
}
