/*
 * The task executor a ConstraintTracker is given; PointCoords is the one it is cast to.
 */
package unnamed;

public interface BackgroundExecutor {
}
