/*
 * Immutable value pairing a pan direction with a float offset, returned as a key-mapping result.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class PanGesture2 implements KeyEventHandler.MappingResult {
    public final PanDirection direction;
    public final float panOffset;

   public PanGesture2(PanDirection direction, float panOffset) {
      super();
      // getClass throws NullPointerException for a null direction, so construction fails instead
      // of storing null.
      direction.getClass();
      this.direction = direction;
      this.panOffset = panOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PanGesture2) {
            PanGesture2 gesture = (PanGesture2)other;
            // The offset is compared through Formatter.areEqual rather than with ==, and equality,
            // hashCode and toString all use the same two fields.
            return this.direction == gesture.direction && Formatter.areEqual(this.panOffset, gesture.panOffset);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Direction hash times 31 plus the float hash, built from the same two fields that equals
      // compares.
      return Float.hashCode(this.panOffset) + this.direction.hashCode() * 31;
   }

   @Override
   public String toString() {
      // The offset is printed through Formatter.format rather than as a raw float.
      String offset = Formatter.format(this.panOffset);
      return "Pan(direction=" + this.direction + ", panOffset=" + offset + ")";
   }
}
