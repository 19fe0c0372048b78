/*
 * Map event carrying the id of a tour; equality, hashing and the "FavoriteClicked(tourId=…)" text
 * are all derived from that single id, so two events with the same id are interchangeable.
 */
package unnamed;

public final class FavoriteClickedEvent implements MapEvent {

    public final long tourId;

    public FavoriteClickedEvent(long tourId) {
        this.tourId = tourId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteClickedEvent)) {
            return false;
        }
        FavoriteClickedEvent events2 = (FavoriteClickedEvent) obj;
        return this.tourId == events2.tourId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its upper and lower halves.
        return Long.hashCode(this.tourId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrap(this.tourId, "FavoriteClicked(tourId=", ")");
    }
}
