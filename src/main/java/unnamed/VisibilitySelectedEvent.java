/*
 * Immutable event that carries the selected visibility option. Equality, hash and text form are
 * all based on that option.
 */
package unnamed;

public final class VisibilitySelectedEvent implements FavoriteItem {
    public final Option visibility;

    public VisibilitySelectedEvent(Option option) {
        this.visibility = option;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilitySelectedEvent)) {
            return false;
        }
        // Options are compared by reference, which suits enum-like constants but not distinct
        // equal instances.
        return this.visibility == ((VisibilitySelectedEvent) obj).visibility;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null option. equals would accept null, but hashing a null option throws.
        return this.visibility.hashCode();
    }

    @Override
    public final String toString() {
        return "OnVisibilitySelected(visibility=" + this.visibility + ")";
    }
}
