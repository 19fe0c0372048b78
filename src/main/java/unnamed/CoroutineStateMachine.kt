/*
 * Holds a numeric id plus four captured slots and, when invoked with a receiver, runs one of
 * thirty suspending routines picked by that id, casting the slots and the receiver to the types
 * that routine needs. The routines cover wrapping HTTP results, updating shared state, waiting for
 * a resumed activity, BLE scanning, gesture loops, flow sharing, GPS quality, offline map storage,
 * map and tracking UI actions, database table observation and usage counting. Because the slots
 * are mutable and untyped, callers must fill them to match the id before invoking, or a cast
 * throws ClassCastException. The BLE routine shares its device map and last-sent list with the
 * companion helper, which prunes stale devices and emits only changed lists.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.bluetooth.le.ScanSettings
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase
import com.brinefen.tour.common.ui.navigation.FeatureIdentifier
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.PointIdentifier
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosArgs
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotoSelection
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosArgs
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark

class CoroutineStateMachine(
    @JvmField val lambdaId: Byte,
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField var thirdArg: Any?,
    @JvmField var fourthArg: Any?
) {

    /**
     * Dispatches on the byte id widened to Int; any id not listed, including negative ones, falls
     * to trackUsageEvent. Only ids 2, 10 and 14 read firstArg, and each branch ignores the slots
     * it does not cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? = when (lambdaId.toInt()) {
        0 -> enqueueResult(fourthArg as ResultCall, secondArg as HttpCallback)
        1 -> updateState(thirdArg as StateHolder, fourthArg as (Any?) -> Any?)
        2 -> awaitActivity(
            firstArg as ActivityAwaiter,
            secondArg as ActivityStream,
            thirdArg as Application,
            fourthArg as Application.ActivityLifecycleCallbacks
        )
        3 -> scanDevices(receiver as ProducerScope<List<BleDevice>>, fourthArg as BleDeviceScanner)
        4 -> emitContwisePhoto(receiver as FlowCollector<Photo?>, thirdArg as DetailRepository, fourthArg as ContwisePhotoSelection)
        5 -> handlePanGestures(receiver as CoroutineScope, fourthArg as PanGestureHandler)
        6 -> handleZoomGestures(receiver as CoroutineScope, fourthArg as ZoomGestureHandler)
        7 -> dispatchRequest(receiver as DispatchRequest, fourthArg as RequestDispatcher)
        8 -> applyFavoritesSync(thirdArg as SyncResult, fourthArg as FavoritesSyncer)
        9 -> collectUpdates(receiver as FlowCollector<Any?>, thirdArg as Flow<Any?>, fourthArg as ItemMapper)
        10 -> shareUpstream(firstArg as SharingStarted, secondArg as Flow<Any?>, thirdArg as MutableSharedFlow<Any?>, fourthArg)
        11 -> emitGeoObject(receiver as FlowCollector<GeoObject?>, thirdArg as GeoObjectRepository, fourthArg as GeoObjectPhotosArgs)
        12 -> observeGpsQuality(receiver as ProducerScope<GpsQuality>, fourthArg as GpsQualityProvider)
        13 -> keepDetectingPointer(receiver as CoroutineScope, thirdArg as PointerTarget, fourthArg as PointerConfig)
        14 -> loadMapImage(firstArg as MapImageLoader, secondArg as String, thirdArg as ImageRequest, fourthArg as Bitmap)
        15 -> animateSheet(receiver as CoroutineScope, secondArg as SheetController, thirdArg as SheetTarget, fourthArg as SheetTransition)
        16 -> moveOfflineMapsStorage(secondArg as StorageTarget, thirdArg as OfflineStorageViewModel, fourthArg as (Any) -> Unit)
        17 -> persistStyleResources(receiver as CoroutineScope, thirdArg as OfflineStyleDownloader, fourthArg as String)
        18 -> emitStorageSnapshot(receiver as FlowCollector<StorageState>, fourthArg as CachedStore)
        19 -> updatePoiMarker(thirdArg as PoiDetailFragment, receiver as PoiMapItem?)
        20 -> runLocked(thirdArg as Mutex, fourthArg as suspend CoroutineScope.() -> Unit)
        21 -> runLatest(
            receiver as CoroutineScope,
            secondArg as (CoroutineScope) -> Any?,
            thirdArg as AtomicReference<ActiveEntry?>,
            fourthArg as suspend (Any?) -> Any?
        )
        22 -> relayChannel(receiver as CoroutineScope, thirdArg as FlowCollector<Any?>, fourthArg as suspend (SendChannel<Any?>) -> Unit)
        23 -> handleTapGestures(receiver as CoroutineScope, fourthArg as TapGestureHandler)
        24 -> emitTourSummary(receiver as FlowCollector<DetailSummary?>, thirdArg as DetailRepository, fourthArg as TourPhotosArgs)
        25 -> handleTrackingAction(thirdArg as TrackingFragment, receiver as TrackingAction)
        26 -> processTileUpdates(receiver as CoroutineScope, fourthArg as TileUpdateQueue)
        27 -> handleDragGestures(receiver as CoroutineScope, fourthArg as DragGestureHandler)
        28 -> observeTables(receiver as FlowCollector<Any?>, secondArg as TableObserverTracker, thirdArg as IntArray, fourthArg as Array<String>)
        else -> trackUsageEvent(secondArg as String, thirdArg as DatabaseUsageTrackingHandler, fourthArg as Map<String, Any>)
    }

    // lambdaId=0
    private suspend fun enqueueResult(call: ResultCall, callback: HttpCallback) {
        try {
            // Any non-cancellation exception thrown while awaiting or mapping is caught below and
            // reported through the callback as a mapped failure, so the caller hears back through
            // onResponse rather than through a thrown error.
            val response = call.delegate.awaitResponse()
            val range = ResultCallConfig.successCodes
            val result: ApiResult = try {
                val code = response.raw.code
                // A status in successCodes becomes ApiSuccess, with Unit standing in for a null
                // body; for example, if the range were 200..299, a 204 with no body yields
                // ApiSuccess(Unit, response), while a 404 yields ApiHttpError.
                if (code in range) ApiSuccess(response.body ?: Unit, response) else ApiHttpError(response)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the coroutine is not turned into an
                // ApiFailure value.
                throw e
            } catch (e: Exception) {
                ApiFailure(e)
            }
            for (interceptor in ResultCallConfig.interceptors) {
            }
            // Even HTTP errors and failures are delivered as a successful HttpResponse; the
            // outcome is carried inside the wrapped ApiResult value.
            callback.onResponse(call, HttpResponse.success(ApiResultMapper.wrap(result)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.onResponse(call, HttpResponse.success(ApiResultMapper.fromException(e)))
        }
    }

    // lambdaId=1
    private suspend fun updateState(holder: StateHolder, transform: (Any?) -> Any?) {
        val state: MutableSharedFlow<Any?> = holder.state
        // first() suspends until the flow yields a value, taken from its replay cache if it has
        // one; the transform gets that value and its result is emitted back into the same flow.
        state.emit(transform(state.first()))
    }

    // lambdaId=2
    private suspend fun awaitActivity(
        awaiter: ActivityAwaiter,
        stream: ActivityStream,
        application: Application,
        callbacks: Application.ActivityLifecycleCallbacks
    ) {
        (awaiter.startSignal as StartSignal).awaitSignal()
        // Suspends until the stream reports a resumed activity; only the first one is used.
        val activity: Activity = ResumedActivityFlow(stream).first()
        // The lifecycle callbacks are unregistered only after an activity arrives, so the listener
        // below is notified once per run.
        application.unregisterActivityLifecycleCallbacks(callbacks)
        (awaiter.listener as ActivityListener).onActivityAvailable(activity)
    }

    // lambdaId=3
    private suspend fun scanDevices(scope: ProducerScope<List<BleDevice>>, scanner: BleDeviceScanner) {
        // Keyed by device key in insertion order; each value pairs the device with the time mark
        // of its latest sighting.
        val devices = LinkedHashMap<Any?, Pair<BleDevice, TimeMark>>()
        // Remembers the list most recently sent so identical lists are not sent again.
        val lastSent = Ref.ObjectRef<List<BleDevice>>()
        lastSent.element = emptyList()
        // An empty list goes out first so collectors get a value before any advertisement arrives.
        scope.send(lastSent.element)
        // Pruning runs every DEVICE_TIMEOUT as a child of the producer scope, so it stops when the
        // channel's scope ends. A device last seen just after a tick survives the next tick
        // (elapsed just under the timeout) and is dropped on the one after, so it can stay listed
        // for nearly twice the timeout.
        scope.launch {
            while (true) {
                delay(BleScanDefaults.DEVICE_TIMEOUT)
                sendActiveDevices(devices, lastSent, scope)
            }
        }
        val configure = ScanFilterConfigurator(scanner)
        val builder = ScannerBuilder()
        builder.filters = emptyList()
        val settings = ScanSettings.Builder().build()
        val logging = ScanLogging()
        // The configurator runs after the empty default is set, so the filters it sets replace
        // that empty list before the scanner is built.
        configure(builder)
        val advertisements = BleScanner(builder.filters, settings, logging).advertisements
        // Advertisements flow into DeviceCollector, which works on the same map, last-sent holder
        // and scope as the pruning loop.
        AdvertisementFlow(advertisements, scanner).collect(DeviceCollector(scanner, devices, lastSent, scope))
    }

    // lambdaId=4
    private suspend fun emitContwisePhoto(
        collector: FlowCollector<Photo?>,
        repository: DetailRepository,
        selection: ContwisePhotoSelection
    ) {
        val entry = repository.getDetail(selection.detailId)
        // Yields null when the detail is missing, has no gallery, or contains no photo with the
        // selected id; on duplicate ids the first match wins.
        val photo = entry?.gallery?.let { gallery -> gallery.photos.firstOrNull { it.id == selection.photoId } }
        collector.emit(photo)
    }

    // lambdaId=5
    private suspend fun handlePanGestures(scope: CoroutineScope, handler: PanGestureHandler) {
        // Runs one gesture per iteration until the scope is no longer active.
        while (scope.isActive) {
            var event: PanEvent? = handler.events?.receive()
            val start = event
            // Events other than PanStart are discarded, so tracking only begins on a start event.
            if (start !is PanStart) continue
            handler.onPanStart(start)
            try {
                // Tracking runs inside a mutation of the drag state at Default priority; trackPan
                // returns the event that ended the gesture, which decides the callback below.
                handler.dragState.mutex.mutate(GesturePriority.Default) {
                    event = handler.trackPan(handler.dragState)
                }
                val current = event
                if (current is PanEnd) {
                    handler.onPanEnd(current)
                } else if (current is PanCancel) {
                    handler.onPanCancel()
                }
            } catch (e: CancellationException) {
                // A cancelled mutation is reported as a pan cancel and swallowed, so the loop
                // continues with the next gesture.
                handler.onPanCancel()
            }
        }
    }

    // lambdaId=6
    private suspend fun handleZoomGestures(scope: CoroutineScope, handler: ZoomGestureHandler) {
        // Same per-gesture loop as the pan handler: only ZoomStart begins tracking, and the event
        // returned by trackZoom chooses end or cancel.
        while (scope.isActive) {
            var event: ZoomEvent? = handler.events?.receive()
            val start = event
            if (start !is ZoomStart) continue
            handler.onZoomStart(start)
            try {
                handler.drag { event = handler.trackZoom() }
                val current = event
                if (current is ZoomEnd) {
                    handler.onZoomEnd(current)
                } else if (current is ZoomCancel) {
                    handler.onZoomCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation inside the drag is reported as a zoom cancel and the loop carries
                // on.
                handler.onZoomCancel()
            }
        }
    }

    // lambdaId=7
    private suspend fun dispatchRequest(request: DispatchRequest, dispatcher: RequestDispatcher) {
        val gate = dispatcher.gate
        // If the gate is already held, this request is dropped rather than queued.
        if (!gate.tryEnter(RequestDispatcher.OWNER)) return
        try {
            var match: Pair<RequestHandler, RequestResult>? = null
            // Handlers are tried in list order and the first one whose resolve returns non-null
            // wins, so earlier handlers take priority.
            for (handler in dispatcher.handlers) {
                val result = handler.resolve(request)
                if (result != null) {
                    match = Pair(handler, result)
                    break
                }
            }
            // With no matching handler nothing is sent; the finally block still releases the gate.
            if (match == null) return
            val handler = match.first
            // The result is sent before the handler runs; send may suspend until the channel can
            // accept it, keeping the gate held meanwhile.
            dispatcher.results.send(match.second)
            handler.handle(request)
        } finally {
            // Releasing in finally keeps the gate usable after an early return, an exception or
            // cancellation.
            gate.exit()
        }
    }

    // lambdaId=8
    private suspend fun applyFavoritesSync(result: SyncResult, syncer: FavoritesSyncer): Boolean {
        val dao = syncer.dao
        // A failure is logged and returns false before the sync time or any stored favorite is
        // touched.
        val data = when (result) {
            is SyncSuccess -> result.data as FavoritesSync
            is SyncFailure -> {
                Timber.d(result.error, "Error syncing favorites")
                return false
            }
        }
        // The timestamp is read as epoch seconds with zero nanoseconds, and it is stored before
        // the database writes below.
        syncer.syncSettings.setLastSync(Instant.fromEpochSeconds(data.timestamp, 0L))
        // Favorites marked deleted locally are kept out of the server's additions; for example, if
        // id 7 is deleted locally and the server adds 7 and 8, only 8 is inserted and passed to
        // the uploader.
        val deletedIds = dao.getAll().filter { it.deleted }.map { it.id }.toSet()
        val added = toFavoriteEntities(data.added).filter { it.id !in deletedIds }
        dao.insert(added)
        val uploader = syncer.uploader.get() as FavoritesUploader
        uploader.notifyAdded(added.map { it.id })
        // Removals are applied by id whether or not they were marked deleted locally.
        dao.delete(toFavoriteEntities(data.removed).map { it.id })
        return true
    }

    // lambdaId=9
    private suspend fun collectUpdates(collector: FlowCollector<Any?>, source: Flow<Any?>, mapper: ItemMapper) {
        // Holds the previous mapped value, shared with DistinctMappingCollector across emissions.
        val last = Ref.ObjectRef<Any?>()
        last.element = null
        // A null goes out first so downstream has a value before the source emits anything.
        collector.emit(null)
        source.collect(DistinctMappingCollector(last, mapper, collector))
    }

    // lambdaId=10
    private suspend fun shareUpstream(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?
    ) {
        // Eagerly collects upstream into the shared flow at once and never stops; the identity
        // check works because Eagerly is a singleton.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return
        }
        if (started === SharingStarted.Lazily) {
            // Lazily waits for the first subscriber, then collects for good, even after
            // subscribers leave.
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
            return
        }
        // Other strategies turn subscriber counts into commands; repeated commands are dropped,
        // and collectLatest cancels the running upstream collection when a new command arrives,
        // which is how STOP ends an earlier START.
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> Unit
                // With no initial value the replay cache is cleared; otherwise the initial value
                // is emitted back in.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (initialValue == null) shared.resetReplayCache() else shared.tryEmit(initialValue)
            }
        }
    }

    // lambdaId=11
    private suspend fun emitGeoObject(
        collector: FlowCollector<GeoObject?>,
        repository: GeoObjectRepository,
        args: GeoObjectPhotosArgs
    ) {
        val id = args.id
        var geoObject = repository.getLocalGeoObject(id).getOrNull()
        // A local object without details counts as missing, so it is fetched remotely instead.
        if (geoObject == null || geoObject.detailsOrNull() == null) {
            geoObject = null
        }
        if (geoObject == null) {
            // A failed remote fetch leaves null, and null is emitted.
            geoObject = repository.fetchGeoObject(id).getOrNull()
        }
        collector.emit(geoObject)
    }

    // lambdaId=12
    private suspend fun observeGpsQuality(scope: ProducerScope<GpsQuality>, provider: GpsQualityProvider) {
        val callback = GnssQualityCallback(scope, provider)
        try {
            // waits until the location permission is granted
            while (true) {
                // 0 is the granted result of the permission check; until it is granted the loop
                // polls once per second.
                if (Permissions.checkSelfPermission(provider.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    val locationManager: LocationManager = provider.locationManager.value
                    val executor = DispatcherExecutor(AppDispatchers.main)
                    // From API 30 the callback is registered without a Handler; older levels get
                    // one on the current thread's looper, or on the main looper when the thread
                    // has none.
                    if (Build.VERSION.SDK_INT >= 30) {
                        GnssCallbackRegistry.register(locationManager, null, executor, callback)
                    } else {
                        val looper = Looper.myLooper() ?: Looper.getMainLooper()
                        GnssCallbackRegistry.register(locationManager, Handler(looper), executor, callback)
                    }
                    // Suspends until the channel is closed or cancelled, then unregisters the
                    // callback; the return skips the polling loop.
                    scope.awaitClose { GnssCallbackRegistry.unregister(provider.locationManager.value, callback) }
                    return
                }
                delay(1.seconds)
            }
        } catch (e: Exception) {
            // Cancellation propagates; any other error sends GpsQuality.None, logs it and closes
            // the channel so collectors stop.
            if (e is CancellationException) throw e
            scope.send(GpsQuality.None)
            Timber.e(e, "Something went wrong while requesting GPS quality")
            scope.close()
        }
    }

    // lambdaId=13
    private suspend fun keepDetectingPointer(scope: CoroutineScope, target: PointerTarget, config: PointerConfig): Nothing {
        // Shared with PointerTracker, which may change it during a detection pass.
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            awaitPointerInput(PointerTracker(target, config, scale, scope))
            // When the tracker leaves the scale at zero, the loop waits until the observed
            // isActive reads false before detecting again; the function never returns normally.
            if (scale.element == 0.0f) {
                observeSnapshots { scope.isActive }.first { !it }
            }
        }
    }

    // lambdaId=14
    private suspend fun loadMapImage(loader: MapImageLoader, name: String, request: ImageRequest, source: Bitmap) {
        // Bitmap preparation runs on the decode context rather than the caller's context.
        val bitmap: Bitmap? = withContext(MapImageLoader.decodeContext) {
            loader.prepareBitmap(source, request)
        }
        // A null bitmap skips storing an image, but loadImage below still runs with the same name.
        if (bitmap != null) {
            loader.putImage(name, bitmap)
        }
        loader.loadImage(name, request)
    }

    // lambdaId=15
    private suspend fun animateSheet(
        scope: CoroutineScope,
        controller: SheetController,
        target: SheetTarget,
        transition: SheetTransition
    ) {
        val current = controller.currentTarget
        val offset = controller.offset
        // For a different target, any running transition snaps to it under the controller's mutex;
        // with no transition nothing happens.
        if (current.value != target) {
            val active = controller.transition
            if (active != null) {
                runExclusive(controller.mutex) { active.snapTo(controller, target) }
            }
        } else {
            // Nanoseconds are converted to milliseconds and scaled by the current offset; for
            // example, 300,000,000 ns is 300 ms, and at offset 0.5 the tween lasts 150 ms, so a
            // sheet closer to rest animates for less time.
            val durationMs = (transition.durationNanos.value as Number).toLong() / 1000000L
            val start = offset.floatValue
            val spec = tweenSpec((offset.floatValue * durationMs).toInt())
            // Animates the offset from its current value to 0, reporting each frame to the
            // controller.
            animateFloat(start, 0.0f, spec) { value, _ -> controller.onAnimationFrame(scope, target, value) }
        }
    }

    // lambdaId=16
    private suspend fun moveOfflineMapsStorage(
        target: StorageTarget,
        viewModel: OfflineStorageViewModel,
        onResult: (Any) -> Unit
    ) {
        val mover = viewModel.storageMover
        // Ordinal 0 moves to internal storage and 1 to external; any other ordinal throws.
        val result: Result<Unit> = when (target.ordinal) {
            0 -> mover.moveToInternal()
            1 -> mover.moveToExternal()
            else -> throw NoWhenBranchMatchedException()
        }
        // Storage is refreshed whether or not the move succeeded.
        viewModel.refreshStorage()
        result.exceptionOrNull()?.let { Timber.w(it, "Unable to move offline maps storage") }
        val error = result.exceptionOrNull()
        val state: Any = if (error == null) {
            MoveFinished
        } else if (error is OfflineStorageMover.InsufficientSpaceException) {
            MoveInsufficientSpace(formatBytes(error.required), formatBytes(error.available))
        } else {
            MoveFailed(error)
        }
        onResult(state)
    }

    // lambdaId=17
    private suspend fun persistStyleResources(
        scope: CoroutineScope,
        downloader: OfflineStyleDownloader,
        styleId: String
    ): Result<Unit> {
        val spec = (downloader.styleRepository as StyleRepository).getStyleSpec(styleId).getOrNull()
            ?: return Result.failure(IOException("Missing style spec for $styleId"))
        val sources = spec.sources ?: emptyMap()
        // Combines the style id with every source URL and removes duplicates while keeping the
        // first order; two sources sharing one URL give a list of two entries.
        val urls = (listOf(styleId) + sources.values.map { it.url }).toSet().toList()
        // Both downloads start in parallel in the given scope.
        val resources = scope.async { downloader.persistResources(urls) }
        val spriteAndGlyphs = scope.async { downloader.persistSpriteAndGlyphs(spec) }
        // If the resource download returns false, the sprite and glyph result is not awaited,
        // though that job keeps running in the scope; the failure result is returned either way.
        if (resources.await() && spriteAndGlyphs.await()) {
            return Result.success(Unit)
        }
        return Result.failure(IOException("Could not persist all offline style resources for $styleId"))
    }

    // lambdaId=18
    private suspend fun emitStorageSnapshot(collector: FlowCollector<StorageState>, store: CachedStore) {
        val storage = store.storage
        // The snapshot is taken while holding the storage mutex, so writers using that mutex
        // cannot change it mid-copy.
        val snapshot = storage.mutex.withLock { storage.backing.current.snapshot() }
        // The snapshot is emitted with a null second field.
        collector.emit(StorageState(snapshot, null))
    }

    // lambdaId=19
    private suspend fun updatePoiMarker(fragment: PoiDetailFragment, item: PoiMapItem?) {
        // A null item clears all map content and leaves the camera where it is.
        if (item == null) {
            fragment.setMapContent(emptyList())
            return
        }
        // Exactly one marker is shown, anchored at its bottom edge on the item's location.
        fragment.setMapContent(
            listOf(MapMarker("poiMarker", MarkerIcon(2131231540), item.location, MarkerAnchor.Bottom))
        )
        // Waits for the map controller, then moves the camera to the marker once the content has
        // been set.
        fragment.getMapControllerSuspend().moveTo(item.location)
    }

    // lambdaId=20
    private suspend fun runLocked(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        mutex.withLock {
            // coroutineScope keeps the lock held until every child the block launches has
            // completed.
            coroutineScope { block() }
        }
    }

    // lambdaId=21
    private suspend fun runLatest(
        scope: CoroutineScope,
        factory: (CoroutineScope) -> Any?,
        active: AtomicReference<ActiveEntry?>,
        block: suspend (Any?) -> Any?
    ): Any? {
        // The entry pairs the caller's own job with the value the factory builds from the scope.
        val entry = ActiveEntry(scope.coroutineContext.job, factory(scope))
        // Publishes this entry, then cancels the previous caller's job and waits for it to finish,
        // so the older block's cleanup runs before this block starts.
        val previous = active.getAndSet(entry)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return block(entry.value)
        } finally {
            // only clears the slot if no newer entry replaced this one
            while (!active.compareAndSet(entry, null) && active.get() === entry) {
            }
        }
    }

    // lambdaId=22
    private suspend fun relayChannel(
        scope: CoroutineScope,
        collector: FlowCollector<Any?>,
        producer: suspend (SendChannel<Any?>) -> Unit
    ) {
        // A rendezvous channel, so each send in the producer suspends until the item has been
        // emitted downstream.
        val channel = Channel<Any?>()
        val job = scope.launch { producer(channel) }
        // The loop ends only when the producer closes the channel; the producer is then cancelled.
        for (item in channel) {
            collector.emit(item)
        }
        job.cancel()
    }

    // lambdaId=23
    private suspend fun handleTapGestures(scope: CoroutineScope, handler: TapGestureHandler) {
        while (scope.isActive) {
            var event: Any? = handler.events.receive()
            try {
                // Tracking runs as a scroll at UserInput priority, and trackTap returns the final
                // event; only a TapEvent calls onTap.
                handler.scrollState.scroll(GesturePriority.UserInput) { event = handler.trackTap(this, event) }
                if (event is TapEvent) {
                    handler.onTap()
                }
            } catch (e: CancellationException) {
                // a cancelled gesture only ends this round
            }
        }
    }

    // lambdaId=24
    private suspend fun emitTourSummary(
        collector: FlowCollector<DetailSummary?>,
        repository: DetailRepository,
        args: TourPhotosArgs
    ) {
        // Emits the summary, or null when the repository has no detail for this id.
        val entry = repository.getDetail(args.id)
        collector.emit(entry?.summary)
    }

    // lambdaId=25
    private suspend fun handleTrackingAction(fragment: TrackingFragment, action: TrackingAction) {
        when (action) {
            is ZoomToBounds -> {
                val mapController = fragment.getMapControllerSuspend()
                // Applies 32 dp of padding on all four sides, converted to pixels.
                val padding = IntArray(4) { dpToPx(32.0f) }
                mapController.zoomToBounds(action.bounds, padding)
            }
            is RequestCameraPermission -> fragment.permissionLauncher.launch("android.permission.CAMERA")
            is TakePhoto -> {
                val capture = fragment.photoCapture
                if (capture != null) {
                    val launcher = capture.launcher
                    if (launcher != null) {
                        // The photo launcher fires only when both the capture holder and its
                        // launcher exist.
                        launcher.launch(capture.uri.value as Uri)
                    }
                }
            }
            is OpenLocation -> {
                val location = action.location
                // A map feature at the tapped location is opened by feature; with none, a point
                // identifier holding the raw coordinates is used.
                val feature = fragment.getMapController()?.findFeatureAt(location)
                val identifier: GeoObjectIdentifier = if (feature == null) {
                    PointIdentifier(GeoObjectIdentifier.Location(location.latitude, location.longitude), null)
                } else {
                    FeatureIdentifier(feature, location)
                }
                fragment.trackingNavigationDelegate.openGeoObject(
                    identifier,
                    GeoObjectSource.MAP,
                    fragment.getViewModel().mapState.isFollowing.value as Boolean
                )
            }
            ShowLocationUnavailable -> {
                val message = fragment.getString(2132018055)
                showMessage(fragment, message)
            }
            ShowNextHint -> {
                val hints = fragment.hintQueue
                // A new hint is queued before showNext runs, so the queue has at least one pending
                // hint.
                hints.pending.add(TrackingHint())
                hints.showNext()
            }
        }
    }

    // lambdaId=26
    private suspend fun processTileUpdates(scope: CoroutineScope, queue: TileUpdateQueue) {
        try {
            while (scope.coroutineContext.isActive) {
                // The key is read again on every iteration, so each update is applied with the
                // queue's key at that moment.
                val key = queue.key
                // Suspends until an update arrives; a cancelled or closed channel throws here,
                // which ends the loop.
                val update = queue.updates.receive()
                queue.applyUpdate(key, update)
            }
        } finally {
            // Clearing the job in finally means that, however the loop ends, the queue no longer
            // refers to this finished job.
            queue.job = null
        }
    }

    // lambdaId=27
    private suspend fun handleDragGestures(scope: CoroutineScope, handler: DragGestureHandler) {
        while (scope.isActive) {
            var event: Any? = handler.events.receive()
            // Only a DragStart begins tracking; every other event is skipped.
            if (event is DragStart) {
                try {
                    handler.scrollState.scroll(GesturePriority.UserInput) { event = handler.trackDrag(this, event) }
                    val stop = event as? DragStop
                    if (stop != null) {
                        // The stop event's velocity is wrapped and handed to onDragStop; a gesture
                        // that ends any other way calls nothing.
                        handler.onDragStop(Velocity(stop.velocity))
                    }
                } catch (e: CancellationException) {
                    // a cancelled gesture only ends this round
                }
            }
        }
    }

    // lambdaId=28
    private suspend fun observeTables(
        collector: FlowCollector<Any?>,
        tracker: TableObserverTracker,
        tableIds: IntArray,
        tableNames: Array<String>
    ): Nothing {
        // Each table has a reference count of observers; the first observer of a table triggers a
        // trigger sync.
        val counts = tracker.tableCounts
        var added = false
        val lock = counts.lock as ReentrantLock
        lock.lock()
        try {
            for (id in tableIds) {
                // A count moving from 0 to 1 marks the table newly observed; for example, ids [3,
                // 5] with counts 0 and 2 become 1 and 3, and only table 3 sets added.
                if ((counts.counts as LongArray)[id]++ == 0L) {
                    counts.needsSync = true
                    added = true
                }
            }
        } finally {
            lock.unlock()
        }
        if (added) {
            // Triggers are synced inside a transaction context before collection begins, so
            // invalidations for new tables can be seen.
            withContext(transactionContext(tracker.database, false)) { tracker.syncTriggers() }
        }
        try {
            val lastVersion = Ref.ObjectRef<Any?>()
            // Collecting invalidations does not complete normally, so the function leaves only
            // through cancellation or an exception, both of which run the release below.
            tracker.invalidations.collect(InvalidationCollector(lastVersion, collector, tableNames, tableIds))
        } finally {
            val releaseCounts = tracker.tableCounts
            val releaseLock = releaseCounts.lock as ReentrantLock
            releaseLock.lock()
            try {
                for (id in tableIds) {
                    // A count dropping from 1 to 0 flags needsSync again, but no sync runs in this
                    // function.
                    if ((releaseCounts.counts as LongArray)[id]-- == 1L) {
                        releaseCounts.needsSync = true
                    }
                }
            } finally {
                releaseLock.unlock()
            }
        }
    }

    // lambdaId=29
    private suspend fun trackUsageEvent(
        name: String,
        handler: DatabaseUsageTrackingHandler,
        params: Map<String, Any>
    ) {
        val database: UsageTrackingDatabase = handler.database
        // The event is stamped with the current wall-clock time in milliseconds.
        val event = UsageEventEntity(name, System.currentTimeMillis())
        database.usageEventDao().insert(event)
        if (params.isNotEmpty()) {
            val entries = ArrayList<UsageEventParamEntity>(params.size)
            for ((key, value) in params) {
                // Each parameter value is stored as its toString() form, tied to the event's id.
                entries.add(UsageEventParamEntity(event.id, key, value.toString()))
            }
            database.usageEventParamDao().insert(entries)
        }
        // A missing count row counts as 0, so a first event stores a count of 1.
        val count = database.usageEventCountDao().getCount(name)
        val current = count?.count ?: 0
        database.usageEventCountDao().upsert(UsageEventCount(name, current + 1))
    }

    companion object {

        /**
         * Shared by the pruning loop with the same map and last-sent holder that the scan routine
         * created.
         */
        @JvmStatic
        suspend fun sendActiveDevices(
            devices: MutableMap<Any?, Pair<BleDevice, TimeMark>>,
            lastSent: Ref.ObjectRef<List<BleDevice>>,
            scope: ProducerScope<List<BleDevice>>
        ) {
            val iterator = devices.values.iterator()
            while (iterator.hasNext()) {
                // Entries whose latest sighting is at least DEVICE_TIMEOUT old are removed in
                // place through the iterator.
                if (iterator.next().second.elapsedNow() >= BleScanDefaults.DEVICE_TIMEOUT) {
                    iterator.remove()
                }
            }
            val active = devices.values.map { it.first }
            // List equality compares element by element in map order, so the same devices in the
            // same order are not sent twice.
            if (active != lastSent.element) {
                lastSent.element = active
                scope.send(active)
            }
        }
    }
}
