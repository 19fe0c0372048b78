/*
 * Contract for a map camera: suspend operations that move, snap or animate it, flows for camera
 * state, zoom, center, style and location, and add/remove pairs for move callbacks, location
 * callbacks and markers. Listener setters take single objects, while the add methods allow several
 * registrations.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface MapCameraController {
    suspend fun startCoroutine(): Any?

    fun getCameraStateFlow(): MutableStateFlow<Any?>

    fun refresh()

    suspend fun snapToTarget(
        layer: CameraTarget,
    ): Any?

    fun screenToLatLng(x: Float, y: Float): LatLng2

    /**
     * By default flag is true and padding is four zeros, so callers can pass only the bounds.
     */
    suspend fun animateToBounds(
        bounds: BoundsPadding,
        flag: Boolean = true,
        padding: IntArray = intArrayOf(0, 0, 0, 0)
    ): Any?

    fun getLocationComponent(): StateFlow<*>

    fun getStyleFlow(): StateFlow<Any?>

    fun setOnCameraIdleListener(listener: LocationMode)

    fun setOnMapClickListener(listener: MeasurementSystem)

    fun setOnMarkerListener(listener: MarkerListener)

    fun getProjection(): TriStateSource?

    fun addCameraMoveCallback(
        callback: CameraMoveCallback,
    )

    fun removeCameraMoveCallback(
        callback: CameraMoveCallback,
    )

    fun addListener(
        listener: CameraChangeListener,
    )

    fun addLocationCallback(
        callback: LocationCallback2,
    )

    /**
     * Zoom, bearing and tilt default to null, so a call with only a location is valid.
     */
    suspend fun moveCamera(
        location: GeoLocation,
        zoom: Double? = null,
        bearing: Double? = null,
        tilt: Double? = null,
    ): Any?

    fun reset()

    fun setZoom(zoom: Float)

    suspend fun queryFeatures(query: String)

    fun removeLocationCallback(
        callback: LocationCallback2,
    )

    fun getZoomFlow(): MutableStateFlow<Any?>

    fun getCenterFlow(): MutableStateFlow<Any?>

    fun addMarker(
        marker: MarkerState,
    )

    fun setVisibleLayers(layers: IntArray)

    fun release()

    fun removeMarker(
        marker: MarkerState,
    )

    fun buildCameraUpdate(point: GeoLocation): CameraUpdateResult?

    interface CameraMoveCallback {
        // Same shape as LocationCallback2, but registered through a separate add/remove pair.
        suspend fun handle(
            point: LatLng2,
        ): Boolean
    }

    /**
     * LocationEvent stops dispatching at the first callback whose handle returns true.
     */
    interface LocationCallback2 {
        suspend fun handle(
            point: LatLng2,
        ): Boolean
    }

    /**
     * Three shared flows with the same getter shape.
     */
    interface TriStateSource {
        fun getPrimaryFlow(): kotlinx.coroutines.flow.MutableSharedFlow<*>
        fun getSecondaryFlow(): kotlinx.coroutines.flow.MutableSharedFlow<*>
        fun getTertiaryFlow(): kotlinx.coroutines.flow.MutableSharedFlow<*>
    }
}
