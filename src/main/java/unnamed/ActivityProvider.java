/*
 * Type of ActivityHolder.
 */
package unnamed;

public interface ActivityProvider {
}
