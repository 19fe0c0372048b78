/*
 * List item wrapping one ratings list item state. Equality, hashing and toString all delegate to
 * that state, so two items are equal exactly when their states are equal.
 */
package unnamed;

public final class RatingListItem extends ListItem {
    public final MyTourRatingsListItemState listItemState;

    public RatingListItem(MyTourRatingsListItemState myTourRatingsListItemState) {
        this.listItemState = myTourRatingsListItemState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingListItem)) {
            return false;
        }
        RatingListItem ratingListItem = (RatingListItem) obj;
        return this.listItemState.equals(ratingListItem.listItemState);
    }

    public final int hashCode() {
        return this.listItemState.hashCode();
    }

    public final String toString() {
        return "Rating(listItemState=" + this.listItemState + ")";
    }
}
