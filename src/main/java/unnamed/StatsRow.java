/*
 * Constant stats entry with 1.5 and 4.7 built into equality, hashing and text, so every StatsRow
 * equals every other and all share one hash.
 */
package unnamed;

public final class StatsRow implements StatsItem {

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof StatsRow && Double.compare(1.5, 1.5) == 0 && Double.compare(4.7, 4.7) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(1.5) * 31;
        return Double.hashCode(4.7) + result;
    }

    @Override
    public final String toString() {
        return "StatsRow(activeUsersMillions=1.5, appRating=4.7)";
    }
}
