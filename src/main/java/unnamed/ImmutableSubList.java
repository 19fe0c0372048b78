/*
 * Read-only view over a range of a CompactImmutableList. It reuses the delegate's backing array,
 * translates positions by offset, and bounds every index check by its own size.
 */
package unnamed;

public final class ImmutableSubList extends CompactImmutableList {
    public final CompactImmutableList delegate;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(CompactImmutableList delegate, int offset, int size) {
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int startOffset() {
        // Offsets are relative to the delegate's own start. For example, delegate start 2, offset
        // 3 and size 4 give start 5 and end 9 in the shared array.
        return this.delegate.startOffset() + this.offset;
    }

    @Override
    public final int endOffset() {
        return this.delegate.startOffset() + this.offset + this.size;
    }

    @Override
    public final Object get(int index) {
        IndexPreconditions.checkElementIndex(index, this.size);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final CompactImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view, then the range is shifted and taken from the
        // delegate rather than by wrapping this view. For example, subList(1, 3) with offset 3
        // asks the delegate for 4 to 6.
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, this.size);
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
