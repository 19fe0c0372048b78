/*
 * Value-style wrapper around one ItemTourSmallModel; its equality, hash code and text all derive
 * from that tour.
 */
package unnamed;

public final class TourSwipe extends SwipeBase {

    public final ItemTourSmallModel tour;

    public TourSwipe(ItemTourSmallModel tour) {
        this.tour = tour;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise only another TourSwipe holding an
        // equal tour matches.
        if (this != other) {
            return (other instanceof TourSwipe) && this.tour.equals(((TourSwipe) other).tour);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tour.hashCode();
    }

    @Override
    public final String toString() {
        return "TourSwipe(tour=" + this.tour + ")";
    }
}
