/*
 * Tour action carrying one tour id. Two actions are equal exactly when their ids match, and the
 * hash and text form come from the id alone.
 */
package unnamed;

public final class ShowFavoritesBottomSheet2 implements TourAction {
    public final long tourId;

    public ShowFavoritesBottomSheet2(long j) {
        this.tourId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFavoritesBottomSheet2)) {
            return false;
        }
        return this.tourId == ((ShowFavoritesBottomSheet2) other).tourId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tourId);
    }

    @Override
    public final String toString() {
        // The printed prefix names ShowFavoritesBottomSheet, without the 2 at the end of the class
        // name.
        return BuilderUtils.wrap(this.tourId, "ShowFavoritesBottomSheet(tourId=", ")");
    }
}
