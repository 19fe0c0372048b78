/*
 * Maps positions in a laid-out text between two coordinate spaces, given by startAnchor and
 * endAnchor, and answers offset and hit questions against the TextLayoutResult. A position is a
 * long that packs two floats: x in the high 32 bits and y in the low 32. clampToBounds limits a
 * position to a rectangle, and toLocal converts a position before the paragraph is queried.
 * toLocal and toGlobal call convert in opposite directions. startAnchor starts null and is set
 * from outside. While it is null or unspecified, both conversions return the position unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class CoordinateMapper {
   public final TextLayoutResult layout;
   public Constraints startAnchor;
   public Constraints endAnchor;

   public CoordinateMapper(TextLayoutResult layout, Constraints endAnchor) {
      this.layout = layout;
      this.startAnchor = null;
      this.endAnchor = endAnchor;
   }

   public final long clampToBounds(long position) {
      Constraints start = this.startAnchor;
      // Stays Rect.Zero when startAnchor is null or unspecified, or when endAnchor is null.
      Rect bounds = Rect.Zero;
      if (start != null) {
         Rect visibleBounds;
         if (start.isSpecified()) {
            Constraints end = this.endAnchor;
            if (end != null) {
               visibleBounds = end.boundsBetween(start, true);
            } else {
               visibleBounds = null;
            }
         } else {
            visibleBounds = bounds;
         }

         if (visibleBounds != null) {
            bounds = visibleBounds;
         }
      }

      // Unpacks x from the high half and clamps it to [left, right]. y below is clamped to [top,
      // bottom].
      float x = Float.intBitsToFloat((int) (position >> 32));
      if (x < bounds.left) {
         x = bounds.left;
      } else if (x > bounds.right) {
         x = bounds.right;
      }

      float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
      if (y < bounds.top) {
         y = bounds.top;
      } else if (y > bounds.bottom) {
         y = bounds.bottom;
      }

      // Repacks the two floats. y is masked to its low 32 bits so that a negative int's sign
      // extension cannot overwrite x in the high half.
      return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
   }

   /**
    * Gets the character offset at the position. With clamp set, a point outside the bounds is
    * first pulled onto the rectangle's edge.
    */
   public final int indexOfX(long position, boolean clamp) {
      long local = this.toLocal(clamp ? this.clampToBounds(position) : position);
      return this.layout.paragraph.offsetForPosition(local);
   }

   /**
    * Clamps and converts the position, finds the line at y, then checks that x lies within that
    * line's left and right extents, inclusive.
    */
   public final boolean isInBounds(long position) {
      long local = this.toLocal(this.clampToBounds(position));
      float y = Float.intBitsToFloat((int) (0xFFFFFFFFL & local));
      TextLayoutResult layout = this.layout;
      int line = layout.paragraph.lineForVerticalPosition(y);
      int xBits = (int) (local >> 32);
      return Float.intBitsToFloat(xBits) >= layout.lineLeft(line) && Float.intBitsToFloat(xBits) <= layout.lineRight(line);
   }

   /**
    * Returns the input unchanged unless both anchors are non-null and specified.
    */
   public final long toGlobal(long position) {
      Constraints start = this.startAnchor;
      if (start != null && start.isSpecified()) {
         Constraints end = this.endAnchor;
         if (end != null && end.isSpecified()) {
            return end.convert(start, position);
         }
      }

      return position;
   }

   /**
    * The inverse direction of toGlobal: start converts from end. Otherwise the input is returned
    * unchanged.
    */
   public final long toLocal(long position) {
      Constraints start = this.startAnchor;
      if (start != null && start.isSpecified()) {
         Constraints end = this.endAnchor;
         if (end != null && end.isSpecified()) {
            return start.convert(end, position);
         }
      }

      return position;
   }
}
