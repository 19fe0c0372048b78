/*
 * Immutable overlay description with an id, name, description, pro-only flag and layers, while
 * coverage, outline, thumbnail and toggle are optional through null.
 */
package unnamed

public data class MapOverlay(
    public final val id: MapOverlayId,
    public final val name: String,
    public final val coverage: String?,
    public final val coverageOutline: List<*>?,
    public final val description: String,
    public final val isProOnly: Boolean,
    public final val thumbUrl: String?,
    public final val layers: List<*>,
    public final val toggle: List<*>?,
)
