/*
 * Immutable value pairing a Pair of edges with a progress float, with equality and hashing over
 * both fields.
 */
package unnamed;

import kotlin.Pair;

public final class Dismissing implements PlainMarker {
    public final Pair edges;
    public final float progress;

    public Dismissing(Pair edges, float progress) {
        this.edges = edges;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dismissing)) return false;
        Dismissing o = (Dismissing) other;
        // Float.compare is used instead of ==, so two NaN progress values count as equal, while
        // 0.0f and -0.0f do not.
        return this.edges.equals(o.edges) ? Float.compare(this.progress, o.progress) == 0 : false;
    }

    @Override
    public final int hashCode() {
        int hash = this.edges.hashCode();
        // Edges hash times 31, plus the float hash of progress.
        return (hash * 31) + Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Dismissing(" +
                "edges=" + this.edges +
                ", progress=" + this.progress +
                ")";
    }
}
