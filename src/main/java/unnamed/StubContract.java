/*
 * Marker contract of BaseStubInternal.
 */
package unnamed;

public interface StubContract {
}
