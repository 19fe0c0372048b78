/*
 * Holds one of many unrelated roles in four untyped slots (primaryInstance, secondaryInstance,
 * feature, owner), chosen by whichever constructor built the object and tagged in kind. Each
 * method casts those slots to the types its role needs, so a method only works on an instance
 * built by the matching constructor; otherwise it fails with a ClassCastException or
 * NullPointerException. The largest role drives a MapLibre location indicator. The constructor
 * taking two LayerFactory arguments builds a GeoJSON Feature, initSource stores the Style and
 * creates the GeoJsonSource in owner, and addLayers records layer ids. Every property setter then
 * mutates that Feature and calls updateFeatureSource to push it to the source. Other roles include
 * bounding-box growth, handler-driven timeouts, pointer dispatch, line boundaries, dependency
 * ordering, box transforms, popup web views and upload progress.
 */
package unnamed

import android.app.Activity
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import com.google.gson.JsonArray
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.Point
import timber.log.Timber
import java.util.Objects

/**
 * Implements every role's interface at once; which interface methods are usable depends on the
 * constructor that filled the slots.
 */
class MapLocationComponent : ExtendedMarker, PointSearch, Keyed, PermissionContext, PageSource2, ScopedRunner, DismissablePopup, TimeRangeHandler, AsyncPairHandler {

    /**
     * Role tag written by each constructor; toString checks it for 17, the socket role, and no
     * other method reads it.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * First role slot: a Style, Socket, lock object, shape, lower latitude bound, coordinates or
     * DAO, depending on the constructor.
     */
    @JvmField
    var primaryInstance: Any? = null

    /**
     * Second role slot: holds the set of tracked layer ids in the location role, the Handler in
     * the timeout role, and the dispatch state in the pointer role.
     */
    @JvmField
    var secondaryInstance: Any? = null

    /**
     * Third role slot: the location Feature, the current CallbackRecord, the endpoint rule, a
     * cached permission result, the box extent or the pending list, per role.
     */
    @JvmField
    var feature: Any? = null

    /**
     * Fourth role slot: the GeoJsonSource, the lock, the pointer target or the local rotation
     * matrix. computeBoundary also overwrites it with a scratch TreeMap.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Splits scan filter groups into filter sets and remaining groups, stores the result in
     * feature, and keeps a channel flow mapper in owner. It scans for the first group that has at
     * least two filters. With one group [A, B] the singular-filter split below runs. With groups
     * [A] and [B, C], the whole list stays grouped. With [A] and [B], every group becomes its own
     * filter set.
     */
    constructor(filters: List<FilterGroup>, settings: ScanSettings, logging: ScannerLogging) {
        kind = 10
        primaryInstance = settings
        secondaryInstance = ScannerLogger(logging, "Kable/Scanner", null)
        // Stays null unless some group holds two or more filters; the fallback after the loop
        // relies on that.
        var split: FilterSplit? = null
        // An empty list skips the scan and ends up as an empty FilterSplit from the fallback.
        if (!filters.isEmpty()) {
            // The labelled loop lets a short group jump straight to the next group from inside the
            // inner do-while.
            outer@ for (group in filters) {
                val iterator = group.filters.iterator()
                var count = 0
                // Pulls at most two elements; it runs past the while only after next() has
                // succeeded twice, so groups with zero or one filter continue outer.
                do {
                    if (!iterator.hasNext()) {
                        continue@outer
                    }
                    iterator.next()
                } while (++count <= 1)
                // Only a single group is split by filter type; with several groups, any
                // multi-filter group leaves the whole list grouped.
                if (filters.size == 1) {
                    // keep only the first filter of each singular type, the rest stays grouped
                    val seen = LinkedHashMap<Any, ScanFilter>()
                    // Collects duplicates of a singular type and all non-singular filters, which
                    // are matched together as one group.
                    val rest = ArrayList<ScanFilter>()
                    for (filter in filters.first().filters) {
                        if (filter is SingularFilter && !seen.containsKey(filter::class)) {
                            seen[filter::class] = filter
                            continue
                        }
                        rest.add(filter)
                    }
                    // All first-seen singular filters form one filter set, keyed by class in
                    // insertion order.
                    val singles = listOf(FilterSets.create(seen.values.toList()))
                    // Throws IllegalArgumentException when every filter in the group is a singular
                    // filter of a distinct class, because nothing would be left to group.
                    require(rest.isNotEmpty())
                    val grouped = listOf(FilterGroup(rest))
                    split = FilterSplit(singles, grouped)
                    break
                }
                // Reached for the first multi-filter group when there are several groups; the
                // break stops the scan there.
                split = FilterSplit(emptyList(), filters)
                break
            }
        }
        // Fallback when no group had two filters: each group becomes its own filter set and
        // nothing is grouped.
        if (split == null) {
            split = FilterSplit(filters.map { FilterSets.create(it.filters) }, emptyList())
        }
        feature = split
        // The flow block receives this, so it reads the settings, logger and split from the slots
        // already set above.
        val flow = Builders.channelFlow(SuspendBlock(this, null, 24.toByte()))
        owner = FlowMapper(flow, this, 9.toByte())
    }

    /**
     * Socket role: closing the socket stored in primaryInstance; IOException from close propagates
     * to the caller.
     */
    @Throws(IOException::class)
    override fun cancel() {
        (primaryInstance as Socket).close()
    }

    /**
     * Builds the location layer stack, each one placed via addLayerBelow relative to the previous
     * id, and records every new id in the HashSet so that hide, clear and setSymbolProperties can
     * reach them later. df.closed decides which layer is created first: the bearing layer, or the
     * foreground layer. The circle layers for accuracy and pulsing are then added against
     * background and accuracy.
     */
    override fun addLayers(df: CacheEditor) {
        val ids = secondaryInstance as HashSet<String>
        // The two branches differ only in where the bearing layer sits: first in the chain, or
        // after the background layer.
        if (df.closed) {
            val layer = LayerFactory.create("mapbox-location-bearing-layer")
            df.addLayer(layer)
            ids.add(layer.b())
            addLayerBelow("mapbox-location-foreground-layer", "mapbox-location-bearing-layer")
            addLayerBelow("mapbox-location-background-layer", "mapbox-location-foreground-layer")
            addLayerBelow("mapbox-location-shadow-layer", "mapbox-location-background-layer")
        } else {
            val layer = LayerFactory.create("mapbox-location-foreground-layer")
            df.addLayer(layer)
            ids.add(layer.b())
            addLayerBelow("mapbox-location-background-layer", "mapbox-location-foreground-layer")
            addLayerBelow("mapbox-location-bearing-layer", "mapbox-location-background-layer")
            addLayerBelow("mapbox-location-shadow-layer", "mapbox-location-bearing-layer")
        }
        // The accuracy circle reads radius, color and alpha from properties on the shared Feature,
        // so setAccuracy and setAccuracyRadius change it without touching the layer.
        val accuracyLayer: Layer = CircleLayer("mapbox-location-accuracy-layer", "mapbox-location-source")
        accuracyLayer.setProperties(
            PaintProperty("circle-radius", StyleExpression.get("mapbox-property-accuracy-radius")),
            PaintProperty("circle-color", StyleExpression.get("mapbox-property-accuracy-color")),
            PaintProperty("circle-opacity", StyleExpression.get("mapbox-property-accuracy-alpha")),
            PaintProperty("circle-stroke-color", StyleExpression.get("mapbox-property-accuracy-color")),
            PaintProperty("circle-pitch-alignment", "map")
        )
        (primaryInstance as Style).f(accuracyLayer, "mapbox-location-background-layer")
        ids.add(accuracyLayer.b())
        // Only pitch alignment is set here; applyPulseColor adds radius, colors and opacity later.
        val pulsingLayer: Layer = CircleLayer("mapbox-location-pulsing-circle-layer", "mapbox-location-source")
        pulsingLayer.setProperties(PaintProperty("circle-pitch-alignment", "map"))
        (primaryInstance as Style).f(pulsingLayer, "mapbox-location-accuracy-layer")
        ids.add(pulsingLayer.b())
    }

