/*
 * State of a future: its value, and the stacks of its listeners and waiting threads.
 */
package unnamed;

public class FutureBase {
    public volatile ListenerNode listeners;
    public volatile Object value;
    public volatile WaiterNode waiters;
}
