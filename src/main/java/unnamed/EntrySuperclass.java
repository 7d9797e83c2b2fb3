/*
 * Base of BaseEntry; declares no members.
 */
package unnamed;

public abstract class EntrySuperclass {
}