    /**
     * Writes the five icon names as string properties on the Feature and pushes it once at the
     * end. Symbol layers read icon choice from the feature, so the layers are not rebuilt.
     */
    override fun setIconNames(s: String?, s_stale: String?, s_fg: String?, s_bg_stale: String?, s_shadow: String?) {
        val current = feature as Feature
        current.addStringProperty("mapbox-property-foreground-icon", s)
        (feature as Feature).addStringProperty("mapbox-property-background-icon", s_fg)
        (feature as Feature).addStringProperty("mapbox-property-foreground-stale-icon", s_stale)
        (feature as Feature).addStringProperty("mapbox-property-background-stale-icon", s_bg_stale)
        (feature as Feature).addStringProperty("mapbox-property-shadow-icon", s_shadow)
        // Pushes the five property changes to the source in one update.
        updateFeatureSource()
    }

    /**
     * Creates layer s, hands it to style.f together with s_bg, and records layer.b() in the
     * tracked id set.
     */
    fun addLayerBelow(s: String, s_bg: String?) {
        val layer = LayerFactory.create(s)
        (primaryInstance as Style).f(layer, s_bg)
        (secondaryInstance as HashSet<String>).add(layer.b())
    }

    /**
     * Timeout role: returns false when record.callback.get() yields null. Otherwise it drops the
     * record's queued messages before calling onDismiss(i), so a pending delayed message cannot
     * fire after dismissal.
     */
    fun invokeCallback(record: CallbackRecord, i: Int): Boolean {
        val callback = record.callback.get() as TimeoutCallback?
        if (callback != null) {
            (secondaryInstance as Handler).removeCallbacksAndMessages(record)
            callback.onDismiss(i)
            return true
        }
        return false
    }

    /**
     * Depth-first topological sort over the dependency map in secondaryInstance. Dependencies are
     * appended to list before their dependents, and s tracks the nodes on the current path.
     * Example: A needs B and B needs C, so list becomes C, B, A. If A needs B and B needs A,
     * reaching A again while it is still in s fails with the cycle message.
     */
    fun visitDependency(o: Any?, list: ArrayList<Any?>, s: HashSet<Any?>) {
        // A node already emitted is finished, so shared dependencies are emitted only once.
        if (list.contains(o)) {
            return
        }
        // Membership in s means o is on the current recursion path; finding it again means a
        // cycle.
        if (!s.contains(o)) {
            s.add(o)
            val dependencies = (secondaryInstance as ArrayMapStore).get(o) as ArrayList<*>?
            if (dependencies != null) {
                var index = 0
                val size = dependencies.size
                while (index < size) {
                    visitDependency(dependencies[index], list, s)
                    index++
                }
            }
            // Removed before appending, so a later path can reach o without a false cycle report.
            s.remove(o)
            list.add(o)
            return
        }
        // Reached only when o is still on the path.
        ErrorThrowers.fail("This graph contains cyclic dependencies")
    }

