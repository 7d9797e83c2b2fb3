/*
 * Single-method supplier of a ProvidedValue that takes no arguments.
 */
package unnamed;

public interface ValueProvider2 {
    ProvidedValue provide();
}
