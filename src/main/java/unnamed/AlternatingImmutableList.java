/*
 * Presents every other slot of a backing array as a read-only list of count elements, and reports
 * itself as a partial view. Index i reads slot 2i, or slot 2i+1 when the constructor's offset is
 * nonzero; any nonzero value counts, not just 1.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingImmutableList extends ImmutableCollection2 {
   public final transient Object[] elements;
   public final transient boolean oddPositions;
   public final transient int count;

   public AlternatingImmutableList(int offset, int count, Object[] elements) {
      this.elements = elements;
      boolean odd;
      if (offset != 0) {
         odd = true;
      } else {
         odd = false;
      }

      this.oddPositions = odd;
      this.count = count;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.count);
      Object[] elements = this.elements;
      int base = index + index;
      int shift;
      if (this.oddPositions) {
         shift = 1;
      } else {
         shift = 0;
      }

      // For example, [a, b, c, d] with offset 1 maps index 1 to slot 3 (d). A null slot throws
      // NullPointerException instead of being returned.
      Object element = elements[base + shift];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
