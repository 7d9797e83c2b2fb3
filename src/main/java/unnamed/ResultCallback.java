/*
 * Function of one argument.
 */
package unnamed;

public interface ResultCallback {
    Object invoke(Object obj);
}
