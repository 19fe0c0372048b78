/*
 * Immutable pair of an EngagementMoment and an int count, compared by moment identity and count.
 */
package unnamed;

public final class EngagementMomentOccurrence {
    public final EngagementMoment moment;
    public final int count;

    public EngagementMomentOccurrence(EngagementMoment moment, int count) {
        // Forces a NullPointerException on a null moment, so the field is never null.
        moment.getClass();
        this.moment = moment;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EngagementMomentOccurrence)) return false;

        EngagementMomentOccurrence o = (EngagementMomentOccurrence) other;
        // Moment is compared with ==, not equals, so only the same instance matches. Count is
        // checked only when the moments match.
        return (this.moment == o.moment)
                ? (this.count == o.count)
                : false;
    }

    @Override
    public final int hashCode() {
        int hash = this.moment.hashCode();
        return (hash * 31) + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "EngagementMomentOccurrence(" +
                "moment=" + this.moment +
                ", count=" + this.count +
                ")";
    }
}
