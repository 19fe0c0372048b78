/*
 * A SortOrder2 value that carries a single flag saying whether dates sort in descending order.
 */
package unnamed;

public final class DateOrder extends SortOrder2 {
    public final boolean descending;

    public DateOrder(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final boolean equals(Object other) {
        // Two orders are equal only when both are DateOrder and their descending flags match, and
        // hashCode depends on that flag alone to stay consistent with this.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateOrder)) {
            return false;
        }
        return this.descending == ((DateOrder) other).descending;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.descending);
    }

    @Override
    public final String toString() {
        return HashUtil.format("Date(descending=", ")", this.descending);
    }
}
