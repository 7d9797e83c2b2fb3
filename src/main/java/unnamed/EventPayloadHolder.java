/*
 * Wraps a required payload as an event whose code is always null and whose priority is always
 * EventPriority.DEFAULT. Because of that, equals and hashCode depend in practice only on the
 * payload.
 */
package unnamed;

public final class EventPayloadHolder {
    public final Object payload;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof EventPayloadHolder) && this.payload.equals(((EventPayloadHolder) obj).payload) && EventPriority.DEFAULT.equals(EventPriority.DEFAULT)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // By precedence, 1000003 * 1000003 is computed first, with int overflow, then XORed with
        // the payload hash; the result is multiplied by 1000003 and XORed with the priority hash.
        return (this.payload.hashCode() ^ 1000003 * 1000003) * 1000003 ^ EventPriority.DEFAULT.hashCode();
    }

    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + EventPriority.DEFAULT + "}";
    }

    public EventPayloadHolder(EventPayload payload) {
        // A null payload is passed to Checks.reportNull, and throw null then raises a
        // NullPointerException, so payload is never null.
        if (payload != null) {
            this.payload = payload;
            return;
        }
        Checks.reportNull("Null payload");
        throw null;
    }
}
