/*
 * Value holder whose equality, hash and text all come from fixed numbers (1.5 and 4.7), so every
 * BillingStats instance equals every other one.
 */
package unnamed;

public final class BillingStats {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both comparisons test constants against themselves, so the result depends only on
        // whether obj is a BillingStats.
        return (obj instanceof BillingStats) && Double.compare(1.5d, 1.5d) == 0 && Double.compare(4.7d, 4.7d) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(4.7d) + (Double.hashCode(1.5d) * 31);
    }

    @Override
    public final String toString() {
        return "BillingStats(activeUsersMillions=1.5, appRating=4.7)";
    }
}
