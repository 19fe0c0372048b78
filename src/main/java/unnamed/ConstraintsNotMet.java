/*
 * Value event carrying one integer reason; two instances are equal and hash alike exactly when
 * their reasons match, and toString renders reason 7 as ConstraintsNotMet(reason=7).
 */
package unnamed;

public final class ConstraintsNotMet extends ValueEvent2 {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
