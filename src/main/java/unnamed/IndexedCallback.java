/*
 * Callback that takes an Element together with an int index.
 */
package unnamed;

public interface IndexedCallback {
    void onItem(Element item, int index);
}
