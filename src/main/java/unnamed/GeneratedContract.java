/*
 * Marker contract of AbstractGeneratedBase.
 */
package unnamed;

public interface GeneratedContract {
}
