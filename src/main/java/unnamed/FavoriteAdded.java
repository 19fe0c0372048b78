/*
 * Navigation event for an added item; it compares, hashes and prints by the item's id together
 * with a fixed tours reference.
 */
package unnamed;

/**
 * Navigation event carrying the id of an added item. Its reference is always ItemType.Tours.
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
            // The reference check compares a constant with itself, so equality depends only on
            // referenceId.
            return this.referenceId == ((FavoriteAdded)object).referenceId && ItemType.Tours == ItemType.Tours;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ItemType.Tours.hashCode() + Long.hashCode(this.referenceId) * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteAdded(referenceId=" + this.referenceId + ", reference=" + ItemType.Tours + ")";
    }
}
