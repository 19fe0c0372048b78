package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorIterator;

public final class PersistentVectorTailIterator extends AbstractIndexIterator {

    public final Object[] tail;

    public final PersistentVectorIterator rootIterator;

    public PersistentVectorTailIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size, (byte) 0);
        this.tail = tail;
        int uncheckedHigherTrieSize = (size - 1) & (-32);
        int maxRootIndex = uncheckedHigherTrieSize;
        if (index > maxRootIndex) {
            index = maxRootIndex;
        }
        this.rootIterator = new PersistentVectorIterator(root, index, uncheckedHigherTrieSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Preconditions.throwNoSuchElement();
            return null;
        }
        PersistentVectorIterator persistentVectorIterator = this.rootIterator;
        if (persistentVectorIterator.hasNext()) {
            this.index++;
            return persistentVectorIterator.next();
        }
        Object[] elements = this.tail;
        int i = this.index;
        this.index = i + 1;
        return elements[i - persistentVectorIterator.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Preconditions.throwNoSuchElement();
            return null;
        }
        int current = this.index;
        PersistentVectorIterator persistentVectorIterator = this.rootIterator;
        if (current > persistentVectorIterator.size) {
            int i = current - 1;
            this.index = i;
            return this.tail[i - persistentVectorIterator.size];
        }
        this.index = current - 1;
        return persistentVectorIterator.previous();
    }
}
