/*
 * A MapEvent carrying a LatLng2 position, which must be non-null because equality, hashing and
 * toString all delegate to it.
 */
package unnamed;

public final class OnMapClick implements MapEvent {
    public final LatLng2 position;

    public OnMapClick(LatLng2 forecaPosCentered2) {
        this.position = forecaPosCentered2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMapClick)) {
            return false;
        }
        return this.position.equals(((OnMapClick) obj).position);
    }

    /**
     * Marked as an override of MapEvent, so the interface itself declares hashCode.
     */
    @Override // unnamed.MapEvent
    public final int hashCode() {
        return this.position.hashCode();
    }

    public final String toString() {
        return "OnMapClick(position=" + this.position + ")";
    }
}
