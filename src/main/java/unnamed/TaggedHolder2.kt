/*
 * Bundles many unrelated roles into one class, with the byte field kind recording which
 * constructor built the instance and target and extra holding that role's two objects. Most
 * methods cast target and extra to the types their role expects, so a method only works on an
 * instance built by the matching constructor; any other instance fails with a cast error. The
 * roles include WorkManager dependency queries wrapped in Sentry spans, camera2 manager and device
 * calls, a two-level serializer cache, a shadow renderer cache, network callbacks that branch on
 * kind, progress-bar drawable tiling, action-mode callbacks, a wrapping rate calculator and a
 * guarded settings read. Only state set by the constructors is shared, apart from extra and target
 * being filled lazily in obtainShadowRenderer and wrapDrawable.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.InputConfiguration
import android.location.Geocoder
import android.os.Binder
import android.os.Handler
import android.os.UserManager
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.work.impl.WorkDatabase_Impl
import com.reteno.core.features.iam.IamJsEvent
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.time.TimeSource
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.withContext

/**
 * Each interface is implemented on every instance, but a given instance can only serve the ones
 * whose casts match what its constructor stored in target and extra.
 */
open class TaggedHolder2 : ValueSource, CameraDeviceOps, RequestObserver, TypefaceCallback, ProgressStyler,
    ProgressCallback, ResponseHandler, ShadowContext, InstantParseResult, ActionModeCallback, CameraManagerOps,
    SerializerCache, FutureListener, BuilderStep, DependencyStore, FlowSource {

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, so it is one slot shared
         * by every instance.
         */
        @JvmField
        var sharedInstance: TaggedHolder2? = null

        /**
         * The order is significant: applyDrawables reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        @JvmField
        val progressAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)
    }

    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Byte

    /**
     * Primary object of the role. Its type depends on the constructor, for example EditText,
     * CameraManager, CameraDevice, WorkDatabase_Impl or a gradient IntArray. It can also be a
     * KeyedCache created on first use by obtainShadowRenderer.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary object of the role, such as the text watcher, callback registry, insert adapter,
     * serializer map or gradient positions. obtainShadowRenderer and wrapDrawable may assign it
     * after construction.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Sets kind 22, keeps the watcher in extra, attaches it to the field, and installs a factory
     * on the field that is shared by all fields.
     */
    constructor(editText: EditText) {
        kind = 22
        target = editText
        val watcher = EditTextWatcher(editText)
        extra = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the factory exists. The
        // inner check makes sure that only one factory is created when two threads race to be
        // first.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.instanceLock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false as the initialize flag loads the nested class without
                        // running its static initializers. If the lookup fails, changeWatcherClass
                        // stays unset but the factory is still published.
                        WatcherEditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional.
                    }
                    // The factory is published only after the class lookup has been attempted, so
                    // a thread that sees a non-null instance also sees the result of that lookup.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText gets the same shared factory instance, whichever thread created it.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Every kind branch makes the same call, and headers are passed ahead of response, which is
     * the reverse of this method's parameter order.
     */
    override fun onSuccessWithHeaders(response: String?, headers: Map<*, *>?) {
        when (kind.toInt()) {
            18 -> {
                ResponseDefaults.onSuccessWithHeaders(this, headers, response)
            }
            23 -> {
                ResponseDefaults.onSuccessWithHeaders(this, headers, response)
            }
            27 -> {
                ResponseDefaults.onSuccessWithHeaders(this, headers, response)
            }
            else -> {
                ResponseDefaults.onSuccessWithHeaders(this, headers, response)
            }
        }
    }

    /**
     * Only valid for instances whose target is a ValueProvider; any other target throws a cast
     * error.
     */
    override fun current(): Any? {
        return (target as ValueProvider).current()
    }

    override fun registerAvailabilityCallback2(
        executor: CallbackDispatcher?,
        callback: CameraAvailabilityListener?
    ) {
        // Requires the AvailabilityCallbackRegistry constructor, where target is the
        // CameraManager.
        val registry: AvailabilityCallbackRegistry = extra as AvailabilityCallbackRegistry
        // Lookup and insert happen under the lock on the callbacks map, keyed by the caller's
        // callback. Registering the same callback twice reuses one wrapper, and
        // unregisterAvailabilityCallback2 can find that wrapper again.
        val wrapper: AvailabilityCallbackWrapper = synchronized(registry.callbacks) {
            var existing: AvailabilityCallbackWrapper? = registry.callbacks.get(callback) as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, callback)
                registry.callbacks.put(callback, existing)
            }
            existing
        }

        (target as CameraManager).registerAvailabilityCallback(wrapper, registry.handler)
    }

    /**
     * Returns the ids of work specs that list str as a prerequisite, in cursor order. The result
     * is an empty list when nothing matches.
     */
    override fun getDependentWorkIds(str: String): ArrayList<String> {
        val taggedHolderText_5Var: SqlDatabase = target as WorkDatabase_Impl
        // A child span is opened only when a Sentry span is already active; without one, span
        // stays null and the calls on span are skipped.
        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? =
            if (parentSpan != null) {
                parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao")
            } else {
                null
            }

        val request: PooledQuery = QueryPool.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // Bind indices start at 1, matching the single placeholder in the query.
        request.bindString(1, str)

        // The main-thread assertion comes before the query, so a call from the wrong thread fails
        // before any cursor is opened.
        taggedHolderText_5Var.assertNotMainThread()

        val finishSpan: Cursor = taggedHolderText_5Var.query(request)

        try {
            // The list capacity is set to the row count, so reading the rows never grows the list.
            val arrayList = ArrayList<String>(finishSpan.count)

            while (finishSpan.moveToNext()) {
                arrayList.add(finishSpan.getString(0))
            }

            return arrayList
        } finally {
            finishSpan.close()
            span?.finish()
            request.release()
        }
    }

    /**
     * Converts the platform's checked CameraAccessException into CameraAccessError, so callers
     * handle a single error type.
     */
    @Throws(CameraAccessError::class)
    override fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics {
        try {
            return (target as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    /**
     * The SQL yields 1 when none of str's prerequisites has a workspec row with state other than
     * 2. Example: prerequisites A with state 2 and B with state 0 give a count of 1, so the
     * expression is 0 and the method returns false. With no prerequisites at all the count is 0
     * and it returns true.
     */
    override fun areAllPrerequisitesFinished(str: String): Boolean {
        var z: Boolean

        val taggedHolderText_5Var: SqlDatabase = target as WorkDatabase_Impl

        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? =
            if (parentSpan != null) {
                parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao")
            } else {
                null
            }

        val request: PooledQuery = QueryPool.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        request.bindString(1, str)

        taggedHolderText_5Var.assertNotMainThread()

        val finishSpan: Cursor = taggedHolderText_5Var.query(request)

        try {
            // When the cursor has no row, moveToFirst fails and the method returns false without
            // reading a column.
            z = if (!finishSpan.moveToFirst() || finishSpan.getInt(0) == 0) {
                false
            } else {
                true
            }
        } finally {
            finishSpan.close()
            span?.finish()
            request.release()
        }

        return z
    }

    /**
     * Requires the CameraDevice constructor. The state callback, the output configurations and the
     * executor are all checked before any camera call. A null state callback throws from
     * requireNonNull; a missing list or executor throws IllegalArgumentException.
     */
    @Throws(CameraAccessError::class)
    override fun createSession(configuration: CaptureSessionConfig) {
        val session = target as CameraDevice
        Objects.requireNonNull(configuration.stateCallback())
        val configs = configuration.outputConfigurations()
        if (configs == null) {
            throw IllegalArgumentException("Invalid output configurations")
        }

        if (configuration.executor() == null) {
            throw IllegalArgumentException("Invalid executor")
        }
        val cameraId = session.id
        // A non-empty physical camera id is only logged as a warning, and the session is still
        // created without it.
        for (outputConfiguration in configs as List<OutputConfig>) {
            val physicalCameraId = outputConfiguration.impl.physicalCameraId()
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                Logging.warn(
                    "CameraDeviceCompat",
                    "Camera $cameraId: Camera doesn't support physicalCameraId $physicalCameraId. Ignoring."
                )
            }
        }

        // The state callback is wrapped together with the configuration's executor before being
        // handed to the device.
        val sessionCallback = ExecutorSessionCallback(
            configuration.executor(),
            configuration.stateCallback()
        )
        val nonNullOutputConfigurations = configuration.outputConfigurations()
        val handlerParams: CompatHandlerParams = extra as CompatHandlerParams
        val handler: Handler? = handlerParams.handler

        // The session kind is chosen in this order: an input configuration gives a reprocessable
        // session; otherwise session type 1 gives a constrained high-speed session; anything else
        // gives a regular session from output configurations.
        val inputConfig: InputConfig? = configuration.impl.inputConfiguration()
        try {
            if (inputConfig != null) {
                val inputConfiguration: InputConfiguration = inputConfig.impl.configuration
                session.createReprocessableCaptureSessionByConfigurations(
                    inputConfiguration,
                    CaptureSessionConfig.toOutputConfigurations(nonNullOutputConfigurations),
                    sessionCallback,
                    handler
                )
            } else if (configuration.impl.sessionType() == 1) {
                // The high-speed call takes surfaces rather than output configurations, so each
                // configuration is reduced to its surface in list order.
                val surfaceList = ArrayList<Surface>(nonNullOutputConfigurations.size)
                for (outputConfig in nonNullOutputConfigurations as List<OutputConfig>) {
                    surfaceList.add(outputConfig.impl.surface())
                }

                session.createConstrainedHighSpeedCaptureSession(
                    surfaceList,
                    sessionCallback,
                    handler
                )
            } else {
                session.createCaptureSessionByOutputConfigurations(
                    CaptureSessionConfig.toOutputConfigurations(nonNullOutputConfigurations),
                    sessionCallback,
                    handler
                )
            }
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    /**
     * Two-level cache: extra maps each Java class to a SerializerCacheEntry, and each entry maps
     * the list of type arguments to a stored Result. Both levels use putIfAbsent, so when threads
     * race the first stored value wins and every caller returns it, although target may be invoked
     * more than once.
     */
    override fun runCached(
        action: ClassRef,
        expressions: ArrayList<TypeRef>
    ): Result<KSerializer<*>?> {
        val cache = extra as ConcurrentHashMap<Any, Any>
        val javaClass: Class<*> = StdlibBridge.javaClassOf(action)
        var cacheEntry: Any? = cache.get(javaClass)
        if (cacheEntry == null) {
            cacheEntry = SerializerCacheEntry()
            // putIfAbsent returns the entry another thread stored first; that entry replaces the
            // one just built.
            val existing = cache.putIfAbsent(javaClass, cacheEntry)
            if (existing != null) {
                cacheEntry = existing
            }
        }
        val entry: SerializerCacheEntry = cacheEntry as SerializerCacheEntry

        // The key is a new list holding one TypeKeyWrapper per expression, in the same order, so
        // two calls with the same arguments in a different order use different keys.
        val keypathElements = ArrayList<TypeKeyWrapper>(CollectionSizes.orDefault(expressions, 10))
        for (it in expressions) {
            keypathElements.add(TypeKeyWrapper(it))
        }

        val serializers = entry.serializers
        var cached: Any? = serializers.get(keypathElements)

        if (cached == null) {
            // A throw from target is stored as Result.failure, so later calls with the same class
            // and arguments get the same failure instead of running target again.
            val computed: Result<KSerializer<*>?> =
                try {
                    Result.success(
                        (target as Function2<ClassRef, ArrayList<TypeRef>, Any?>)
                            .invoke(
                                action,
                                expressions
                            ) as KSerializer<*>?
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }

            // A null return means this thread's value was stored; otherwise the value already
            // stored is returned instead.
            cached = serializers.putIfAbsent(keypathElements, computed)
            if (cached == null) {
                cached = computed
            }
        }

        return cached as Result<KSerializer<*>?>
    }

    /**
     * Runs the insert inside a transaction. setTransactionSuccessful runs only after insert
     * returns, so a throw leaves the transaction unmarked when endTransaction runs in the finally
     * block. The span is marked OK only on success but is finished in every case.
     */
    override fun insertDependency(dependency: DependencyRecord?) {
        val taggedHolderText_5Var: SqlDatabase = target as WorkDatabase_Impl

        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? =
            if (parentSpan != null) {
                parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao")
            } else {
                null
            }

        // The main-thread check runs before beginTransaction, so a failing check never leaves a
        // transaction open.
        taggedHolderText_5Var.assertNotMainThread()

        taggedHolderText_5Var.beginTransaction()

        try {
            (extra as DependencyInsertAdapter).insert(dependency)

            taggedHolderText_5Var.setTransactionSuccessful()

            span?.setStatus(SpanStatus.OK)
        } finally {
            taggedHolderText_5Var.endTransaction()

            span?.finish()
        }
    }

    /**
     * Returns an empty set whatever target holds, and never contacts the camera service.
     */
    @Throws(CameraAccessError::class)
    override fun getCameraIds(): Set<String> {
        return Collections.emptySet()
    }

    @Throws(CameraAccessError::class)
    override fun openCamera2(
        cameraId: String,
        callback: Executor,
        stateCallback: CameraDevice.StateCallback
    ) {
        // The state callback is wrapped with the caller's executor; opening uses the handler from
        // the registry in extra.
        val device = ExecutorStateCallback(callback, stateCallback)

        val registry: AvailabilityCallbackRegistry = extra as AvailabilityCallbackRegistry

        try {
            (target as CameraManager).openCamera(cameraId, device, registry.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    /**
     * Passes this instance as the ShadowContext, so the painter can reach back to
     * obtainShadowRenderer.
     */
    override fun createDropShadowPainter(shape: ShadowShape, shadow: ShadowSpec): DropShadowPainter {
        return DropShadowPainter(shape, shadow, this)
    }

    /**
     * Synchronized on this because extra holds one reusable lookup key and target holds the cache,
     * both shared by every caller. The key is changed in place for each lookup. On a miss, the
     * renderer is stored under a new copy of the key, so later changes to the reused key cannot
     * alter stored entries.
     */
    override fun obtainShadowRenderer(
        shape: ShadowShape,
        size: Long,
        layoutDirection: LayoutDir,
        densityScope: DensityScope,
        shadow: ShadowSpec
    ): ShadowRenderer {
        val renderer: ShadowRenderer = synchronized(this) {
            var key: ShadowCacheKey? = extra as ShadowCacheKey?
            if (key == null) {
                val defaultShape: DefaultOutlineShape = ShapeDefaults.rectangle
                val ltr: LayoutDir = LayoutDir.Ltr
                // These default key values are overwritten by the assignments that follow on every
                // call; they only fill the constructor's parameters.
                key = ShadowCacheKey(defaultShape, 0L, ltr, 1.0f, null)
                extra = key
            }
            key.shape = shape
            key.size = size
            key.layoutDirection = layoutDirection
            key.density = densityScope.density
            // The key keeps its own copy of the shadow.
            key.shadow = ShadowSpec(shadow.packedColor, shadow.style, shadow.radius, shadow.spread)

            var cache: KeyedCache? = target as KeyedCache?
            if (cache == null) {
                cache = KeyedCache()
                target = cache
            }

            var cachedRenderer: ShadowRenderer? = cache.get(key) as ShadowRenderer?
            if (cachedRenderer == null) {
                // The outline is built only on a cache miss; a hit returns the stored renderer
                // without touching the shape.
                val outline: ShapeOutline = shape.createOutline(size, layoutDirection, densityScope)
                cachedRenderer = ShadowRenderer(shadow, outline)

                var store: KeyedCache? = target as KeyedCache?
                if (store == null) {
                    store = KeyedCache()
                    target = store
                }
                store.put(
                    ShadowCacheKey(key.shape, key.size, key.layoutDirection, key.density, key.shadow),
                    cachedRenderer
                )
            }
            cachedRenderer
        }

        return renderer
    }

    /**
     * Removes the wrapper under the map's lock and sets its disabled flag under the wrapper's own
     * lock before unregistering it. A null or unknown callback leaves wrapper null, and that null
     * is still passed to unregisterAvailabilityCallback.
     */
    override fun unregisterAvailabilityCallback2(callback: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper? =
            if (callback != null) {
                val registry: AvailabilityCallbackRegistry = extra as AvailabilityCallbackRegistry
                synchronized(registry.callbacks) {
                    registry.callbacks.remove(callback) as AvailabilityCallbackWrapper?
                }
            } else {
                null
            }

        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }

        (target as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * The SQL yields 1 when at least one dependency row names str as a prerequisite. An empty
     * cursor or a 0 value gives false.
     */
    override fun hasDependents(str: String): Boolean {
        var z: Boolean

        val taggedHolderText_5Var: SqlDatabase = target as WorkDatabase_Impl

        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? =
            if (parentSpan != null) {
                parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao")
            } else {
                null
            }

        val request: PooledQuery = QueryPool.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
        request.bindString(1, str)

        taggedHolderText_5Var.assertNotMainThread()

        val finishSpan: Cursor = taggedHolderText_5Var.query(request)

        try {
            z = if (finishSpan.moveToFirst() && finishSpan.getInt(0) != 0) {
                true
            } else {
                false
            }
        } finally {
            finishSpan.close()
            span?.finish()
            request.release()
        }

        return z
    }

    /**
     * The coordinate is copied, so later changes to point do not affect the stored entry. If the
     * TreeMap already has an entry that its ordering counts as equal, the new sample is dropped
     * and the first one is kept.
     */
    fun addSample(point: Coordinate, index: Int, weight: Double) {
        val entry = CoordinateEntry()
        entry.coordinate = Coordinate(point)
        entry.index = index
        entry.weight = weight
        val entries = target as TreeMap<CoordinateEntry, CoordinateEntry>
        if (entries.get(entry) as CoordinateEntry? != null) {
            return
        }
        entries.put(entry, entry)
    }

    /**
     * Returns a per-minute rate of count change for key. The first sample for a key is stored and
     * gives null. An unchanged count gives 0 once the stored mark is stale; otherwise it gives
     * null, and the stored entry and its mark are kept. A changed count replaces the entry and,
     * when the old entry is not stale, computes a rate.
     */
    fun updateRate(key: String, sample: RateSample): Int? {
        val timeSource = target as TimeSource
        val count = sample.count
        val entries = extra as LinkedHashMap<String, RateEntry>
        val previous: RateEntry? = entries.get(key)
        if (previous == null) {
            entries.put(key, RateEntry(sample, timeSource.markNow()))
            return null
        }
        val last: RateSample = previous.sample
        // Staleness is measured from the previous entry's mark, before that entry is replaced.
        val stale = previous.mark.elapsedNow() >= RateDefaults.staleAfter
        if (count == last.count) {
            if (stale) {
                return 0
            }
        } else {
            entries.put(key, RateEntry(sample, timeSource.markNow()))
            if (!stale) {
                val time = sample.time
                val lastTime = last.time
                // Times wrap around at 64.
                val elapsed: Double =
                    if (time >= lastTime) {
                        // Example of the wrap: last time 62.0 and new time 2.0 give an elapsed
                        // value of 2.0 + (64.0 - 62.0) = 4.0.
                        time - lastTime
                    } else {
                        time + (64.0 - lastTime)
                    }
                val rate: Int? =
                    if (elapsed <= 0.0) {
                        null
                    } else {
                        // Example: last count 65530 and new count 6 give a delta of 6 + 65536 -
                        // 65530 = 12. With an elapsed value of 4.0 this gives 12 * 60.0 / 4.0 =
                        // 180.
                        val lastCount = last.count
                        // Counts wrap around at 65536.
                        Rounding.roundOrNull(
                            (if (count >= lastCount) count - lastCount else count + (65536 - lastCount)) * 60.0 / elapsed
                        )
                    }
                if (rate != null) {
                    val intValue: Int = rate
                    val range: IntProgression = RateBounds.validRange
                    // Both bounds of RateBounds.validRange are inclusive; a rounded rate outside
                    // the range returns null.
                    if (intValue <= range.last && range.first <= intValue) {
                        return rate
                    }
                }
            }
        }
        return null
    }

    /**
     * A cancellation cancels the future in extra, passing false as its interrupt flag; any other
     * throwable completes target with null. In both cases the boolean result goes to
     * Conditions.checkState.
     */
    override fun onFailure(e: Throwable) {
        if (e is OperationCancelledException) {
            Conditions.checkState(null, (extra as CancellableFuture).cancel(false))

            return
        }

        Conditions.checkState(null, (target as ResultCompleter).complete(null))
    }

    /**
     * Branches on kind: 18 reports a link click, 23 and the default case drain their queues, and
     * 27 only logs.
     */
    override fun onSuccess(data: String) {
        when (kind.toInt()) {
            18 -> {
                DebugLog.debug(
                    "u94",
                    "onSuccess(): linkClicked = [",
                    target as String,
                    "] response = [",
                    data,
                    "]"
                )

                val reporter: LinkClickReporter = extra as LinkClickReporter

                // The tracker is completed before finish runs.
                reporter.tracker.complete()

                reporter.finish()
            }
            23 -> {
                DebugLog.debug(
                    "vw5",
                    "onSuccess(): ",
                    "response = [",
                    data,
                    "]"
                )

                val eventSender: EventSender = target as EventSender
                val store: EventStore = eventSender.store
                // The event held in extra is removed before the size check, so the count no longer
                // includes it.
                store.remove(extra as QueuedEvent)

                // Each successful response removes one event and then sends the next, so the queue
                // drains one event per response until it is empty and SyncState.finish runs.
                if (store.count() > 0L) {
                    eventSender.sendNext()
                } else {
                    SyncState.finish()
                }
            }
            27 -> {
                DebugLog.debug(
                    "vb8",
                    "widgetInitFailed(): onSuccess(): ",
                    "widgetId = [",
                    target as String,
                    "], jsEvent = [",
                    extra as IamJsEvent,
                    "], response = [",
                    data,
                    "]"
                )
            }
            else -> {
                DebugLog.debug(
                    "et8",
                    "onSuccess(): ",
                    "response = [",
                    data,
                    "]"
                )

                val inAppSender: InAppSender = target as InAppSender
                // The next interaction is sent only when the removal reports success; otherwise
                // the sync is finished.
                if (inAppSender.repository.remove(extra as InAppInteraction)) {
                    inAppSender.sendNext()
                } else {
                    SyncState.finish()
                }
            }
        }
    }

    /**
     * Requires the AbsSeekBar constructor, since the !! fails on a null target. The indeterminate
     * drawable's frames are all passed through wrapDrawable with largeIcon set, and the progress
     * drawable is passed with it cleared.
     */
    fun applyDrawables(attrs: AttributeSet?, attr: Int) {
        val progressBar: AbsSeekBar? = target as AbsSeekBar?
        val obtainStyledAttributes: StyledAttributes =
            StyledAttributes.obtain(
                progressBar!!.context,
                attrs,
                progressAttrs,
                attr
            )
        val drawable: Drawable? = obtainStyledAttributes.getDrawableIfKnown(0)

        if (drawable != null) {
            var s: Drawable? = drawable

            if (drawable is AnimationDrawable) {
                val frameCount = drawable.numberOfFrames
                // An AnimationDrawable is rebuilt frame by frame, keeping each frame's duration
                // and the one-shot flag, because wrapDrawable leaves drawable types it does not
                // handle unchanged.
                val drawable2 = AnimationDrawable()
                drawable2.setOneShot(drawable.isOneShot)

                for (i in 0 until frameCount) {
                    val wrapDrawable: Drawable? = this.wrapDrawable(drawable.getFrame(i), true)
                    // 10000 is the maximum drawable level, so a ClipDrawable frame shows its full
                    // width.
                    wrapDrawable!!.level = 10000
                    drawable2.addFrame(wrapDrawable, drawable.getDuration(i))
                }

                drawable2.setLevel(10000)

                s = drawable2
            }
            progressBar.setIndeterminateDrawable(s)
        }

        val drawable3: Drawable? = obtainStyledAttributes.getDrawableIfKnown(1)

        if (drawable3 != null) {
            progressBar.setProgressDrawable(this.wrapDrawable(drawable3, false))
        }

        // The styled attributes are recycled only after both drawables have been read.
        obtainStyledAttributes.recycle()
    }

    /**
     * Order of steps: the wrapped callback is told first; then any pending popup runnable is
     * removed and any running fade is cancelled before a new fade to alpha 0 starts. Finally
     * actionMode is cleared, insets are requested and the back callback is refreshed, which
     * happens after actionMode is already null.
     */
    fun onDestroyMode(mode: SupportActionMode) {
        val wrapper: ModeCallbackWrapper = target as ModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrapMode(mode))
        val delegate: AppDelegate = extra as AppDelegate
        if (delegate.modePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showModePopup)
        }
        if (delegate.modeView != null) {
            val running: ViewAnimator? = delegate.fadeAnimator
            if (running != null) {
                running.cancel()
            }
            val animator: ViewAnimator = ViewHelpers.animate(delegate.modeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(FadeOutListener(this, 2.toByte()))
        }
        delegate.actionMode = null
        val view: View = delegate.contentRoot
        view.requestApplyInsets()
        delegate.refreshBackCallback()
    }

    /**
     * Requests insets first, then reuses one WrappedMenu per framework menu through the menus map,
     * so repeated prepares of the same menu pass the same wrapper to the callback.
     */
    fun onPrepareMode(mode: SupportActionMode, menu: Menu): Boolean {
        val view: View = (extra as AppDelegate).contentRoot
        view.requestApplyInsets()
        val wrapper: ModeCallbackWrapper = target as ModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode: WrappedActionMode = wrapper.wrapMode(mode)
        val menus = wrapper.menus as MenuMap
        var wrappedMenu: Menu? = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = WrappedMenu(wrapper.context as Context, menu as MenuSource)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * A status that StatusCodes treats as non-retryable ends the attempt; any other status
     * schedules SyncState.retryLater. Kind 27 only logs.
     */
    override fun onFailure(statusCode: Int?, data: String?, throwable: Exception?) {
        when (kind.toInt()) {
            18 -> {
                val reporter: LinkClickReporter = extra as LinkClickReporter
                DebugLog.debug(
                    "u94",
                    "onFailure(): linkClicked = [",
                    target as String,
                    "] statusCode = [",
                    statusCode,
                    "], response = [",
                    data,
                    "], throwable = [",
                    throwable,
                    "]"
                )

                if (StatusCodes.isNonRetryable(statusCode)) {
                    reporter.tracker.complete()

                    reporter.finish()
                } else {
                    SyncState.retryLater()
                }
            }
            23 -> {
                DebugLog.debug(
                    "vw5",
                    "onFailure(): ",
                    "statusCode = [",
                    statusCode,
                    "], response = [",
                    data,
                    "], throwable = [",
                    throwable,
                    "]"
                )

                // The event is dropped and the sync finished, without sending the rest of the
                // queue.
                if (StatusCodes.isNonRetryable(statusCode)) {
                    (target as EventSender).store.remove(extra as QueuedEvent)

                    SyncState.finish()
                } else {
                    SyncState.retryLater()
                }
            }
            27 -> {
                DebugLog.debug(
                    "vb8",
                    "widgetInitFailed(): onFailure(): ",
                    "statusCode = [",
                    statusCode,
                    "], response = [",
                    data,
                    "], throwable = [",
                    throwable,
                    "]"
                )
            }
            else -> {
                val inAppSender: InAppSender = target as InAppSender
                DebugLog.debug(
                    "et8",
                    "onFailure(): ",
                    "statusCode = [",
                    statusCode,
                    "], response = [",
                    data,
                    "], throwable = [",
                    throwable,
                    "]"
                )

                if (StatusCodes.isNonRetryable(statusCode)) {
                    // After a non-retryable failure, the next interaction is sent only if the
                    // removal succeeded; otherwise nothing further happens.
                    if (inAppSender.repository.remove(extra as InAppInteraction)) {
                        inAppSender.sendNext()
                    }
                } else {
                    SyncState.retryLater()
                }
            }
        }
    }

    /**
     * Status 0 posts the typeface to the callback; any other status posts a failure carrying that
     * status. Both are run through the executor in extra rather than on the calling thread.
     */
    fun deliverFontResult(result: FontResult) {
        val executor: HandlerExecutor = extra as HandlerExecutor
        val callback: FontCallback = target as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(TypefaceRetrievedTask(callback, typeface, 4.toByte()))
            return
        }
        executor.execute(FontFailedTask(callback, status, 0.toByte()))
    }

    /**
     * Always throws. The message is target's text followed by " when parsing an Instant from " and
     * the input in quotes, cut to 64 characters by TextTruncation. For input abc the message ends
     * with: when parsing an Instant from "abc".
     */
    override fun toInstant(): InstantValue {
        throw InstantParseException(
            StringBuilder(target as String).append(" when parsing an Instant from \"")
                .append(TextTruncation.truncate(extra as CharSequence, 64)).append('"').toString()
        )
    }

    /**
     * Suspends the caller while RequestTask runs on IoScheduler.instance, then casts the returned
     * value to Result without checking.
     */
    suspend fun executeRequest(request: RemoteRequest): Result<Any?> {
        val result: Any? = withContext(
            IoScheduler.instance,
            RequestTask(this, request, null, 10.toByte())
        )
        return result as Result<Any?>
    }

    /**
     * Works on a copy, so the wrapper in target is not changed; the key comes from extra, which
     * must be a String.
     */
    override fun withEntry(value: EntryValue): ModeCallbackWrapper {
        val copy: ModeCallbackWrapper = (target as ModeCallbackWrapper).copy()
        copy.put(extra as String, value)
        return copy
    }

    /**
     * Recurses through drawable types. A holder gets its inner drawable wrapped and is returned
     * itself. A LayerDrawable is rebuilt with every layer wrapped. A BitmapDrawable becomes a
     * rounded shape painted with its bitmap. Any other type, or a holder with no inner drawable,
     * is returned unchanged.
     */
    fun wrapDrawable(drawable: Drawable?, largeIcon: Boolean): Drawable? {
        var res: Drawable? = drawable

        if (drawable is InnerDrawableHolder) {
            val wrappedDrawable: Drawable? = (drawable as InnerDrawableHolder?)!!.innerDrawable()
            if (wrappedDrawable != null) {
                (drawable as InnerDrawableHolder?)!!.refreshInner(this.wrapDrawable(wrappedDrawable, largeIcon))

                res = drawable
            }
        } else if (drawable is LayerDrawable) {
            val numberOfLayers: Int = drawable.numberOfLayers
            val drawableArray: kotlin.Array<android.graphics.drawable.Drawable?> =
                kotlin.Array<android.graphics.drawable.Drawable?>(numberOfLayers, { i -> null })

            for (i in 0..<numberOfLayers) {
                val id: Int = drawable.getId(i)

                // Only the progress and secondaryProgress layers are wrapped with largeIcon set,
                // which makes them clipped. Other layers, such as a background, get the plain
                // rounded shape.
                drawableArray[i] =
                    this.wrapDrawable(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
            }

            val layerDrawable = LayerDrawable(drawableArray)
            // The new LayerDrawable gets each layer's id, gravity, size and all six insets copied
            // from the old one.
            for (destIndex in 0..<numberOfLayers) {
                layerDrawable.setId(destIndex, drawable.getId(destIndex))
                layerDrawable.setLayerGravity(destIndex, drawable.getLayerGravity(destIndex))
                layerDrawable.setLayerWidth(destIndex, drawable.getLayerWidth(destIndex))
                layerDrawable.setLayerHeight(destIndex, drawable.getLayerHeight(destIndex))
                layerDrawable.setLayerInsetLeft(destIndex, drawable.getLayerInsetLeft(destIndex))
                layerDrawable.setLayerInsetRight(
                    destIndex,
                    drawable.getLayerInsetRight(destIndex)
                )
                layerDrawable.setLayerInsetTop(destIndex, drawable.getLayerInsetTop(destIndex))
                layerDrawable.setLayerInsetBottom(
                    destIndex,
                    drawable.getLayerInsetBottom(destIndex)
                )
                layerDrawable.setLayerInsetStart(
                    destIndex,
                    drawable.getLayerInsetStart(destIndex)
                )
                layerDrawable.setLayerInsetEnd(destIndex, drawable.getLayerInsetEnd(destIndex))
            }

            res = layerDrawable
        } else if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = (drawable as BitmapDrawable?)!!.getBitmap()

            // extra keeps the first bitmap seen and is not replaced by later ones.
            if (extra as Bitmap? == null) {
                extra = bitmap
            }

            // RoundRectShape takes eight outer radii, an x and a y value for each of the four
            // corners; here every corner has radius 5.
            val shapePadding: ShapeDrawable = ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f),
                    null,
                    null
                )
            )

            // The shader repeats the bitmap across and clamps it down, so the bitmap fills the
            // width of the bar.
            shapePadding.getPaint().setShader(
                BitmapShader(
                    bitmap as Bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP
                )
            )

            shapePadding.getPaint().setColorFilter((drawable as BitmapDrawable?)!!.getPaint().getColorFilter())
            if (largeIcon) {
                // With largeIcon, the shape is wrapped in a ClipDrawable with gravity 3 that clips
                // horizontally, so the drawable's level sets how much of the width shows.
                res = ClipDrawable(shapePadding, 3, ClipDrawable.HORIZONTAL)
            } else {
                res = shapePadding
            }
        }

        return res
    }

    /**
     * Returns null when target has no Context, and also while the user is found to be locked. In
     * the locked case the read through BoundCall is skipped entirely.
     */
    fun readGservice(str: String?): String? {
        val context: Context? = target as Context?

        if (context != null) {
            if (!UserUnlockState.checked) {
                var unlocked = 0
                // The check runs under the UserUnlockState class lock, and the result is stored
                // only once the user is found unlocked, so a locked result is checked again on the
                // next call.
                val alreadyChecked: Boolean = synchronized(UserUnlockState::class.java) {
                    if (UserUnlockState.checked) {
                        true
                    } else {
                        var attempt = 1
                        while (true) {
                            unlocked = 0
                            // At most two attempts are made. A NullPointerException clears the
                            // cached UserManager and retries; after two such failures unlocked
                            // stays 0 and null is returned.
                            if (attempt <= 2) {
                                var userManager: UserManager? = UserUnlockState.userManager
                                if (userManager == null) {
                                    userManager = context.getSystemService(UserManager::class.java)
                                    UserUnlockState.userManager = userManager
                                }

                                // When there is no UserManager, the user is treated as unlocked.
                                if (userManager == null) {
                                    unlocked = 1
                                    break
                                }

                                try {
                                    // A user that is unlocked, or not running at all, counts as
                                    // unlocked.
                                    if (userManager.isUserUnlocked ||
                                        !userManager.isUserRunning(android.os.Process.myUserHandle())
                                    ) {
                                        unlocked = 1
                                    }
                                } catch (e: NullPointerException) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)

                                    UserUnlockState.userManager = null

                                    attempt++
                                    continue
                                }
                            }

                            if (unlocked != 0) {
                                UserUnlockState.userManager = null
                            }
                            break
                        }

                        if (unlocked != 0) {
                            UserUnlockState.checked = true
                        }
                        false
                    }
                }

                // If another thread marked the check done while this one waited, alreadyChecked is
                // true and the read goes ahead.
                if (!alreadyChecked && unlocked == 0) {
                    return null
                }
            }

            try {
                val reader = BoundCall(
                    this,
                    str,
                    25.toByte()
                )
                val value: Any? =
                    try {
                        // A SecurityException triggers one retry with the caller's Binder identity
                        // cleared; the identity is restored in the finally block even if the retry
                        // throws.
                        reader.call()
                    } catch (ex: SecurityException) {
                        val callingIdentity: Long = Binder.clearCallingIdentity()

                        try {
                            reader.call()
                        } finally {
                            Binder.restoreCallingIdentity(callingIdentity)
                        }
                    }
                // IllegalStateException, SecurityException and NullPointerException from the read
                // are logged and turn into null.
                return value as String?
            } catch (e2: IllegalStateException) {
                io.sentry.android.core.SentryLogcatAdapter.e(
                    "GservicesLoader",
                    "Unable to read GServices for: $str",
                    e2
                )
            } catch (e3: SecurityException) {
                io.sentry.android.core.SentryLogcatAdapter.e(
                    "GservicesLoader",
                    "Unable to read GServices for: $str",
                    e3
                )
            } catch (e4: NullPointerException) {
                io.sentry.android.core.SentryLogcatAdapter.e(
                    "GservicesLoader",
                    "Unable to read GServices for: $str",
                    e4
                )
            }

            return null
        }

        return null
    }

    /**
     * flag is not read; target and extra stay null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Direct form that stores kind, target and extra exactly as given.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Kind 0: registers the observer kept in extra for ServiceUris.contentUri with descendant
     * notifications on.
     */
    constructor(context: Context) {
        kind = 0
        target = context
        val observer = SettingsObserver(null, 1.toByte())
        extra = observer
        context.contentResolver.registerContentObserver(ServiceUris.contentUri, true, observer)
    }

    /**
     * Kind 25: the Geocoder uses the application context and the default locale at construction
     * time.
     */
    constructor(context: Context, callback: AddressLookupCallback) {
        kind = 25
        target = callback
        extra = Geocoder(context.applicationContext, Locale.getDefault())
    }

    /**
     * Kind 6: extra holds the placement loader wrapped in LazyValue with LoadPolicy.instance.
     */
    constructor(adsManager: AdsManager, configRepository: ConfigRepository) {
        kind = 6
        target = adsManager
        val placement = AdPlacement("no_ads", "interstitial_ad", null, 8)
        val loader = PlacementLoader(configRepository, placement, null, 24.toByte())
        val policy: LoadPolicy = LoadPolicy.instance
        extra = LazyValue(false, policy, loader)
    }

    /**
     * Kind 19, used by the dependency query and insert methods.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 19
        target = database
        extra = DependencyInsertAdapter(database, 0.toByte())
    }

    /**
     * Kind 2, used by createSession.
     */
    constructor(device: CameraDevice, handlerParams: CompatHandlerParams) {
        kind = 2
        target = device
        extra = handlerParams
    }

    /**
     * Kind 12: target is the camera system service, used by the camera manager methods together
     * with the registry in extra.
     */
    constructor(context: Context, registry: AvailabilityCallbackRegistry) {
        kind = 12
        target = context.getSystemService("camera") as CameraManager
        extra = registry
    }

    constructor(seekBar: AbsSeekBar) {
        kind = 1
        target = seekBar
    }

    /**
     * Kind 15: each instance gets its own map, so runCached caches are not shared between
     * instances.
     */
    constructor(producer: Function2<*, *, *>) {
        kind = 15
        target = producer
        extra = ConcurrentHashMap<Any, Any>()
    }

    constructor(animation: Animation) {
        kind = 24
        target = animation
        extra = null
    }

    /**
     * Kind 24 with an Animator: target stays null and the animator is played through a new
     * AnimatorSet held in extra.
     */
    constructor(animator: Animator) {
        kind = 24
        target = null
        val set = AnimatorSet()
        extra = set
        set.play(animator)
    }

    /**
     * Kind 26 gradient stops. positions must hold at least as many items as colors, with Int
     * colors and Float positions, or the loop throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 26
        val size = colors.size
        target = IntArray(size)
        extra = FloatArray(size)
        for (i in 0 until size) {
            (target as IntArray)[i] = colors.get(i) as Int
            (extra as FloatArray)[i] = positions.get(i) as Float
        }
    }

    /**
     * Two stops, placed at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 26
        target = intArrayOf(startColor, endColor)
        extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Kind 17 sets up the clock and map that updateRate uses; kind 20 gets two empty IndexLists.
     * Any other kind leaves both fields null.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            17 -> {
                target = TimeSource.Monotonic
                extra = LinkedHashMap<String, RateEntry>()
            }
            20 -> {
                target = IndexList(0)
                extra = IndexList(0)
            }
            else -> {
                target = null
                extra = null
            }
        }
    }

    /**
     * Three stops, evenly placed at 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 26
        target = intArrayOf(startColor, centerColor, endColor)
        extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 13: the check runs before the fields are set, so a range whose start index is past its
     * end index cannot be built.
     */
    constructor(start: RangeEndpoint, end: RangeEndpoint) {
        kind = 13
        Conditions.checkArgument(start.index <= end.index)
        target = start
        extra = end
    }

    /**
     * Kind 8, used by onDestroyMode and onPrepareMode.
     */
    constructor(delegate: AppDelegate, wrapper: ModeCallbackWrapper) {
        kind = 8
        extra = delegate
        target = wrapper
    }

    /**
     * Ignores o and completes target with null, passing the result to Conditions.checkState.
     */
    override fun onSuccess(o: Any?) {
        Conditions.checkState(null, (target as ResultCompleter).complete(null))
    }
}
