/*
 * Bundles many unrelated behaviours into one class: the mode byte, fixed by whichever constructor
 * runs, decides what primary and secondary hold and which branch the shared callbacks (onData,
 * onSuccess, onRequestFailed, onFailure) take. Most instance methods cast primary and secondary to
 * the types their matching constructor stored, so calling a method on an instance built by a
 * different constructor will generally fail at the cast. The companion helpers bind intents to one
 * shared service connection, tolerate constraint errors during inserts, copy instances, find a
 * lifecycle for image requests and JSON-quote names. The instance methods cover image decode
 * options, database connection opening, camera capture, HTTP and task callbacks, and retry
 * scheduling for trigger registration.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Size
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.reteno.core.data.remote.model.iam.message.InAppMessage
import com.reteno.core.data.remote.model.iam.message.InAppMessageListResponse
import com.reteno.core.data.remote.model.iam.message.InAppMessagesList
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.concurrent.withLock
import kotlinx.serialization.KSerializer
import com.google.android.gms.common.api.PendingResult
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared implementation whose behaviour is selected by [mode]; [primary] and [secondary]
 * hold the state of the selected behaviour.
 */
open class CaptureSessionBase : IntentProcessor, CaptureSessionOps, SurfaceSpecResolver, ImagePreloader,
    SerializerSource, ElevationTileLoader, ConnectionDriver, CaptureTarget, InboxCallback, DeviceIdListener,
    MessagesCallback, StatFormatter, HttpCallback, OnFailureListener, VisibilityCallback, RequestOptionsFactory,
    GlobalsWriter, StatTextSource {

    /**
     * Set once by the constructor and never changed. The callbacks that serve several modes switch
     * on it, so an instance takes the same branch every time it is called.
     */
    @JvmField
    val mode: Byte

    /**
     * First untyped slot. Its type comes from the constructor, for example a Context for
     * processIntent and checkEnabled, an EntityInsertAdapter for the insert methods, or a map from
     * camera id to SurfaceCombinations for mode 11.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, paired with primary in the same way, for example the executor used by
     * processIntent or the PendingResult that the message callbacks resume.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Shared connection used by bindToService. It is created on the first call, under LOCK,
         * and reused by every later call, so it keeps the Context passed on that first call.
         */
        @JvmField
        var binder: ServiceBinder? = null

        /**
         * Guards only the check-and-create of binder, so two concurrent first calls cannot each
         * build their own connection.
         */
        @JvmField
        val LOCK = Any()

        /**
         * Shared mode-3 instance with both slots null, built through the four-argument
         * constructor.
         */
        @JvmField
        val EMPTY = CaptureSessionBase(null, false, null, 3)

        /**
         * Sends the intent through the shared connection. A foreground intent returns an
         * already-completed task holding -1 without waiting for delivery. Any other intent returns
         * the send's task continued into a result.
         */
        @JvmStatic
        fun bindToService(context: Context, intent: Intent, isForeground: Boolean): Task<*> {
            // Level 3 is Log.DEBUG, so the message is printed only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            val connection: ServiceBinder
            synchronized(LOCK) {
                var current = binder
                if (current == null) {
                    current = ServiceBinder(context)
                    binder = current
                }
                connection = current
            }
            // On the foreground path the wake lock is taken only when the app holds the wake-lock
            // permission. The send happens either way, and the caller gets -1 at once.
            if (isForeground) {
                if (WakefulStarter.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakefulIntents.LOCK) {
                        WakefulIntents.initWakeLock(context)
                        // The flag is read before it is set. If the same intent passes through
                        // here again, the wake lock is not acquired a second time for it.
                        val alreadyHeld = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!alreadyHeld) {
                            WakefulIntents.wakeLock.acquire()
                        }
                        // The completion listener is attached while WakefulIntents.LOCK is still
                        // held, so the listener is in place before another thread can touch the
                        // wake lock.
                        connection.send(intent).addOnCompleteListener(IntentCompletionListener(intent, 9))
                    }
                } else {
                    // Without the permission the intent is still sent, but nothing is acquired and
                    // no completion listener is attached.
                    connection.send(intent)
                }
                return Tasks.forResult(-1)
            }
            // ConvertToLazy(1) is the executor argument of continueWith. ResultCodeContinuation
            // turns the send's result into the value the caller receives.
            return connection.send(intent).continueWith(ConvertToLazy(1), ResultCodeContinuation(22))
        }

        /**
         * Treats a constraint failure as recoverable and lets the caller continue. A message
         * mentioning "unique" in any case, or containing either numeric code, returns quietly. Any
         * other message is rethrown.
         */
        @JvmStatic
        fun rethrowUnlessConstraint(e: SQLException) {
            // A message-less exception cannot be classified, so it is always rethrown.
            val message =
                e.message ?: throw e
            when {
                message.contains(
                    other = "unique",
                    ignoreCase = true
                ) -> return
                "2067" in message -> return
                "1555" in message -> return
                else -> throw e
            }
        }

        /**
         * Builds a new mode-3 instance and picks each slot by bit. Bit 1 takes source.primary
         * instead of head, and bit 2 takes source.secondary instead of tail. For example, mask 1
         * gives (source.primary, tail), mask 3 copies both slots, and mask 0 uses both arguments.
         */
        @JvmStatic
        fun copy(
            source: CaptureSessionBase,
            head: HeadValueImpl?,
            tail: TailValue?,
            mask: Int
        ): CaptureSessionBase {
            val newHead: HeadValue? = if (mask and 1 != 0) source.primary as HeadValue? else head
            val newTail: TailValue? = if (mask and 2 != 0) source.secondary as TailValue? else tail
            return CaptureSessionBase(newHead, false, newTail, 3)
        }

        /**
         * Finds the lifecycle that governs an image request, using the target view's context when
         * there is one and otherwise the request's context.
         */
        @JvmStatic
        fun findLifecycle(request: ImageLoadRequest): HostLifecycle? {
            val target = request.target
            var context: Context? = if (target is ViewLoadTarget) {
                target.targetView().context
            } else {
                request.context
            }
            // Unwraps ContextWrapper layers until one is a LifecycleHost. A null context, or a
            // base context that is neither a host nor a wrapper, ends the walk with null.
            while (context !is LifecycleHost) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleHost).lifecycle
        }

        /**
         * Returns true for any non-hardware config. A hardware config is allowed only when the
         * allowHardware extra is true and the target is either not a view or a view that is
         * detached or hardware accelerated.
         */
        @JvmStatic
        fun allowsHardware(request: ImageLoadRequest, config: Bitmap.Config?): Boolean {
            if (BitmapConfigs.isHardware(config)) {
                if (Lookups.requestExtra(request, ImageExtras.allowHardware) as Boolean) {
                    val target = request.target
                    if (target !is ViewLoadTarget) {
                        return true
                    }
                    val view = target.targetView()
                    // An attached view that is not hardware accelerated is the one case that
                    // rejects a hardware bitmap after the extra allows it.
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /** Builds the quoted, JSON-escaped byte form of each name. */
        @JvmStatic
        fun ofNames(vararg names: String): CaptureSessionBase? {
            try {
                // Holds one encoded entry per name, in the same order as names.
                val encoded = arrayOfNulls<ByteSeq>(names.size)
                val sink = ByteSink()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.REPLACEMENTS
                    // Byte 34 is the ASCII double quote, which opens the quoted form. The same
                    // byte after the loop closes it.
                    sink.writeByteValue(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String
                        // ASCII characters are replaced only when REPLACEMENTS has an entry for
                        // them, and a null entry keeps the character. U+2028 and U+2029 are always
                        // escaped. Every other non-ASCII character is copied unchanged.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped runs are copied in slices rather than one character at a time.
                        // For a\"b the slice "a" is written, then the replacement for the quote,
                        // then last becomes 2, and the tail "b" is written after the loop.
                        if (last < j) {
                            sink.writeRange(last, j, name)
                        }
                        sink.writeText(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        sink.writeRange(last, length, name)
                    }
                    sink.writeByteValue(34)
                    sink.readByte()
                    // Takes everything still in the sink as this name's bytes.
                    encoded[i] = sink.readBytes(sink.size)
                }
                // Cloning the vararg array means later changes to the caller's array do not reach
                // the stored names.
                val copy = names.clone()
                // Mode 28 keeps the names in primary and the encoded options in secondary.
                return CaptureSessionBase(copy, false, UpdateAdapter.optionsOf(encoded), 28)
            } catch (e: IOException) {
                // An IOException is not expected from the in-memory sink, so one is turned into an
                // AssertionError instead of being returned.
                throw AssertionError(e)
                return null
            }
        }
    }

    /**
     * Chooses the slots from the mode. Mode 13 stores the files and cache directories. Modes 15
     * and 16 store the context plus a mode-specific helper built from this instance. Every other
     * mode stores the context plus the ConvertToLazy executor that processIntent reads back.
     */
    constructor(context: Context, mode: Byte) {
        this.mode = mode
        when (mode.toInt()) {
            13 -> {
                primary = context.filesDir
                secondary = context.cacheDir
            }

            15 -> {
                primary = context
                secondary = FlowCache.share(ZoneRepository.fromBlock(ZoneRequest(this, null, 14)), -1)
            }

            16 -> {
                primary = context
                secondary = LazyFactory2.create(ContentCoroutine(this, 29))
            }

            else -> {
                primary = context
                secondary = ConvertToLazy(1)
            }
        }
    }

    /**
     * Stores both slots exactly as given. The flag argument is not stored.
     */
    constructor(primary: Any?, flag: Boolean, secondary: Any?, mode: Byte) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Mode 21 is the layout that fetchElevationTile reads: the remote API in primary and the tile
     * store in secondary.
     */
    constructor(api: ElevationApi, store: TileStore) {
        mode = 21
        primary = api
        secondary = store
    }

    /**
     * Mode 5 is the layout that checkEnabled reads: a Context for building requests and the runner
     * that executes them.
     */
    constructor(context: Context, imageRunner: ImageRunner) {
        mode = 5
        primary = context
        secondary = imageRunner
    }

    /**
     * Mode 6 chooses a hardware-bitmap gate from the SDK level. For example, SDK 28 gives
     * FixedHardwareGate(true), SDK 26 or 27 gives LimitedHardwareGate(2), and SDK below 26 or
     * GpuQuirks.disabled gives FixedHardwareGate(false). The loader argument is not stored.
     */
    constructor(loader: LoaderHandle, options: LoaderOptions) {
        mode = 6
        primary = options
        val sdk = Build.VERSION.SDK_INT
        secondary = if (sdk >= 26 && !GpuQuirks.disabled) {
            if (sdk != 26 && sdk != 27) FixedHardwareGate(true) else LimitedHardwareGate(2)
        } else {
            FixedHardwareGate(false)
        }
    }

    /**
     * Mode 1 stores the session that repeatRequest and captureRequests drive, together with the
     * handle whose handler receives the callbacks.
     */
    constructor(session: CameraCaptureSession, sessionHandle: CameraSessionHandle) {
        mode = 1
        primary = session
        secondary = sessionHandle
    }

    /**
     * Mode 12 starts the state holder with CameraStateEvent(5, null) before anything else can
     * observe it.
     */
    constructor(stateMachine: CameraHandle) {
        mode = 12
        primary = stateMachine
        val holder = StateHolder()
        secondary = holder
        holder.update(CameraStateEvent(5, null))
    }

    /**
     * The arguments are stored crosswise: the first one goes into secondary and the second into
     * primary.
     */
    constructor(primary: Any?, secondary: Any?, mode: Byte) {
        this.mode = mode
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Mode 9 is the layout that open reads: the driver that opens raw connections in primary and
     * the manager with config and state in secondary.
     */
    constructor(helper: ConnectionManager, driver: ConnectionDriver) {
        mode = 9
        secondary = helper
        primary = driver
    }

    /**
     * Mode 11 builds one SurfaceCombinations per physical camera id. All of them share one
     * ProfileProvider and one service wrapper. cameraId is reused when it already is a wrapper,
     * and otherwise a wrapper is created on the main handler.
     */
    @Throws(CameraUnavailableException::class)
    constructor(context: Context, cameraId: Any?, physicalCameraIdSet: Set<*>) {
        mode = 11
        val profiles = ProfileProvider(23)
        primary = HashMap<String, SurfaceCombinations>()
        secondary = profiles
        val mcfc = (cameraId as? CameraServiceWrapper) ?: CameraServiceWrapper.from(context, Handlers.mainHandler())
        // The set is cast unchecked, so a non-String element only fails when it is read as an id.
        for (id in physicalCameraIdSet as Set<String>) {
            (primary as HashMap<String, SurfaceCombinations>)[id] =
                SurfaceCombinations(context, id, mcfc, secondary as ProfileProvider)
        }
    }

    /**
     * Mode 14 is the layout that serializerFor reads: a factory in primary and a thread-safe cache
     * keyed by Java class in secondary.
     */
    constructor(factory: Function1<*, *>) {
        mode = 14
        primary = factory
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Mode 25 leaves primary null and keeps only the cache.
     */
    constructor(cameraCapabilitiesCache: CapabilitiesCache) {
        mode = 25
        secondary = cameraCapabilitiesCache
    }

    /**
     * Mode 23 makes the two parallel lists that add fills, and mode 27 leaves both slots null.
     * Every other mode gets two Rects.
     */
    constructor(mode: Byte) {
        this.mode = mode
        when (mode.toInt()) {
            23 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            27 -> {}

            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Turns a request into decode options and adjusts only two extras: the bitmap config and the
     * RGB 565 allowance. All other fields are copied straight from the request.
     */
    fun buildOptions(request: ImageLoadRequest, size: TargetSize): DecodeOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val diskCacheKey = request.diskCacheKey
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageExtras.bitmapConfig
        var config = Lookups.requestExtra(request, configKey) as Bitmap.Config?
        val rgbKey = ImageExtras.allowRgb565
        val allowRgb565 = Lookups.requestExtra(request, rgbKey) as Boolean
        val transformationsKey = TransformationExtras.transformations
        // The requested config is kept when the request has no transformations, or when that
        // config is listed in TransformationConfigs.VALID.
        val configValid = (Lookups.requestExtra(request, transformationsKey) as List<*>).isEmpty() ||
            ArrayChecks.contains(TransformationConfigs.VALID, Lookups.requestExtra(request, configKey) as Bitmap.Config?)
        // A hardware config must also pass allowsHardware and this instance's gate for the target
        // size, which is why this method needs a mode-6 instance.
        val hardwareValid = !BitmapConfigs.isHardware(Lookups.requestExtra(request, configKey) as Bitmap.Config?) ||
            (allowsHardware(request, Lookups.requestExtra(request, configKey) as Bitmap.Config?) &&
                (secondary as HardwareBitmapGate).allowsOnMainThread(size))
        // Either check failing falls back to ARGB_8888. For example, HARDWARE together with a
        // non-empty transformation list and HARDWARE missing from VALID becomes ARGB_8888.
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB 565 stays enabled only when it was allowed, there are no transformations, and the
        // final config is not ALPHA_8.
        val rgb565 = allowRgb565 &&
            (Lookups.requestExtra(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        val merged = MapMerge.merged(request.defaults.extras.map, request.extras.map)
        val extras: MutableMap<Any?, Any?> = LinkedHashMap(merged)
        // The merged extras are written only when the computed value differs from the request's,
        // so an unchanged request keeps its extras exactly as merged.
        if (config != Lookups.requestExtra(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (rgb565 != (Lookups.requestExtra(request, rgbKey) as Boolean)) {
            extras[rgbKey] = rgb565
        }
        // The map is frozen before it is wrapped, so the options do not expose the mutable copy
        // built above.
        val values = ExtraValues(MapFreezer.freeze(extras))
        return DecodeOptions(
            context, size, scale, precision, diskCacheKey, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, values
        )
    }

    /**
     * Routes a message intent to the service. On O or later with target SDK 26 or above, a
     * non-foreground intent is bound. Every other intent is started through the executor, with
     * ServiceFallback handling the result.
     */
    fun processIntent(intent: Intent): Task<*> {
        // Base64 flags 0 means Base64.DEFAULT. The decoded bytes replace the encoded extra under
        // "rawData", so later steps only see the byte form.
        val rawData = intent.getStringExtra("gcm.rawData64")
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }

        val appContext = primary as Context
        val service = secondary as ConvertToLazy

        val needsWakeLock: Boolean =
            PlatformVersion.isAtLeastO() && appContext.applicationInfo.targetSdkVersion >= 26
        val isForeground: Boolean = intent.flags and Intent.FLAG_RECEIVER_FOREGROUND != 0

        // With needsWakeLock true, only background intents reach bindToService, which is then
        // always called with isForeground false. Foreground intents on the same device take the
        // start-service path.
        return if (needsWakeLock && !isForeground) {
            bindToService(appContext, intent, isForeground)
        } else {
            Tasks.call(service, StartServiceCall(appContext, intent, 1)).continueWithTask(
                service,
                ServiceFallback(appContext, intent, isForeground)
            )
        }
    }

    /**
     * Mode 8 hands the response to Lookups.deliverSuccess. Every other mode parses the message
     * list, restores the show history kept in the local cache, and resumes the waiting
     * continuation.
     */
    override fun onData(
        result: String,
        headers: Map<String, List<String>>
    ) {
        when (mode.toInt()) {
            8 -> Lookups.deliverSuccess(this, headers, result)

            else -> {
                TileUtils2.log(
                    "vb8",
                    "getInAppMessages(): onSuccess(): ",
                    "response = [",
                    result,
                    "], headers = [",
                    headers.toString(),
                    "]"
                )

                val generalDataDao =
                    (primary as InAppMessagesStore)
                val cacheModels =
                    generalDataDao.cacheDao.loadAll()
                val inAppMessageResponses =
                    (com.google.gson.Gson().fromJson(result, InAppMessageListResponse::class.java) as InAppMessageListResponse).messages

                // A mapping failure is printed and produces an empty message list rather than a
                // failed result.
                val inAppMessages: List<InAppMessage> =
                    try {
                        InAppMapper.toMessages(inAppMessageResponses)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EmptyItemList.INSTANCE
                    }

                // Each message is matched to its cache row by messageId, and the first matching
                // row wins. Messages with no row keep the values they were mapped with.
                for (message in inAppMessages) {
                    val inAppMessageCacheModel =
                        cacheModels.firstOrNull { it.messageId == message.messageId }
                    inAppMessageCacheModel?.let {
                        message.lastShowTime = it.lastShowTime
                        message.showCount = it.showCount
                        // Segment state is copied only when the cached segment id equals the
                        // rule's segment id. A null cached status code is written as 0.
                        message.displayRules.async?.segment?.let { segmentRule ->
                            it.segmentState?.takeIf { seg ->
                                seg.segmentId == segmentRule.segmentId
                            }?.let { state ->
                                segmentRule.inSegment = state.inSegment
                                segmentRule.lastCheckedTimestamp = state.lastCheckedTimestamp
                                segmentRule.retryParams?.statusCode = state.statusCode ?: 0
                                segmentRule.retryParams?.retryAfter = state.retryAfter
                            }
                        }
                    }
                }

                // Only the first ETag value is kept, and it is null when the header is absent. The
                // true flag here differs from the false used when rebuilding from the cache after
                // a 304.
                val etag = headers["ETag"]?.firstOrNull()
                (secondary as PendingResult<InAppMessagesList>).resumeWith(
                    Result.success(
                        InAppMessagesList(inAppMessages, etag, true)
                    )
                )
            }
        }
    }

    /**
     * Downgrades a hardware config to ARGB_8888 when the gate refuses hardware bitmaps on a worker
     * thread. When nothing changes, the same options object is returned.
     */
    fun normalizeOptions(options: DecodeOptions): DecodeOptions {
        var extras = options.extras
        val configKey = ImageExtras.bitmapConfig
        val changed: Boolean
        if (BitmapConfigs.isHardware(Lookups.optionExtra(options, configKey) as Bitmap.Config?) &&
            !(secondary as HardwareBitmapGate).allowsOnWorkerThread()
        ) {
            val map = MapMerge.mutableCopy(extras.map)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map.put(configKey, config)
            } else {
                map.remove(configKey)
            }
            extras = ExtraValues(MapFreezer.freeze(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return DecodeOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras
            )
        }
        return options
    }

    /**
     * Upserts each entity: it first tries an insert, and on a unique-style constraint error it
     * passes the entity to the second adapter instead. A null iterable does nothing. Any other
     * SQLException stops the loop, and entities already written stay written.
     */
    fun insertAll(adapter: SQLiteConnection, entities: Iterable<*>?) {
        entities?.forEach { entity ->
            try {
                (primary as EntityInsertAdapter<Any?>).insert(adapter, entity)
            } catch (e: SQLException) {
                rethrowUnlessConstraint(e)
                (secondary as EntityDeleteOrUpdateAdapter<Any?>).handle(adapter, entity)
            }
        }
    }

    /**
     * Single-entity form of insertAll with the same insert-then-handle fallback and the same
     * rethrow rule.
     */
    fun insertOne(adapter: SQLiteConnection, entity: Any?) {
        try {
            (primary as EntityInsertAdapter<Any?>).insert(adapter, entity)
        } catch (e: SQLException) {
            rethrowUnlessConstraint(e)
            (secondary as EntityDeleteOrUpdateAdapter<Any?>).handle(adapter, entity)
        }
    }

    /**
     * Records this URI's timestamp under its source, so a repeated source overwrites the older
     * timestamp. It then copies the whole sparse array into parallel source and timestamp arrays
     * and saves them in a Bundle.
     */
    fun syncUriSources() {
        val host = (secondary as TriggerRegistrar).host as MeasurementHost
        val storage = host.storage
        MeasurementHost.requireStorage(storage)
        val array = storage.uriSources()
        val uri = primary as TriggerUri
        array.put(uri.source, uri.timestamp)
        val storage1 = host.storage
        MeasurementHost.requireStorage(storage1)
        val sources = IntArray(array.size())
        val timestamps = LongArray(array.size())
        for (i in 0 until array.size()) {
            sources[i] = array.keyAt(i)
            // Index i of sources and timestamps refers to the same entry, because both are filled
            // from keyAt(i) and valueAt(i).
            timestamps[i] = array.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", timestamps)
        storage1.uriBundle.save(bundle)
    }

    /**
     * Hands the result to the call's callback executor instead of running it here. DatabaseTask
     * with code 10 marks a result, and onCallFailed uses 11 for a failure.
     */
    override fun onResult(imageRequestInternal: HttpCall, jobState: HttpResult) {
        val payload = secondary as CallbackCall
        (payload.callbackExecutor as Executor).execute(
            DatabaseTask(
                this,
                primary as HttpCallback,
                jobState,
                10.toByte()
            )
        )
    }

    /**
     * Creates at most one stored serializer per Java class. Two threads missing at once may both
     * run the factory, but putIfAbsent makes both return the entry that was stored first.
     */
    override fun serializerFor(
        type: TypeHandle
    ): KSerializer<*> {
        val serializersCache =
            secondary as ConcurrentHashMap<Any?, Any?>

        val key =
            InsertAdapter.javaClassOf(type)

        val serializer = serializersCache[key] ?: SerializerEntry(
            (primary as Function1<TypeHandle, KSerializer<*>>)(type)
        ).let { new ->
            serializersCache.putIfAbsent(key, new) ?: new
        }

        return (serializer as SerializerEntry).serializer
    }

    /**
     * Wraps the callback together with the handler and runs it on the session handle's handler.
     * Camera2 returns the sequence id of the repeating request.
     */
    @Throws(CameraAccessException::class)
    override fun repeatRequest(
        request: CaptureRequest,
        handler: CaptureHandler,
        camera3CaptureCallback: CameraCaptureSession.CaptureCallback
    ): Int {
        return (primary as CameraCaptureSession).setRepeatingRequest(
            request,
            CaptureCallbackHolder(handler, camera3CaptureCallback),
            (secondary as CameraSessionHandle).handler
        )
    }

    /**
     * Sets the overlay found in primary to 8, View.GONE. onSuccess() shows the overlay held in
     * secondary.
     */
    override fun onLoadFailed() {
        (primary as LoadingScreenBinding).overlay.visibility = 8
    }

    /**
     * Needs at least one new use case, and forwards the request to the combinations for cameraId.
     * An unknown id throws, unlike surfaceSpecFor, which returns null for it.
     */
    override fun resolveStreamSpecs(
        cameraState: Int,
        cameraId: String,
        childUseCaseFormats: ArrayList<Any?>,
        externalAdaptedRequests: HashMap<Any?, Any?>,
        exclusiveSpeedEnabled: Boolean,
        captureTypeRef: Boolean
    ): Pair<*, *>? {
        require(externalAdaptedRequests.isNotEmpty()) { "No new use cases to be bound." }

        val combinations = (primary as HashMap<String, SurfaceCombinations>)[cameraId]
        if (combinations != null) {
            return combinations.resolveSpecs(
                cameraState,
                childUseCaseFormats,
                externalAdaptedRequests,
                exclusiveSpeedEnabled,
                captureTypeRef
            )
        }
        throw IllegalArgumentException("No such camera id in supported combination list: $cameraId")
    }

    override fun open(databaseName: String): SQLiteConnection {
        val helper =
            secondary as ConnectionManager

        // ":memory:" is passed through unchanged. Any other name is resolved to an absolute path
        // in the app's database directory.
        val name =
            if (databaseName != ":memory:") {
                helper.config.context.getDatabasePath(databaseName).absolutePath
            } else {
                databaseName
            }

        // The file lock is only taken while the database has not been configured yet.
        val i = NamedLock(
            name,
            !helper.isConfigured && !helper.isInitializing && name != ":memory:"
        )

        // The thread lock is held for the whole open. The process lock is taken inside it, and a
        // failure there is rethrown as IllegalStateException with a hint about the database name.
        return i.threadLock.withLock {
            val lockedProcessScope = i.processLock
            try {
                lockedProcessScope?.lock()
            } catch (th: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '$name'. Was a proper path / name used in Room's database builder?",
                    th
                )
            }
            try {
                // Configuration callbacks that reopen the database through here find
                // isInitializing set and fail at once instead of recursing.
                if (helper.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as ConnectionDriver).open(name)
                // isInitializing is cleared in finally, so a configure that throws leaves the
                // manager unconfigured and the next open tries again.
                if (!helper.isConfigured) {
                    try {
                        helper.isInitializing = true
                        helper.configureDatabase(connection)
                    } finally {
                        helper.isInitializing = false
                    }
                } else {
                    // Already-configured opens set synchronous to NORMAL under write-ahead logging
                    // and to FULL under any other journal mode.
                    if (helper.config.journalMode == JournalKind.WRITE_AHEAD_LOGGING) {
                        SqlExec.execute(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExec.execute(connection, "PRAGMA synchronous = FULL")
                    }
                    ConnectionTuning.configure(connection)
                    helper.openDelegate.onOpen(connection)
                }
                connection
            } finally {
                // The lock channel is closed whether or not the open succeeded. Closing a
                // FileChannel releases its file locks, and nulling the field keeps the channel
                // from being closed twice.
                if (lockedProcessScope != null) {
                    val channel = lockedProcessScope.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            lockedProcessScope.channel = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the whole list as one burst, with the same callback wrapping as repeatRequest.
     */
    @Throws(CameraAccessException::class)
    override fun captureRequests(
        list: ArrayList<CaptureRequest>,
        handler: CaptureHandler,
        camera3CaptureCallback: CameraCaptureSession.CaptureCallback
    ): Int {
        return (primary as CameraCaptureSession).captureBurst(
            list,
            CaptureCallbackHolder(handler, camera3CaptureCallback),
            (secondary as CameraSessionHandle).handler
        )
    }

    override fun onCallFailed(imageRequest: HttpCall, dispatcher: Throwable) {
        val payload = secondary as CallbackCall
        (payload.callbackExecutor as Executor).execute(
            DatabaseTask(
                this,
                primary as HttpCallback,
                dispatcher,
                11.toByte()
            )
        )
    }

    /**
     * Returns null for an unknown camera id. Otherwise it transforms the surface configuration
     * using the largest size that the camera's combinations allow for the given rotation.
     */
    override fun surfaceSpecFor(
        streamOutputConfig: Int,
        cameraId: String,
        maxSupportedSurfaceRotationDegree: Int,
        imageSizes: Size
    ): SurfaceSpec? {
        val efpc = (primary as HashMap<String, SurfaceCombinations>)[cameraId] ?: return null
        return SurfaceSpec.transform(
            streamOutputConfig,
            maxSupportedSurfaceRotationDegree,
            imageSizes,
            efpc.maxSizeFor(maxSupportedSurfaceRotationDegree)
        )
    }

    /**
     * Encodes the name and the value with the same character set and appends them to the two
     * parallel lists, so index i of primary and secondary together form one pair.
     */
    fun add(name: String, value: String) {
        (primary as ArrayList<Any?>).add(
            UrlEncoding.encodeDefault(name, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
        )
        (secondary as ArrayList<Any?>).add(
            UrlEncoding.encodeDefault(value, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
        )
    }

    /**
     * Returns true at once when loadState reports true. Otherwise it loads the image with memory
     * caching disabled and reports true only for a SuccessfulLoad.
     */
    suspend fun checkEnabled(
        flag: PreloadItem
    ): Boolean {
        if (loadState(flag) as Boolean) return true

        val config = coil3.request.ImageRequest.Builder(
            primary as Context
        ).apply {
            data(flag.imageData())
            memoryCachePolicy(coil3.request.CachePolicy.DISABLED)
        }.build()

        return (secondary as ImageRunner).execute(config) is SuccessfulLoad
    }

    /**
     * Processes the threads in batches of 6. An exception is returned as a failed Result instead
     * of being thrown.
     */
    suspend fun runAllBatched(
        threads: List<*>,
        blacklist: Function1<*, *>
    ): Result<Unit> = runCatching {
        BatchRunner.forEachBatched(threads, 6, BatchStep(17, null, this, blacklist, false))
        Unit
    }

    /**
     * Mode 0 sorts a failed trigger registration into retry now, retry with backoff, or drop.
     * Every other mode only logs a surface failure.
     */
    override fun onFailure(throwable: Throwable) {
        // After the decrement, 2 leads to branch 1 (backoff), the retriable value 1 leads to
        // branch 0, and the security value 3 leads to the drop branch. With the flag off or a null
        // message, every failure takes the backoff branch.
        var int_ = 2
        when (mode.toInt()) {
            0 -> {
                val launchOptions =
                    (primary as TriggerUri)
                val jobCompletion = (secondary as TriggerRegistrar)
                jobCompletion.checkOnWorker()
                jobCompletion.isRegistering = false

                val int = (jobCompletion.host as MeasurementHost)
                val jobCompasIT = int.config
                val jobsCore = int.logger

                if (jobCompasIT.isFlagEnabled(null, MeasurementFlags.TRIGGER_RETRY_HANDLING)) {
                    val exMessage = throwable.message
                    // When the flag is on, the background flag is cleared on every failure and set
                    // again only for a retriable failure whose message contains "Background".
                    jobCompletion.backgroundRestricted = false
                    if (exMessage != null) {
                        when {
                            throwable is IllegalStateException || "garbage collected" in exMessage || throwable.javaClass.simpleName == "ServiceUnavailableException" -> {
                                if ("Background" in exMessage) {
                                    jobCompletion.backgroundRestricted = true
                                }
                                int_ = 1
                            }

                            throwable is SecurityException && !exMessage.endsWith("READ_DEVICE_CONFIG") -> int_ =
                                3
                        }
                    }
                }

                when (--int_) {
                    0 -> {
                        MeasurementHost.requireLogger(jobsCore)
                        jobsCore.warnings.logPair(
                            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                            MeasurementLogger.safe(int.identity().appId()),
                            MeasurementLogger.safe(throwable.toString())
                        )
                        jobCompletion.retryDelay = 1
                        jobCompletion.pendingUris().add(launchOptions)
                    }

                    1 -> {
                        jobCompletion.pendingUris().add(launchOptions)
                        // The delay doubles after each scheduled retry. With a limit of 8, retries
                        // run after 1, 2, 4 and 8 seconds. The next failure finds 16 above the
                        // limit, resets the delay to 1 and only logs, leaving the URI queued.
                        if (jobCompletion.retryDelay > (MeasurementFlags.MAX_RETRY_DELAY.get(null) as Int)) {
                            jobCompletion.retryDelay = 1
                            MeasurementHost.requireLogger(jobsCore)
                            jobsCore.warnings.logPair(
                                "registerTriggerAsync failed. May try later. App ID, throwable",
                                MeasurementLogger.safe(int.identity().appId()),
                                MeasurementLogger.safe(throwable.toString())
                            )
                        } else {
                            MeasurementHost.requireLogger(jobsCore)
                            jobsCore.warnings.logTriple(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                MeasurementLogger.safe(int.identity().appId()),
                                MeasurementLogger.safe(jobCompletion.retryDelay.toString()),
                                MeasurementLogger.safe(throwable.toString())
                            )
                            val pow = jobCompletion.retryDelay
                            // One retry task is created lazily and reused for every later
                            // schedule.
                            if (jobCompletion.retryTask == null) {
                                jobCompletion.retryTask =
                                    DelayedTask(
                                        jobCompletion,
                                        int,
                                        1
                                    )
                            }
                            // retryDelay is in seconds, and schedule takes milliseconds.
                            jobCompletion.retryTask!!.schedule(pow * 1000L)
                            jobCompletion.retryDelay += jobCompletion.retryDelay
                        }
                    }

                    else -> {
                        MeasurementHost.requireLogger(jobsCore)
                        jobsCore.errors.logPair(
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                            MeasurementLogger.safe(int.identity().appId()),
                            throwable
                        )

                        // A dropped URI still has its timestamp recorded through syncUriSources
                        // before the delay resets and the next registration starts.
                        syncUriSources()

                        jobCompletion.retryDelay = 1
                        jobCompletion.registerNext()
                    }
                }
            }

            else -> {
                // A cancellation from target kind 2 is logged at debug level. Every other failure
                // is logged as a warning that names the target.
                val targetNode = (primary as SurfaceTarget).targetKind
                if (targetNode == 2 && throwable is CancellationException) {
                    AppLogger.debug(
                        "DualSurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    AppLogger.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: ${TargetNames.nameOf(targetNode)}",
                        throwable
                    )
                }
            }
        }
    }

    /**
     * In mode 8, saves the message list held in secondary, logs the listener count and signals
     * success. Other modes go through onData with no headers, so the stored ETag is null.
     */
    override fun onSuccess(result: String) {
        when (mode.toInt()) {
            8 -> {
                TileUtils2.log(
                    "l90",
                    "onSuccess(): ",
                    "response = [",
                    result,
                    "]"
                )
                val sdkUtil = (primary as InboxManager)
                val set = sdkUtil.messageStore
                set.saveAll(secondary as List<*>)
                val listeners = sdkUtil.listeners
                TileUtils2.log(
                    "l90",
                    "fetchCount(): ",
                    "listenerSet.size = [",
                    listeners.size,
                    "]"
                )
                listeners.isEmpty()
                SyncSignals.success()
            }

            else -> onData(result, EmptyHeaderMap.INSTANCE)
        }
    }

    /**
     * Stores one elevation tile unless it is already present. A non-404 HTTP failure logs and
     * returns null. A success or a 404 stores either the body or an empty ".missing" marker when
     * there is no body, and then returns Unit.
     */
    suspend fun fetchElevationTile(
        tile: TileCoordinates
    ): Unit? {
        val elevationStorage =
            secondary as TileStore
        val filename = TileUtils2.keyOf(tile)

        if (elevationStorage.contains(filename)) return Unit

        val data = (primary as ElevationApi).fetchTile(
            tile.x,
            tile.y
        ) as HttpResult

        when {
            !data.raw.isSuccessful && data.raw.code != HttpURLConnection.HTTP_NOT_FOUND -> {
                Logger3.logHttpFailure(
                    data.raw.code,
                    tile,
                    ": HTTP ",
                    "Failed to load peak finder elevation for tile "
                )
                return null
            }

            else -> {
                val responseBody =
                    data.body as ResponseBytes?

                val bytes =
                    responseBody?.bytes()

                // Without a body, an empty marker is stored instead of the tile.
                if (bytes == null) {
                    elevationStorage.write(
                        "$filename.missing",
                        ByteArray(0)
                    )
                } else {
                    elevationStorage.write(
                        filename,
                        bytes
                    )
                }
            }
        }
        return Unit
    }

    /**
     * In mode 8, a final status code saves the messages and signals success, and any other status
     * signals a retry. Other modes resume the continuation with cached messages on 304 and with an
     * empty list otherwise.
     */
    override fun onRequestFailed(
        statusCode: Int?,
        response: String?,
        throwable: Exception?
    ) {
        when (this.mode.toInt()) {
            8 -> {
                TileUtils2.log(
                    "l90",
                    "onFailure(): ",
                    "statusCode = [",
                    statusCode,
                    "], response = [",
                    response,
                    "], throwable = [",
                    throwable,
                    "]"
                )

                if (StatusCodes.isFinal(statusCode)) {
                    val sdkUtil = this.primary as InboxManager
                    val set = sdkUtil.messageStore
                    val messages =
                        this.secondary as List<*>
                    set.saveAll(messages)
                    SyncSignals.success()
                } else {
                    SyncSignals.retry()
                }
            }

            else -> {
                val taskResult =
                    this.secondary as PendingResult<InAppMessagesList>

                TileUtils2.log(
                    "vb8",
                    "getInAppMessages(): onFailure(): ",
                    "statusCode = [",
                    statusCode,
                    "], response = [",
                    response,
                    "], throwable = [",
                    throwable,
                    "]"
                )

                if (statusCode == 304) {
                    val generalDataDao =
                        this.primary as InAppMessagesStore
                    val inAppMessageCacheModels =
                        generalDataDao.cacheDao.loadAll()

                    // Cache rows that fail to map are printed and dropped, so one bad row does not
                    // lose the others.
                    val inAppMessages =
                        inAppMessageCacheModels.mapNotNull { cacheModel ->
                            try {
                                InAppMapper.fromCache(cacheModel)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }

                    taskResult.resumeWith(Result.success(InAppMessagesList(inAppMessages, null, false)))
                } else {
                    taskResult.resumeWith(
                        Result.success(InAppMessagesList())
                    )
                }
            }
        }
    }

    /**
     * Picks the first non-blank value from the network ISO, the SIM ISO, the first locale's
     * country, and finally the literal "at", and lowercases it with Locale.ROOT. For example, a
     * blank network ISO and SIM "DE" give "de".
     */
    fun countryCode(): String {
        val telephony = secondary as LazyRef
        // A null value from the lazy reference skips both telephony sources.
        var networkCountryIso = (telephony.value as TelephonyManager?)?.networkCountryIso
        if (networkCountryIso == null || networkCountryIso.isBlank()) {
            networkCountryIso = null
        }
        var simCountryIso = (telephony.value as TelephonyManager?)?.simCountryIso
        if (simCountryIso == null || simCountryIso.isBlank()) {
            simCountryIso = null
        }
        var localeCountry: String? = null
        val locale = (primary as Context).resources.configuration.locales.get(0)
        if (locale != null) {
            val country = locale.country
            if (country != null && !country.isBlank()) {
                localeCountry = country
            }
        }
        val countryIso = networkCountryIso ?: simCountryIso ?: localeCountry ?: "at"
        return countryIso.lowercase(Locale.ROOT)
    }

    /**
     * Writes into the result of copy() rather than into primary, assigns the value under the key
     * held in secondary, and marks that key as initialized.
     */
    override fun withValue(crashReportData: EvalResult): GlobalVars {
        val globalVars =
            (primary as GlobalVars)

        val map = globalVars.copy()
        val key = secondary as String
        val value = crashReportData

        map.assign(key, value)
        (map.initialized as HashMap<Any?, Any?>)[key] = true

        return map
    }

    /**
     * Runs CacheCheckBlock on the IO dispatcher and returns its raw result. checkEnabled casts
     * that result to Boolean.
     */
    suspend fun loadState(
        flag: PreloadItem
    ): Any? {
        return Coroutines.switchContext(
            DispatcherPool.io,
            CacheCheckBlock(this, flag, null)
        )
    }

    /**
     * Casts the result to ChargeDetectionResult and passes it to the listener held in secondary.
     */
    override fun onSuccess(
        inChargeDetectionResult: Any?
    ) {
        val result = inChargeDetectionResult as ChargeDetectionResult
        ((secondary as ChargeHolder).listener as ChargeListener).deliver(result)
    }

    /**
     * Sets the overlay in secondary to 0, View.VISIBLE.
     */
    override fun onSuccess() {
        (secondary as LoadingScreenBinding).overlay.visibility = 0
    }

    /**
     * Logs the id mode from primary, then resumes the continuation normally with a Result.failure
     * as its value. The suspended caller receives the failure as data instead of having an
     * exception thrown into it.
     */
    override fun onFailure(e: Exception) {
        TileUtils2.log(
            "gq4",
            "initDeviceId(): ",
            "deviceIdMode = [",
            primary as IdMode,
            "]",
            " failed trying ANDROID_ID"
        )
        val callback = (secondary as DeviceIdContinuation)
        callback.resumeWith(Result.success(Result.failure<Any?>(e)))
    }
}
