/*
 * Abstract subclass of Logging that adds no members of its own.
 */
package unnamed;

public abstract class LoggerBase extends Logging {}
