/*
 * Immutable value pairing a bearing, an angle and a distance, with field-by-field equality,
 * matching hashing and a readable string form.
 */
package unnamed;

public final class TerrainStrokeVertex {
   public final double bearingDegrees;
   public final double angleDegrees;
   public final double distanceMeters;

   public TerrainStrokeVertex(double bearingDegrees, double angleDegrees, double distanceMeters) {
      super();
      this.bearingDegrees = bearingDegrees;
      this.angleDegrees = angleDegrees;
      this.distanceMeters = distanceMeters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TerrainStrokeVertex)) {
         return false;
      }
      TerrainStrokeVertex vertex = (TerrainStrokeVertex) other;
      // `Double.compare` is used instead of `==`, so NaN equals NaN and 0.0 differs from -0.0;
      // `hashCode` follows the same rule because `Double.hashCode` works on the same bit patterns.
      if (Double.compare(this.bearingDegrees, vertex.bearingDegrees) != 0) {
         return false;
      } else if (Double.compare(this.angleDegrees, vertex.angleDegrees) != 0) {
         return false;
      } else {
         return Double.compare(this.distanceMeters, vertex.distanceMeters) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the bearing's hash times 31, lets the helper fold in the angle, then adds the
      // distance hash, so every field `equals` compares feeds the hash.
      int hash = Double.hashCode(this.bearingDegrees) * 31;
      int combined = DataClassHelpers.addDoubleHash(this.angleDegrees, hash, 31);
      return Double.hashCode(this.distanceMeters) + combined;
   }

   @Override
   public final String toString() {
      // Produces text shaped like `TerrainStrokeVertex(bearingDegrees=1.0, angleDegrees=2.0,
      // distanceMeters=3.0)`.
      return DataClassHelpers.appendDoubleAndClose(
         StringBuilderHelpers.builderWithDouble("TerrainStrokeVertex(bearingDegrees=", this.bearingDegrees, ", angleDegrees=")
            .append(this.angleDegrees),
         ", distanceMeters=",
         this.distanceMeters,
         ")"
      );
   }
}
