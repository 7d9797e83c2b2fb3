/*
 * Type of the services that DefaultServices holds.
 */
package unnamed;

public interface LoadedService {
}
