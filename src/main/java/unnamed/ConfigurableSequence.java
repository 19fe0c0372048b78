/*
 * Kotlin Sequence whose way of iterating is fixed by a mode byte chosen at construction. Mode 0
 * hands iteration to SequenceIterator and any value other than 0 or 1 to FunctionSequenceIterator,
 * both built from this object. Mode 1 treats source as a Sequence and sort as a Comparator, copies
 * the whole source into a new list, sorts it and iterates that sorted copy. The two-argument
 * constructor always selects mode 2, storing a Function1 in sort.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ConfigurableSequence implements Sequence {

    public final byte mode;
    public final Object source;
    public final Object sort;

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                return new SequenceIterator(this);
            }
            case 1: {
                Sequence sequence = (Sequence) this.source;
                // Each iterator() call in this mode drains the source again and sorts a fresh
                // list, so no element is yielded until the whole source has been read.
                ArrayList list = new ArrayList();
                for (Iterator it = sequence.iterator(); it.hasNext(); ) {
                    list.add(it.next());
                }
                CollectionSorting.sortWith(list, (Comparator) this.sort);
                return list.iterator();
            }
            default: {
                return new FunctionSequenceIterator(this);
            }
        }
    }

    public ConfigurableSequence(Sequence sequence, Function1 function1) {
        this.mode = 2;
        // getClass() only forces a NullPointerException when the sequence is null.
        sequence.getClass();
        this.source = sequence;
        this.sort = function1;
    }

    public ConfigurableSequence(Object source, Object sort, byte mode) {
        this.mode = mode;
        this.source = source;
        this.sort = sort;
    }
}
