/*
 * Describes which map overlays are supported, with optional nameResOverrides entries keyed by
 * overlay id that default to an empty map. Equality and hashing compare both collections by value,
 * so set order does not matter while every override entry must match.
 */
package unnamed

class SupportedStaticOverlays(
    val overlays: Set<MapOverlayId>,
    val nameResOverrides: Map<MapOverlayId, Int> = emptyMap(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SupportedStaticOverlays) return false

        if (overlays != other.overlays) return false
        if (nameResOverrides != other.nameResOverrides) return false

        return true
    }

    override fun hashCode(): Int {
        var result = overlays.hashCode()
        result = 31 * result + nameResOverrides.hashCode()
        return result
    }

    override fun toString(): String {
        return "SupportedStaticOverlays(overlays=$overlays, nameResOverrides=$nameResOverrides)"
    }
}
