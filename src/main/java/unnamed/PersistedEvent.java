/*
 * Immutable value that ties a stored id to a TransportContext and an EventInternal. All three
 * fields take part in equals, hashCode and toString, so the two hashing and equality methods stay
 * consistent.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;

    public final com.google.android.datatransport.runtime.EventInternal event;

    public final com.google.android.datatransport.runtime.TransportContext transportContext;
    public PersistedEvent(long x0, com.google.android.datatransport.runtime.TransportContext ctx, com.google.android.datatransport.runtime.EventInternal eventPayload) {
        this.id = x0;
        this.transportContext = ctx;
        // A null event is rejected.
        // transportContext is not checked.
        if (eventPayload == null) {
            throw new NullPointerException("Null event");
        }
        this.event = eventPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }

        PersistedEvent that = (PersistedEvent) obj;
        // The cheap id comparison comes first and short-circuits before the two object
        // comparisons.
        return this.id == that.id && this.transportContext.equals(that.transportContext) && this.event.equals(that.event);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves, then for each field multiplies by
        // 1000003 and XORs in the next hash. For example, id = 1 gives 1 ^ 1000003 = 1000002.
        int result = ((int) ((this.id >>> 32) ^ this.id)) ^ 1000003;
        int i = (result * 1000003) ^ this.transportContext.hashCode();
        return (i * 1000003) ^ this.event.hashCode();
    }


    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
