/*
 * Guava ordering that inverts another by swapping the arguments before delegating compare.
 * Reversing it again returns the wrapped ordering itself rather than a new wrapper. Two reversed
 * orderings are equal when their wrapped orderings are equal.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ReverseComparator extends Ordering implements Serializable {
    public final Ordering original;

    public ReverseComparator(Ordering original) {
        super();
        this.original = original;
    }

    @Override // com.google.common.collect.Ordering
    public final Ordering reverse() {
        // Double reversal unwraps instead of nesting, so repeated reverse calls never build up
        // layers.
        return this.original;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.original.compare(obj2, obj);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.original.equals(((ReverseComparator) obj).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps equal reversals hashing alike, as equals requires.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original.toString().concat(".reverse()");
    }
}
