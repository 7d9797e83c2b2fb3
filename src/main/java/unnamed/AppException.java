/*
 * Checked exception that carries a message; MessageException extends it.
 */
package unnamed;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
