/*
 * Contract for handling an exception suppressed while closing a Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface SuppressedExceptionHandler {

  void closeSuppressed(
      Closeable closeable, Throwable thrown, Throwable suppressed);
}
