/*
 * Event carrying one list item state; its equality, hash and text form depend only on that state.
 */
package unnamed;

public final class RatingClicked extends MyTourRatingsEvent {

    public final MyTourRatingsListItemState listItemState;

    public RatingClicked(MyTourRatingsListItemState myTourRatingsListItemStateListItemState) {
        this.listItemState = myTourRatingsListItemStateListItemState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A different RatingClicked instance with an equal listItemState counts as equal.
            return (other instanceof RatingClicked) && this.listItemState.equals(((RatingClicked) other).listItemState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.listItemState.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingClicked(listItemState=" + this.listItemState + ")";
    }
}
