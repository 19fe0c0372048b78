/*
 * Immutable value object carrying a reference id and an item type for a favorites bottom sheet,
 * with equality, hash and text all based on those two fields.
 */
package unnamed;

public final class FavoritesBottomSheetArgs extends BottomSheetArgs {
    public final long referenceId;
    public final ItemType reference;

    public FavoritesBottomSheetArgs(long j, ItemType itemType) {
        this.referenceId = j;
        this.reference = itemType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoritesBottomSheetArgs) {
                FavoritesBottomSheetArgs favoritesBottomSheetArgs = (FavoritesBottomSheetArgs) obj;
                // reference is compared with ==, so two args match only when they hold the same
                // ItemType instance and the same id.
                if (this.referenceId == favoritesBottomSheetArgs.referenceId && this.reference == favoritesBottomSheetArgs.reference) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id's hash plus the reference's hash, so a null reference throws
        // here.
        return this.reference.hashCode() + (Long.hashCode(this.referenceId) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled ShowFavoritesBottomSheet rather than with the class name.
        return "ShowFavoritesBottomSheet(referenceId=" + this.referenceId + ", reference=" + this.reference + ")";
    }
}
