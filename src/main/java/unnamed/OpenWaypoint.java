/*
 * Map action that opens a waypoint, identified by geo object id, location and tour id. Equality
 * and the hash cover all three fields, so two instances with the same values are interchangeable.
 */
package unnamed;

public final class OpenWaypoint extends MapAction {
   public final String geoObjectId;
   public final GeoLocation location;
   public final long tourId;

   public OpenWaypoint(String geoObjectId, GeoLocation location, long tourId) {
      this.geoObjectId = geoObjectId;
      this.location = location;
      this.tourId = tourId;
   }


   @Override
   public final boolean equals(Object other) {
      // geoObjectId and location must be non-null for equals and hashCode, since both call methods
      // on them directly.
      if (this != other) {
         if (other instanceof OpenWaypoint) {
            OpenWaypoint waypoint = (OpenWaypoint) other;
            if (geoObjectId.equals(waypoint.geoObjectId) && location.equals(waypoint.location) && tourId == waypoint.tourId) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int idHash = geoObjectId.hashCode();
      // Combines the fields as (idHash * 31 + locationHash) * 31 + tourHash. For example, hashes
      // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      return Long.hashCode(tourId)
            + (location.hashCode() + idHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OpenWaypoint(geoObjectId=").append(geoObjectId).append(", location=").append(location)
            .append(", tourId=");
      return builder.append(tourId).append(")").toString();
   }
}
