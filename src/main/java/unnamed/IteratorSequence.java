/*
 * Adapts several source types to a Kotlin Sequence, choosing the iterator from the mode byte. The
 * source can be an object array, an Iterable, a builder function, an existing iterator or a
 * character sequence; mode 2 instead hands this sequence itself to SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    public final byte mode;
    public final Object source;

    public IteratorSequence(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                return new ObjectArrayIterator((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                return new SequenceIterator(this);
            case 3:
                return IteratorBuilders.build((Function2) source);
            case 4:
                // Every call returns the same stored iterator, so a second iteration continues
                // from where the first one stopped.
                return (Iterator) source;
            default:
                return new mu9((CharSequence) source);
        }
    }
}
