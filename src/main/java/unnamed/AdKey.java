/*
 * Wraps a long index as a key whose equality and hash depend only on that index, so two AdKey(5)
 * instances are equal. The same value also goes to Gauge, and toString gives Ad(index=5).
 */
package unnamed;

public final class AdKey extends Gauge {
    public final long index;

    public AdKey(long j) {
        super(j);
        this.index = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdKey)) {
            return false;
        }
        return this.index == ((AdKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "Ad(index=" + this.index + ")";
    }
}
