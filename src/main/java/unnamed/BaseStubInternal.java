/*
 * Abstract stub base that passes null to StubBase's constructor.
 */
package unnamed;

public abstract class BaseStubInternal extends StubBase implements StubContract {
    public static final int DEFAULT_VALUE = 0;

    protected BaseStubInternal() {
        super(null);
    }
}
