/*
 * Walks the input of a MatchInput and yields the IntRanges between consecutive matches found by
 * its getNextMatch function, as a split would, with the final range running to the end of the
 * input. nextState caches one step ahead: -1 means not computed, 1 means nextItem is ready and 0
 * means finished. Because of this, hasNext and next call calcNext only when needed.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class MatchSequenceIterator implements Iterator<IntRange>, Event2 {
    public final MatchInput sequence;
    public int nextState;
    public int counter;
    public int currentStartIndex;
    public IntRange nextItem;
    public int nextSearchIndex;

    public MatchSequenceIterator(MatchInput matchInput) {
        this.sequence = matchInput;
        this.nextState = -1;
        int length = matchInput.input.length();
        // This always yields 0, since the input length is never negative.
        this.currentStartIndex = kotlin.ranges.RangesKt.coerceIn(0, 0, length);
        this.nextSearchIndex = this.currentStartIndex;
    }

    public final void calcNext() {
        MatchInput matchInput = this.sequence;
        CharSequence charSequence = matchInput.input;
        int i2 = this.nextSearchIndex;
        // A negative search index marks that the final range has already been produced.
        if (i2 < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int i3 = matchInput.limit;
        // Past the limit or the end of the input, the rest becomes the last range.
        if (i3 > 0 && ++this.counter >= i3 || i2 > charSequence.length()) {
            this.nextItem = new IntRange(this.currentStartIndex, StringsKt.getLastIndex(charSequence));
            this.nextSearchIndex = -1;
        } else {
            Pair pair = (Pair) matchInput.getNextMatch.invoke(charSequence, Integer.valueOf(this.nextSearchIndex));
            if (pair == null) {
                this.nextItem = new IntRange(this.currentStartIndex, StringsKt.getLastIndex(charSequence));
                this.nextSearchIndex = -1;
            } else {
                int matchIndex = ((Number) pair.getFirst()).intValue();
                int matchLength = ((Number) pair.getSecond()).intValue();
                // Example: in "a,b" with a match at 1 of length 1, this range is 0..0, the next
                // start is 2, and the final range is 2..2.
                this.nextItem = kotlin.ranges.RangesKt.until(this.currentStartIndex, matchIndex);
                this.currentStartIndex = matchIndex + matchLength;
                // An empty match moves on by one so the search always advances.
                this.nextSearchIndex = this.currentStartIndex + (matchLength == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final IntRange next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            Preconditions2.throwNoSuchElement();
            return null;
        }
        IntRange intRange = this.nextItem;
        intRange.getClass();
        this.nextItem = null;
        this.nextState = -1;
        return intRange;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
