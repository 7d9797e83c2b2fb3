/*
 * Gives access to a message's default instance as a MessageLite.
 */
package unnamed;

public interface DefaultInstanceProvider {
  MessageLite getDefaultInstanceForType();
}
