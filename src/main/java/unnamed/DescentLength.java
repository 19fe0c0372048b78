/*
 * Immutable wrapper around one float distance in meters whose equality, hash and text all derive
 * from that single value.
 */
package unnamed;

public final class DescentLength extends DensityResolution {
   public final float meters;

   public DescentLength(float meters) {
      this.meters = meters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DescentLength)) {
         return false;
      } else {
         DescentLength descent = (DescentLength)other;
         // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, matching
         // Float.hashCode so equal instances hash alike.
         return Float.compare(this.meters, descent.meters) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.meters);
   }

   @Override
   public final String toString() {
      return BooleanBuilderUtils.wrapValue(this.meters, "Descent(meter=", ")");
   }
}
