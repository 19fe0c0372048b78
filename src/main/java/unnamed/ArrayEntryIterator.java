/*
 * Walks a flat array of pairs two slots at a time. For each pair it returns a new ArrayEntry of
 * both slots, the first slot alone, or the second slot alone, depending on mode.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIteratorBase {
    public final byte mode;

    public ArrayEntryIterator(byte mode) {
        super((byte) 0);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Every branch advances index by 2. From index 4, mode 0 yields an entry of items[4] and
        // items[5] and leaves index at 6. Any mode other than 0 or 1 yields the second slot.
        byte b = this.mode;
        if (b == 0) {
            int i = this.index;
            this.index = i + 2;
            return new ArrayEntry(this.items[i], this.items[i + 1], (byte) 1);
        } else if (b == 1) {
            int i2 = this.index;
            this.index = i2 + 2;
            return this.items[i2];
        } else {
            int i3 = this.index;
            this.index = i3 + 2;
            return this.items[i3 + 1];
        }
    }
}
