/*
 * Immutable wrapper around one OfferState. Equality and hashCode both delegate to that state, so
 * two offers are equal exactly when their states are, and a null state makes both methods throw.
 */
package unnamed;

public final class Offer implements OfferEntry {
    public final OfferState state;

    static {
        int i = OfferState.d;
    }

    public Offer(OfferState offerState) {
        this.state = offerState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Offer) && this.state.equals(((Offer) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Offer(state=" + this.state + ")";
    }
}
