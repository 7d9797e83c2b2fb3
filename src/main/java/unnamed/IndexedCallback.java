/*
 * Callback that takes an Element together with an int index.
 */
package unnamed;

public interface IndexedCallback {
    abstract void onItem(Element item, int index);
}
