/*
 * Type of BackStackTransition.
 */
package unnamed;

public interface Transition {
}
