/*
 * Function of no arguments.
 */
package unnamed;

public interface ValueProvider {
    Object invoke();
}
