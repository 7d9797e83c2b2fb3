/*
 * Marks iterators and entries that do not allow changes.
 */
package unnamed;

public interface ReadOnlyMarker {
}
