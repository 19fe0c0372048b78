/*
 * A navigation event that carries a single POI id and has value equality: two events are equal
 * exactly when their ids match, and the hash is derived from the id alone.
 */
package unnamed;

/**
 * Requests navigation to the POI detail screen for the given POI id.
 */
public final class NavigateToPoiDetail extends NavigationEvent {

    public final long poiId;

    public NavigateToPoiDetail(final long poiId) {

        this.poiId = poiId;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;

        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof NavigateToPoiDetail)) return false;

        final NavigateToPoiDetail that = (NavigateToPoiDetail) other;

        return poiId == that.poiId;
    }

    @Override
    public final int hashCode() {

        return Long.hashCode(poiId);
    }

    @Override
    public final String toString() {

        return "NavigateToPoiDetail(poiId=" + this.poiId + ")";
    }
}
