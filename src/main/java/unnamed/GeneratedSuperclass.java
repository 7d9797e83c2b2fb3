/*
 * Base of AbstractGeneratedBase; takes one constructor argument that it does not use.
 */
package unnamed;

public abstract class GeneratedSuperclass {
    protected GeneratedSuperclass(Object unused) {
    }
}
