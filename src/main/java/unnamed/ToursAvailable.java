/*
 * A ToursLoadState carrying a count, compared, hashed and printed by that count alone.
 */
package unnamed;

public final class ToursAvailable extends ToursLoadState {
    public final int count;

    public ToursAvailable(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToursAvailable)) {
            return false;
        }
        ToursAvailable toursAvailable = (ToursAvailable) other;
        // Two instances with the same count are equal, regardless of identity.
        return this.count == toursAvailable.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "ToursAvailable(count=" + this.count + ")";
    }
}
