/*
 * Holds three untyped slots whose meaning depends on the kind byte set by the chosen constructor,
 * and each method casts those slots to the types its kind expects. Calling a method on an instance
 * built for a different kind fails at the cast. The helpers cover several areas: little-endian
 * byte I/O through scratch buffers, per-thread values, camera output-surface mapping, cached
 * output-size and encoder-profile lookups, a lock-guarded lazy value, lazy-list layout queries,
 * subscription gating, photo cache cleanup, sync persistence and request-body encoding. Cached
 * lookups store their results in the tertiary slot per format on first use. The layout methods
 * need the secondary slot set to a LayoutInfo before they are called.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Size

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase
import com.google.android.filament.Engine

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.math.abs

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * Implements several unrelated interfaces, and each one is backed by whatever the matching
 * constructor placed in the slots.
 */
class TypedHolder2 : StyleResourceRepository, IndexMapper, PhotoCacheCleaner, CompletionCallback,
    EncoderProfilesSource, PrefetchScheduler, BodyConverter, ScrollPositionSource {
    /**
     * Fixed at construction. Only encodeValue (kind 19 versus others) and toString (kind 1) branch
     * on it at call time.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Fills the slots with default contents for the kinds listed below. Any other kind gets a
     * ValueSet in primary and leaves the other slots null.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            // Scratch buffers of 2, 4 and 8 bytes used by writeShortToStream, writeIntToStream and
            // writeLongToStream/readLongLittleEndian respectively.
            10.toByte() -> {
                this.primary = ByteArray(2)
                this.secondary = ByteArray(4)
                this.tertiary = ByteArray(8)
            }

            12.toByte() -> {
                // Builds four kind-13 holders; three of them are also kept in the fields.
                val result = ArrayList<TypedHolder2>()
                result.add(TypedHolder2(13.toByte()))
                this.primary = TypedHolder2(13.toByte())
                this.secondary = TypedHolder2(13.toByte())
                this.tertiary = TypedHolder2(13.toByte())
                result.add(this.primary as TypedHolder2)
                result.add(this.secondary as TypedHolder2)
                result.add(this.tertiary as TypedHolder2)
            }

            // Layout used by findFutureById: primary is the monitor, secondary maps ids to weakly
            // held objects, and tertiary maps ids to futures.
            13.toByte() -> {
                this.primary = Any()
                this.secondary = java.util.HashMap<Any, WeakReference<Any?>>()
                this.tertiary = java.util.HashMap<Any, CompletableFuture<Any?>>()
            }

            // Layout used by putValue/getCachedValue. The per-thread map lives in an
            // AtomicReference so readers can skip the lock, and secondary is the monitor that
            // writers hold.
            25.toByte() -> {
                this.primary = AtomicReference(StaticHelpers.emptyThreadMap)
                this.secondary = Any()
            }

            else -> {
                EmptyArrays.longs
                this.primary = ValueSet()
            }
        }
    }

    /**
     * Stores the three slots as given with an explicit kind. encodeValue expects primary to be a
     * ContentType, secondary a SerializationStrategy and tertiary a JsonHolder (kind 19) or
     * FormatHolder.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(weatherApi: WeatherApi?, weatherCache: WeatherCache?, database: WeatherDatabase) {
        this.kind = 18
        this.primary = weatherApi
        this.secondary = weatherCache
        this.tertiary = database
    }

    /**
     * Kind 4 for cleanUnusedPhotoFiles. The lazy in tertiary is resolved there to the cache
     * directory File, and secondary must be a set of PhotoReferenceProvider.
     */
    constructor(directories: StorageDirectories?, referenceSources: PhotoReferenceSources) {
        this.kind = 4
        this.primary = directories
        this.secondary = referenceSources
        this.tertiary = lazy(LazyFactory(this, 19.toByte()))
    }

    /**
     * Kind 22, read by checkSubscriptionThen.
     */
    constructor(accessSettings: AccessSettings, accessTypeRepository: AccessTypeRepository, premiumState: PremiumState) {
        this.kind = 22
        this.primary = accessSettings
        this.secondary = accessTypeRepository
        this.tertiary = premiumState
    }

    /**
     * Kind 0, read by fetchStyleEntries and saveOfflineResource. primary must be the
     * StyleResourceApi, and secondary the OfflineResourceStore when saving.
     */
    constructor(api: StyleResourceApi, store: OfflineResourceStore?, holder: MultiHolder?) {
        this.kind = 0
        this.primary = api
        this.secondary = store
        this.tertiary = holder
    }

    /**
     * Kind 3. The same loader instance is handed to both DefaultGreyscaleLevels objects, so they
     * share one asset loader.
     */
    constructor(engine: Engine?, renderTarget: RenderTarget) {
        this.kind = 3
        val modelViewerGltf2Asset = LibGltfLoader(engine)
        // The loader is disabled and has automatic updates turned off before either level object
        // receives it.
        modelViewerGltf2Asset.setEnabled(false)

        modelViewerGltf2Asset.autoUpdate = false

        this.primary = modelViewerGltf2Asset
        this.secondary = DefaultGreyscaleLevels(
            engine,
            renderTarget,
            modelViewerGltf2Asset,
            0.6,
            0.9f,
            4,
            true
        )
        this.tertiary = DefaultGreyscaleLevels(
            engine,
            renderTarget,
            modelViewerGltf2Asset,
            0.36,
            0.95f,
            5,
            false
        )
    }

    /**
     * Kind 21 for postFrameUpdate. The handler is bound to the main looper, so posted tasks run on
     * the main thread.
     */
    constructor(listener: ChangeListener?) {
        this.kind = 21
        this.primary = ListenerBridge(listener, true)
        this.secondary = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 26 for withLockResult. The loader is invoked lazily under the SimpleMutex.
     */
    constructor(loader: (suspend () -> Any?)?) {
        this.kind = 26
        this.primary = loader
        this.secondary = SimpleMutex()
    }

    constructor(sessionManager: SessionManager, sessionStore: SessionStore?, analytics: SessionAnalytics) {
        this.kind = 5
        this.primary = sessionManager
        this.secondary = sessionStore
        this.tertiary = analytics
    }

    /**
     * Kind 27 for getOutputSizes2. tertiary caches corrected sizes per format, and primary wraps
     * the raw StreamConfigurationMap in its own primary slot.
     */
    constructor(map: StreamConfigurationMap?, corrector: MultiHolder?) {
        this.kind = 27
        this.tertiary = java.util.HashMap<Int, Array<Size>?>()
        java.util.HashMap<Any, Any>()
        java.util.HashMap<Any, Any>()
        this.primary = WrapperHolder(map, 11.toByte())
        this.secondary = corrector
    }

    /**
     * Kind 8 for getStretchedFormat, hasProfile and getProfiles. tertiary caches the resulting
     * profiles per quality, including null results.
     */
    constructor(source: EncoderProfilesSource?, quirks: QuirkSet?) {
        this.kind = 8
        this.tertiary = java.util.HashMap<Int, EncoderProfiles?>()
        this.primary = source
        this.secondary = quirks
    }

    /**
     * Kind 2. itemCount invokes this source.
     */
    constructor(itemCountSource: ItemCountSource?) {
        this.kind = 2
        this.primary = itemCountSource
    }

    /**
     * Kind 23. Normally built through create, which fills the queue in secondary from preferences.
     */
    constructor(preferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?) {
        this.kind = 23
        this.secondary = ArrayDeque<String>()
        this.primary = preferences
        this.tertiary = executor
    }

    /**
     * primary and tertiary are assigned before this is passed to ContextTracker, so the tracker
     * receives a holder whose monitor and map already exist.
     */
    constructor(context: Context?) {
        this.kind = 16
        this.primary = Any()
        this.tertiary = java.util.HashMap<Any, Any>()
        this.secondary = ContextTracker(this, context)
    }

    /**
     * Camera goes in secondary and processor in primary, the order that buildTargetImages,
     * linkConsumer and releaseAndDispose read them in.
     */
    constructor(camera: CameraHandle?, processor: SurfaceProcessor?) {
        this.kind = 28
        this.secondary = camera
        this.primary = processor
    }

    /**
     * Kind 7 for onSuccess/onFailure. primary is the list of capture callbacks to cancel on
     * failure.
     */
    constructor(request: TrackedRequest?, callbacks: ArrayList<CaptureCallback>?, controller: CameraController?) {
        this.kind = 7
        this.tertiary = request
        this.primary = callbacks
        this.secondary = controller
    }

    /**
     * Records only the kind, and all three slots stay null until assigned.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * A size of 1 stores no pool, so primary is null.
     */
    constructor(size: Int) {
        this.kind = 29
        this.primary = if (size != 1) SizedPool(size) else null
    }

    /**
     * Kind 10. Copies up to 8 bytes starting at i into the 8-byte scratch buffer, then assembles
     * them with byte k at bits 8k. Masking with 255 stops sign extension. Example: bytes 01 02
     * followed by zeros give 0x0201 = 513. i must not exceed byteBuffer.size, or the copy length
     * goes negative and arraycopy throws.
     */
    fun readLongLittleEndian(i: Int, byteBuffer: ByteArray): Long {
        val buffer = tertiary as ByteArray
        // With fewer than 8 bytes left, the buffer is cleared first so the missing high bytes read
        // as 0. Example: a 5-byte array read at 0 copies 5 bytes and bytes 5 to 7 stay 0.
        if (byteBuffer.size - i < 8) {
            for (i2 in buffer.indices) {
                buffer[i2] = 0
            }
        }
        System.arraycopy(
            byteBuffer,
            i,
            buffer,
            0,
            if (byteBuffer.size - i < 8) byteBuffer.size - i else 8
        )
        return ((buffer[0].toLong() and 255) shl 0) or
            ((buffer[1].toLong() and 255) shl 8) or
            ((buffer[2].toLong() and 255) shl 16) or
            ((buffer[3].toLong() and 255) shl 24) or
            ((buffer[4].toLong() and 255) shl 32) or
            ((buffer[5].toLong() and 255) shl 40) or
            ((buffer[6].toLong() and 255) shl 48) or
            ((buffer[7].toLong() and 255) shl 56)
    }

    /**
     * Kind 28. Releases the processor on the calling thread, then posts the remaining release step
     * to the main thread.
     */
    fun releaseAndDispose() {
        (primary as SurfaceProcessor).release()
        Threads.runOnMain(ReleaseRunnable(this, 0.toByte()))
    }

    /**
     * Kind 25. On the main thread the value goes straight into tertiary without locking. Other
     * threads write under the secondary monitor into the map keyed by their id.
     */
    fun putValue(value: Any?) {
        val coroutineId = ThreadIds.current()
        if (coroutineId == MainThread.id) {
            this.tertiary = value
            return
        }

        synchronized(secondary!!) {
            var archivedValues = (primary as AtomicReference<ThreadValueMap>).get()

            val index = archivedValues.find(coroutineId)
            // An existing id is updated in place in the current map's values array. An unseen id
            // makes withValue build the map that is then published through the AtomicReference.
            if (index >= 0) {
                archivedValues.values[index] = value
            } else {
                archivedValues = archivedValues.withValue(coroutineId, value)
                (primary as AtomicReference<ThreadValueMap>).set(archivedValues)
            }
        }
    }

    /**
     * Reads without taking the lock, so it sees whichever map was last set in the reference. A
     * thread with no entry gets null, and the main thread gets tertiary.
     */
    fun getCachedValue(): Any? {
        val coroutineId = ThreadIds.current()
        if (coroutineId == MainThread.id) {
            return tertiary
        }

        val archivedValues = (primary as AtomicReference<ThreadValueMap>).get()

        val index = archivedValues.find(coroutineId)
        return if (index >= 0) archivedValues.values[index] else null
    }

    /**
     * Runs a kind-17 SuspendHolderTask bound to this holder and the uri inside
     * CoroutineHelpers.scoped.
     */
    suspend fun persistStyleResource(uri: String): Result<Any?> {
        return CoroutineHelpers.scoped(SuspendHolderTask(this, uri, null, 17.toByte()))
    }

    /**
     * A failed index fetch is returned unchanged. Otherwise the resource entries are mapped
     * concurrently, null mappings are dropped, and any exception thrown while mapping becomes a
     * failure through runCatching.
     */
    suspend fun fetchStyleEntries(uri: String): Result<List<Any>> {
        val index = (primary as StyleResourceApi).fetchIndex(uri)
        index.exceptionOrNull()?.let { return Result.failure(it) }
        return runCatching {
            // A missing resource map counts as empty, which yields a successful empty list.
            val resources = index.getOrThrow().resources ?: emptyMap()
            CommonUtils.mapConcurrently(resources.entries, StyleEntryMapper(this, null)).filterNotNull()
        }
    }

    fun postFrameUpdate(lifecycleEvent: LifecycleEvent) {
        // If a task is still stored, it is run immediately on the calling thread before the new
        // task replaces it, so tertiary always holds the latest task.
        if (tertiary != null) {
            val destroyCallback = tertiary as DispatchTask
            destroyCallback.run()
        }

        // The new task is posted to the front of the main queue, ahead of already queued messages.
        val destroyCallbackBetter = DispatchTask(
            primary as ListenerBridge,
            lifecycleEvent
        )
        tertiary = destroyCallbackBetter
        (secondary as Handler).postAtFrontOfQueue(destroyCallbackBetter)
    }

    fun buildTargetImages(au: ProcessorInput): OutputMap {
        // Must run on the main thread. The output map in tertiary is rebuilt from scratch on every
        // call.
        Threads.checkMainThread()
        tertiary = OutputMap(4.toByte())
        val descriptor = au.surfaceEdge
        for (config in au.outputConfigs as List<OutputConfig>) {
            val targetImages = this.tertiary as OutputMap
            val rectSource = config.cropRect
            val rotation = config.rotationDegrees
            val rotationDegrees = config.mirroring

            // Starts from a copy of the input's sensor-to-buffer matrix, so the postConcat below
            // leaves the input edge's matrix unchanged.
            val cropAndRotationMatrix = Matrix(descriptor.sensorToBufferTransform)
            val surfaceCroppedRect = RectF(rectSource)
            val size = config.size
            val sensorToBufferTransformMatrix = TransformMath.normalizedRect
            cropAndRotationMatrix.postConcat(
                TransformMath.rectToRect(
                    surfaceCroppedRect,
                    RectF(
                        0f,
                        0f,
                        size.width.toFloat(),
                        size.height.toFloat()
                    ),
                    rotation,
                    rotationDegrees
                )
            )

            // The rotated crop rect must keep the aspect ratio of the target size.
            Conditions.checkArgument(
                TransformMath.aspectRatioMatches(
                    TransformMath.rotate(TransformMath.sizeOf(rectSource), rotation),
                    false,
                    size
                )
            )

            // The crop is already folded into the matrix, which maps the crop rect onto the full
            // target, so the output's crop rect covers the whole target size.
            val targetCropRect = Rect(0, 0, size.width, size.height)
            // The output's stream spec equals the input's except that its resolution is the target
            // size.
            val initiallyStableInStream = descriptor.streamSpec.toBuilder()
            initiallyStableInStream.resolution = size
            val streamSpec = initiallyStableInStream.build()

            // Output rotation is the input rotation minus the config rotation; for example, 90
            // minus 90 gives 0. Mirroring is true when exactly one of the input's mirroring and
            // the config's flag is set.
            targetImages[config] = SurfaceEdge(
                config.targets, config.format,
                streamSpec,
                cropAndRotationMatrix, false, targetCropRect,
                descriptor.rotationDegrees - rotation,
                -1, descriptor.mirroring != rotationDegrees
            )
        }

        (primary as SurfaceProcessor).onInputSurface(
            descriptor.createSurfaceRequest(
                secondary as CameraHandle,
                true
            )
        )

        // Linking happens only after the processor has received its input surface request. Each
        // output also gets an invalidation listener tied to this holder and the input edge.
        for (entry in (this.tertiary as OutputMap).entries) {
            linkConsumer(descriptor, entry)
            entry.value.addOnInvalidatedListener(EdgeInvalidatedListener(this, descriptor, entry, 2.toByte()))
        }
        val outputs = this.tertiary as OutputMap
        // The closer over this output map is added to the input edge's close listeners.
        val closeListener = OutputsCloser(outputs, 2.toByte())
        descriptor.closeListeners.add(closeListener)
        return this.tertiary as OutputMap
    }

    /**
     * Kind 10. Encodes into the 4-byte scratch buffer and writes it out. Example: 0x01020304 is
     * written as 04 03 02 01.
     */
    @Throws(IOException::class)
    fun writeIntToStream(stream: OutputStream, value: Int) {
        val buffer = secondary as ByteArray

        writeIntLittleEndian(value, buffer)
        stream.write(buffer)
    }

    /**
     * Kind 10. Uses the same 8-byte buffer as readLongLittleEndian, and writes all 8 bytes low
     * byte first.
     */
    @Throws(IOException::class)
    fun writeLongToStream(stream: OutputStream, l: Long) {
        val buffer = tertiary as ByteArray

        writeLongLittleEndian(l, buffer)
        stream.write(buffer)
    }

    /**
     * Writes the low 16 bits low byte first. Example: 0x1234 is written as 34 12, and bits above
     * 15 are not written.
     */
    @Throws(IOException::class)
    fun writeShortToStream(stream: ByteArrayOutputStream, i: Int) {
        val buffer = primary as ByteArray

        buffer[1] = (i ushr 8).toByte()
        buffer[0] = (i and 0xFF).toByte()
        stream.write(buffer)
    }

    /**
     * Needs both the layout info in secondary and the prefetch state in tertiary, and throws
     * UninitializedPropertyAccessException if the state is null. The single scheduled handle is
     * returned in a one-element list.
     */
    override fun schedulePrefetch(
        i: Int,
        function2: Function2<Any?, Any?, Any?>
    ): List<Any?> {
        val songInfoOrBuffer2 = getLayoutInfo()
        val u0 = songInfoOrBuffer2.constraints

        val baseTrackEncoder = tertiary as PrefetchState?
            ?: throw UninitializedPropertyAccessException("lateinit property state has not been initialized")
        val encode = baseTrackEncoder.schedule(
            i, u0, true, PrefetchCallback(function2, this, 17.toByte())
        )
        return listOf(
            encode
        )
    }

    override fun mapIndex(i: Int): Int {
        return i
    }

    /**
     * Keeps secondary (sorted keys) and primary (values) as parallel arrays of equal length. A
     * missing key's insertion point comes from binarySearch's -(point)-1. Example: keys [1.0, 3.0]
     * with key 2.0 give -2, so index 1, and the result is [1.0, 2.0, 3.0]. An equal key is
     * inserted before the one found.
     */
    fun addSample(key: Double, value: Float) {
        val newSize = (primary as FloatArray).size + 1
        var index = Arrays.binarySearch(secondary as DoubleArray, key)
        if (index < 0) {
            index = -index - 1
        }
        // Both arrays grow by one before the shift. tertiary is replaced by a zero-filled array of
        // the new length.
        secondary = Arrays.copyOf(secondary as DoubleArray, newSize)
        primary = Arrays.copyOf(primary as FloatArray, newSize)
        tertiary = DoubleArray(newSize)
        // System.arraycopy handles overlapping source and target as if through a temporary copy,
        // so shifting right by one within one array works.
        System.arraycopy(
            secondary as DoubleArray,
            index,
            secondary as DoubleArray?,
            index + 1,
            newSize - index - 1
        )

        System.arraycopy(primary as FloatArray, index, primary as FloatArray, index + 1, newSize - index - 1)
        (secondary as DoubleArray)[index] = key
        (primary as FloatArray)[index] = value
    }

    /**
     * True only when the source has the quality and the possibly stretched lookup also yields
     * non-null profiles.
     */
    override fun hasProfile(i: Int): Boolean {
        return (primary as EncoderProfilesSource).hasProfile(i) && getStretchedFormat(i) != null
    }

    /**
     * Kind 4. A missing or empty cache folder (listFiles returning null or nothing) ends with
     * success and no work. Exceptions raised during the scan or deletion become a failure result.
     */
    suspend fun cleanUnusedPhotoFiles(): Result<Unit> {
        return runCatching {
            val cacheDir = (tertiary as Lazy<File>).value

            val photoFiles = cacheDir.listFiles()
            if (photoFiles == null || photoFiles.isEmpty()) {
                return@runCatching
            }

            // Gathers the URI strings referenced by every provider into one set.
            val referencedFiles = LinkedHashSet<String>()
            for (provider in secondary as Set<PhotoReferenceProvider>) {
                referencedFiles.addAll(provider.referencedUris())
            }

            // A file counts as referenced only when its file URI string exactly matches one of the
            // collected strings.
            val referencedFilesMap = photoFiles.associateWith {
                referencedFiles.contains(Uri.fromFile(it).toString())
            }

            val tree = Timber.Forest
            tree.tag("PhotoFileCacheCleaner")
            tree.d(
                """
            There are ${photoFiles.size} photo files in cache folder
            ${referencedFilesMap.map { (file, isReferenced) -> "File: ${file.name}  IsReferenced: $isReferenced" }}
        """.trimIndent()
            )

            // Unreferenced files are deleted, and each deletion is logged first.
            referencedFilesMap.forEach { (file, isReferenced) ->
                if (isReferenced.not()) {
                    val deleteTree = Timber.Forest
                    deleteTree.tag("PhotoFileCacheCleaner")
                    deleteTree.d("Deleting unused photo file: ${file.name}")
                    file.delete()
                }
            }
        }
    }

    /**
     * Must run on the main thread with an open output edge that has no consumer yet. The camera
     * handle is passed to the transform only when the input edge has a camera transform.
     */
    fun linkConsumer(edge: SurfaceEdge, entry: Map.Entry<OutputConfig, SurfaceEdge>) {
        val value = entry.value
        val transform = OutputTransform(
            edge.streamSpec.resolution,
            entry.key.cropRect,
            if (edge.hasCameraTransform) secondary as CameraHandle else null,
            entry.key.rotationDegrees,
            entry.key.mirroring
        )

        val c = entry.key.format
        Threads.checkMainThread()
        value.checkNotClosed()
        Conditions.checkState("Consumer can only be linked once.", !value.hasConsumer)

        // Marking the edge before starting the async work makes a second call fail the checkState
        // above.
        value.hasConsumer = true
        val listenableFuture = value.settableSurface

        // The surface transform runs when the output's surface future completes, and the result is
        // then delivered through CallbackDispatch on the direct executor.
        val ce = FutureUtils.transformAsync(
            listenableFuture.getSurfaceFuture(), SurfaceTransformTask(
                value,
                listenableFuture,
                c, transform, null
            ), FutureUtils.directExecutor()
        )

        ce.addListener(
            CallbackDispatch(
                ce,
                MultiHolder(this, false, value, 18.toByte()),
                0.toByte()
            ), FutureUtils.directExecutor()
        )
    }

    /**
     * Kind 26. Memoizes the loader's result under the mutex, so concurrent callers wait for one
     * load. A null result is not stored, so the next call loads again. The finally block releases
     * the lock on exceptions and cancellation as well.
     */
    suspend fun withLockResult(): Any? {
        val mutex = secondary as SimpleMutex
        mutex.lock()
        try {
            var value = tertiary
            if (value == null) {
                value = (primary as suspend () -> Any?).invoke()
                tertiary = value
            }
            return value
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Kind 19 serializes with the Json from a JsonHolder, and every other kind uses the
     * StringFormat from a FormatHolder. Both paths then build a request body with the content type
     * in primary.
     */
    override fun encodeValue(value: Any?): Any? {
        when (kind) {
            19.toByte() -> {
                val encoder = tertiary as JsonHolder
                val contentType = primary as ContentType
                val serializer = secondary as SerializationStrategy<Any?>
                val encoded = (encoder.json as Json).encodeToString(serializer, value)
                BodyConstants.flags
                return RequestBodies.create(encoded, contentType)
            }

            else -> {
                val encoder = tertiary as FormatHolder
                val contentType = primary as ContentType
                val serializer = secondary as SerializationStrategy<Any?>
                val encoded = (encoder.format as StringFormat).encodeToString(serializer, value)
                BodyConstants.flags
                return RequestBodies.create(encoded, contentType)
            }
        }
    }

    /**
     * Kind 13. The id is checked first, then the maps are read under the primary monitor. A live
     * weakly held object comes back as an already completed future.
     */
    fun findFutureById(id: Any?): CompletableFuture<Any?>? {
        CommonUtils.requireNonNull(id, "Parameter 'id' was null.")
        synchronized(primary!!) {
            val weakReference =
                (secondary as java.util.HashMap<Any?, WeakReference<Any?>>)[id]

            if (weakReference != null) {
                val obj = weakReference.get()
                if (obj != null) {
                    return CompletableFuture.completedFuture(obj)
                }
                (secondary as java.util.HashMap<Any?, WeakReference<Any?>>).remove(
                    id
                )
            }
            return (tertiary as java.util.HashMap<Any?, CompletableFuture<Any?>>)[id]
        }
    }

    /**
     * Returns the same cached, possibly stretched profiles that hasProfile checks.
     */
    override fun getProfiles(i: Int): EncoderProfiles? {
        return getStretchedFormat(i)
    }

    /**
     * First visible index minus the extra item count, floored at 0, or -1 when nothing is visible.
     * Example: index 2 with 3 extra gives -1, which becomes 0. Long arithmetic keeps the
     * subtraction from overflowing.
     */
    fun getFirstItemOffset(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val startWithPadding = getLayoutInfo().visibleItems.first()
        val offset = startWithPadding.index.toLong() - getLayoutInfo().extraItems
        return (if (offset < 0L) 0L else offset).toInt()
    }

    /**
     * Clears the request's pending future, cancels every registered capture callback through the
     * controller, then empties the list so the callbacks are not cancelled twice.
     */
    override fun onFailure(e: Throwable) {
        (tertiary as TrackedRequest).pendingFuture = null

        val result = primary as ArrayList<CaptureCallback>
        if (result.isNotEmpty()) {
            for (callback in result) {
                (secondary as CameraController as CameraControllerImpl).cancelCallback(callback)
            }
            result.clear()
        }
    }

    override fun onSuccess(obj: Any?) {
        (tertiary as TrackedRequest).pendingFuture = null
    }

    fun hasItems(): Boolean {
        return !this.getLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Last visible index plus the extra count, capped at itemCount - 1. Example: index 8 plus 3
     * with 10 items gives 11, capped to 9. With zero items the cap is -1.
     */
    fun getLastVisibleIndex(): Int {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val startWithPadding = this.getLayoutInfo().visibleItems.last()
        val offset = startWithPadding.index.toLong() + this.getLayoutInfo().extraItems
        val maxIndex = this.itemCount() - 1L
        return (if (offset > maxIndex) maxIndex else offset).toInt()
    }

    /**
     * Every layout query goes through here, so they all throw until secondary holds a LayoutInfo.
     */
    fun getLayoutInfo(): LayoutInfo {
        return this.secondary as LayoutInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    /**
     * Absolute gap between the end of the last visible item plus one spacing and the viewport end.
     * Example: offset 900, size 100, spacing 10 and end 1000 give 10. Returns 0 when nothing is
     * visible.
     */
    fun getViewportDistance(): Int {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return 0
        }
        val endWithPadding = this.getLayoutInfo().visibleItems.last()
        return abs(
            (endWithPadding.offset + this.getLayoutInfo().itemSize + this.getLayoutInfo().itemSpacing) -
                this.getLayoutInfo().viewportEnd
        )
    }

    /**
     * Only a first item that starts before the viewport start counts, and its overhang comes back
     * as a positive number. Example: offset -30 with start 0 gives 30, while offset 20 gives 0.
     */
    fun getOffsetToStart(): Int {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return 0
        }
        val startWithPadding = this.getLayoutInfo().visibleItems.first()
        val offset = startWithPadding.offset + -this.getLayoutInfo().viewportStart
        return abs(if (offset <= 0) offset else 0)
    }

    /**
     * Kind 1 prints the sorted keys from secondary and the values from primary maintained by
     * addSample.
     */
    override fun toString(): String {
        when (this.kind) {
            0x01.toByte() -> {
                return "pos =" + Arrays.toString(this.secondary as DoubleArray) +
                    " period=" + Arrays.toString(this.primary as FloatArray)
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 27. Results are cached per format in tertiary. Callers always get a clone, so changing
     * a returned array cannot alter the cache.
     */
    fun getOutputSizes2(format: Int): Array<Size>? {
        val formatMap = this.tertiary as java.util.HashMap<Int, Array<Size>?>

        if (formatMap.containsKey(format)) {
            return if (formatMap[format] == null) {
                null
            } else {
                formatMap[format]!!.clone()
            }
        }

        val outputs = ((this.primary as WrapperHolder).primary as StreamConfigurationMap)
            .getOutputSizes(format)

        // A null or empty result is returned as-is and not cached, so the map is queried again on
        // the next call.
        if (outputs == null || outputs.isEmpty()) {
            CameraLog.warn(
                "StreamConfigurationMapCompat",
                "Retrieved output sizes array is null or empty for format $format"
            )

            return outputs
        }

        val corrector = secondary as MultiHolder

        // Adds the sizes a device quirk reports beyond the StreamConfigurationMap.
        val supportedSizes: MutableList<Size> = ArrayList<Size>(Arrays.asList(*outputs))

        // Extra sizes are added only when the quirk object is present. Even then only one specific
        // device brand and model, for the private format, gets the two extra sizes.
        val extraSupportedResolutionQuirk = corrector.primary as ExtraSupportedOutputSizeQuirk?

        if (extraSupportedResolutionQuirk != null) {
            val extraSupportedSizes: Array<Size> = if (format == ImageFormat.PRIVATE &&
                "motorola".equals(Build.BRAND, ignoreCase = true) &&
                "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                arrayOf(
                    Size(1440, 1080), Size(960, 720)
                )
            } else {
                arrayOf()
            }

            if (extraSupportedSizes.isNotEmpty()) {
                supportedSizes.addAll(Arrays.asList(*extraSupportedSizes))
            }
        }

        // Removes the sizes a device quirk marks as unusable.
        val cameraInfo = corrector.secondary as CameraInfoSnapshot
        val excludedSizes: List<Size>
        // Exclusions apply only when the registry holds ExcludedSupportedSizesQuirk. The list is
        // chosen by brand and device name, then by camera id and format. A device that matches no
        // branch logs a warning and excludes nothing.
        if (CameraQuirkRegistry.quirks.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk? == null) {
            excludedSizes = ArrayList()
        } else {
            val cameraId = cameraInfo.cameraId
            val brand = Build.BRAND
            if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0") && format == 256) {
                    sizes.add(Size(4160, 3120))
                    sizes.add(Size(4000, 3000))
                }
                excludedSizes = sizes
            } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0") && format == 256) {
                    sizes.add(Size(4160, 3120))
                    sizes.add(Size(4000, 3000))
                }
                excludedSizes = sizes
            } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0") && (format == 34 || format == 35)) {
                    sizes.add(Size(720, 720))
                    sizes.add(Size(400, 400))
                }
                excludedSizes = sizes
            } else if (ExcludedSupportedSizesQuirk.f()) {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0")) {
                    if (format != 34) {
                        if (format == 35) {
                            sizes.add(Size(4128, 2322))
                            sizes.add(Size(3088, 3088))
                            sizes.add(Size(3264, 2448))
                            sizes.add(Size(3264, 1836))
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else {
                        sizes.add(Size(4128, 3096))
                        sizes.add(Size(4128, 2322))
                        sizes.add(Size(3088, 3088))
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                    sizes.add(Size(3264, 2448))
                    sizes.add(Size(3264, 1836))
                    sizes.add(Size(2448, 2448))
                    sizes.add(Size(1920, 1920))
                    sizes.add(Size(2048, 1536))
                    sizes.add(Size(2048, 1152))
                    sizes.add(Size(1920, 1080))
                }
                excludedSizes = sizes
            } else if (ExcludedSupportedSizesQuirk.e()) {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0")) {
                    if (format != 34) {
                        if (format == 35) {
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else {
                        sizes.add(Size(4128, 3096))
                        sizes.add(Size(4128, 2322))
                        sizes.add(Size(3088, 3088))
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                    sizes.add(Size(2576, 1932))
                    sizes.add(Size(2560, 1440))
                    sizes.add(Size(1920, 1920))
                    sizes.add(Size(2048, 1536))
                    sizes.add(Size(2048, 1152))
                    sizes.add(Size(1920, 1080))
                }
                excludedSizes = sizes
            } else if (!"REDMI".equals(brand, ignoreCase = true) || !"joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                CameraLog.warn(
                    "ExcludedSupportedSizesQuirk",
                    "Cannot retrieve list of supported sizes to exclude on this device."
                )
                excludedSizes = Collections.emptyList()
            } else {
                val sizes = ArrayList<Size>()
                if (cameraId.equals("0") && format == 256) {
                    sizes.add(Size(9280, 6944))
                }
                excludedSizes = sizes
            }
        }

        // removeAll drops every size equal to an excluded one, including duplicates added by the
        // extra-size step.
        if (!excludedSizes.isEmpty()) {
            supportedSizes.removeAll(excludedSizes)
        }

        // An empty corrected list is only logged. It is still cached and returned as an empty
        // array.
        if (supportedSizes.isEmpty()) {
            CameraLog.warn(
                "OutputSizesCorrector",
                "Sizes array becomes empty after excluding problematic output sizes."
            )
        }

        val correctedSizes = supportedSizes.toTypedArray()

        formatMap[format] = correctedSizes

        return correctedSizes.clone()
    }

    /**
     * Kind 8. Results are cached per quality, including null, so the source is asked once per
     * quality. A quality the source lacks caches and returns null.
     */
    fun getStretchedFormat(format: Int): EncoderProfiles? {
        val cameraCaptureSession = primary as EncoderProfilesSource

        val archivedFormats = tertiary as java.util.HashMap<Int, EncoderProfiles?>
        if (archivedFormats.containsKey(format)) {
            return archivedFormats[format]
        }

        var sessionFormat: EncoderProfiles?
        if (cameraCaptureSession.hasProfile(format)) {
            sessionFormat = cameraCaptureSession.getProfiles(format)
            Objects.requireNonNull(sessionFormat)

            // Only stretch when a StretchedVideoResolutionQuirk is present.
            val iterator = (secondary as QuirkSet).getAll(StretchedVideoResolutionQuirk::class.java).iterator()
            var stretchedResolution: Size?
            while (true) {
                if (!iterator.hasNext()) {
                    stretchedResolution = null
                    break
                }
                if (iterator.next() as StretchedVideoResolutionQuirk? == null) {
                    continue
                }
                stretchedResolution = when (format) {
                    4 -> Size(640, 480)
                    5 -> Size(960, 720)
                    6 -> Size(1440, 1080)
                    else -> null
                }
                break
            }

            if (stretchedResolution == null) {
                archivedFormats[format] = sessionFormat
                return sessionFormat
            }

            // Converts all video qualities to the stretched resolution.
            val newQualities = ArrayList<VideoProfile>()

            // Only width and height are replaced. Codec, bitrate, frame rate and the other fields
            // are copied unchanged.
            for (profile in sessionFormat!!.videoProfiles() as List<VideoProfile>) {
                newQualities.add(
                    VideoProfile(
                        profile.codec, profile.mimeType, profile.bitrate, profile.frameRate,
                        stretchedResolution.width,
                        stretchedResolution.height, profile.profile, profile.bitDepth,
                        profile.chromaSubsampling, profile.hdrFormat
                    )
                )
            }

            // When stretching applies but there are no video profiles, the code falls through and
            // caches null for this quality.
            if (!newQualities.isEmpty()) {
                sessionFormat = EncoderProfilesFactory.create(
                    sessionFormat.durationSeconds(),
                    sessionFormat.fileFormat(), sessionFormat.audioProfiles(), newQualities
                )
                archivedFormats[format] = sessionFormat
                return sessionFormat
            }
        }

        sessionFormat = null
        archivedFormats[format] = sessionFormat
        return sessionFormat
    }

    /**
     * The source's result is read as a Number and narrowed to Int.
     */
    fun itemCount(): Int {
        return ((primary as ItemCountSource).invoke() as Number).toInt()
    }

    /**
     * Null lists are skipped. Inserts run in a fixed order (pending operations, coordinate
     * updates, items), and removals run last, so an id both updated and removed in one response
     * ends up deleted.
     */
    suspend fun persistAndSync(
        pendingOps: List<PendingOperationDto>?,
        coordinatesUpdates: List<CoordinateUpdateDto>?,
        responseModel: SyncResponse?
    ) {
        val itemDao = tertiary as SyncItemDao
        if (pendingOps != null) {
            val entities = pendingOps.map { PendingOperationEntity(it.id, it.type, it.payload) }
            (primary as PendingOperationDao).insertAll(entities)
        }

        if (coordinatesUpdates != null) {
            val entities = coordinatesUpdates.map { CoordinateUpdateEntity(it.id, it.latitude, it.longitude) }
            (secondary as CoordinateUpdateDao).insertAll(entities)
        }

        if (responseModel != null) {
            val items = responseModel.items
            if (items != null) {
                // A missing attribute stores null for both the attribute key and value columns.
                val entities = items.map {
                    val attribute = it.attribute
                    SyncItemEntity(
                        it.id, it.name, it.type, it.value, it.createdAt, it.updatedAt, it.ownerId,
                        attribute?.key, attribute?.value
                    )
                }
                itemDao.insertAll(entities)
            }
        }

        if (responseModel != null) {
            val removedIds = responseModel.removedIds
            if (removedIds != null) {
                itemDao.deleteAll(removedIds)
            }
        }
    }

    /**
     * Only the first and last paths touch PremiumState and onCompleted. The two middle exits call
     * just one of the subscription callbacks and return.
     */
    fun checkSubscriptionThen(
        redirectIfUserLoggedOut: Boolean,
        onSubscriptionActive: Function0<Unit>,
        onSubscriptionInactive: Function0<Unit>,
        onCompleted: Function1<Boolean, Unit>
    ) {
        val usersRepositoryImpl = tertiary as PremiumState
        if (!redirectIfUserLoggedOut) {
            usersRepositoryImpl.setUnlocked(false)
            onCompleted.invoke(false)
            return
        }

        // Any access type other than Subscription calls onSubscriptionActive and returns without
        // checking settings.
        if ((secondary as AccessTypeRepository).accessType().value != SubscriptionPlan.Subscription) {
            onSubscriptionActive.invoke()
            return
        }

        if (!(StaticHelpers.resolve(primary as AccessSettings).check.invoke() as Boolean)) {
            onSubscriptionInactive.invoke()
            return
        }

        usersRepositoryImpl.setUnlocked(true)
        onCompleted.invoke(true)
    }

    /**
     * On success the resource's name and content are saved under the uri. On failure the error is
     * logged as a warning. Exceptions thrown by save itself propagate to the caller.
     */
    suspend fun saveOfflineResource(uri: String): Boolean {
        val result = (primary as StyleResourceApi).fetchResource(uri)
        if (result.isSuccess) {
            val resource = result.getOrThrow()
            (secondary as OfflineResourceStore).save(uri, resource.name, resource.content)
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.Forest.w(error, "Could not persist offline style resource %s", uri)
        }
        return result.isSuccess
    }

    companion object {
        /**
         * Static slot for a shared holder, assigned by callers.
         */
        @JvmField
        var sInstance: TypedHolder2? = null

        /**
         * Reads bytes i to i+3, low byte first. Example: 78 56 34 12 gives 0x12345678. The top
         * byte shifted by 24 can make the result negative.
         */
        @JvmStatic
        fun readIntLittleEndian(i: Int, bytes: ByteArray): Int {
            return ((bytes[i].toInt() and 0xFF) shl 0) or
                ((bytes[i + 1].toInt() and 0xFF) shl 8) or
                ((bytes[i + 2].toInt() and 0xFF) shl 16) or
                ((bytes[i + 3].toInt() and 0xFF) shl 24)
        }

        /**
         * Reads bytes i and i+1 as an unsigned value from 0 to 65535.
         */
        @JvmStatic
        fun readShortLittleEndian(i: Int, bytes: ByteArray): Int {
            return ((bytes[i].toInt() and 0xFF) shl 0) or
                ((bytes[i + 1].toInt() and 0xFF) shl 8)
        }

        /**
         * Writes only indices 0 to 3, so the buffer needs at least 4 bytes.
         */
        @JvmStatic
        fun writeIntLittleEndian(i: Int, byteBuffer: ByteArray) {
            byteBuffer[3] = (i ushr 24).toByte()
            byteBuffer[2] = (i ushr 16).toByte()
            byteBuffer[1] = (i ushr 8).toByte()
            byteBuffer[0] = (i and 0xFF).toByte()
        }

        /**
         * Writes indices 0 to 7, low byte first.
         */
        @JvmStatic
        fun writeLongLittleEndian(j: Long, byteBuffer: ByteArray) {
            byteBuffer[7] = (j ushr 56).toByte()
            byteBuffer[6] = (j ushr 48).toByte()
            byteBuffer[5] = (j ushr 40).toByte()
            byteBuffer[4] = (j ushr 32).toByte()
            byteBuffer[3] = (j ushr 24).toByte()
            byteBuffer[2] = (j ushr 16).toByte()
            byteBuffer[1] = (j ushr 8).toByte()
            byteBuffer[0] = (j and 0xFFL).toByte()
        }

        // Restores the pending topic operations stored as a comma separated list.
        @JvmStatic
        fun create(preferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?): TypedHolder2 {
            val holder = TypedHolder2(preferences, executor)
            val queue = holder.secondary as ArrayDeque<String>
            // The queue is cleared and refilled while holding its own monitor.
            synchronized(queue) {
                queue.clear()
                val stored = (holder.primary as SharedPreferences).getString("topic_operation_queue", "")
                // A stored string with no comma restores nothing.
                if (TextUtils.isEmpty(stored) || !stored!!.contains(",")) {
                    return holder
                }
                val items = stored.split(",")
                if (items.isEmpty()) {
                    io.sentry.android.core.SentryLogcatAdapter.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                // Empty pieces are skipped. Example: "a,b," splits into a, b and an empty string,
                // and only a and b are queued.
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.add(item)
                    }
                }
            }
            return holder
        }
    }
}
