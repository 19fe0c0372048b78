/*
 * Value object pairing a connection id with an Option, with equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class VisibilityPicker {
    public final String connectionId;
    public final Option visibility;

    public VisibilityPicker(String connectionId, Option visibility) {
        // Only visibility is null-checked here; equals and hashCode call methods on connectionId,
        // so they require it to be non-null.
        visibility.getClass();

        this.connectionId = connectionId;
        this.visibility = visibility;
    }

    @Override public final boolean equals(Object object) {
        if(this != object) {
            if (object instanceof VisibilityPicker) {
                VisibilityPicker visibilityPicker = (VisibilityPicker)object;
                // Ids compare by equals but visibility compares by reference, so two distinct
                // Option objects that are equal still make the pickers unequal.
                return this.connectionId.equals(visibilityPicker.connectionId) && this.visibility == visibilityPicker.visibility;
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Equal pickers share the same visibility reference and have equal ids, so their hashes
        // match; for example, id hash 2 and visibility hash 5 give 2 * 31 + 5 = 67.
        return this.visibility.hashCode() + this.connectionId.hashCode() * 31;
    }

    @Override public final String toString() {
        return "VisibilityPicker(connectionId=" + this.connectionId + ", visibility=" + this.visibility + ")";
    }


}
