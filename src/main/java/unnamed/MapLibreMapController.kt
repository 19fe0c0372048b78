/*
 * Drives a MapLibre map, its view and its current style behind the MapCameraController interface.
 * The constructor seeds a style flow with the given style, starts collectors in the supplied scope
 * that react to style and layer changes, sets overlap rules on a symbol layer, and builds helper
 * objects that share the map, scope, style flow and padding flow. Most methods then forward to one
 * helper: camera moves to cameraMover, markers to annotationManager, callbacks to
 * contentClickHandler's lists. Style reloads in queryFeatures run one at a time under
 * styleLoadLock and publish null while loading.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.view.View

import kotlinx.coroutines.sync.Mutex
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Feature
import org.maplibre.geojson.Point
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.style.expressions.Expression
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.maplibre.android.camera.CameraUpdateFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.PropertyValue

class MapLibreMapController(
    view: org.maplibre.android.maps.MapView,
    map: org.maplibre.android.maps.MapLibreMap,
    style: org.maplibre.android.maps.Style,
    idleListener: LocationMode,
    onLoad: StateFlow<*>,
    scope: CoroutineScope
) : MapCameraController {
    val map: org.maplibre.android.maps.MapLibreMap
    val scope: CoroutineScope
    /**
     * Holds the current style; queryFeatures sets it to null while a new style loads.
     */
    val styleFlow: MutableStateFlow<org.maplibre.android.maps.Style?>
    val layerFlow: MutableStateFlow<Any?>
    val paddingFlow: MutableStateFlow<IntArray>
    /**
     * Same instance as paddingFlow, handed out as a read-only StateFlow to helpers and to
     * getStyleFlow.
     */
    private val projectionFlow: StateFlow<IntArray>
    val symbolLayers: ShapeCollection
    val featureLayers: TourMapController
    val overlayController: MapOverlayController
    val cameraController: MapCameraState
    val contentClickHandler: CameraAnimationState
    val annotationManager: MapAnnotationManager
    val cameraMover: MapCameraMover
    val zoomHolder: ZoomHolder
    val featureQuery: ValueHolder4
    /**
     * Serializes queryFeatures so one style load finishes before the next starts; it is separate
     * from the camera mover's own lock.
     */
    val styleLoadLock: Mutex
    private val centerFlow: MutableStateFlow<Any?>
    private val zoomFlow: MutableStateFlow<Any?>
    private val locationComponent: StateFlow<*>
    private val cameraStateFlow: MutableStateFlow<Any?>
    private val dependencyHolder: DependencyHolder

    init {
        this.map = map
        this.scope = scope
        val styleState = MutableStateFlow<org.maplibre.android.maps.Style?>(style)
        styleFlow = styleState
        val emptyLayers = emptyList<String>()
        // layerFlow and previousLayers both start with the same empty list; layerFlow is later
        // changed through addListener.
        layerFlow = MutableStateFlow(emptyLayers)
        val previousLayers = MutableStateFlow(emptyLayers)
        // Shared eagerly, so the transform starts as soon as the constructor runs and later
        // readers get the latest value, starting from the empty list.
        val loadedStyle = FlowSharing.stateIn(
            FlowOperators.transform(styleState.filterNotNull(), TransformBlock(2, null, 5)),
            scope,
            SharingStarted.Eagerly,
            emptyLayers
        )
        // Collectors fed through filterNotNull pause while the style is null during a reload.
        val styleChanges = styleState.filterNotNull()
        val layerBlock = CombineBlock(3, null, 10)
        FlowLaunch.launchIn(CombinedFlow(styleChanges, layerFlow, layerBlock, 3), scope)
        // Mutable cells captured by StyleChangeBlock that keep their values across emissions of
        // the combined flow; the second starts as the empty list, the first as null.
        val firstRef = Ref.ObjectRef<Any?>()
        val secondRef = Ref.ObjectRef<Any?>()
        secondRef.element = emptyLayers
        FlowLaunch.launchIn(
            combine(
                styleState.filterNotNull(),
                previousLayers,
                loadedStyle,
                StyleChangeBlock(firstRef, secondRef, null)
            ),
            scope
        )
        val controllerBlock = ControllerBlock(this, null, 25)
        // Unlike the collectors above, this one also receives the null written during a style
        // reload.
        FlowLaunch.launchIn(styleState.onEach(controllerBlock), scope)
        // Four entries, read in animateToBounds as left, top, right and bottom.
        paddingFlow = MutableStateFlow(intArrayOf(0, 0, 0, 0))
        projectionFlow = paddingFlow

        val shapes = ShapeCollection(view, map, style)
        val enabled = true
        val iconAllowOverlap = PropertyFactory.iconAllowOverlap(enabled)
        val properties = shapes.properties
        // Each property is recorded in the collection's map under its own name and also applied to
        // the layer, so both hold the same three settings, all set to true.
        properties.put("icon-allow-overlap", iconAllowOverlap)
        shapes.layer.setProperties(iconAllowOverlap)
        val textAllowOverlap = PropertyValue("text-allow-overlap", enabled)
        properties.put("text-allow-overlap", textAllowOverlap)
        shapes.layer.setProperties(textAllowOverlap)
        val iconIgnorePlacement = PropertyValue("icon-ignore-placement", enabled)
        properties.put("icon-ignore-placement", iconIgnorePlacement)
        shapes.layer.setProperties(iconIgnorePlacement)
        symbolLayers = shapes

        val context = view.context
        // The tour map, overlay controller and camera mover all read this same padding flow.
        val tourMap = TourMapController(context, scope, map, projectionFlow, idleListener, onLoad)
        val padding = projectionFlow
        featureLayers = tourMap
        overlayController = MapOverlayController(view, map, scope, padding)
        cameraController = MapCameraState(map, scope)
        contentClickHandler = CameraAnimationState(map, scope)
        // Gets the nullable style flow and the click handler's add and remove functions as method
        // references.
        annotationManager = MapAnnotationManager(
            view,
            map,
            styleState,
            symbolLayers,
            contentClickHandler::addMapContentClickListener,
            contentClickHandler::removeMapContentClickListener,
            scope
        )

        val mover = MapCameraMover()
        mover.map = map
        mover.scope = scope
        mover.padding = padding
        // The mover gets its own Mutex, distinct from styleLoadLock.
        mover.lock = Mutex()
        cameraMover = mover
        zoomHolder = ZoomHolder(styleState, scope)
        val query = ValueHolder4()
        query.map = map
        featureQuery = query
        styleLoadLock = Mutex()
        centerFlow = cameraController.centerState
        zoomFlow = cameraController.zoomState
        // These casts throw ClassCastException if the helpers hold other flow types.
        locationComponent = cameraController.events as StateFlow<*>
        cameraStateFlow = featureLayers.cameraState as MutableStateFlow<Any?>
        // Built last, after every other field is assigned, and receives this controller.
        dependencyHolder = DependencyHolder(this)
    }

    override fun getCameraStateFlow(): MutableStateFlow<Any?> = cameraStateFlow

    override fun getLocationComponent(): StateFlow<*> = locationComponent

    /**
     * Returns the padding flow, so collectors see each array passed to setVisibleLayers.
     */
    override fun getStyleFlow(): StateFlow<Any?> = projectionFlow

    /**
     * The dependency holder built in the constructor serves as the projection source.
     */
    override fun getProjection(): MapCameraController.TriStateSource = dependencyHolder

    override fun getZoomFlow(): MutableStateFlow<Any?> = zoomFlow

    override fun getCenterFlow(): MutableStateFlow<Any?> = centerFlow

    override suspend fun startCoroutine(): Any? = featureLayers.start()

    /**
     * Makes the overlay's scale bar visible; nothing else is changed.
     */
    override fun reset() {
        val scaleBar = overlayController.scaleBar
        scaleBar.visibility = View.VISIBLE
    }

    /**
     * Reads the four camera values from the target and goes through the same mover call as
     * moveCamera.
     */
    override suspend fun snapToTarget(layer: CameraTarget): Any? {
        val location = layer.location()
        val zoom = layer.zoom()
        val bearing = layer.bearing()
        val tilt = layer.tilt()
        return cameraMover.moveCamera(location, zoom, bearing, tilt)
    }

    /**
     * Converts a screen pixel position to map coordinates with the map's current projection, then
     * into LatLng2.
     */
    override fun screenToLatLng(x: Float, y: Float): LatLng2 {
        val latLng = map.projection.fromScreenLocation(PointF(x, y))
        return GeoConversions.toMapPoint(latLng)
    }

    /**
     * Caller padding is added entry by entry to the padding the mover currently holds; e.g. caller
     * [10, 20, 10, 20] with current [0, 50, 0, 0] gives left 10, top 70, right 10, bottom 20. Both
     * arrays need at least four entries, or indexing throws.
     */
    override suspend fun animateToBounds(x: BoundsPadding, animate: Boolean, padding: IntArray): Any? {
        val mover = cameraMover
        val bounds = BoundsConverter.toLatLngBounds(x)
        val currentPadding = mover.padding
        val left = padding[0] + (currentPadding.value as IntArray)[0]
        val top = padding[1] + (currentPadding.value as IntArray)[1]
        val right = padding[2] + (currentPadding.value as IntArray)[2]
        val bottom = (currentPadding.value as IntArray)[3] + padding[3]
        return mover.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom), animate)
    }

    /**
     * Compare-and-set loop: the listener computes the next layer value from the current one, and
     * if another writer changed layerFlow in between, the read and the call repeat, so the
     * listener may run more than once.
     */
    override fun addListener(listener: CameraChangeListener) {
        var current: Any?
        do {
            current = layerFlow.value
        } while (!layerFlow.compareAndSet(current, listener.invoke(current)))
    }

    /**
     * Only MeasurementSystem.Metric switches the scale bar to metric; any other value selects
     * non-metric units.
     */
    override fun setOnMapClickListener(listener: MeasurementSystem) {
        overlayController.scaleBar.setMetricUnit(listener == MeasurementSystem.Metric)
    }

    /**
     * Publishes the listener through the tour map's state flow; the cast throws if that state is
     * not a MutableStateFlow.
     */
    override fun setOnCameraIdleListener(listener: LocationMode) {
        (featureLayers.idleListenerState as MutableStateFlow<Any?>).value = listener
    }

    override fun removeCameraMoveCallback(callback: MapCameraController.CameraMoveCallback) {
        contentClickHandler.moveCallbacks.remove(callback)
    }

    /**
     * Callbacks live in the click handler's list; adding and removing here only edit that list.
     */
    override fun addCameraMoveCallback(callback: MapCameraController.CameraMoveCallback) {
        contentClickHandler.moveCallbacks.add(callback)
    }

    /**
     * Publishes the marker listener the same way as the idle listener.
     */
    override fun setOnMarkerListener(listener: MarkerListener) {
        (featureLayers.markerListenerState as MutableStateFlow<Any?>).value = listener
    }

    override fun removeLocationCallback(callback: MapCameraController.LocationCallback2) {
        contentClickHandler.locationCallbacks.remove(callback)
    }

    override suspend fun moveCamera(location: GeoLocation, zoom: Double?, bearing: Double?, tilt: Double?): Any? =
        cameraMover.moveCamera(location, zoom, bearing, tilt)

    override fun release() {
        // Only rotate gestures are switched off.
        map.uiSettings.isRotateGesturesEnabled = false
    }

    /**
     * Writes the value into the zoom holder's state.
     */
    override fun setZoom(value: Float) {
        val zoom = zoomHolder.zoom
        zoom.value = value
    }

    /**
     * Holds styleLoadLock for the whole load: styleFlow is set to null, the call suspends until
     * StyleLoader resumes the continuation with the loaded style, and that style is published. The
     * finally block releases the lock even when the load throws or is cancelled, and in that case
     * styleFlow stays null.
     */
    override suspend fun queryFeatures(source: String) {
        val state = styleFlow
        val lock = styleLoadLock
        lock.lock()
        try {
            state.value = null
            val loaded = suspendCoroutineUninterceptedOrReturn { StyleLoader.loadStyle(map, source, it) } as org.maplibre.android.maps.Style
            state.value = loaded
        } finally {
            lock.unlock(null)
        }
    }

    override fun addLocationCallback(callback: MapCameraController.LocationCallback2) {
        contentClickHandler.locationCallbacks.add(callback)
    }

    /**
     * Launches the removal in the annotation manager's scope and returns without waiting for it.
     */
    override fun removeMarker(marker: MarkerState) {
        val holder = annotationManager
        CoroutineLauncher.launch(holder.scope, null, null, MarkerRemovalBlock(holder, marker, null), 3)
    }

    override fun setVisibleLayers(p0: IntArray) {
        paddingFlow.value = p0
    }

    /**
     * Limits the zoom range to between 5 and 13.
     */
    override fun refresh() {
        val map = this.map
        map.setMinZoomPreference(5.0)
        map.setMaxZoomPreference(13.0)
    }

    /**
     * Combines the manager's style updates with the marker's content and runs MarkerUpdateBlock on
     * each combination; the resulting job is kept in markerJobs keyed by the marker.
     */
    override fun addMarker(marker: MarkerState) {
        val holder = annotationManager
        val updates = holder.styleUpdates
        val markerSource = marker.getContent()
        val block = MarkerUpdateBlock(holder, marker, null)
        val job = FlowLaunch.launchIn(CombinedFlow(updates, markerSource, block, 3), holder.scope)
        holder.markerJobs.put(marker, job)
    }

    /**
     * Looks for a labelled feature drawn within 15 dp of the location and returns its id, its name
     * and, for point features, its coordinate; returns null when no feature qualifies.
     */
    override fun buildCameraUpdate(location: GeoLocation): CameraUpdateResult? {
        val query = featureQuery
        val queryMap = query.map as org.maplibre.android.maps.MapLibreMap
        val screenPoint = queryMap.projection.toScreenLocation(LatLng(location.latitude, location.longitude))
        // Search area of 15 dp around the point.
        val area = RectF(
            screenPoint.x - DisplayUnits.dpToPx(15),
            screenPoint.y - DisplayUnits.dpToPx(15),
            screenPoint.x + DisplayUnits.dpToPx(15),
            screenPoint.y + DisplayUnits.dpToPx(15)
        )
        // A literal true filter keeps every rendered feature inside the square.
        val features = queryMap.queryRenderedFeatures(area, Expression.literal(true))
        val candidates = (features as List<*>).filterNotNull()
        val labelled = ArrayList<Any?>()
        // Only features carrying both m_id and name properties stay candidates.
        for (candidate in candidates) {
            val feature = candidate as Feature
            if (feature.hasProperty("m_id") && feature.hasProperty("name")) {
                labelled.add(candidate)
            }
        }
        // Prefer point features over other geometries.
        val iterator = labelled.iterator()
        var best: Any? = null
        if (iterator.hasNext()) {
            best = iterator.next()
            if (iterator.hasNext()) {
                // Rank 0 for a point and 1 otherwise; the strict comparison keeps the earliest
                // feature among equal ranks, e.g. polygon A, point B, point C picks B.
                var bestRank = if ((best as Feature).geometry() !is Point) 1 else 0
                do {
                    val next = iterator.next()
                    val rank = if ((next as Feature).geometry() !is Point) 1 else 0
                    if (bestRank > rank) {
                        best = next
                        bestRank = rank
                    }
                } while (iterator.hasNext())
            }
        }
        val feature = best as Feature?
        if (feature != null) {
            val id = feature.getStringProperty("m_id")
            // If either string property reads null, the method returns null.
            if (id != null) {
                val name = feature.getStringProperty("name")
                if (name != null) {
                    val elevation = feature.getNumberProperty("elevation")?.toFloat()
                    // A coordinate is built only for point geometries and carries the elevation
                    // when present; other shapes get a null coordinate.
                    val point = feature.geometry() as? Point
                    val coordinate = if (point != null) {
                        LocationCoordinate3DImpl(point.latitude(), point.longitude(), elevation?.toDouble())
                    } else {
                        null
                    }
                    return CameraUpdateResult(id, name, coordinate)
                }
            }
        }
        return null
    }
}
