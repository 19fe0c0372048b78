package unnamed;

import kotlin.ranges.ClosedRange;

public final class CharRange extends ClosedRangeBase implements ClosedRange, OrderedValue {
    public static final CharRangeCompanion Companion = new CharRangeCompanion(null);

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public Comparable getStart() {
        return first;
    }

    @Override
    public Comparable getEndInclusive() {
        return last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CharRange)) {
            return false;
        }
        return this.isEmpty() && ((CharRange)other).isEmpty() || this.first == ((CharRange)other).first && this.last == ((CharRange)other).last;
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : this.first * 0x1F + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
