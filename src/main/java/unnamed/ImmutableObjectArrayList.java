/*
 * A fixed list over the first length slots of an array, always starting at index 0 and never a
 * partial view; get bounds-checks the index and rejects null slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableBase {

  public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);

  public final transient Object[] internalArray;
  public final transient int length;

  /**
   * Keeps the caller's array itself rather than a copy; slots at and beyond length are ignored.
   */
  public ImmutableObjectArrayList(int length, Object[] internalArray) {
    this.internalArray = internalArray;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return internalArray;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return length;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final Object get(int index) {
	IndexPreconditions.checkElementIndex(index, length);
    Object o = internalArray[index];
    Objects.requireNonNull(o);
    return o;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must have room for length elements starting at index 0; the count copied is returned.
    System.arraycopy(internalArray, 0, dst, 0, length);
    return length;
  }

  @Override
  public final int size() {
    return length;
  }

}
