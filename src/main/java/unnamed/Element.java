/*
 * An item that IndexedCallback receives.
 */
package unnamed;

public interface Element {
}
