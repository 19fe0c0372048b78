/*
 * Immutable event that carries one ascent value; equality, hashing and the text form all derive
 * from that single int.
 */
package unnamed;

public final class AscentChangedEvent extends ChartChangeEvent {
    public final int ascent;

    public AscentChangedEvent(int ascent) {
        this.ascent = ascent;
    }

    /**
     * Two events with the same ascent are equal even when they are different objects, which
     * matches hashCode; toString gives, for example, AscentChanged(ascent=12).
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AscentChangedEvent)) {
            return false;
        }
        AscentChangedEvent ascentChangedEvent = (AscentChangedEvent) other;
        return this.ascent == ascentChangedEvent.ascent;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.ascent);
    }

    @Override
    public final String toString() {
        return "AscentChanged(ascent=" + this.ascent + ")";
    }
}
