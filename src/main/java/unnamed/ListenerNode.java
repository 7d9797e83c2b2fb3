/*
 * Node of a future's listener stack.
 */
package unnamed;

public final class ListenerNode {
}
