package unnamed

import kotlinx.serialization.Serializable

/**
 * A toggle of a catalog overlay: the older version's overlay holds its toggles as strings
 * (maplibrary's MapOverlay), which this wraps as MapOverlayId wraps an overlay id.
 */
@Serializable
@JvmInline
value class MapOverlayToggle(val value: String)
