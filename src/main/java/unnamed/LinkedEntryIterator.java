/*
 * Walks the entries of a LinkedEntryMap in link order, starting after the map's header sentinel
 * and stopping when the walk comes back round to it. The kind byte chooses whether next() yields
 * each LinkedEntry itself (0) or only its value (any other value). A modCount snapshot taken at
 * construction is checked on each step, so a change made to the map other than through this
 * iterator's remove() makes the next step fail. remove() deletes the last returned entry and then
 * refreshes the snapshot, so the iterator stays usable after its own removal.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator implements Iterator {
    public final byte kind;
    public LinkedEntry next;
    public final LinkedEntryMap map;
    public LinkedEntry lastReturned;
    public int expectedModCount;

    public LinkedEntryIterator(LinkedEntryMap linkedEntryMap, byte b) {
        this.kind = b;
        this.map = linkedEntryMap;
        this.next = linkedEntryMap.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedEntryMap.modCount;
    }

    public final LinkedEntry advance() {
        LinkedEntry linkedEntry = this.next;
        LinkedEntryMap linkedEntryMap = this.map;
        if (linkedEntry == linkedEntryMap.header) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        if (linkedEntryMap.modCount != this.expectedModCount) {
            AlignmentBias.throwConcurrentModification();
            return null;
        }
        this.next = linkedEntry.next;
        this.lastReturned = linkedEntry;
        return linkedEntry;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return advance();
            default:
                return advance().value;
        }
    }

    @Override
    public final void remove() {
        LinkedEntry linkedEntry = this.lastReturned;
        if (linkedEntry != null) {
            LinkedEntryMap linkedEntryMap = this.map;
            linkedEntryMap.removeEntry(linkedEntry, true);
            // Clearing lastReturned means a second remove() with no next() in between takes the
            // else branch.
            this.lastReturned = null;
            this.expectedModCount = linkedEntryMap.modCount;
        } else {
            io.sentry.f2.h();
        }
    }
}
