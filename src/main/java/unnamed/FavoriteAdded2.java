/*
 * FavoriteEvent value pairing a reference id with an ItemType; two events are equal only when the
 * ids match and the references are the same object, and toString prints the name FavoriteAdded.
 */
package unnamed;

public final class FavoriteAdded2 implements FavoriteEvent {
    public final ItemType reference;
    public final long referenceId;

    public FavoriteAdded2(long referenceId, ItemType reference) {
        super();
        this.referenceId = referenceId;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof FavoriteAdded2) || this.referenceId != ((FavoriteAdded2)other).referenceId || this.reference != ((FavoriteAdded2)other).reference) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the reference's hash: id 2 gives 62 plus
        // reference.hashCode().
        return this.reference.hashCode() + (Long.hashCode(this.referenceId) * 0x1F);
    }

    @Override
    public final String toString() {
        return "FavoriteAdded(referenceId=" + this.referenceId + ", reference=" + this.reference + ")";
    }
}
