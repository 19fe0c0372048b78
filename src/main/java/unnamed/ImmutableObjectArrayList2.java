/*
 * Read-only list view over the first length slots of a backing array. get reads a slot after
 * passing the index and length to TourMapper.H, size and e report length, c exposes the backing
 * array itself, and h copies the exposed elements into a caller's array. EMPTY wraps a zero-length
 * array with length 0.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList2 extends v2n {
    public static final ImmutableObjectArrayList2 EMPTY;
    /**
     * Can be longer than length; h copies only the first length slots and size counts only those.
     */
    public final transient Object[] elements;
    public final transient int length;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableObjectArrayList2(0, objArr);
    }

    public ImmutableObjectArrayList2(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] c() {
        return this.elements;
    }

    @Override
    public final int e() {
        return this.length;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final Object get(int i) {
        TourMapper.H(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws NullPointerException here, so get does not return null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int h(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The destination needs room for length elements starting at index 0, or arraycopy throws
        // IndexOutOfBoundsException; for example, length 3 fills objArr[0] to objArr[2] and
        // returns 3.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
