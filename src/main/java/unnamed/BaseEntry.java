/*
 * Abstract subclass of EntrySuperclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseEntry extends EntrySuperclass {
}
