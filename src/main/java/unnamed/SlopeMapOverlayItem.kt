/*
 * Overlay list item for a slope map, with value equality over all six properties. Its hashCode and
 * toString are written out by hand to match that equality.
 */
package unnamed

class SlopeMapOverlayItem(
    override val id: Long,
    val enabled: Boolean,
    val thumbnail: String,
    val title: OverlayTitle,
    val isProItem: Boolean,
    val mapOverlayId: MapOverlayId
) : OverlayItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlopeMapOverlayItem) return false
        // The items are unequal if any of the first five properties differs, or if mapOverlayId
        // differs.
        if (
            !(
                id == other.id &&
                    enabled == other.enabled &&
                    thumbnail == other.thumbnail &&
                    title == other.title &&
                    isProItem == other.isProItem
                ) ||
            mapOverlayId != other.mapOverlayId
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val temp = id
        // The five properties are combined with multiplier 31, and Booleans use 1231/1237 like
        // Java's Boolean.hashCode. The result is multiplied by 31 once more and mapOverlayId's
        // hash is added, so equal items always hash alike.
        return mapOverlayId.hashCode() +
            (
                (((((0*31 + temp.hashCode())*31 + if (enabled) 1231 else 1237)*31 + thumbnail.hashCode())*31 + title.hashCode())*31 + if (isProItem) 1231 else 1237)*31)
    }

    override fun toString(): String {
        val s0 = mapOverlayId.toString()
        return "SlopeMapOverlayItem(id=" + id + ", enabled=" +
            enabled + ", thumbnail=" + thumbnail + ", title=" + title + ", isProItem=" + isProItem + ", mapOverlayId=" + s0 + ")"
    }
}