    /**
     * Pointer role: forwards a pointer batch to the target in owner. Any batch that already has a
     * consumed change cancels the gesture instead of dispatching it. primaryInstance must hold the
     * layout coordinates, otherwise an IllegalStateException is thrown.
     */
    fun dispatchEvent(event: PointerBatch, consume: Boolean) {
        val target = owner as PointerInputTarget
        val changes = event.changes
        val size = changes.size
        // A single consumed change is enough to route the whole batch to cancelDispatch.
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        // The coordinates are assigned from outside; the kind-29 constructor leaves this slot
        // null.
        val coordinates = primaryInstance as Coordinates?
        if (coordinates != null) {
            Helpers.dispatchPointer(event, coordinates.toWindow(0L), BoundCallback(this, target, 16.toByte()), false)
            // The callback passed above may change the state, so it is checked only after
            // dispatch.
            if (secondaryInstance as DispatchState == DispatchState.Dispatching) {
                if (consume) {
                    val count = changes.size
                    for (index in 0 until count) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                // passThrough tells the caller whether the event continues past this target; it is
                // true whenever the target is not intercepting.
                val state = event.state
                if (state != null) {
                    state.passThrough = !target.intercepting
                }
            }
            return
        }
        // Thrown when no coordinates have been attached yet.
        error("layoutCoordinates not set")
    }

    /**
     * Opens the store, running OpenBlock inside a transactor when there is pending work, then
     * reports the connection to the store listener. openOnce guards it so it runs at most once.
     */
    suspend fun openConnection() {
        val store = owner as Store
        val pending = feature as List<*>?
        val connection = if (pending != null && !pending.isEmpty()) {
            // A null or empty pending list takes the plain open(false) path instead.
            store.transactor().run(OpenBlock(store, this, null)) as Connection
        } else {
            store.open(false)
        }
        (owner as Store).listener.onOpened(connection)
    }

    /**
     * Returns null until include has been called at least once, because all four slots must hold
     * Doubles.
     */
    fun toBounds(): Bounds? {
        val minLatitude = primaryInstance as Double?
        if (minLatitude != null) {
            val maxLatitude = secondaryInstance as Double?
            if (maxLatitude != null) {
                val minLongitude = feature as Double?
                if (minLongitude != null) {
                    val maxLongitude = owner as Double?
                    if (maxLongitude != null) {
                        return Bounds(maxLatitude, minLatitude, maxLongitude, minLongitude)
                    }
                }
            }
        }
        return null
    }

    /**
     * Computes the boundary of a line shape under the rule in feature; other shapes use their own
     * boundary(). An open polyline gives its two end points. A closed one gives its first point
     * only when the rule accepts 2 line ends meeting. For lines A-B and B-C, counts are A=1, B=2,
     * C=1, so a rule that accepts 1 and rejects 2 gives A and C.
     */
    fun computeBoundary(): Shape? {
        val rule = feature as EndpointRule
        val factory = secondaryInstance as ShapeFactory
        val shape = primaryInstance as Shape
        var end: Vertex? = null
        // An empty line has no boundary and yields an empty PointSet.
        if (shape is Polyline) {
            val lineFactory = shape.factory
            if (shape.isEmpty()) {
                return PointSet(null, factory)
            }
            // The first and last points of a closed line coincide, so that point counts as two
            // line ends.
            if (shape.isClosed()) {
                if (rule.isBoundary(2)) {
                    if (shape.isEmpty()) {
                        return null
                    }
                    return lineFactory.point(shape.points.coordinateAt(0))
                }
                return PointSet(null, factory)
            }
            // Both end points are kept even when they are equal coordinates.
            val start = if (shape.isEmpty()) null else lineFactory.point(shape.points.coordinateAt(0))
            if (!shape.isEmpty()) {
                val last = shape.points.size() - 1
                end = lineFactory.point(shape.points.coordinateAt(last))
            }
            val endpoints = arrayOf<Vertex?>(start, end)
            return PointSet(endpoints, factory)
        }
        // Line ends are counted across all parts; the rule decides from each count whether a
        // coordinate is a boundary point.
        if (shape is MultiPolyline) {
            if (shape.isEmpty()) {
                return PointSet(null, factory)
            }
            // A TreeMap keyed by Coord groups equal coordinates from different parts and yields
            // them in sorted order; it replaces whatever owner held.
            val boundary = ArrayList<Coord>()
            // counts how many line ends meet at each coordinate
            owner = TreeMap<Coord, Counter>()
            for (part in shape.parts) {
                val line = part as Polyline
                // Parts with no points add no ends.
                if (line.points.size() != 0) {
                    val first = line.points.coordinateAt(0)
                    var counter = (owner as TreeMap<Coord, Counter>)[first]
                    if (counter == null) {
                        counter = Counter()
                        (owner as TreeMap<Coord, Counter>)[first] = counter
                    }
                    counter.count++
                    val lastIndex = line.points.size() - 1
                    val last = line.points.coordinateAt(lastIndex)
                    var lastCounter = (owner as TreeMap<Coord, Counter>)[last]
                    if (lastCounter == null) {
                        lastCounter = Counter()
                        (owner as TreeMap<Coord, Counter>)[last] = lastCounter
                    }
                    lastCounter.count++
                }
            }
            // Each coordinate's count is tested once, after all parts are counted.
            for ((key, value) in owner as TreeMap<Coord, Counter>) {
                if (rule.isBoundary(value.count)) {
                    boundary.add(key)
                }
            }
            // A single survivor becomes a point; zero or several become a multipoint.
            val coords = boundary.toArray(Commons.NO_COORDS)
            if (coords.size == 1) {
                return factory.point(coords[0])
            }
            return factory.multiPoint(coords)
        }
        // Shapes that are neither kind of line take their own boundary.
        return shape.boundary()
    }

    /**
     * Checks once whether ACCESS_NETWORK_STATE is granted (0 is PackageManager.PERMISSION_GRANTED)
     * and caches the answer in feature. Later calls skip the check, so context may be null then,
     * but the first call needs a non-null context or it throws.
     */
    fun hasNetworkStatePermission(context: Context?): Boolean {
        if (feature as Boolean? == null) {
            feature = context!!.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // Logs only when denied and when debug level (3) is enabled for the tag; the cached result
        // is returned either way.
        if (!(feature as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return feature as Boolean
    }

    /**
     * Same one-time cached check as above, for WAKE_LOCK, with the cache kept in
     * secondaryInstance.
     */
    fun hasWakeLockPermission(context: Context?): Boolean {
        var granted = secondaryInstance as Boolean?
        if (granted == null) {
            granted = context!!.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            secondaryInstance = granted
        }
        if (!granted && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondaryInstance as Boolean
    }

    /**
     * Grows the box to contain a point: latitude bounds go in primary and secondary, longitude
     * bounds in feature and owner. The first call sets all four to the point. Example:
     * include(10.0, 20.0) then include(5.0, 30.0) leaves latitude 5..10 and longitude 20..30.
     */
    fun include(latitude: Double, longitude: Double) {
        val minLatitude = primaryInstance as Double?
        primaryInstance = if (minLatitude != null) {
            if (minLatitude > latitude) latitude else minLatitude
        } else {
            latitude
        }
        // Starts as the new value and is kept only when the stored maximum is not smaller. A NaN
        // input therefore leaves an existing box unchanged.
        var maxLatitude = latitude
        val currentMaxLatitude = secondaryInstance as Double?
        if (currentMaxLatitude != null) {
            if (!(currentMaxLatitude < latitude)) {
                maxLatitude = currentMaxLatitude
            }
        }
        secondaryInstance = maxLatitude
        val minLongitude = feature as Double?
        feature = if (minLongitude != null) {
            if (minLongitude > longitude) longitude else minLongitude
        } else {
            longitude
        }
        var maxLongitude = longitude
        val currentMaxLongitude = owner as Double?
        if (currentMaxLongitude != null) {
            if (!(currentMaxLongitude < longitude)) {
                maxLongitude = currentMaxLongitude
            }
        }
        owner = maxLongitude
    }

    /**
     * True only when callback is the exact object (identity, not equals) held by the current
     * record.
     */
    fun isCurrent(callback: TimeoutCallback?): Boolean {
        val record = feature as CallbackRecord?
        return record != null && callback != null && record.callback.get() === callback
    }

    /**
     * Replaces the reading when one is given and runs block on both accumulators while holding the
     * lock, so readers and writers of the pair never interleave.
     */
    fun update(reading: Reading?, block: Function2<Accumulator, Accumulator, Any?>) {
        val lock = owner as ReentrantLock
        lock.lock()
        try {
            // A null reading keeps the previous one; the block still runs.
            if (reading != null) {
                feature = reading
            }
            block.invoke(primaryInstance as Accumulator, secondaryInstance as Accumulator)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Stops the countdown of the current record by removing its queued messages. Takes the same
     * lock as resume, so the paused flag and the handler queue change together.
     */
    fun pause(callback: TimeoutCallback?) {
        synchronized(primaryInstance as Any) {
            if (isCurrent(callback)) {
                val record = feature as CallbackRecord
                // The paused flag makes a repeated pause a no-op.
                if (!record.paused) {
                    record.paused = true
                    (secondaryInstance as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /**
     * Observes the DAO relations for id l, wrapped and mapped through MapperBlock.
     */
    fun observeRelations(l: Long) =
        Flows.transform(Commons.wrapFlow((primaryInstance as PoiRelationDao).observe(l)), MapperBlock(null, this, 1.toByte()))

    /**
     * Sets the bitmap of the asset keyed by s under the shared companion lock; throws when the
     * owner map has no asset for s.
     */
    fun updateBitmap(s: String?, d: Bitmap?) {
        synchronized(instanceLock) {
            ((owner as Map<*, *>)[s] as ImageAsset).bitmap = d
        }
    }

    /**
     * Copies the current Feature into the source; every setter ends here.
     */
    private fun updateFeatureSource() {
        val style = primaryInstance as Style
        // Skips the push unless style.f is true and style.n returns a non-null GeoJsonSource for
        // the location source id.
        if (style.f && style.n("mapbox-location-source") as GeoJsonSource? != null) {
            (owner as GeoJsonSource).setGeoJson(feature as Feature)
        }
    }

    /**
     * Restarts the countdown for a paused current record. It schedules the full duration again,
     * not the time remaining at pause.
     */
    fun resume(callback: TimeoutCallback?) {
        synchronized(primaryInstance as Any) {
            if (isCurrent(callback)) {
                val record = feature as CallbackRecord
                if (record.paused) {
                    record.paused = false
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * Runs openConnection at most once: a quick check without the lock, then a second check under
     * the suspend lock so concurrent callers wait and skip.
     */
    suspend fun openOnce() {
        // Already-completed instances return without suspending on the lock.
        if ((secondaryInstance as Completion).isDone()) {
            return
        }
        val lock = primaryInstance as SuspendLockImpl
        lock.lock()
        try {
            // Checked again because another caller may have finished while this one waited.
            if (!(secondaryInstance as Completion).isDone()) {
                openConnection()
                (secondaryInstance as Completion).complete(Unit)
            }
        } finally {
            // Released in finally, so a failed openConnection leaves the completion pending and a
            // later call tries again.
            lock.unlock(null)
        }
    }

    /**
     * Posts a delayed message for record, which the handler callback receives after the delay. A
     * duration of -2 schedules nothing. -1 becomes 1500 ms, and any other value below 1 becomes
     * 2750 ms. Example: duration 0 posts after 2750 ms, and 4000 posts after 4000 ms.
     */
    fun scheduleTimeout(record: CallbackRecord) {
        val handler = secondaryInstance as Handler
        var duration = record.duration
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Clears earlier messages for this record, so rescheduling replaces the old timeout
        // instead of adding a second one.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Sets layout visibility only when style.f is true and style.k returns a layer for s. The
     * property is written only when the value differs, so repeated calls do not touch the layer
     * again.
     */
    private fun setLayerVisibility(s: String, visible: Boolean) {
        val style = primaryInstance as Style
        if (style.f) {
            val layer: Layer? = style.k(s)
            if (layer != null) {
                val v = "none"
                val vv = if (visible) "visible" else "none"
                Layer.a()
                if (layer.nativeGetVisibility() as String != vv) {
                    val value = if (visible) "visible" else v
                    layer.setProperties(LayoutProperty("visibility", value))
                }
            }
        }
    }

    /**
     * Sends the batch as a cancellation when a dispatch is in progress, then always marks the
     * state NotDispatching.
     */
    fun cancelDispatch(event: PointerBatch) {
        if (secondaryInstance as DispatchState == DispatchState.Dispatching) {
            val coordinates = primaryInstance as Coordinates?
            if (coordinates == null) {
                error("layoutCoordinates not set")
            }
            Helpers.dispatchPointer(event, coordinates.toWindow(0L), TargetCallback(owner as PointerInputTarget, 1.toByte()), true)
        }
        // Set even when nothing was dispatched, so the next batch starts from a known state.
        secondaryInstance = DispatchState.NotDispatching
    }

    /**
     * Box role: writes this box's world-space form into result using the provider's 4x4 world
     * transform. The data is read column-major, with the translation in m[12..14]. Example: a
     * uniform scale of 2 and no rotation maps extent (1,1,1) to (2,2,2) and leaves the rotation as
     * identity.
     */
    fun applyTransform(provider: TransformProvider?, result: MapLocationComponent?) {
        Objects.requireNonNull(provider, "Parameter \"transformProvider\" was null.")
        Objects.requireNonNull(result, "Parameter \"result\" was null.")
        val rotation = result!!.owner as Mat4
        // result's vectors and matrix are written while this box's are read, so the two must be
        // different objects.
        if (result !== this) {
            val transform = provider!!.worldTransform()
            val center = result.secondaryInstance as Vec3
            val localCenter = secondaryInstance as Vec3
            val m = transform.data as FloatArray
            Objects.requireNonNull(localCenter, "Parameter \"vector\" was null.")
            val out = Vec3()
            // Center is transformed as a point: each output axis sums a matrix row times x, y, z
            // plus the translation.
            val x = localCenter.x
            val y = localCenter.y
            val z = localCenter.z
            out.x = m[0] * x
            out.x = m[4] * y + out.x
            out.x = m[8] * z + out.x + m[12]
            out.y = m[1] * x
            out.y = m[5] * y + out.y
            out.y = m[9] * z + out.y + m[13]
            out.z = x * m[2]
            out.z = m[6] * y + out.z
            out.z = m[10] * z + out.z + m[14]
            center.set(out)
            // Each scale is the length of one basis column; for example, column (0, 3, 4) gives 5.
            val scaleX = Math.sqrt((m[2] * m[2] + (m[1] * m[1] + m[0] * m[0])).toDouble()).toFloat()
            val scaleY = Math.sqrt((m[6] * m[6] + (m[5] * m[5] + m[4] * m[4])).toDouble()).toFloat()
            val scaleZ = Math.sqrt((m[10] * m[10] + (m[9] * m[9] + m[8] * m[8])).toDouble()).toFloat()
            // Extent is scaled per axis only; rotation does not change it here.
            val extent = result.feature as Vec3
            val localExtent = feature as Vec3
            extent.x = localExtent.x * scaleX
            extent.y = localExtent.y * scaleY
            extent.z = localExtent.z * scaleZ
            // rotation part: the transform's axes with the scale divided out
            if (scaleX != 0.0f) {
                for (i in 0 until 3) {
                    (rotation.data as FloatArray)[i] = m[i] / scaleX
                }
            }
            // Dividing each basis column by its scale leaves the pure rotation. A zero scale skips
            // the division and leaves that column as it was.
            val r = rotation.data as FloatArray
            r[3] = 0.0f
            if (scaleY != 0.0f) {
                for (i in 4 until 7) {
                    r[i] = m[i] / scaleY
                }
            }
            r[7] = 0.0f
            if (scaleZ != 0.0f) {
                for (i in 8 until 11) {
                    r[i] = m[i] / scaleZ
                }
            }
            r[11] = 0.0f
            r[12] = 0.0f
            r[13] = 0.0f
            r[14] = 0.0f
            r[15] = 1.0f
            // The box's own rotation in owner is combined with the world rotation into result's
            // matrix.
            Mat4.multiply(owner as Mat4, rotation, rotation)
            return
        }
        throw IllegalArgumentException("Box cannot transform itself.")
    }

    /**
     * Socket role: the source created for this socket in the constructor.
     */
    override fun source(): ByteSource {
        return feature as SocketSource
    }

    /**
     * Launches LaunchBlock with value in the stored scope; it returns without waiting for the
     * block.
     */
    fun publish(value: Boolean?) {
        Coroutines.launch(primaryInstance as Scope, null, null, LaunchBlock(this, value, null, 16.toByte()), 3)
    }

    /**
     * Hides each tracked layer; it does not remove any of them.
     */
    override fun hide() {
        for (s in secondaryInstance as HashSet<String>) {
            setLayerVisibility(s, false)
        }
    }

    /**
     * Does nothing unless style.k finds the pulsing layer. Fill and stroke both use the options'
     * pulse color as a hex string, while radius and opacity come from feature properties set by
     * setPulsingCircleRadius.
     */
    override fun applyPulseColor(options: LocationOptions) {
        if ((primaryInstance as Style).k("mapbox-location-pulsing-circle-layer") != null) {
            setLayerVisibility("mapbox-location-pulsing-circle-layer", true)
            val layer = (primaryInstance as Style).k("mapbox-location-pulsing-circle-layer")
            val radius = PaintProperty("circle-radius", StyleExpression.get("mapbox-property-pulsing-circle-radius"))
            val color = PaintProperty("circle-color", Colors.toHex(options.pulseColor))
            val strokeColor = PaintProperty("circle-stroke-color", Colors.toHex(options.pulseColor))
            val opacity = PaintProperty("circle-opacity", StyleExpression.get("mapbox-property-pulsing-circle-opacity"))
            layer.setProperties(radius, color, strokeColor, opacity)
        }
    }

    /**
     * Passes the indicator bitmaps to the style under fixed image names; i is not read.
     */
    override fun addImages(
        i: Int,
        shadow: Bitmap?,
        stroke: Bitmap?,
        backgroundStale: Bitmap?,
        bearing: Bitmap?,
        foreground: Bitmap?,
        foregroundStale: Bitmap?
    ) {
        val style = primaryInstance as Style
        // A null shadow goes to style.p rather than style.a; the other images are passed as given,
        // even when null.
        if (shadow != null) {
            style.a("mapbox-location-shadow-icon", shadow)
        } else {
            style.p("mapbox-location-shadow-icon")
        }
        (primaryInstance as Style).a("mapbox-location-stroke-icon", stroke)
        (primaryInstance as Style).a("mapbox-location-background-stale-icon", backgroundStale)
        (primaryInstance as Style).a("mapbox-location-bearing-icon", bearing)
        (primaryInstance as Style).a("mapbox-location-icon", foreground)
        (primaryInstance as Style).a("mapbox-location-stale-icon", foregroundStale)
    }

    /**
     * Popup role: empties the layout, dismisses the window, empties the card and web view, and
     * removes the JavaScript bridge. Any exception is logged and swallowed, so teardown never
     * throws to the caller.
     */
    override fun destroy() {
        val e = owner as WebView
        try {
            (primaryInstance as FrameLayout).removeAllViews()
            (secondaryInstance as PopupWindow).dismiss()
            (feature as CardView).removeAllViews()
            e.removeAllViews()
            e.removeJavascriptInterface("RetenoAndroidHandler")
        } catch (ex: Exception) {
            ErrorLogger.logError("vwg", "destroy(): popupWindow.dismiss() ", ex)
        }
    }

    /**
     * Dismisses only; views and the bridge stay attached, so the popup can be shown again with
     * attach.
     */
    override fun dismiss() {
        try {
            (secondaryInstance as PopupWindow).dismiss()
        } catch (e: Exception) {
            ErrorLogger.logError("vwg", "dismiss(): popupWindow.dismiss() ", e)
        }
    }

    /**
     * Toggles only the pulsing layer's visibility; radius and color are unchanged.
     */
    override fun setPulsingCircleVisible(z: Boolean) {
        setLayerVisibility("mapbox-location-pulsing-circle-layer", z)
    }

    /**
     * Stored on the Feature, so the bearing layer picks it up on the next source push.
     */
    override fun setGpsBearing(f: Float) {
        (feature as Feature).addNumberProperty("mapbox-property-gps-bearing", f)
        updateFeatureSource()
    }

    /**
     * Stores d in feature and returns this for chaining.
     */
    override fun setTransformProvider(d: Receiver?): MapLocationComponent {
        feature = d
        return this
    }

    /**
     * Links a POI to user activities: candidates come from MatchQuery on (s, latitude, longitude),
     * then each is checked against its trackpoints. The DAO rows for poiId are replaced with the
     * matches. No candidates clears them and returns Unit.
     */
    override suspend fun matchActivities(poiId: Long, s: String?, latitude: Double, longitude: Double): Any? {
        val dao = primaryInstance as PoiRelationDao
        val queries = secondaryInstance as ActivityQueries
        // The two boolean flags are passed straight to DbRunner.query with the queries' database.
        val candidates = DbRunner.query(queries.database, true, false, MatchQuery(s, latitude, longitude, queries)) as List<*>
        val log = Timber.Forest
        log.tag("ActPoiRelationRepository")
        log.d("Possible UserActivity matches for " + poiId + " = " + candidates.size)
        // An empty candidate list clears existing relations, so stale matches do not remain.
        if (candidates.isEmpty()) {
            dao.clearFor(poiId)
            return Unit
        }
        // At most one match per activity, because the inner loop breaks at the first close
        // trackpoint.
        val matches = ArrayList<ActivityPoiMatch>()
        for (candidate in candidates) {
            val activity = candidate as UserActivity
            // A failed or empty trackpoint lookup only logs; that activity gets no match.
            val trackpoints = (owner as TrackpointRepository).trackpoints(activity.id).getOrNull() as List<*>?
            if (trackpoints != null && !trackpoints.isEmpty()) {
                // one trackpoint within 50 m of the POI is enough for a match
                for (item in trackpoints) {
                    // Only the trackpoint carries altitude; the POI side passes null.
                    val point = item as Trackpoint
                    if (GeoMath.distance(point.latitude, point.longitude, point.altitude, latitude, longitude, null) <= 50.0) {
                        matches.add(ActivityPoiMatch(activity.id, poiId))
                        break
                    }
                }
            } else {
                val noPoints = Timber.Forest
                noPoints.tag("ActPoiRelationRepository")
                noPoints.d(TextFormat.wrap(activity.id, "No trackpoints found for ", " to match POI"))
            }
        }
        val found = Timber.Forest
        found.tag("ActPoiRelationRepository")
        val size = matches.size
        // Matches are joined with ToStringFunction only for the debug log line.
        val joined = matches.joinToString(transform = ToStringFunction(7.toByte()))
        found.d(
            KotlinHelpers.finish(
                StringBuilder("Found ").append(size).append(" UserActivity matches for ").append(poiId),
                " -> ",
                joined
            )
        )
        // The result of replaceFor is the function's return value.
        return dao.replaceFor(poiId, matches)
    }

    /**
     * Double variant of setGpsBearing; the value is narrowed to Float before it is stored.
     */
    override fun setGpsBearingValue(d: Double) {
        (feature as Feature).addNumberProperty("mapbox-property-gps-bearing", d.toFloat())
        updateFeatureSource()
    }

    /**
     * Socket role: the sink created for this socket in the constructor.
     */
    override fun sink(): ByteSink {
        return owner as SocketSink
    }

    /**
     * Compass bearing is stored separately from GPS bearing, so both can be present on the
     * Feature.
     */
    override fun setCompassBearing(f: Float) {
        (feature as Feature).addNumberProperty("mapbox-property-compass-bearing", f)
        updateFeatureSource()
    }

    /**
     * Sets layer visibility for camera modes 4, 8 and 18; other values change nothing. Modes 4 and
     * 18 differ only in the bearing layer. z hides the accuracy circle in both. Mode 8 shows just
     * foreground and background.
     */
    override fun onCameraModeChanged(i: Int, z: Boolean) {
        when (i) {
            4 -> {
                setLayerVisibility("mapbox-location-shadow-layer", true)
                setLayerVisibility("mapbox-location-foreground-layer", true)
                setLayerVisibility("mapbox-location-background-layer", true)
                setLayerVisibility("mapbox-location-accuracy-layer", !z)
                setLayerVisibility("mapbox-location-bearing-layer", true)
            }
            8 -> {
                setLayerVisibility("mapbox-location-shadow-layer", false)
                setLayerVisibility("mapbox-location-foreground-layer", true)
                setLayerVisibility("mapbox-location-background-layer", true)
                setLayerVisibility("mapbox-location-accuracy-layer", false)
                setLayerVisibility("mapbox-location-bearing-layer", false)
            }
            18 -> {
                setLayerVisibility("mapbox-location-shadow-layer", true)
                setLayerVisibility("mapbox-location-foreground-layer", true)
                setLayerVisibility("mapbox-location-background-layer", true)
                setLayerVisibility("mapbox-location-accuracy-layer", !z)
                setLayerVisibility("mapbox-location-bearing-layer", false)
            }
        }
    }

    /**
     * Offsets icons vertically in proportion to d: the foreground moves by -0.05*d and the shadow
     * by +0.05*d. Example: d = 10 gives [0, -0.5] and [0, 0.5].
     */
    override fun setIconOffsets(d: Double) {
        val offset = JsonArray()
        val zero: Float = 0.0f
        offset.add(zero)
        offset.add((-0.05 * d).toFloat())
        (feature as Feature).addProperty("mapbox-property-foreground-icon-offset", offset)
        val shadowOffset = JsonArray()
        shadowOffset.add(zero)
        shadowOffset.add((d * 0.05).toFloat())
        (feature as Feature).addProperty("mapbox-property-shadow-icon-offset", shadowOffset)
        updateFeatureSource()
    }

    /**
     * Opacity is updated only when f1 is given; otherwise the previous opacity property stays.
     */
    override fun setPulsingCircleRadius(f: Float, f1: Float?) {
        (feature as Feature).addNumberProperty("mapbox-property-pulsing-circle-radius", f)
        if (f1 != null) {
            (feature as Feature).addNumberProperty("mapbox-property-pulsing-circle-opacity", f1)
        }
        updateFeatureSource()
    }

    /**
     * Applies the expression to tracked symbol layers only; circle layers in the set are skipped.
     */
    override fun setSymbolProperties(y: StyleExpression?) {
        for (layerId in secondaryInstance as HashSet<String>) {
            val layer = (primaryInstance as Style).k(layerId)
            if (layer is SymbolLayer) {
                layer.setProperties(Builders.symbolProperty(y))
            }
        }
    }

    /**
     * Shows the popup over the activity's root view with window type 1000 and gravity 49 at offset
     * (0, 0). Failures are logged, not thrown.
     */
    override fun attach(activity: Activity) {
        val c = secondaryInstance as PopupWindow
        try {
            c.windowLayoutType = 1000
            c.showAtLocation(activity.window.decorView.rootView, 49, 0, 0)
        } catch (e: Exception) {
            ErrorLogger.logError("vwg", "show(): popupWindow.show() ", e)
        }
    }

    /**
     * Intentionally has no body, so style changes do not affect this instance.
     */
    override fun setStyle(i: Int) {
    }

    /**
     * Marks the location stale on the Feature, and flips the accuracy circle to the opposite of z.
     * Camera mode 8 already hides that circle, so it is left alone then.
     */
    override fun setLocationStale(i: Int, z: Boolean) {
        (feature as Feature).addBooleanProperty("mapbox-property-location-stale", z)
        updateFeatureSource()
        if (i != 8) {
            setLayerVisibility("mapbox-location-accuracy-layer", !z)
        }
    }

    /**
     * Runs ScopeBlock inside a new coroutine scope; the call suspends until the scope's children
     * complete.
     */
    override suspend fun runScoped(request: Request?, block: Function2<*, *, *>?) {
        Scopes.coroutineScope(ScopeBlock(5.toByte(), null, this, request, block))
    }

    /**
     * Alpha and color (as hex) are both read by the accuracy circle layer through its feature
     * expressions.
     */
    override fun setAccuracy(f: Float, i: Int) {
        (feature as Feature).addNumberProperty("mapbox-property-accuracy-alpha", f)
        (feature as Feature).addStringProperty("mapbox-property-accuracy-color", Colors.toHex(i))
        updateFeatureSource()
    }

    /**
     * Only the socket role (kind 17) has its own text; every other kind uses the default object
     * string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            17 -> (primaryInstance as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Writes upload progress to the DAO, throttled by the previous percentage and time mark.
     * Example: 512 of 2048 bytes gives 25. An update that raises the percentage by less than 1 is
     * dropped if the last write was more recent than the minimum interval.
     */
    override suspend fun onProgress(sent: Long, total: Long) {
        val lastMark = secondaryInstance as MarkHolder
        val lastPercent = primaryInstance as PercentHolder
        var percent = 0L
        // A total of 0 or less leaves percent at 0 and avoids dividing by zero.
        if (total > 0L) {
            percent = 100L * sent / total
        }
        // skip updates that change less than one percent within the minimum interval
        if (sent < total && percent - lastPercent.percent < 1L) {
            // Without a previous mark, the minimum interval itself is used; it is not less than
            // itself, so the first update is always written.
            val mark = lastMark.mark as TimeMark?
            if ((mark?.elapsedNow() ?: ProgressReporter.minInterval) < ProgressReporter.minInterval) {
                return
            }
        }
        // sent >= total always reaches here, so completion is never dropped.
        val dao = (feature as ProgressReporter).dao
        val item = owner as UploadItem
        dao.updateProgress(item.id, item.bucket, item.key, sent, total)
        // Both markers change only after a write, so throttling is measured from the last stored
        // update.
        lastPercent.percent = percent
        lastMark.mark = TimeSource.Monotonic.markNow()
    }

    /**
     * Runs FetchBlock on the shared background dispatcher and wraps both a thrown error and a
     * failed list cast into Result.failure.
     */
    override suspend fun load(start: PageKey?, end: PageKey?): Result<List<Any?>> {
        val loaded: Any?
        try {
            loaded = Coroutines.withContext(BackgroundDispatcher.shared, FetchBlock(start, end, this, null))
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return try {
            Result.success(loaded as List<Any?>)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Passes each tracked layer id to style.q, then empties the set so hide and
     * setSymbolProperties no longer see those ids.
     */
    override fun clear() {
        val ids = secondaryInstance as HashSet<String>
        for (layerId in ids) {
            (primaryInstance as Style).q(layerId)
        }
        ids.clear()
    }

    /**
     * Stores the style and creates the location GeoJsonSource from the current Feature, with max
     * zoom 16 and synchronous updates. The source goes in owner, where updateFeatureSource later
     * writes to it. Must run before any setter can push changes.
     */
    override fun initSource(v: Style) {
        primaryInstance = v
        val current = feature as Feature
        val map: HashMap<String, Any> = PropertyMap(3.toByte())
        map["maxzoom"] = 16
        map["synchronousUpdate"] = true
        val source = GeoJsonSource()
        source.initialize("mapbox-location-source", map)
        source.setGeoJson(current)
        owner = source
        (primaryInstance as Style).g(source)
    }

    /**
     * Builds a new Feature at the given position that keeps the old properties, then pushes it. A
     * Feature without properties is left unchanged and nothing is pushed.
     */
    override fun setLocation(lng: LatLng) {
        val point = Point.fromLngLat(lng.c(), lng.b())
        val properties = (feature as Feature).properties()
        if (properties != null) {
            feature = Feature.fromGeometry(point, properties, "maplibre:location-component", null)
            updateFeatureSource()
        }
    }

    /**
     * Radius feeds the accuracy circle's radius expression.
     */
    override fun setAccuracyRadius(f: Float) {
        (feature as Feature).addNumberProperty("mapbox-property-accuracy-radius", f)
        updateFeatureSource()
    }

    /**
     * Generic form: stores the four slot values and the kind tag exactly as given.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, kindValue: Byte) {
        kind = kindValue
        primaryInstance = o
        secondaryInstance = o1
        feature = o2
        owner = o3
    }

    /**
     * feature and owner hold the same mutable state object, so a write through either is seen
     * through both.
     */
    constructor(origin: Origin, container: Container?) {
        kind = 23
        primaryInstance = origin
        secondaryInstance = container
        feature = MutableStates.create(null)
        owner = feature
    }

    /**
     * Each slot holds a lazy value; indices 0, 1 and 2 pick which ContextLazyInit initializer runs
     * on first access.
     */
    constructor(context: Context?) {
        kind = 8
        primaryInstance = context
        secondaryInstance = Lazies.of(ContextLazyInit(this, 0.toByte()))
        feature = Lazies.of(ContextLazyInit(this, 1.toByte()))
        owner = Lazies.of(ContextLazyInit(this, 2.toByte()))
    }

    /**
     * The mapped flow in owner receives this, so it can reach the source, refresher and fetcher
     * slots.
     */
    constructor(source: ItemSource, refresher: Refresher?, flow: ItemFlow, fetcher: Fetcher?) {
        kind = 22
        primaryInstance = source
        secondaryInstance = refresher
        feature = fetcher
        owner = Flows.transform(flow, MapperBlock(null, this, 9.toByte()))
    }

    /**
     * Keeps context, access and the fixed folder names, plus a lazy value built from this; config
     * is not stored.
     */
    constructor(context: Context?, access: MediaStoreAccess, config: MediaConfig?) {
        kind = 28
        primaryInstance = context
        secondaryInstance = access
        feature = arrayOf("Camera", "Media", "Pictures")
        owner = Lazies.of(LazyValue(this, 22.toByte()))
    }

    /**
     * Builds a full-screen popup: a FrameLayout holds a transparent CardView, which holds a
     * WebView that loads the message HTML. The bridge is exposed to page scripts. Layout, window,
     * card and web view go in the four slots, which destroy and dismiss use.
     */
    constructor(context: Context, bridge: InAppBridge, message: InAppMessage) {
        kind = 20
        val group: ViewGroup = FrameLayout(context.applicationContext)
        primaryInstance = group
        ErrorLogger.debug("vwg", "createPopupWindow(): ", "parentLayout = [", group, "]")
        // -1 is MATCH_PARENT for both sizes; the last argument makes the popup focusable.
        val window = PopupWindow(group, -1, -1, true)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setTouchable(true)
        window.setClippingEnabled(false)
        secondaryInstance = window
        val applicationContext = context.applicationContext
        ErrorLogger.debug("vwg", "createCardView(): ", "context = [", applicationContext, "]")
        val view = CardView(applicationContext)
        view.layoutParams = FrameLayout.LayoutParams(-1, -1)
        // Elevation 5 and radius 8 are scaled by system density and truncated to whole pixels;
        // density 2.75 gives 13 and 22.
        view.setCardElevation((5.0f * Resources.getSystem().displayMetrics.density).toInt().toFloat())
        view.setRadius((8.0f * Resources.getSystem().displayMetrics.density).toInt().toFloat())
        view.setClipChildren(false)
        view.setClipToPadding(false)
        view.setPreventCornerOverlap(false)
        view.setCardBackgroundColor(0)
        feature = view
        val webContext = context.applicationContext
        ErrorLogger.debug("vwg", "createWebView(): ", "context = [", webContext, "]")
        // JavaScript, DOM storage and database are enabled because the message page runs script
        // that calls the bridge.
        val webView = WebView(webContext)
        webView.webChromeClient = ChromeClient(0.toByte())
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        webView.setBackgroundColor(0)
        webView.addJavascriptInterface(bridge, "RetenoAndroidHandler")
        // The HTML is loaded from message.html as a UTF-8 string, with no network fetch for the
        // main document.
        webView.loadDataWithBaseURL("", message.html, "text/html", "UTF-8", "")
        owner = webView
        ErrorLogger.debug("vwg", "addCardViewToParentLayout(): ", "")
        // Clipping is off in both parent and card, so the card shadow can draw outside the bounds.
        group.setClipChildren(false)
        group.setClipToPadding(false)
        group.addView(view, -1, -1)
        ErrorLogger.debug("vwg", "addWebViewToCardView(): ", "")
        view.addView(webView, -1, -1)
    }

    /**
     * POI matching role: DAO, queries, settings and trackpoint repository fill the slots in that
     * order.
     */
    constructor(dao: PoiRelationDao?, queries: ActivityQueries?, settings: MatchSettings?, trackpoints: TrackpointRepository) {
        kind = 5
        primaryInstance = dao
        secondaryInstance = queries
        feature = settings
        owner = trackpoints
    }

    /**
     * Sets up a change notifier only; value is not read.
     */
    constructor(value: Int) {
        kind = 12
        val notifier = ChangeNotifier(3.toByte())
        primaryInstance = notifier
        notifier.notifyChanged()
    }

    /**
     * Image role: keeps the asset folder with a trailing slash, the asset map and the delegate.
     * Example: "images" becomes "images/", while "" or null is stored unchanged.
     */
    constructor(callback: Drawable.Callback?, folder: String?, delegate: ImageDelegate?, assets: HashMap<String, ImageAsset>?) {
        kind = 2
        if (!TextUtils.isEmpty(folder) && folder!![folder.length - 1] != '/') {
            primaryInstance = folder + "/"
        } else {
            primaryInstance = folder
        }
        owner = assets
        feature = delegate
        // An application context is kept only when the callback is a View; otherwise the slot
        // stays null.
        if (callback !is View) {
            secondaryInstance = null
        } else {
            secondaryInstance = callback.context.applicationContext
        }
    }

    /**
     * Keeps the two map objects and the callbacks; owner stays null.
     */
    constructor(view: org.maplibre.android.maps.w?, callbacks: MapCallbacks?, map: org.maplibre.android.maps.k?) {
        kind = 25
        primaryInstance = view
        secondaryInstance = callbacks
        feature = map
    }

    /**
     * Box role built via this(0): local center and extent are copied from the arguments into their
     * own vectors, with a notification after each copy. A null center or size throws
     * NullPointerException after the vectors are created.
     */
    constructor(size: Vec3?, center: Vec3?) : this(0) {
        val localCenter = Vec3()
        secondaryInstance = localCenter
        val extent = Vec3()
        extent.x = 1.0f
        extent.y = 1.0f
        extent.z = 1.0f
        feature = extent
        // Holds the box's local rotation; applyTransform multiplies it into the result.
        owner = Mat4(9.toByte())
        Objects.requireNonNull(center, "Parameter \"center\" was null.")
        Objects.requireNonNull(size, "Parameter \"size\" was null.")
        localCenter.set(center)
        (primaryInstance as ChangeNotifier).notifyChanged()
        extent.set(size)
        (primaryInstance as ChangeNotifier).notifyChanged()
    }

    /**
     * Socket role: the source and sink both wrap this, so they reach the socket through
     * primaryInstance.
     */
    constructor(socket: Socket?) {
        kind = 17
        primaryInstance = socket
        secondaryInstance = AtomicInteger()
        feature = SocketSource(this)
        owner = SocketSink(this)
    }

    /**
     * The target is kept in owner, and the state starts as Unknown, which counts as not
     * dispatching.
     */
    constructor(target: PointerInputTarget?) {
        kind = 29
        owner = target
        secondaryInstance = DispatchState.Unknown
    }

    /**
     * Sets only the tag; all four slots stay null, and flag is not read.
     */
    constructor(kindValue: Byte, flag: Boolean) {
        kind = kindValue
    }

    /**
     * The same LinkedHashSet is stored here and passed into the Coordinator, so both see the same
     * members.
     */
    constructor(
        engine: Engine?,
        config: EngineConfig?,
        storage: Storage?,
        callbacks: Callbacks?,
        context: Context?,
        tracker: Tracker?,
        executor: ScheduledExecutorService?
    ) {
        kind = 14
        val set = LinkedHashSet<Any?>()
        primaryInstance = set
        secondaryInstance = Coordinator(engine, config, storage, callbacks, context, set, tracker, executor)
        feature = config
        owner = executor
    }

    /**
     * Location role: creates the Feature that every setter mutates. It starts at (0, 0) with zero
     * bearings and the given stale flag, and both factories are not kept.
     */
    constructor(layerFactory: LayerFactory?, secondFactory: LayerFactory?, stale: Boolean) {
        kind = 4
        secondaryInstance = HashSet<String>()
        // Field initializers run before this body, so feature is still null and the default
        // Feature is always built.
        var current = feature as Feature?
        val zero: Float = 0.0f
        if (current == null) {
            current = Feature.fromGeometry(Point.fromLngLat(0.0, 0.0), null, "maplibre:location-component", null)
            current.addNumberProperty("mapbox-property-gps-bearing", zero)
            current.addNumberProperty("mapbox-property-compass-bearing", zero)
            current.addBooleanProperty("mapbox-property-location-stale", stale)
        }
        feature = current
    }

    /**
     * Builds a lookup from a metadata list: two chars per entry (room for a surrogate pair) in
     * secondaryInstance, and a GlyphNode tree rooted in feature. A field offset of 0 means the
     * field is absent, so absent lists produce zero entries.
     */
    constructor(typeface: Typeface?, list: MetadataList) {
        kind = 26
        owner = typeface
        primaryInstance = list
        feature = GlyphNode(1024)
        // The vector position is the field location plus the relative int stored there; its first
        // int is the element count.
        val listOffset = list.offset(6)
        val count: Int
        if (listOffset != 0) {
            val vector = listOffset + list.position
            val start = (list.buffer as ByteBuffer).getInt(vector) + vector
            count = (list.buffer as ByteBuffer).getInt(start)
        } else {
            count = 0
        }
        // Sized for two chars per entry, because a code point outside the basic plane needs a
        // surrogate pair.
        secondaryInstance = CharArray(count * 2)
        val itemsOffset = list.offset(6)
        val itemCount: Int
        if (itemsOffset != 0) {
            val vector = itemsOffset + list.position
            val start = (list.buffer as ByteBuffer).getInt(vector) + vector
            itemCount = (list.buffer as ByteBuffer).getInt(start)
        } else {
            itemCount = 0
        }
        // The count is read a second time from the same field; it matches the array size above.
        for (index in 0 until itemCount) {
            val glyph = Glyph(this, index)
            val item = glyph.metadata()
            // A missing code point field writes code point 0 at slot index*2.
            val idOffset = item.offset(4)
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                secondaryInstance as CharArray,
                index * 2
            )
            val lengthItem = glyph.metadata()
            // The code point sequence length must be positive, or checkArgument rejects the
            // metadata.
            val lengthOffset = lengthItem.offset(16)
            val length: Int
            if (lengthOffset != 0) {
                val vector = lengthOffset + lengthItem.position
                val start = (lengthItem.buffer as ByteBuffer).getInt(vector) + vector
                length = (lengthItem.buffer as ByteBuffer).getInt(start)
            } else {
                length = 0
            }
            Helpers.checkArgument("invalid metadata codepoint length", length > 0)
            val root = feature as GlyphNode
            val endItem = glyph.metadata()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vector = endOffset + endItem.position
                val start = (endItem.buffer as ByteBuffer).getInt(vector) + vector
                endLength = (endItem.buffer as ByteBuffer).getInt(start)
            } else {
                endLength = 0
            }
            // Inserts the glyph into the tree over indices 0 through length-1 of its sequence.
            root.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Accumulator role: a pair of accumulators guarded by the ReentrantLock that update takes;
     * config is not read.
     */
    constructor(config: AccumulatorConfig?) {
        kind = 21
        primaryInstance = Accumulator()
        secondaryInstance = Accumulator()
        owner = ReentrantLock()
    }

    /**
     * The state holder, pending list and initial false state are created here; repository is kept
     * as given.
     */
    constructor(repository: Repository?) {
        kind = 18
        primaryInstance = repository
        secondaryInstance = StateHolder(this)
        feature = PendingList()
        owner = States.create(false)
    }

    /**
     * Uses the standard endpoint rule for the boundary computation.
     */
    constructor(shape: Shape) : this(shape, EndpointRule.STANDARD)

    /**
     * Builds the roles that need only a tag. Kind 3 uses a main-looper handler plus a lock object,
     * kind 12 a unit box, kind 19 the parts for dependency ordering, and any other kind an
     * ArrayDeque in owner.
     */
    constructor(kindValue: Byte) {
        kind = kindValue
        when (kindValue.toInt()) {
            // The plain Any object is the monitor that pause and resume synchronize on.
            3 -> {
                primaryInstance = Any()
                secondaryInstance = Handler(Looper.getMainLooper(), TimeoutHandlerCallback(this, 0.toByte()))
            }
            // Same setup as the Int constructor, plus a zero center, unit extent and a fresh
            // rotation matrix.
            12 -> {
                kind = 12
                val notifier = ChangeNotifier(3.toByte())
                primaryInstance = notifier
                notifier.notifyChanged()
                secondaryInstance = Vec3()
                val extent = Vec3()
                extent.x = 1.0f
                extent.y = 1.0f
                extent.z = 1.0f
                feature = extent
                owner = Mat4(9.toByte())
            }
            // The map in secondaryInstance is what visitDependency reads each node's dependencies
            // from.
            19 -> {
                primaryInstance = Pool(10)
                secondaryInstance = ArrayMapStore(0)
                feature = ArrayList<Any?>()
                owner = HashSet<Any?>()
            }
            else -> {
                // Unknown kinds get empty slots apart from the deque.
                primaryInstance = null
                secondaryInstance = null
                feature = null
                owner = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Boundary role: keeps the shape, its factory and the endpoint rule used by computeBoundary.
     */
    constructor(shape: Shape, rule: EndpointRule?) {
        kind = 11
        primaryInstance = shape
        secondaryInstance = shape.factory
        feature = rule
    }

    /**
     * Creates an event flow and launches a coroutine in scope that is passed the flow and this.
     * Alongside it go a state starting false and a read-only view of that state.
     */
    constructor(scope: Scope) {
        kind = 15
        val initial = false
        primaryInstance = scope
        // The launch happens before the slots below are set, so the block must not read them on
        // the spot.
        val events = SharedFlows.create(0, 7, null)
        Coroutines.launch(scope, null, null, LaunchBlock(events, this, null, 15.toByte()), 3)
        secondaryInstance = events
        val state = MutableStates.create(initial)
        feature = state
        owner = ReadOnlyFlows.of(state)
    }

    /**
     * Stores the store, a suspend lock and an incomplete completion for openOnce.
     */
    constructor(store: Store?, pending: List<Any?>) {
        kind = 16
        owner = store
        primaryInstance = SuspendLockImpl()
        secondaryInstance = Completions.create()
        // toList copies the pending list, so later changes to the caller's list do not change what
        // openConnection sees.
        feature = pending.toList()
    }

    /**
     * Keeps host and state in the first two slots only.
     */
    constructor(host: ViewHost?, state: ViewState?) {
        kind = 1
        primaryInstance = host
        secondaryInstance = state
    }

    companion object {
        /**
         * Holds the kind-0 instance that shared creates.
         */
        @JvmField
        var instance: MapLocationComponent? = null

        /**
         * Holds the kind-3 timeout instance that mainShared creates.
         */
        @JvmField
        var cachedInstance: MapLocationComponent? = null

        /**
         * Monitor that updateBitmap synchronizes on across all instances.
         */
        @JvmField
        val instanceLock: Any = Any()

        /**
         * Creates the kind-0 instance on first call while holding the class monitor, so concurrent
         * first calls get the same object.
         */
        @JvmStatic
        fun shared(): MapLocationComponent = synchronized(MapLocationComponent::class.java) {
            var current = instance
            if (current == null) {
                current = MapLocationComponent(0.toByte())
                instance = current
            }
            current
        }

        /**
         * Creates the kind-3 timeout instance on first call and caches it; unlike shared, it takes
         * no lock.
         */
        @JvmStatic
        fun mainShared(): MapLocationComponent {
            var current = cachedInstance
            if (current == null) {
                current = MapLocationComponent(3.toByte())
                cachedInstance = current
            }
            return current
        }
    }
}
