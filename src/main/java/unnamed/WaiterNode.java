/*
 * Node of a future's stack of waiting threads.
 */
package unnamed;

public final class WaiterNode {
    public volatile WaiterNode next;
    public volatile Thread thread;
}
