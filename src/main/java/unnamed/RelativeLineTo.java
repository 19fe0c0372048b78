/*
 * Immutable relative line segment value whose equality, hashing and text form are all derived from
 * dx and dy.
 */
package unnamed;

public final class RelativeLineTo extends SelectionFlags {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof RelativeLineTo)) {
         return false;
      }

      RelativeLineTo line = (RelativeLineTo)other;
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // Float.hashCode.
      if(Float.compare(this.dx, line.dx) != 0) {
         return false;
      }

      return Float.compare(this.dy, line.dy) == 0;
   }

   @Override
   public int hashCode() {
      // For example, (1,2) and (2,1) hash differently because dx is weighted by 31.
      return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RelativeLineTo(dx=");
      builder.append(this.dx);
      builder.append(", dy=");
      return BooleanBuilderUtils.appendAndBuild(builder, this.dy, ')');
   }
}
