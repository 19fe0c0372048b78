/*
 * State marker for an inactive state that carries its reason.
 */
package unnamed;

public final class InactiveState implements StateMarker {
    public final OfferState reason;

    public InactiveState(OfferState offerState) {
        this.reason = offerState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Reasons are compared by reference with ==, so two states are equal only when they
            // hold the very same reason object.
            return (obj instanceof InactiveState) && this.reason == ((InactiveState) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null, or hashCode throws NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Inactive(reason=" + this.reason + ")";
    }
}
