/*
 * Random-access, read-only view of the range [fromIndex, toIndex) of another o2 list. get shifts
 * each index by the offset into the source, and subList re-bases onto the same source instead of
 * wrapping this view.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends o2 implements RandomAccess {
   public final int offset;
   public final o2 source;
   public final int size;

   public SubListView(final o2 source, final int fromIndex, final int toIndex) {
      super(0);
      this.source = source;
      this.offset = fromIndex;
      int sourceSize = source.c();
      // The range is checked against the source size before the size is derived, e.g. fromIndex 2
      // and toIndex 7 give size 5.
      k2.d(fromIndex, toIndex, sourceSize);
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int c() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      k2.b(index, this.size);
      int sourceIndex = this.offset + index;
      return this.source.get(sourceIndex);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      k2.d(fromIndex, toIndex, this.size);
      int start = this.offset;
      // For example, on a view with offset 2, subList(1, 3) builds a view over source indices 3 to
      // 5.
      return new SubListView(this.source, fromIndex + start, start + toIndex);
   }
}
