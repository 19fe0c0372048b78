/*
 * Solid foreground color style wrapping a packed color long. The constructor rejects the value 16
 * through ArgumentChecks.throwIllegalArgument. Alpha and display text are derived from the long by
 * ColorLongs; no brush is offered; equality compares the stored long, and hashCode hashes the same
 * long, so equal styles hash alike.
 */
package unnamed;

public final class TextColorStyle implements ForegroundStyle {
   public final long value;

   public TextColorStyle(long value) {
      this.value = value;
      // True exactly when value is 16; the field is assigned before the check runs.
      if(!(value != 16)) {
         String message = "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.";
         ArgumentChecks.throwIllegalArgument(message);
      }
   }

   @Override
   public float getAlpha() {
      return ColorLongs.alphaOf(value);
   }

   @Override
   public long getValue() {
      return this.value;
   }

   @Override
   public Track getBrush() {
      // A plain color has no brush, so callers get null.
      return null;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(this == other) {
         result = true;
      } else if(other instanceof TextColorStyle){
         long otherValue = ((TextColorStyle)other).value;
         int flags = ColorLongs.flags;
         // Two styles are equal only when their stored longs match.
         if(UnsignedLong.equalsImpl(this.value, otherValue)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int flags = ColorLongs.flags;
      UnsignedLongCompanion companion = UnsignedLong.Companion;
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ColorStyle(value=");
      builder.append(ColorLongs.toDisplayString(this.value));
      builder.append(')');
      return builder.toString();
   }
}
