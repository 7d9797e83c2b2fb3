/*
 * Abstract base that passes null to the GeneratedSuperclass constructor and declares a
 * DEFAULT_VALUE constant of 0.
 */
package unnamed;

public abstract class AbstractGeneratedBase extends GeneratedSuperclass implements GeneratedContract {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractGeneratedBase() {
        super(null);
    }
}
