/*
 * Base of BaseStubInternal; takes one constructor argument that it does not use.
 */
package unnamed;

public abstract class StubBase {
    protected StubBase(Object unused) {
    }
}
