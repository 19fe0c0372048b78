/*
 * UI event asking for the favorites bottom sheet for one item, given by its reference id and item
 * type. Two events are equal when both fields match.
 */
package unnamed;

public final class ShowFavoritesBottomSheet implements UiEvent {

    public final long referenceId;
    public final ItemType favoriteReference;
    public ShowFavoritesBottomSheet(long referenceId, ItemType favoriteReference) {
        this.referenceId = referenceId;
        this.favoriteReference = favoriteReference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShowFavoritesBottomSheet)) {
            return false;
        } else {
            ShowFavoritesBottomSheet thatObj = (ShowFavoritesBottomSheet)obj;
            if (this.referenceId != thatObj.referenceId) {
                return false;
            } else {
                return this.favoriteReference == thatObj.favoriteReference;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.referenceId);
        // Combines both fields with the multiplier 31, using the same fields that equals compares,
        // so equal events get equal hashes.
        return 31 * result + this.favoriteReference.hashCode();
    }

    @Override
    public String toString() {
        return "ShowFavoritesBottomSheet(referenceId=" + this.referenceId + ", favoriteReference=" + this.favoriteReference + ")";
    }
}
