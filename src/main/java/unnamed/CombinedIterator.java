/*
 * Iterates a key/value source in one of three ways chosen by kind: 0 yields KeyValueEntry pairs, 1
 * yields keys, and any other value yields values. All kinds walk the same DelegateIterator over
 * the source's keys and values, and removal is rejected because the collection is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class CombinedIterator implements Iterator, Event2 {
    public final byte $kind;
    public final DelegateIterator iterator;

    public CombinedIterator(IterableSource destination, byte kind) {
        this.$kind = kind;
        // Every kind builds an identical DelegateIterator; the kind only changes what next()
        // returns.
        switch (kind) {
            case 1:
                this.iterator = new DelegateIterator(destination.keys, destination.values, (byte) 0);
                return;
            case 2:
                this.iterator = new DelegateIterator(destination.keys, destination.values, (byte) 0);
                return;
            default:
                this.iterator = new DelegateIterator(destination.keys, destination.values, (byte) 0);
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        switch ($kind) {
            case 0: {
                // nextKey is read before advance() because advance moves the iterator past that
                // key.
                Object key = iterator.nextKey;
                MapValue value = iterator.advance().value;
                return new KeyValueEntry(key, value, (byte) 1);
            }
            case 1: {
                Object key = iterator.nextKey;
                iterator.advance();
                return key;
            }
            default:
                return iterator.advance().value;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
