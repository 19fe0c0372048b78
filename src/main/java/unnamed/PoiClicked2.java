/*
 * A POI map event carrying the clicked point's id. Equality and the hash depend only on that id,
 * so two events for the same id are equal and hash alike.
 */
package unnamed;

public final class PoiClicked2 extends PoiMapEvent {
    public final long poiId;

    public PoiClicked2(long j) {
        this.poiId = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiClicked2)) {
            return false;
        }
        PoiClicked2 poiClicked2 = (PoiClicked2) obj;
        return this.poiId == poiClicked2.poiId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.poiId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrap(this.poiId, "OnPoiClicked(poiId=", ")");
    }
}
