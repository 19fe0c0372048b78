/*
 * Map event that carries a peak's id and its location.
 */
package unnamed

data class OnPeakClicked(
    @JvmField
    val peakId: String,
    @JvmField
    val peakLocation: GeoLocation
) : MapEvent
