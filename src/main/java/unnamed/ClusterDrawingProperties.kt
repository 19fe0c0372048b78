/*
 * Immutable drawing settings for map clusters: three colours, zoom and radius limits as bytes,
 * plus optional label, fade, logo and icon-scaling settings with defaults.
 */
package unnamed

data class ClusterDrawingProperties(
    val backgroundColor: Int,
    val outlineColor: Int,
    val contentColor: Int,

    val maxZoomLevel: Byte,
    val clusterRadius: Byte,

    val isLabelBold: Boolean = false,
    val labelFadeInZoomRange: ZoomRange = Point4(8.0, 10.0),
    val fadeOutZoomRange: ZoomRange? = null,
    val logosWhereSpaceFromZoom: Double? = null,
    val iconScaleByZoom: List<Any?> = emptyList(),
)
