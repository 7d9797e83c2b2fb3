/*
 * Base of RandomAccessListBase; declares no members.
 */
package unnamed;

public abstract class ProtoListBase {
}
