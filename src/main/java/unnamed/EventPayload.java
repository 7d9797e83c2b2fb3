/*
 * Payload that an EventPayloadHolder carries.
 */
package unnamed;

public class EventPayload {
}
