/*
 * Serializable latitude and longitude pair with value equality, a matching hash and a readable
 * text form.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class GeoPoint {
   public static final GeoPointCompanion Companion = new GeoPointCompanion();
   public final double lat;
   public final double lon;

   // Used by the generated serializer; the mask marks which fields were decoded.
   public GeoPoint(double lat, double lon, int seenMask) {
      // Both low bits must be set, one per field; if either is missing, the missing-field
      // exception is thrown with the serializer's descriptor.
      if(3 != (seenMask & 3)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GeoPointSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.lat = lat;
         this.lon = lon;
      }
   }

   public GeoPoint(double lat, double lon) {
      this.lat = lat;
      this.lon = lon;
   }

   @Override
   public final boolean equals(Object other) {
      // Double.compare makes NaN equal NaN and keeps 0.0 and -0.0 distinct, unlike ==, and
      // hashCode uses Double.hashCode, so equal points hash alike.
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof GeoPoint)) {
            return false;
         }

         GeoPoint point = (GeoPoint)other;
         if(Double.compare(this.lat, point.lat) != 0) {
            return false;
         }

         if(Double.compare(this.lon, point.lon) != 0) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.lat) * 31 + Double.hashCode(this.lon);
   }

   @Override
   public final String toString() {
      // Yields, for example, Point(lat=1.5, lon=2.0).
      StringBuilder builder = new StringBuilder("Point(lat=");
      builder.append(this.lat);
      builder.append(", lon=");
      builder.append(this.lon);
      builder.append(")");
      return builder.toString();
   }
}
