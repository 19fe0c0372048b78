/*
 * Value object for navigating to a tour, identified only by its long tourId. Equal ids give equal
 * actions with equal hashes, and toString renders the id inside the NavigateToTour(tourId=...)
 * wrapper.
 */
package unnamed;

public final class NavigateToTourAction implements NavigationAction {

    public final long tourId;

    public NavigateToTourAction(long j) {
        this.tourId = j;
    }

    @Override
    public String toString() {
        long j = this.tourId;
        return BuilderUtils.format(j, "NavigateToTour(tourId=", ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToTourAction)) {
            return false;
        }
        return this.tourId == ((NavigateToTourAction) obj).tourId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.tourId);
    }

}
