/*
 * Walks a 32-way trie forward and backward. currentArray holds the chain of arrays from the root
 * down to the leaf that contains index. next and previous move index by one and call moveToLeaf,
 * which refills the path from a level computed from index; fillPath does that refill from a given
 * level down to the leaf.
 */
package unnamed;

/**
 * Iterator over the leaves of a 32-way trie that keeps the path from the root to the current leaf.
 */
public final class TriePathIterator extends BaseVectorIterator {
    /**
     * Level 0 is the root and level rootSize - 1 is the leaf array, so rootSize counts levels.
     */
    public Object[] currentArray;
    public boolean reachedEnd;
    public int rootSize;

    public TriePathIterator(Object[] root, int index, int size, int rootSize) {
        super(index, size, (byte) 0);

        this.rootSize = rootSize;
        this.currentArray = new Object[rootSize];
        this.reachedEnd = (index == size);
        currentArray[0] = root;
        // At the end position the path is built for index - 1, the last element, so previous can
        // return that element without moving.
        fillPath(index - (index == size ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low 5 bits select the slot in the leaf array: index 37 reads slot 5.
        int offset = index & 0x1f;
        Object obj = currentArray[rootSize - 1];
        return ((Object[]) obj)[offset];
    }

    public final void fillPath(int i, int shift) {
        // Level j uses a shift of (rootSize - j) * 5; with rootSize 3, that is 10 at level 1 and 5
        // at level 2.
        int topShift = (rootSize - shift) * 5;

        for (int j = shift; j < rootSize; j++) {
            Object obj = currentArray[j - 1];
            currentArray[j] = ((Object[]) obj)[ComposeStateKt.shiftedIndex(i, topShift)];
            topShift -= 5;
        }
    }

    /**
     * @param topShift 0 when moving forward and 31 when moving backward.
     */
    public final void moveToLeaf(int topShift) {
        int shift = 0;
        while (ComposeStateKt.shiftedIndex(index, shift) == topShift) {
            shift += 5;
        }
        if (shift > 0) {
            // With rootSize 3 and shift 5, the refill starts at level 2, so only the leaf array
            // changes.
            fillPath(index, (rootSize - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object element = currentElement();
            index++;

            if (index == size) {
                reachedEnd = true;
                return element;
            }

            moveToLeaf(0);
            return element;
        } else {
            Preconditions2.throwNoSuchElement();
            return null; // required by javac
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;

            if (reachedEnd) {
                reachedEnd = false;
                return currentElement();
            }

            moveToLeaf(31);
            return currentElement();
        } else {
            Preconditions2.throwNoSuchElement();
            return null; // required by javac
        }
    }
}
