package unnamed;

public final class OpenWaypointEvent extends WaypointScreenAction {
    public final String geoObjectId;

    public final GeoLocation location;

    public final long activityId;

    public OpenWaypointEvent(String geoObjectId, GeoLocation location, long activityId) {
        this.geoObjectId = geoObjectId;
        this.location = location;
        this.activityId = activityId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenWaypointEvent)) {
            return false;
        }
        OpenWaypointEvent openWaypoint = (OpenWaypointEvent) obj;
        return this.geoObjectId.equals(openWaypoint.geoObjectId) && this.location.equals(openWaypoint.location) && this.activityId == openWaypoint.activityId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.activityId) + ((this.location.hashCode() + (this.geoObjectId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenWaypoint(geoObjectId=");
        sb.append(this.geoObjectId);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", activityId=");
        return BooleanBuilderUtils.appendLast(sb, this.activityId, ")");
    }
}
