/*
 * Type of the owner a StringResultTask is built with.
 */
package unnamed;

public interface TaskOwner {
}
