/*
 * Priority of an event.
 */
package unnamed;

public enum EventPriority {
    DEFAULT
}
