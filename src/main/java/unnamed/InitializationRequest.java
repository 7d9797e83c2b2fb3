/*
 * The payload of an initialization request.
 */
package unnamed;

public final class InitializationRequest {
}
