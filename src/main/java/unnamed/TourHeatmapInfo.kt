/*
 * Holds one tour's heatmap data with value-based equality. equals compares all fifteen properties,
 * and hashCode mixes the same fields by repeated multiplication by 31. toString prints them under
 * the LoadedHeatmapActivity label.
 */
package unnamed

public class TourHeatmapInfo(
    val tourId: Long,
    val internalTourId: Long,
    val isSynced: Boolean,
    val coordinates: List<Any?>,
    val title: String?,
    val titleLocation: String?,
    val startTimestamp: Long,
    val utcOffsetInSec: Int,
    val distanceMeter: Float,
    val ascentMeter: Int,
    val durationInSec: Long,
    val tourTypeId: Long?,
    val tourTypeName: String?,
    val imageUrl: String?,
    val bounds: BoundsPadding?
) {
    /**
     * An identical reference returns true at once, and any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourHeatmapInfo) return false
        if (tourId != other.tourId) return false
        if (internalTourId != other.internalTourId) return false
        if (isSynced != other.isSynced) return false
        // Coordinates compare with the list's own equals, so element order and each element's
        // equals matter.
        if (coordinates != other.coordinates) return false
        if (title != other.title) return false
        if (titleLocation != other.titleLocation) return false
        if (startTimestamp != other.startTimestamp) return false
        if (utcOffsetInSec != other.utcOffsetInSec) return false
        // Float compareTo is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ.
        // This stays consistent with Float.hashCode below.
        if (distanceMeter.compareTo(other.distanceMeter) != 0) return false
        if (ascentMeter != other.ascentMeter) return false
        if (durationInSec != other.durationInSec) return false
        if (tourTypeId != other.tourTypeId) return false
        if (tourTypeName != other.tourTypeName) return false
        if (imageUrl != other.imageUrl) return false
        if (bounds != other.bounds) return false
        return true
    }

    /**
     * Starts from tourId's hash; each later field multiplies the running value by 31 and then adds
     * its own hash. Null fields add 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = tourId.hashCode()
        result = result * 31 + internalTourId.hashCode()
        result = result * 31 + isSynced.hashCode()
        result = result * 31 + coordinates.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (titleLocation?.hashCode() ?: 0)
        result = result * 31 + startTimestamp.hashCode()
        // Int fields add their raw value. For example, a utcOffsetInSec of 3600 adds 3600 after
        // the multiply.
        result = result * 31 + utcOffsetInSec
        result = result * 31 + distanceMeter.hashCode()
        result = result * 31 + ascentMeter
        result = result * 31 + durationInSec.hashCode()
        result = result * 31 + (tourTypeId?.hashCode() ?: 0)
        result = result * 31 + (tourTypeName?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (bounds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints tourId as id and internalTourId as internalId.
        return "LoadedHeatmapActivity(id=$tourId, internalId=$internalTourId, isSynced=$isSynced, coordinates=$coordinates, title=$title, titleLocation=$titleLocation, startTimestamp=$startTimestamp, utcOffsetInSec=$utcOffsetInSec, distanceMeter=$distanceMeter, ascentMeter=$ascentMeter, durationInSec=$durationInSec, tourTypeId=$tourTypeId, tourTypeName=$tourTypeName, imageUrl=$imageUrl, bounds=$bounds)"
    }
}
