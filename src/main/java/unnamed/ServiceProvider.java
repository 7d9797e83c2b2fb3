/*
 * Returns an object for the given service interface class, typed as Object.
 */
package unnamed;

public interface ServiceProvider {
  Object provide(Class serviceInterface);
}
