package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One point of a parcelled elevation graph. Parcelize writes the fields in this order, each
 * nullable one behind a 0/1 presence flag.
 */
@Parcelize
data class ElevationPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Float?,
    val timestamp: Double,
    val velocity: Float?,
    val heartRate: Int?,
    val distance: Float,
    val utcOffset: Int?,
) : Parcelable
