/*
 * Listener of a ConstraintTracker, told each new state.
 */
package unnamed;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
