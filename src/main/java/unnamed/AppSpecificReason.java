/*
 * A stateless offer reason: any two instances are equal, all share one fixed hash code, and
 * toString wraps a fixed number in a label.
 */
package unnamed;

public final class AppSpecificReason implements OfferReason {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof AppSpecificReason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2132018982);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(2132018982, "AppSpecific(stringResIdTakingRegularPrice=", ")");
    }
}
