/*
 * Iterator adapter whose behaviour is set by the constructor that ran. Kind 0 walks map entries
 * through a delegate that the caller assigns, wraps any entry whose value is a MapValueMarker in
 * an EntryWrapper, and forwards remove. Kind 1 walks the keys of a MapHolder2's map, and kind 2
 * walks an IterableHolder's items. Both return each element cast to String and refuse remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    public final byte kind;
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                if (entry.getValue() instanceof MapValueMarker) {
                    EntryWrapper entryWrapper = new EntryWrapper();
                    entryWrapper.entry = entry;
                    // The wrapper replaces the entry, so the caller receives the wrapper, not the
                    // raw entry.
                    entry = entryWrapper;
                }
                return entry;
            case 1:
                // A key that is not a String fails here with ClassCastException.
                String str = (String) this.delegate.next();
                return str;
            default:
                String str2 = (String) this.delegate.next();
                return str2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                return;
            case 1:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                throw new UnsupportedOperationException();
        }
    }

    public MapEntryIterator2(MapHolder2 mapHolder2) {
        this.kind = (byte) 1;
        this.delegate = mapHolder2.map.keySet().iterator();
    }

    /**
     * This constructor leaves delegate null, so it must be assigned before hasNext or next is
     * called.
     */
    public MapEntryIterator2() {
        this.kind = (byte) 0;
    }

    public MapEntryIterator2(IterableHolder iterableHolder) {
        this.kind = (byte) 2;
        this.delegate = iterableHolder.items.iterator();
    }
}
