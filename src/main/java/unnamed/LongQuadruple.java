/*
 * Immutable holder of four long values with value-based equality and hashing.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple longQuadruple = (LongQuadruple) obj;
        long otherFirst = longQuadruple.first;
        int companionValue = jo2.o;
        // Fields are compared pairwise through y3k.b, from first to fourth, stopping at the first
        // pair it rejects.
        if (!y3k.b(this.first, otherFirst) || !y3k.b(this.second, longQuadruple.second) || !y3k.b(this.third, longQuadruple.third) || !y3k.b(this.fourth, longQuadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int companionValue = jo2.o;
        x3k companion = y3k.b;
        // The hash starts from first times 31, folds in second and third through HashUtils.combine
        // with factor 31, then adds the hash of fourth.
        int hash = HashUtils.combine(HashUtils.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hash;
    }
}
