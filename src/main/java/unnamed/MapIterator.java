package unnamed;

public final class MapIterator extends AlternatingArrayIterator
{
    public final byte mode;
    
    public MapIterator(final byte mode) {
        super((byte)1);
        this.mode = mode;
    }
    
    // items holds keys and values alternately; mode 0 yields entries, 1 keys, otherwise values
    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                final int current = this.index;
                this.index = current + 2;
                return this.items[current + 1];
            }
            case 1: {
                final int current2 = this.index;
                this.index = current2 + 2;
                return this.items[current2];
            }
            case 0: {
                final int current3 = this.index;
                this.index = current3 + 2;
                final Object[] items = this.items;
                return new KeyValueEntry(items[current3], items[current3 + 1], (byte)0);
            }
        }
    }
}
