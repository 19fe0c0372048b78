/*
 * Bundles many unrelated coroutine bodies into one suspend function object, where labelIndex picks
 * the body that runs. The bodies cover map markers and camera moves, avalanche warning loading,
 * Bluetooth and lifecycle producers, file renames, tour updates, account reconnection, flow
 * collection and filter toggling. The fields fragment, fragmentNext and raw hold the values each
 * body needs, and each body casts them to the types it expects. The input argument is only read by
 * bodies that act as a producer block, a flow collector or a scope receiver. Most bodies return
 * Unit; branches 3, 13 and 14 return the value they build, and branch 15 returns what collect
 * returns.
 */
package unnamed

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource
import com.brinefen.tour.common.ui.navigation.ExternalGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment
import com.brinefen.tour.geoObject.ui.GeoObjectViewModel
import com.brinefen.tour.poi.ui.contwise.ContwiseViewModel
import com.brinefen.tour.routing.ui.model.LocationParcelable
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Any labelIndex from 0 to 28 except 23 and 25 selects its own branch, and any other value runs
 * the filter-toggle branch. If the slot contents do not match what the chosen branch casts them
 * to, the call fails with ClassCastException at the first cast.
 */
class SuspendWorker(
    val labelIndex: Byte,
    var fragment: Any?,
    var fragmentNext: Any?,
    val raw: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The Boolean marker is never read; it only gives this overload a signature distinct from the
     * primary constructor, and fragmentNext is left null.
     */
    constructor(labelIndex: Byte, fragment: Any?, raw: Any?, marker: Boolean) :
        this(labelIndex, fragment, null, raw)

    /**
     * The parameter order (raw, labelIndex) keeps this overload distinct; fragment and
     * fragmentNext stay null.
     */
    constructor(raw: Any?, labelIndex: Byte) : this(labelIndex, null, null, raw)

    /**
     * Leaves fragment null and fills fragmentNext and raw, for the branches that read only those
     * two slots.
     */
    constructor(fragmentNext: Any?, raw: Any?, labelIndex: Byte) : this(labelIndex, null, fragmentNext, raw)

    /**
     * The result is whatever the selected branch yields, and input is ignored by the branches that
     * do not cast it.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (labelIndex.toInt()) {
            0 -> {
                val application = raw as Application
                // Here input is the producer channel, and the relay registered below forwards
                // lifecycle events into it.
                val producer = input as ProducerChannel
                val callbacks = LifecycleCallbackRelay(producer, 0)
                application.registerActivityLifecycleCallbacks(callbacks)
                // Sends Unit once right after registering, so a collector receives a value before
                // any activity lifecycle change happens.
                producer.send(Unit)
                // Suspends until the channel closes, with a close action that holds both the
                // application and the registered callbacks.
                ProducerClose.awaitClose(producer, CleanupAction(application, callbacks, 0))
                Unit
            }

            1 -> {
                val store = fragment as FileCache
                val from = fragmentNext
                val to = raw
                // Resolves the file for the old key; when it is missing, error throws
                // IllegalStateException and nothing is changed.
                val file = store.fileFor(from, null)
                if (!file.exists()) {
                    error("No file found for $from")
                }
                val parentFile = file.parentFile
                // Only the file name derived for the new key is used, and the renamed file stays
                // in the old file's parent directory.
                val name = store.fileFor(to, null).name
                // renameTo reports failure as false, and check turns that into
                // IllegalStateException before the memory cache or observers are touched.
                check(file.renameTo(File(parentFile, name))) { "Unable to rename $from to $to" }
                // A cached value moves under the new key only if one was present; otherwise
                // neither key is in the memory cache afterwards.
                val cached = store.memoryCache.remove(from)
                if (cached != null) {
                    store.memoryCache.put(to, cached)
                }
                // Both keys are emitted, old key first, so observers of either key see the change.
                store.changedKeys.emit(from)
                store.changedKeys.emit(to)
                Unit
            }

            2 -> {
                val warningFragment = raw as AvalancheRegionWarningFragment
                // Here input is a pair of the marker position and the danger rating, in that
                // order.
                val pair = input as Pair<*, *>
                val position = pair.first as MapPoint
                val rating = pair.second as DangerRating
                // Drops any earlier marker with this id, so only one warning marker is on the map
                // after the update.
                val content = warningFragment.mapContent.filter { it.id != "avalanche_warning_marker" }
                val context = warningFragment.requireContext()
                val bitmap = AvalancheMarkerIcons.createBitmap(context, rating, 0.5f)
                warningFragment.mapContent = content + MapMarker(
                    "avalanche_warning_marker",
                    MarkerIcon(BitmapSource(bitmap)),
                    position,
                    MarkerAnchor.Center,
                )
                // Waits for the map controller only after the marker content is replaced, then
                // centers the camera on the marker position.
                val controller = warningFragment.getMapControllerSuspend()
                controller.moveTo(position)
                Unit
            }

            3 -> {
                val repository = raw as AvalancheWarningRepository
                // Both fetches use getOrThrow, so a failure in either propagates and
                // repository.warnings keeps its previous value.
                val regions = repository.api.fetchRegions().getOrThrow()
                val bulletins = repository.fetchBulletins().getOrThrow()
                val warnings = ArrayList<AvalancheWarningEntry>()
                for (region in regions) {
                    // Regions without a bulletin map to null and are skipped, so the result can
                    // have fewer entries than regions.
                    val bulletin = bulletins[region.id]
                    val entry = if (bulletin == null) {
                        null
                    } else {
                        val levels = bulletin.dangerLevels
                        val lower = levels.lower
                        val upper = levels.upper
                        // Equal bounds, including both null, give a single rating, and a missing
                        // bound counts as level 0. For example, lower 2 and upper 3 give a split
                        // 2/3 rating, while 3 and 3 give a single 3.
                        val rating = if (lower == upper) {
                            SingleDangerRating(DangerLevel.fromValue(lower ?: 0))
                        } else {
                            SplitDangerRating(
                                DangerLevel.fromValue(lower ?: 0),
                                DangerLevel.fromValue(upper ?: 0),
                            )
                        }
                        val geometrySource = region.geometry
                        val geometry = if (geometrySource != null) {
                            // A parse failure is only logged; the entry is still built, with null
                            // geometry and an empty GeoJSON string.
                            val parsed = runCatching { repository.parseGeometry(geometrySource) }
                            val error = parsed.exceptionOrNull()
                            if (error != null) {
                                Timber.Forest.w(error, "Invalid avalanche region geometry " + region.id)
                            }
                            parsed.getOrNull()
                        } else {
                            null
                        }
                        val center = region.center
                        val coordinate = Coordinate(center.latitude, center.longitude)
                        // region name in the device language, English otherwise
                        val name = when (Locale.getDefault().language) {
                            "de" -> region.nameDe
                            "en" -> region.nameEn
                            "es" -> region.nameEs
                            "fr" -> region.nameFr
                            "it" -> region.nameIt
                            else -> region.nameEn
                        }
                        val text = WarningText(bulletin.text.title, bulletin.text.body)
                        // Serializes the parsed geometry back into a GeoJSON string for the
                        // warning; without geometry the string is empty.
                        val geoJson = geometry?.let { geometryValue ->
                            val serializer = repository.geoJsonSerializer.value
                            val writer = StringWriter()
                            try {
                                JsonStreams.write(serializer.serialize(geometryValue, serializer.options), writer)
                                writer.flush()
                            } catch (e: IOException) {
                                Failures.raise(null)
                            }
                            writer.toString()
                        } ?: ""
                        val validity = TimeSpans.of(bulletin.validity, 0L)
                        // Each entry keeps both the warning, which carries the geometry as text,
                        // and the parsed geometry object.
                        AvalancheWarningEntry(
                            AvalancheWarning(region.id, coordinate, rating, name, text, geoJson, validity),
                            geometry,
                        )
                    }
                    if (entry != null) {
                        warnings.add(entry)
                    }
                }
                // The same list is stored on the repository and returned to the caller.
                repository.warnings = warnings
                warnings
            }

            4 -> {
                val lock = fragmentNext as InteractionLock
                val sheet = raw as InteractiveSheet
                try {
                    // Marks the lock as held before blocking user input on the sheet.
                    lock.tryEmit(true)
                    sheet.applyInteraction(InteractionMode.PreventUserInput)
                } finally {
                    if (sheet.isVisible) {
                        FlowEmitting.runWith(lock, SheetRestoreAction(sheet, null, 1))
                    }
                }
                Unit
            }

            5 -> {
                val devices = fragment as Map<*, *>
                val scanState = fragmentNext as ScanState
                val producer = raw as ProducerChannel
                // publishes the devices again after every interval until cancelled
                while (true) {
                    // The loop ends only when the delay is cancelled, so this branch never returns
                    // normally.
                    Delays.delayDuration(DurationConversions.toDurationValue(ScanTimings.interval))
                    BluetoothScanning.publishDevices(devices, scanState, producer)
                }
            }

            6 -> {
                val monitor = raw as BluetoothStateMonitor
                val context = monitor.context
                val producer = input as ProducerChannel
                // The adapter is null when the system has no BluetoothManager or the device has no
                // adapter.
                val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                if (adapter == null) {
                    Timber.Forest.d("This device has no Bluetooth hardware")
                    // Without hardware, the branch emits false once and keeps the channel open
                    // until it is closed, without registering a receiver.
                    producer.send(false)
                    ProducerClose.awaitClose(producer, EmptyCloseAction(0))
                    return Unit
                }
                val receiver = BluetoothStateReceiver(producer, 0)
                ReceiverRegistration.register(
                    context,
                    receiver,
                    IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"),
                    4,
                )
                // The current state is sent after the receiver is registered, so a state change
                // that follows this send reaches the receiver.
                producer.send(adapter.isEnabled)
                // Suspends until the channel closes, with a close action holding the monitor and
                // the registered receiver.
                ProducerClose.awaitClose(producer, CleanupAction(monitor, receiver, 21))
                Unit
            }

            7 -> {
                val task = raw as RetryingTask
                // Waits one second before each attempt.
                Delays.delayMillis(1000L)
                // A thrown failure goes to onFailure instead of propagating, so this branch
                // completes normally either way.
                val outcome = runCatching { task.execute() }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    task.onFailure(error)
                }
                Unit
            }

            8 -> {
                val collector = input as ValueCollector
                val viewModel = raw as DetailsViewModel
                // Emits exactly one value, loaded for the view model's current key.
                collector.emit(viewModel.repository.load(viewModel.key))
                Unit
            }

            9 -> {
                val collector = input as ValueCollector
                val replay = raw as IndexedReplay
                // Loads all values before starting the ticker, then emits them in list order.
                val values = (replay.source as IndexedSource).loadAll() as List<*>
                (replay.ticker as StartableJob).start()
                for (value in values) {
                    collector.emit(value as IndexedValue<*>)
                }
                Unit
            }

            10 -> {
                val manager = fragment as ThirdPartyConnectionManager
                val account = fragmentNext as ThirdPartyAccount
                val service = raw as ThirdPartyService
                val serviceInfo = service.info
                val serviceId = service.id
                // Token fetching only starts after connect for the account id succeeds; a connect
                // failure is reused as the outcome.
                val connected = manager.client.connect(account.id, false)
                val outcome = if (connected.isSuccess) {
                    try {
                        // Any throwable from the token fetch, including getOrThrow on a failed
                        // result, becomes a failed outcome instead of escaping.
                        Result.success(manager.client.fetchToken(serviceId).getOrThrow())
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    Result.failure(connected.exceptionOrNull()!!)
                }
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    val token = outcome.getOrThrow()
                    // On success, the service id is saved under "authenticatingServiceId" before
                    // the connected state carrying the token is published.
                    manager.savedState.set("authenticatingServiceId", serviceId)
                    manager.setConnectionState(ConnectedState(token))
                } else {
                    Timber.Forest.w(error, "Unable to reconnect: %s (%s)", serviceInfo, account.id)
                    // On failure, the service name is merged with the default tracking properties
                    // for the connect-failed event.
                    val properties = TrackingProperties.merge(
                        MapBuilders.mapOfPair(Pair("service", serviceInfo.name)),
                        TrackingDefaults,
                    )
                    manager.tracker.track(ConnectFailedEvent("3rd_p_connect_failed", properties))
                    // Sets the failed connection state and also raises the separate
                    // connection-failed flag.
                    manager.setConnectionState(ConnectionFailedState)
                    manager.setConnectionFailed(true)
                }
                Unit
            }

            11 -> {
                val collector = input as ValueCollector
                val viewModel = raw as ContwiseViewModel
                // A failed load emits null instead of throwing.
                collector.emit(viewModel.tourRepository.loadTrackPoints(viewModel.tourId).getOrNull())
                Unit
            }

            12 -> {
                val collector = input as ValueCollector
                val store = raw as PreferenceStoreCore
                // Reads the current state on the store scope's context before following updates.
                val readState = withContext(
                    store.scope.coroutineContext,
                    ReadStateAction(store, null, 1),
                ) as ReadState
                // Data emits its value and goes on to follow updates, unread throws, failed
                // rethrows the stored error, and final ends the flow without emitting. Any other
                // state follows updates without a first emission.
                if (readState is ReadStateData) {
                    collector.emit(readState.value)
                } else if (readState is ReadStateUnread) {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else if (readState is ReadStateFailed) {
                    throw readState.error
                } else if (readState is ReadStateFinal) {
                    return Unit
                }
                val updateFlow = store.updates.flow
                // Chains the update flow through the update step, the version check and a mapping
                // that depends on the state just read, then merges and attaches a completion
                // handler.
                val stepFlow = TransformedFlow(updateFlow, StoreUpdateStep(store, null, 18))
                val checkedFlow = TransformedFlow(stepFlow, VersionCheck(2, null, 5), 2)
                val mappedFlow = TransformedFlow(checkedFlow, StateMapper(readState, null, 24), 1)
                val handledFlow = HandledFlow(MergedFlow(mappedFlow, 2), CompletionHandler(store, null), 0)
                // Forwards every value of the chained flow to the collector until that flow
                // completes.
                FlowEmitting.emitAll(collector, handledFlow)
                Unit
            }

            13 -> {
                val update = fragmentNext as TourUpdate
                val updater = raw as TourUpdater
                val tourDao = updater.tourDao
                val tour = update.tour
                val stored = tourDao.getTour(tour.id) as TourEntity?
                val storedSyncState = stored?.syncInfo?.let { TourMapper.syncStateOf(it) }
                // A locally deleted tour is never overwritten; the branch logs and throws
                // IllegalStateException before any write.
                if (storedSyncState == SyncState.DELETED) {
                    Timber.Forest.d("Cannot update tour " + tour.id + " because local syncstate was " + tour.syncState)
                    throw IllegalStateException(
                        "Cannot update tour " + tour.id + " because local syncstate was " + tour.syncState
                    )
                }
                // The tour row is written first; points, statistics and photos are then written
                // only when the update carries them.
                tourDao.upsertTour(TourMapper.toEntity(tour))
                val points = update.points
                if (points != null) {
                    tourDao.insertPoints(points.map { PointMapper.toEntity(it) })
                }
                val statistics = update.statistics
                if (statistics != null) {
                    tourDao.upsertStatistics(StatisticsMapper.toEntity(statistics, tour.id))
                }
                val photos = update.photos
                if (photos != null) {
                    updater.photoSync.syncPhotos(tour.id, photos)
                }
                // Returns the id of the updated tour.
                tour.id
            }

            14 -> {
                val storage = fragmentNext as OfflineStorage
                val queryValue = raw as String
                // Collects the stored track ids matching the query value into a set for
                // constant-time lookup.
                val storedIds = (
                    DatabaseCalls.perform(
                        (storage.dao as StoredTrackDao).database,
                        true,
                        false,
                        StoredTrackIdsQuery(queryValue, 2),
                    ) as Iterable<*>
                    ).toSet()
                val files = (storage.fileStore as TrackFileStore).listFiles() as Iterable<*>
                // Keeps only files whose base name is not a stored id. For example, base name "42"
                // is dropped when 42 is stored, and a non-numeric name gives null and is kept.
                files.filter { !storedIds.contains(FileNames.baseName(it as File).toLongOrNull()) }
            }

            15 -> {
                val scope = input as CoroutineScope
                val source = fragment as StateSource
                // Turns the source's changes into a state flow shared in the scope given as input,
                // then collects it into the raw collector.
                val sharedState = FlowSharing.stateIn(FlowConversions.toFlow(source.changes), scope) as SharedStateFlow
                sharedState.collect(raw as ValueCollector)
            }

            16 -> {
                val previewFragment = raw as DiscoveryCollectionPreviewFragment
                // Returns at once when no camera update is pending.
                val cameraUpdate = previewFragment.previewViewModel().pendingCameraUpdate ?: return Unit
                val controller = previewFragment.getMapControllerSuspend()
                controller.applyCameraUpdate(cameraUpdate)
                // The pending update is cleared only after it has been applied, so a cancellation
                // while waiting for the controller leaves it pending.
                previewFragment.previewViewModel().pendingCameraUpdate = null
                Unit
            }

            17 -> {
                (fragment as UpdateDispatcher).dispatch(input as UpdateRequest)
                (raw as suspend () -> Any?).invoke()
                Unit
            }

            18 -> {
                val item = fragmentNext as CountedItem
                val viewModel = raw as CountsViewModel
                val key = CountKey(item.id)
                // Runs the count query on the view model's IO dispatcher; a missing count for the
                // key is published as 0.
                val counts = DispatchRunner.runOn(viewModel.ioDispatcher(), CountQuery(key, null, 1)) as CountTable
                viewModel.countUpdates.emit(CountedItemState(item, (counts.countFor(key) as Int?) ?: 0))
                Unit
            }

            19 -> {
                val target = fragmentNext as MutableStateFlow<Any?>
                val query = raw as PendingQuery
                // Executes the query with its options and publishes the result to the target state
                // flow.
                target.emit(query.executor.execute(query.query, query.options))
                Unit
            }

            20 -> {
                val context = fragment as CoroutineContext
                val flow = fragmentNext as ValueFlow
                val target = raw as FlowTarget
                // With an empty context the flow is collected in the calling coroutine; otherwise
                // collection runs inside withContext on the given context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(target, 0))
                } else {
                    withContext(context, ForwardingAction(flow, target, null, 0))
                }
                Unit
            }

            21 -> {
                val identifier = fragment as GeoObjectIdentifier
                val viewModel = fragmentNext as GeoObjectViewModel
                val source = raw as GeoObjectSource
                // Each identifier kind opens through its own view model entry point, passing the
                // same source along.
                when (identifier) {
                    is LocalGeoObjectIdentifier -> viewModel.openLocal(identifier, source)
                    is RemoteGeoObjectIdentifier -> viewModel.openRemote(identifier, source)
                    is ExternalGeoObjectIdentifier -> viewModel.openExternal(identifier, source)
                }
                Unit
            }

            22 -> {
                val collector = input as ValueCollector
                val viewModel = raw as GeoObjectViewModel
                // Returns without emitting when there is no track identifier.
                val track = viewModel.trackIdentifier ?: return Unit
                // Track points come from the tour or the recording repository depending on the
                // identifier kind, and a failed load emits null.
                val points = when (track) {
                    is TourTrackIdentifier -> viewModel.tourRepository.loadTrackPoints(track.id).getOrNull()
                    is RecordingTrackIdentifier -> viewModel.recordingRepository.loadTrackPoints(track.id).getOrNull()
                } as List<*>?
                collector.emit(points)
                Unit
            }

            24 -> {
                val action = fragmentNext as LocationPickerAction
                val viewModel = raw as LocationPickerViewModel
                val events = viewModel.events
                when (action) {
                    // picked source, by position in its enum
                    is SourceSelected -> when (action.source.ordinal) {
                        0 -> {
                            // The close event is always sent before the follow-up event, so
                            // receivers see them in that order.
                            events.send(ClosePickerEvent)
                            events.send(PickOnMapEvent)
                        }

                        1 -> {
                            val location = viewModel.locationSource.lastLocation() as KnownLocation?
                            if (location == null) {
                                events.send(ClosePickerEvent)
                                events.send(PickOnMapEvent)
                            } else {
                                events.send(ClosePickerEvent)
                                events.send(
                                    LocationSelectedEvent(
                                        LocationParcelable(latitude = location.latitude, longitude = location.longitude)
                                    )
                                )
                            }
                        }

                        2 -> {
                            events.send(ClosePickerEvent)
                            events.send(OpenSearchEvent)
                        }

                        3 -> events.send(OpenSettingsEvent)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    is PlaceSelected -> {
                        events.send(ClosePickerEvent)
                        // A picked place is passed on with its title and position.
                        events.send(LocationSelectedEvent(LocationParcelable(action.title, action.position)))
                    }
                }
                Unit
            }

            26 -> {
                val collector = input as ValueCollector
                // Emits exactly one loaded value.
                collector.emit((raw as ValueLoader).load())
                Unit
            }

            27 -> {
                val host = fragment as MapHost
                (host as? MapInsetsHost)?.awaitMapSafeAreaInsetsApplied()
                val controller = host.getMapControllerSuspend()
                // Fits the camera to the target with the flag set to true and the raw int array as
                // the last argument.
                controller.fitBounds(fragmentNext as CameraTarget, true, raw as IntArray)
                Unit
            }

            28 -> {
                val focus = fragmentNext as MapFocusEvent
                val host = fragment as androidx.fragment.app.FragmentActivity
                // Suspends until the transformed map-state flow yields its first value, which is
                // used as the controller.
                val controller = FlowTerminal.first(
                    FlowTransform((host as MapStateOwner).mapState(), 1)
                ) as MapController
                // The focus is cast to the bounds kind, so any other focus kind fails here.
                controller.showBounds((focus as MapBoundsFocus).bounds)
                val viewModel = raw as MapFocusViewModel
                // The focused id is selected only after the camera has been asked to show its
                // bounds.
                viewModel.selection.select(focus.id)
                Unit
            }

            else -> {
                val option = raw as FilterOption
                val viewModel = fragmentNext as FilterViewModel
                val selectedFilters = viewModel.selectedFilters
                val current = selectedFilters.value as Set<FilterOption>
                // an option of an already selected group is removed, any other is added
                val updated = if (current.any { it.groupId() == option.groupId() }) {
                    SetOps.removing(current, option)
                } else {
                    SetOps.adding(current, option)
                }
                // The summary's first flag means All with no category, the second means exactly
                // one category and no All, and the third means any of them. For example, {All}
                // gives (true, false, true), {Cat} gives (false, true, true) and {All, Cat} gives
                // (false, false, true).
                val categoryCount = updated.count { it is CategoryFilterOption }
                val hasCategories = categoryCount > 0
                val hasAll = updated.any { it is AllFilterOption }
                // The summary is written before the selection, so it already matches when
                // selectedFilters changes.
                viewModel.filterSummary.value = FilterSummary(
                    hasAll && !hasCategories,
                    !hasAll && categoryCount == 1,
                    hasAll || hasCategories,
                )
                selectedFilters.value = updated
                Unit
            }
        }
    }
}
