/*
 * Listener of a ConstraintTracker, told each new state.
 */
package unnamed;

public interface ConstraintListener {
    abstract void onConstraintChanged(Object state);
}
