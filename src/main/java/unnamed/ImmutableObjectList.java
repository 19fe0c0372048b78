/*
 * Immutable list over the first length entries of an array it is handed. The array is neither
 * copied nor checked. get checks the index against length and rejects null entries. copyIntoArray
 * copies that prefix to the start of a destination. EMPTY is a shared instance holding no
 * elements.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
   public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   /**
    * Stores the array reference as given, so entries past length are ignored and later writes to
    * the array show through the list.
    */
   public ImmutableObjectList(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object[] backingArray() {
      return this.elements;
   }

   @Override
   public final int arrayEnd() {
      return this.length;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final Object get(int i) {
      // Valid indexes are 0 to length − 1, even if the array is longer.
      IndexPreconditions.checkElementIndex(i, this.length);
      Object element = this.elements[i];
      // A null entry in range throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int copyIntoArray(Object[] dest) {
      Object[] elements = this.elements;
      int n = this.length;
      // dest needs room for at least length elements from index 0. The return value is the count
      // copied, which is also the next free index in dest.
      System.arraycopy(elements, 0, dest, 0, n);
      return n;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
