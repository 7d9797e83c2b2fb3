/*
 * Schema by which a message's size can be computed.
 */
package unnamed;

public interface Schema {
}
