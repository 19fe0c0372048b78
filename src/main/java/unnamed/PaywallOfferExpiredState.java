/*
 * A DestinationState holding one flag; two states are equal exactly when the flags match, and
 * toString labels the value Paywall with an is-prefixed field name.
 */
package unnamed;

public final class PaywallOfferExpiredState implements DestinationState {
    public final boolean triggeredOfferExpiredNoticeShown;

    public PaywallOfferExpiredState(boolean z) {
        this.triggeredOfferExpiredNoticeShown = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallOfferExpiredState)) {
            return false;
        }
        return this.triggeredOfferExpiredNoticeShown == ((PaywallOfferExpiredState) obj).triggeredOfferExpiredNoticeShown;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.triggeredOfferExpiredNoticeShown);
    }

    public final String toString() {
        return "Paywall(isTriggeredOfferExpiredNoticeShown=" + this.triggeredOfferExpiredNoticeShown + ")";
    }
}
