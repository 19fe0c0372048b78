/*
 * Event carrying a tour id, with value equality on that id. hashCode uses Long.hashCode of the
 * same id, so equal events hash alike. toString passes the prefix and suffix around tourId to
 * BuilderUtils.wrap.
 */
package unnamed;

public final class FavoriteAddedEvent implements TourAction {
    public final long tourId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteAddedEvent)) {
            return false;
        }
        FavoriteAddedEvent favoriteAddedEvent = (FavoriteAddedEvent) obj;
        if (this.tourId == favoriteAddedEvent.tourId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tourId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrap(this.tourId, "FavoriteAdded(tourId=", ")");
    }

    public FavoriteAddedEvent(long j) {
        this.tourId = j;
    }
}
