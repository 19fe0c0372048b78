/*
 * Bundles many unrelated callbacks behind one class whose single target field holds whatever
 * object the chosen behavior works on, such as a pointer-state map, a grid or list state,
 * resources, a weak reference or a notification Bundle. Each method that needs target casts it to
 * the type it expects, so an instance only serves the methods matching what it was built with, and
 * a mismatched call fails with ClassCastException. The notification readers all go through
 * getString, which handles the short and long key prefixes. They layer int, long, boolean and JSON
 * parsing and resource localization on top of it, and log and return null on bad input. The
 * pointer producer keeps per-pointer state in its map across calls, so events must be fed in
 * arrival order.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONException
import org.maplibre.android.log.Logger
import timber.log.Timber
import com.google.android.gms.common.api.internal.ListenerHolder
import androidx.compose.animation.core.AnimationSpec

public class MultiCallback : PointerEventProducer, ProfileInstallCallback, LinePrefetcher, LocationResultCallback,
    ItemMeasurer, FutureSource, BitmapAssetProvider, MenuCallback, MotionTransformer, ActionCallback,
    AnalyticsEvent, ValueFunction, FailureListener, NotificationParamsReader, RangeListener, ScopeFunction,
    PointMirror, PlaceNameResolver {

    /**
     * The only state the class keeps: a constructor sets it, and the methods that use it read it
     * through a cast.
     */
    @JvmField
    public var target: Any? = null

    /**
     * Picks the initial target by kind. Kind 9 looks up the registered ExtraCroppingQuirk, which
     * may be null. Kind 23 makes the empty pointer-state map that produce needs, and kind 27 an
     * empty insertion-ordered set. Any other value stores an AtomicLong seeded with the current
     * time plus Long.MIN_VALUE.
     */
    public constructor(kind: Byte) {
        when (kind.toInt()) {
            9 -> {
                val quirk = DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                target = quirk
            }
            23 -> target = LongObjectMap(null)
            27 -> target = LinkedHashSet<Any?>()
            else -> {
                val currentTimeMillis = System.currentTimeMillis()
                target = AtomicLong(currentTimeMillis + Long.MIN_VALUE)
            }
        }
    }

    /**
     * Turns raw pointer input into per-pointer changes by pairing each pointer's current data with
     * the state remembered from the previous call. It then updates that remembered state for the
     * next call.
     */
    public fun produce(event: PointerInputEvent, view: AndroidComposeView): InternalPointerEvent {
        val previousStates = target as LongObjectMap
        val pointers = event.pointers as ArrayList<*>
        val changes = LongObjectMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerInputData
            val id = data.id
            val previous = previousStates.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones and counts as not previously down, so its first change shows no
            // movement.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored screen position is passed through view.e before it becomes the
                // previous position.
                previousPosition = view.e(previous.positionOnScreen)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition, data.activeHover, data.classification
                )
            )
            // Only pointers that are down stay in the map. Lifting a pointer drops its entry, so
            // the next press with the same id is treated like a first sighting.
            val down = data.down
            if (down) {
                previousStates.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                previousStates.remove(id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Schedules prefetch of every item on one grid line and returns the scheduler's handles in
     * span order.
     */
    public fun prefetchLine(lineIndex: Int): ArrayList<Any?> {
        val requests = ArrayList<Any?>()
        val state = target as GridState
        // Read the layout info without registering a snapshot read observation.
        val previousSnapshot = SnapshotScope.current()
        val observer = previousSnapshot?.readObserver()
        // Reading inside a non-observable snapshot keeps the layout reads from registering as
        // state dependencies of the caller. The finally block restores the previous snapshot and
        // observer even if scheduling throws.
        val snapshot = SnapshotScope.makeCurrentNonObservable(previousSnapshot)
        try {
            val layoutInfo =
                (if (state.usePendingLayout) state.pendingLayoutInfo else state.layoutInfoState.value) as GridLayoutInfo?
            if (layoutInfo != null) {
                val counter = IntHolder(0)
                // The counter starts at 1, and the same holder is handed to every callback created
                // for this line.
                counter.value = 1
                // lineSpans yields (item index, packed constraints) pairs for the line; for
                // example, a line of three items schedules three requests with non-urgent
                // priority.
                val spans = layoutInfo.lineSpans.invoke(lineIndex) as List<*>
                val size = spans.size
                for (i in 0 until size) {
                    val pair = spans[i] as Pair<*, *>
                    val prefetcher = state.prefetchScheduler
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as LayoutConstraints).packed
                    requests.add(
                        prefetcher.schedule(
                            itemIndex, constraints, false,
                            LinePrefetchCallback(null, counter, spans, lineIndex, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            SnapshotScope.restoreNonObservable(previousSnapshot, snapshot, observer)
        }
        return requests
    }

    /**
     * Only the layout read runs non-observably. Scheduling happens after the snapshot is restored,
     * using the list's child constraints and prefetch config.
     */
    public fun measureItem(index: Int): PrefetchHandle {
        val state = target as androidx.compose.foundation.lazy.LazyListState
        val previousSnapshot = SnapshotScope.current()
        val observer = previousSnapshot?.readObserver()
        val snapshot = SnapshotScope.makeCurrentNonObservable(previousSnapshot)
        val layoutInfo = try {
            state.layoutInfoState.value as ListLayoutInfo
        } finally {
            SnapshotScope.restoreNonObservable(previousSnapshot, snapshot, observer)
        }
        return state.itemPrefetcher.schedule(
            index, layoutInfo.childConstraints, state.prefetchConfig, ItemPrefetchCallback(index, layoutInfo)
        )
    }

    /**
     * Must be called on the main thread. Hands this object and the value to a FutureCompleter
     * tagged 15 and returns the future it backs.
     */
    public fun submit(value: Any?): CompletionFuture {
        ThreadChecks.checkMainThread()
        return FutureAdapter.getFuture(FutureCompleter(this, value, 15.toByte()))
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the install result code to its name for logging. Codes 6, 7 and 8 are logged as errors
     * with data as the throwable, so data must be a Throwable or null; other codes are logged at
     * debug level. Unlisted codes such as 9 log an empty message. The code is always forwarded to
     * the receiver afterwards.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            io.sentry.android.core.SentryLogcatAdapter.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * The component is held weakly, and nothing happens if it was collected. The first location in
     * the result is passed on with the flag true, or null when the list is empty.
     */
    override fun onLocationResult(result: LocationResult) {
        val component = (target as WeakReference<*>).get() as LocationUpdater?
        if (component != null) {
            val locations = result.locations
            component.updateLocation(if (locations.isEmpty()) null else locations[0] as Location, true)
        }
    }

    /**
     * Resolves a file name through the table below to a bundled drawable id. Names missing from
     * the table fall back to the assets folder.
     */
    override fun fetchBitmap(asset: ImageAsset): Bitmap? {
        val resources = target as Resources
        val fileName = asset.fileName
        val resId: Int? = when (fileName) {
            "surge-1.png" -> 2131231889
            "distance-1.png" -> 2131231852
            "track-stop.png" -> 2131231896
            "overlay-1.png" -> 2131231868
            "overlay-2.png" -> 2131231869
            "overlay-3.png" -> 2131231870
            "overlay-4.png" -> 2131231871
            "overlay-5.png" -> 2131231872
            "overlay-6.png" -> 2131231873
            "overlay-7.png" -> 0
            "typ-1.png" -> 2131231897
            "typ-2.png" -> 2131231898
            "typ-3.png" -> 2131231899
            "typ-4.png" -> 2131231900
            "typ-5.png" -> 2131231901
            "cta-1.png" -> 2131231850
            "cta-2.png" -> 2131231851
            "reaction-1.png" -> 2131231881
            "reaction-2.png" -> 2131231882
            "reaction-3.png" -> 2131231883
            "reaction-4.png" -> 2131231884
            "reaction-5.png" -> 2131231885
            "reaction-6.png" -> 2131231886
            "point-1.png" -> 2131231874
            "point-2.png" -> 2131231875
            "point-active.png" -> 2131231876
            "time-0.png" -> 2131231890
            "time-1.png" -> 2131231891
            "time-2.png" -> 2131231892
            "time-3.png" -> 2131231893
            "time-4.png" -> 2131231894
            "map-1.png" -> 2131231862
            "map-2.png" -> 2131231863
            "map-3.png" -> 2131231864
            "map-4.png" -> 2131231865
            "map-5.png" -> 2131231866
            "hint-1.png" -> 2131231854
            "hint-2.png" -> 2131231855
            "hint-3.png" -> 2131231856
            "hint-4.png" -> 2131231857
            "hint-5.png" -> 2131231858
            "hint-6.png" -> 2131231859
            "hint-7.png" -> 2131231860
            "flash-1.png" -> 2131231853
            "categories-1.jpg" -> 2131231849
            "categories-1.png" -> 2131231849
            "point-s-blue.png" -> 2131231877
            "background-1.jpg" -> 2131231848
            "background-1.png" -> 2131231848
            "point-s-pink.png" -> 2131231878
            "activity-1.png" -> 2131231847
            "route-1.png" -> 2131231887
            "route-2.png" -> 2131231888
            "track-start.png" -> 2131231895
            "profile-1.png" -> 2131231879
            "profile-2.png" -> 2131231880
            else -> null
        }
        // A listed name with a non-zero id decodes that drawable. A listed name with id 0 returns
        // null without reading assets. Only unlisted names reach the assets lookup.
        if (resId != null) {
            if (resId != 0) {
                return BitmapFactory.decodeResource(resources, resId)
            }
            return null
        }
        // Images without a bundled drawable are loaded from the assets folder.
        try {
            // use closes the stream after decoding. Any failure, such as a missing file, is logged
            // with the name and yields null.
            resources.assets.open("images/" + fileName).use { stream ->
                return BitmapFactory.decodeStream(stream)
            }
        } catch (e: Exception) {
            Timber.Forest.w(e, "Failed to load asset %s", fileName)
            return null
        }
    }

    override fun onMenuModeChange(menu: NavigationMenu) {}

    /**
     * Snap specs pass through unchanged. Any other spec is wrapped with an offset of minus the
     * clock's elapsed value; for example, elapsed 300 gives an offset of -300.
     */
    public fun transform(animation: AnimationSpec): AnimationSpec {
        if (animation is SnapMotionSpec) {
            return animation
        }
        return OffsetMotionSpec(-(target as PlaybackClock).elapsed(), animation)
    }

    /**
     * True for "1" or, through parseBoolean, "true" in any letter case. A missing key gives null,
     * which parses as false.
     */
    public fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getExtras(): Map<String, Any?> {
        return target as Map<String, Any?>
    }

    override fun getName(): String {
        return "engagement_paywall_shown"
    }

    /**
     * When a reselect listener exists and the tapped item is already selected, only that listener
     * is told, and the method returns true.
     */
    override fun onMenuItemSelected(menu: NavigationMenu, item: MenuItem): Boolean {
        val navigationBar: NavigationBar = target as BottomNavigationBar
        val reselectedListener = navigationBar.reselectedListener
        if (reselectedListener != null && item.itemId == navigationBar.selectedItemId) {
            reselectedListener.onNavigationItemReselected(item)
            return true
        }
        val selectedListener = navigationBar.selectedListener
        return selectedListener != null && !selectedListener.onNavigationItemSelected(item)
    }

    /**
     * Sets the sheet's visibility flag to true each time the action fires.
     */
    override fun onAction() {
        (target as SheetController).visibility.update(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RequestScope): Any? {
        return (target as Function1<RequestScope, Any?>).invoke(scope)
    }

    /**
     * Applies the wrapped function and boxes its result, so a null result becomes an empty
     * Optional.
     */
    override fun apply(value: Any?): Any? {
        val request = value as ResultRequest
        return Optional.ofNullable((target as ValueFunction).apply(request))
    }

    /**
     * A null or empty value gives null without logging. Non-numeric text such as "abc" logs a
     * warning with the shortened key and also gives null.
     */
    public fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                io.sentry.android.core.SentryLogcatAdapter.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * Same empty-value handling as getInteger. Malformed JSON is logged with the raw value and
     * yields null.
     */
    public fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                io.sentry.android.core.SentryLogcatAdapter.w(
                    "NotificationParams",
                    "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    /**
     * Expects a three-element JSON array: a color string for Color.parseColor, then two ints read
     * with optInt, which yields 0 for non-numeric entries. A wrong length throws JSONException,
     * and an unparsable or rejected color throws IllegalArgumentException. Both are caught, logged
     * with the array and turned into null.
     */
    public fun getLightSettings(): IntArray? {
        val array = getJSONArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(array.optString(0))
            // This one color value is rejected even though it parses.
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Reads key + "_loc_args" and converts each element with optString, so non-string entries
     * become their string form. A missing or empty array value gives null.
     */
    public fun getLocalizationArgs(key: String): Array<out Any?>? {
        val array = getJSONArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    override fun onFailure(exception: Exception) {
        Logger.e("Mbgl-LocationComponent", "Failed to obtain last location update", exception)
    }

    /**
     * The resource name for a key is stored under key + "_loc_key".
     */
    public fun getLocalizationKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Same empty-value and parse-failure handling as getInteger, but for the fixed event-time key
     * and a long.
     */
    public fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                io.sentry.android.core.SentryLogcatAdapter.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * Resolution order: a non-empty direct value wins. Otherwise the _loc_key value names a string
     * resource in packageName, and a missing key or unknown resource gives null. When _loc_args
     * exist, the resource is formatted with them, and too few arguments for the format are logged
     * and give null.
     */
    public fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getLocalizationKey(key)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        val identifier = resources.getIdentifier(resourceKey, "string", packageName)
        if (identifier == 0) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                StringBuilder(userFriendlyKey(key + "_loc_key")).append(" resource not found: ").append(key)
                    .append(" Default value will be used.").toString()
            )
            return null
        }
        val args = getLocalizationArgs(key) ?: return resources.getString(identifier)
        try {
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args) +
                    " Default value will be used.",
                e
            )
            return null
        }
    }

    /**
     * Flips y against the viewport extent for the orientation. Ordinal 0 takes the low 32 bits of
     * the packed size and ordinal 1 the high 32 bits. For example, an extent of 200 and y of 50
     * give y 150, while x is kept.
     */
    public fun mirror(point: ScreenPoint): LayoutPoint? {
        val x = point.x
        val y = point.y
        val layoutInfo = target as LazyLayoutInfo
        val ordinal = layoutInfo.orientation().ordinal
        val extent: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
                return null
            }
            extent = layoutInfo.viewportSize() shr 32
        } else {
            extent = layoutInfo.viewportSize() and 0xffffffffL
        }
        return LayoutPoint(x, extent.toInt() - y)
    }

    /**
     * Tries key first. Only when it is absent and starts with "gcm.n." is the "gcm.notification."
     * form tried; for example, "gcm.n.title" falls back to "gcm.notification.title". When neither
     * key exists, the bundle returns null.
     */
    public fun getString(key: String): String? {
        var lookupKey = key
        val bundle = target as Bundle
        // Fall back to the long "gcm.notification." form of a "gcm.n." key.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternativeKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternativeKey)) {
                lookupKey = alternativeKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries, otherwise JSONException is thrown. Each entry is read with
     * optLong, which yields 0 for non-numeric entries. Invalid input is logged and returns null.
     */
    public fun getVibrateTimings(): LongArray? {
        val array = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Wraps each visible item with the orientation read at that step. The list is presized from
     * the item count when visibleItems is a Collection, otherwise with capacity 10.
     */
    public fun visibleItemBounds(): ArrayList<ItemBounds> {
        val layoutInfo = target as LazyLayoutInfo
        val items = layoutInfo.visibleItems()
        val result = ArrayList<ItemBounds>(if (items is Collection<*>) items.size else 10)
        for (item in items) {
            val orientation = layoutInfo.orientation()
            result.add(ItemBounds(item as VisibleItem, orientation))
        }
        return result
    }

    /**
     * Reverse-geocodes the converted coordinates, and a failed result becomes null through
     * getOrNull. Prefers a non-blank name, then a non-null, non-blank locality, else returns null.
     */
    public suspend fun resolvePlaceName(position: CoordinatePosition): String? {
        val coordinates = CoordinateMapping.toLatLon(position)
        val geocoder = target as ReverseGeocoder
        val address = geocoder.reverseGeocode(coordinates.latitude, coordinates.longitude).getOrNull()
        if (address != null) {
            val name = address.name
            if (!name.isBlank()) {
                return name
            }
            val locality = address.locality
            if (locality != null && !locality.isBlank()) {
                return locality
            }
        }
        return null
    }

    /**
     * Forwards both range ends unchanged to the listener in the ListenerHolder.
     */
    public fun notifyRange(first: Int, second: Int) {
        (target as ListenerHolder).listener.onRangeChanged(first, second)
    }

    /**
     * Works on a copy, so removing keys never changes the key set being iterated. Only keys
     * starting with "google.c.a." and the "from" key survive.
     */
    public fun getAnalyticsData(): Bundle {
        val data = target as Bundle
        val bundle = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    public constructor(target: Any?) {
        this.target = target
    }

    /**
     * Copies the bundle, so adding or removing keys in the caller's bundle later does not affect
     * lookups.
     */
    public constructor(data: Bundle) {
        target = Bundle(data)
    }

    /**
     * Leaves target null, so only methods that never read target work on such an instance.
     */
    public constructor()

    public companion object {
        @JvmStatic
        public fun userFriendlyKey(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        public fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}
