package unnamed;

/**
 * Navigation event carrying the id of an added item. Its reference is always HasOptionsItem.Tours.
 */
public final class FavoriteAdded extends NavigationEvent {
    public final long referenceId;

    public FavoriteAdded(long referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FavoriteAdded) {
            // Only referenceId decides equality, since the reference is the same constant on both
            // sides.
            return this.referenceId == ((FavoriteAdded)object).referenceId && HasOptionsItem.Tours == HasOptionsItem.Tours;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hash = 31 * hash(referenceId) + hash(Tours).
        return HasOptionsItem.Tours.hashCode() + Long.hashCode(this.referenceId) * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteAdded(referenceId=" + this.referenceId + ", reference=" + HasOptionsItem.Tours + ")";
    }
}
