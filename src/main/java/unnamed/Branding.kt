/*
 * Immutable branding record of image, target and tracking links plus interval and timeout numbers,
 * where every field may be null.
 */
package unnamed

internal data class Branding(
    val id: String?,
    val backgroundImage: String?,
    val startTargetLink: String?,
    val startTrackingLink: String?,
    val contentImage: String?,
    val contentTargetLink: String?,
    val contentTrackingLink: String?,
    val adInterval: Int?,
    val adViewTimeout: Int?,
    val startScreenTimeout: Int?,
)
