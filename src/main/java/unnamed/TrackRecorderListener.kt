/*
 * Listener that receives recorder values through one setter per field and extends Compose Density,
 * so implementers must also supply density conversions. Setters are abstract. The on* callbacks
 * and onReset default to empty bodies, so implementers override only the ones they need.
 */
package unnamed

import androidx.compose.ui.unit.Density

/**
 * As a Compose DSL marker, it limits implicit access to outer receivers of the same marker inside
 * nested lambdas.
 */
@androidx.compose.ui.layout.PlacementScopeMarker
interface TrackRecorderListener : Density {
    fun setAccuracy(value: Float)
    fun setHeading(value: Float)
    fun setBearing(value: Float)
    fun setEnabled(value: Boolean)
    fun setLongitude(value: Float)
    fun setSpeed(value: Float)

    fun setAltitude(value: Float)
    fun setProvider(provider: ForecastRequestFactory)
    fun setTimestamp(value: Long)

    // Both packed 32-bit float halves are NaN
    fun getDefaultValue(): Long = 9205357640488583168L
    fun setLatitude(value: Float)
    fun onReset() {
    }

    fun setHorizontalAccuracy(value: Float)

    fun setSpeedAccuracy(value: Float)

    fun setVerticalAccuracy(value: Float)
    fun onDuration(duration: Long) {
    }

    fun onLocation(location: androidx.compose.ui.graphics.RenderEffect?) {
    }

    fun onSatellites(satellites: Int) {
    }

    fun onState(state: Int) {
    }

    fun onTime(time: Long) {
    }
}
