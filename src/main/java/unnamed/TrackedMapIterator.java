/*
 * Iterates a TrackedMap's entries, keys or values, chosen by type, over an underlying entry
 * iterator while keeping one entry of look-ahead. advance moves nextEntry into lastEntry and
 * fetches the following entry, so hasNext only checks nextEntry; the constructor calls it once to
 * prime the look-ahead. remove deletes lastEntry's key through the map after checking that the
 * map's modification count still matches the one recorded at creation or at the last remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TrackedMapIterator implements Iterator, ExtendedCallback {
    public Map.Entry lastEntry;
    public Map.Entry nextEntry;
    // 0 yields entries, 1 keys, anything else values
    public final byte type;
    public final TrackedMap map;
    public final Iterator entries;
    public int expectedModCount;

    public TrackedMapIterator(TrackedMap trackedMap, Iterator iterator, byte type) {
        this.type = type;
        this.map = trackedMap;
        this.entries = iterator;
        this.expectedModCount = trackedMap.state().modCount;
        this.advance();
    }

    public final void advance() {
        lastEntry = nextEntry;
        Iterator entries = this.entries;
        nextEntry = entries.hasNext() ? (Map.Entry)entries.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (this.type) {
            case 0:
                // Entry mode advances first, so by the time TrackedMapEntry is built from this
                // iterator, lastEntry holds the entry being returned.
                advance();
                if (lastEntry != null) {
                    obj = new TrackedMapEntry(this);
                } else {
                    io.sentry.f2.h();
                }
                return obj;
            case 1: {
                Map.Entry nextEntry = this.nextEntry;
                // Key and value modes read nextEntry before advancing, which also leaves that same
                // entry in lastEntry for a following remove.
                if (nextEntry != null) {
                    advance();
                    obj = nextEntry.getKey();
                } else {
                    io.sentry.f2.h();
                }
                return obj;
            }
            default: {
                Map.Entry nextEntry = this.nextEntry;
                if (nextEntry != null) {
                    advance();
                    obj = nextEntry.getValue();
                } else {
                    io.sentry.f2.h();
                }
                return obj;
            }
        }
    }

    @Override
    public final void remove() {
        TrackedMap map = this.map;
        // Removal goes ahead only if nothing else changed the map since creation or since this
        // iterator's last remove; otherwise a concurrent modification is reported.
        if (map.state().modCount == expectedModCount) {
            Map.Entry lastEntry = this.lastEntry;
            if (lastEntry != null) {
                map.remove(lastEntry.getKey());
                // Clearing lastEntry stops a second remove of the same element, and refreshing the
                // count keeps this iterator's own removal from counting as outside interference.
                this.lastEntry = null;
                expectedModCount = map.state().modCount;
                return;
            } else {
                io.sentry.f2.h();
                return;
            }
        }
        AlignmentBias.throwConcurrentModification();
    }
}
