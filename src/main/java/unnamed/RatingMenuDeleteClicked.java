/*
 * Screen event carrying the list item state whose delete menu entry was picked. Equality, hash and
 * text form depend only on that state, so two events built from equal states are equal.
 */
package unnamed;

public final class RatingMenuDeleteClicked
extends RatingsScreenEvent {
    public final MyTourRatingsListItemState listItemState;

    public RatingMenuDeleteClicked(MyTourRatingsListItemState myTourRatingsListItemState) {
        this.listItemState = myTourRatingsListItemState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RatingMenuDeleteClicked)) return false;
        object = (RatingMenuDeleteClicked)object;
        if (!this.listItemState.equals(((RatingMenuDeleteClicked)object).listItemState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.listItemState.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingMenuDeleteClicked(listItemState=" + this.listItemState + ")";
    }
}
