/*
 * Device and build descriptors of the client; AndroidClientInfoValue is the value that holds them.
 */
package unnamed;

public abstract class AndroidClientInfo {
}
