/*
 * A NavigationEvent carrying the start point; equals, hashCode and toString all derive from point
 * alone, so events with equal points are equal.
 */
package unnamed;

public final class NavigateToStart extends NavigationEvent {
    public final GeoLocation2 point;

    public NavigateToStart(GeoLocation2 geoLocation2) {
        this.point = geoLocation2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // point must not be null, because equals and hashCode call it directly.
            return (obj instanceof NavigateToStart) && this.point.equals(((NavigateToStart) obj).point);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.point.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateToStart(point=" + this.point + ")";
    }
}
