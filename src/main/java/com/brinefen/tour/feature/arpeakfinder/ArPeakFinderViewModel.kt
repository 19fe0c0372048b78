/*
 * Turns compass readings and an AR-tracked device vector into a geographic origin for AR space
 * around a selected place. arSpaceHeading combines compass heading, target bearing and a manual
 * offset, smoothing with a circular mean of the last three seconds of recorded headings.
 * arSpaceOrigin waits for a place, rotates arVector by that heading and converts the metre offsets
 * into latitude, longitude and altitude.
 */
package com.brinefen.tour.feature.arpeakfinder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import lg.HeadingHistory
import ng.ArVector
import nd.ArSpaceOrigin
import nd.Place
import wb.AuthenticationRepository
import xc.LocationCoordinate
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class ArPeakFinderViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {

    val screenState = MutableStateFlow<List<PeakLabel>>(emptyList())
    var onPlaceSelected: (Place) -> Unit = {}
    val selectedPlace = MutableStateFlow<LocationCoordinate?>(null)
    val arVector = MutableStateFlow(ArVector(0.0, 0.0, 0.0))

    data class PeakLabel(val place: Place, val distanceInKm: Double, val arPosition: ArVector)

    val headingOffset = MutableStateFlow(0f)
    val compassHeading = MutableStateFlow(0.0)
    val targetBearing = MutableStateFlow(0.0)

    private val headingHistory = HeadingHistory<Double>()

    val arSpaceHeading = combine(compassHeading, targetBearing, headingOffset) { compassHeading, targetBearing, headingOffset ->
        val heading = (compassHeading - targetBearing + 720) % 360
        if (headingOffset == 0f) {
            // only save this when off
            headingHistory.entries.addLast(System.currentTimeMillis() to heading)
            headingHistory.trim()
        }
        // While an offset is applied nothing new is recorded, so once the three-second window
        // empties the last stored heading is used. With empty history the raw heading is used, and
        // the offset is added in every case.
        headingHistory.trim()
        (headingHistory.entries.let { entries ->
            val currentTimeMillis = System.currentTimeMillis()
            entries
                .filter { it.first >= currentTimeMillis - 3.seconds.inWholeMilliseconds }
                .map { it.second }
                .takeIf { it.isNotEmpty() }
                ?.let { circularMean(it) }
                ?: entries.lastOrNull()?.second
        } ?: heading) + headingOffset
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    val arSpaceOrigin = combine(selectedPlace.filterNotNull(), arVector, arSpaceHeading) { location, arVector, heading ->
        val angle = Math.toRadians(-heading)
        val sinAngle = sin(angle)
        val cosAngle = cos(angle)

        // Rotates the AR vector by the negated heading and flips signs; at heading 0 this gives x
        // = -arVector.x, y = arVector.z and z = -arVector.y.
        val x = (cosAngle * arVector.x + sinAngle * arVector.z) * -1
        val y = -(-sinAngle * arVector.x + cosAngle * arVector.z) * -1
        val z = arVector.y * -1

        val arSpaceLatitude = location.latitude
        val arSpaceLatitudeRadians = Math.toRadians(arSpaceLatitude)
        val arSpaceLongitude = location.longitude
        val arSpaceAltitude = location.altitude ?: 0f

        // Metres per longitude degree shrink with cos(latitude), e.g. about 55566 at 60 degrees
        // versus 111133 at the equator. Metres per latitude degree stay between about 110574 and
        // 111694.
        val metersPerLatDegree = 111132.954 - 559.822 * cos(2 * arSpaceLatitudeRadians) + 1.175 * cos(4 * arSpaceLatitudeRadians)
        val metersPerLonDegree = 111132.954 * cos(arSpaceLatitudeRadians)

        val latitude = arSpaceLatitude + (y / metersPerLatDegree)
        val longitude = arSpaceLongitude + (x / metersPerLonDegree)
        val altitude = (arSpaceAltitude + z).toFloat()

        ArSpaceOrigin(
            latitude = latitude,
            longitude = longitude,
            altitude = altitude,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun circularMean(degrees: List<Double>): Double {
        val sinSum = degrees.sumOf { sin(Math.toRadians(it)) }
        val cosSum = degrees.sumOf { cos(Math.toRadians(it)) }
        // Adding 360 maps the -180..180 result of atan2 into 0..360. For 350 and 10 the sines
        // cancel, giving 0 rather than the arithmetic mean of 180.
        return (Math.toDegrees(atan2(sinSum, cosSum)) + 360) % 360
    }
}
