/*
 * Base of LoggerBase; declares no members.
 */
package unnamed;

public abstract class Logging {
}
