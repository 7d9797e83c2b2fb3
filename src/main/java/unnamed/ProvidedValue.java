/*
 * The value that ValueProvider2 supplies.
 */
package unnamed;

public interface ProvidedValue {
}
