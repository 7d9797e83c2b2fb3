/*
 * A message, as DefaultInstanceProvider hands it out.
 */
package unnamed;

public interface MessageLite {
}
