/*
 * The task executor a ConstraintTracker is given; SerialTaskExecutor is the one it is cast to.
 */
package unnamed;

public interface BackgroundExecutor {
}
