/*
 * Abstract subclass of cd that declares no members of its own.
 */
package unnamed;

public abstract class BaseEntry extends cd {
}
