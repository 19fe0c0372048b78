/*
 * List item wrapping one NearbyPoisListItem. Every instance passes the same constant 1001 to the
 * Ratio base, so equality, hash and text depend only on the wrapped model.
 */
package unnamed;

public final class PublicPoiMatches extends Ratio {
    public final NearbyPoisListItem model;

    public PublicPoiMatches(NearbyPoisListItem nearbyPoisListItem) {
        super(1001L);
        this.model = nearbyPoisListItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their models are equal; a null argument fails the
            // instanceof test and gives false.
            return (obj instanceof PublicPoiMatches) && this.model.equals(((PublicPoiMatches) obj).model);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "PublicPoiMatches(model=" + this.model + ")";
    }
}
