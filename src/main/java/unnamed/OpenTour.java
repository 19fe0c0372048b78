/*
 * Immutable TourAction holding a tour id; equality, hash and string form all depend on tourId
 * alone.
 */
package unnamed;

public final
class OpenTour implements TourAction {
    public final long tourId;

    public OpenTour(long tourId) {
        this.tourId = tourId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenTour) {
            if (this.tourId == ((OpenTour) obj).tourId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so tourId 1L << 32 hashes to 1.
        return Long.hashCode(this.tourId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrap(this.tourId, "OpenTour(tourId=", ")");
    }
}
