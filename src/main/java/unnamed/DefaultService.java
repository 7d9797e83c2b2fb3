/*
 * The one service that DefaultServices holds.
 */
package unnamed;

public final class DefaultService implements LoadedService {
}
