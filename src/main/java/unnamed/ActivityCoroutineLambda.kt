/*
 * Runs one of many small suspend bodies chosen by an integer opcode, so a single class serves as
 * the coroutine lambda for sync, activity detail, selection, sharing, location and webcam tile
 * code. The two captured values, argument and thisRef, have types that depend on the opcode and
 * are recovered by unchecked casts inside each body, so a wrong pairing fails with
 * ClassCastException when invoke runs, not at construction. Some bodies also read the value passed
 * to invoke, such as an emitted flow item, a pair of flags or a coroutine scope. Opcode 26 builds
 * a second instance with opcode 25 to load each webcam tile.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Coroutine bodies selected by [opcode]. Some kinds take their input from the value passed to
 * [invoke], the others work on the values captured at construction.
 */
@Suppress("UNCHECKED_CAST")
class ActivityCoroutineLambda(
    private val argument: Any?,
    private val thisRef: Any?,
    private val opcode: Int
) {
    /**
     * Puts the callback in argument and the coordinator in thisRef under opcode 1, the layout
     * syncAll casts back out.
     */
    constructor(coordinator: SyncCoordinator, onFinished: () -> Unit) : this(onFinished, coordinator, 1)

    /**
     * Leaves argument null, for bodies that need only thisRef and the invoke value, as
     * loadWebcamTiles does with opcode 25.
     */
    constructor(thisRef: Any?, opcode: Int) : this(null, thisRef, opcode)

    /**
     * Most bodies return Unit; handleId and processId may return null, and queryActivities,
     * loadWebcamTile, loadWebcamTiles and observeState return computed values. Opcodes without
     * their own branch, 22 among them, run observeState.
     */
    suspend fun invoke(result: Any?): Any? {
        return when (opcode) {
            0 -> sync(result)
            1 -> syncAll()
            2 -> flowCollectorRef(result)
            3 -> handleId(result)
            4 -> openUri()
            5 -> processId(result)
            6 -> collectDetailEvents()
            7 -> collectTourTypes()
            8 -> runDetailUpdate()
            9 -> collectDistinctDetailState()
            10 -> emitDetailSelection()
            11 -> submitPage(result)
            12 -> updatePhotos()
            13 -> queryActivities()
            14 -> collectShareEvents()
            15 -> renderBitmap()
            16 -> openActivity()
            17 -> emitSelection()
            18 -> emitFilter()
            19 -> emitStatus()
            20 -> handleLocationAction(result)
            21 -> runScoped(result)
            23 -> resolveLocationName()
            24 -> emitToCollector(result)
            25 -> loadWebcamTile(result)
            26 -> loadWebcamTiles()
            27 -> updateItems(result)
            28 -> observeViewState()
            else -> observeState()
        }
    }

    private suspend fun sync(result: Any?): Any? {
        return (thisRef as SyncCoordinator).sync(result as SyncRequest)
    }

    private suspend fun syncAll(): Any? {
        // The callback runs in finally, so it fires whether syncAll returns, throws or is
        // cancelled, and any exception still propagates afterwards.
        val onFinished = argument as () -> Unit
        try {
            (thisRef as SyncCoordinator).syncAll()
        } finally {
            onFinished()
        }
        return Unit
    }

    private suspend fun flowCollectorRef(result: Any?): Any? {
        val collector: FlowCollector<Any?> = thisRef as FlowCollector<Any?>
        collector.emit(result)
        return Unit
    }

    private suspend fun handleId(result: Any?): Any? {
        val pair = result as Pair<*, *>
        val handler = thisRef as IdHandler
        val id = pair.first as String
        // A non-null second component skips the handler and makes this body return null rather
        // than Unit.
        if (pair.second != null) {
            io.sentry.f2.c()
            return null
        }
        handler.handle(id)
        return Unit
    }

    private suspend fun openUri(): Any? {
        (argument as UriOpener).openUri((thisRef as OpenUriAction).uri)
        return Unit
    }

    private suspend fun processId(result: Any?): Any? {
        val pair = result as Pair<*, *>
        val processor = thisRef as IdProcessor
        val id = pair.first as String
        // Same rule as handleId: the id is processed only when the second component is null.
        if (pair.second != null) {
            io.sentry.f2.c()
            return null
        }
        processor.process(id)
        return Unit
    }

    /**
     * Suspends for as long as the event flow keeps emitting; each event goes to a collector bound
     * to the detail fragment.
     */
    private suspend fun collectDetailEvents(): Any? {
        (argument as DetailEventSource).events.collect(DetailEventCollector(thisRef as UserActivityDetailFragment, 3))
        return Unit
    }

    private suspend fun collectTourTypes(): Any? {
        val fragment = argument as TourTypeFragment
        val viewModel = fragment.obtainViewModel()
        val listener = thisRef as TourTypeListener
        val title = fragment.arguments?.getString("TITLE")
        // When arguments exist, a missing key yields 0; only when the fragment has no arguments at
        // all does the id fall back to 14, and title is then null too.
        val tourTypeId = fragment.arguments?.getLong("TOUR_TYPE_ID", 0L) ?: 14L
        val selectedId = fragment.selectedId()
        val block = TourTypeFlowBlock(viewModel, title, tourTypeId, selectedId, listener, null)
        FlowCollecting.collectWith(BlockFlow(block), TourTypeCollectAction(fragment, null))
        return Unit
    }

    private suspend fun runDetailUpdate(): Any? {
        (argument as UserActivityDetailViewModel).runUpdate(UpdateBlock(thisRef, 1))
        return Unit
    }

    private suspend fun collectDistinctDetailState(): Any? {
        val viewModel = argument as UserActivityDetailViewModel
        // EquivalenceCheck decides when two consecutive states count as equal, so repeats are
        // dropped before DetailStateAction sees them.
        val distinctState = viewModel.detailState.distinctUntilChanged(EquivalenceCheck(5) as (Any?, Any?) -> Boolean)
        FlowCollecting.collectWith(distinctState, DetailStateAction(viewModel, thisRef, null, 16))
        return Unit
    }

    private suspend fun emitDetailSelection(): Any? {
        (argument as UserActivityDetailViewModel).selection.emit(thisRef as DetailSelection)
        return Unit
    }

    private suspend fun submitPage(result: Any?): Any? {
        val adapter = (thisRef as UserActivityFragment).adapter.value as UserActivityListAdapter
        val differ = adapter.differ
        // The submission counter is bumped before the page is handed to the presenter's runner
        // through runExclusive.
        differ.submissionCount.incrementAndGet()
        val presenter = differ.presenter
        presenter.runner.runExclusive(PageCollectBlock(presenter, result, null, 26))
        return Unit
    }

    private suspend fun updatePhotos(): Any? {
        (argument as UserActivityPhotosViewModel).updatePhotos(thisRef as List<Nothing>)
        return Unit
    }

    private suspend fun queryActivities(): Any? {
        val dao = (argument as ActivityLookup).dao
        val query = thisRef as String
        // Both boolean flags are passed to DatabaseCalls.perform as given; each returned row is
        // mapped to a model, so no rows gives an empty list.
        val rows = DatabaseCalls.perform(dao.database, true, false, ActivityQueryBlock(query, dao))
        return rows.map { ActivityMapping.toModel(it) }
    }

    private suspend fun collectShareEvents(): Any? {
        (argument as ActivitySharePresenter).events.collect(ContextEventCollector(thisRef as Context, 3))
        return Unit
    }

    private suspend fun renderBitmap(): Any? {
        // The rendered image is converted first, and the bitmap reaches the presenter only through
        // its onEvent callback, wrapped in BitmapReady.
        val image = (argument as SnapshotRenderer).render()
        val bitmap = ImageConversions.toBitmap(image)
        (thisRef as ActivitySharePresenter).onEvent.invoke(BitmapReady(bitmap))
        return Unit
    }

    private suspend fun openActivity(): Any? {
        (argument as UserActivitySelectionViewModel).events.emit(OpenActivityEvent(thisRef as UserActivityIdentifierParcelable))
        return Unit
    }

    private suspend fun emitSelection(): Any? {
        val viewModel = argument as UserActivitySelectionViewModel
        // Without search the current selected ids are reported as they stand; with search the
        // query held in thisRef is run for the current user and the hits become the selection.
        val selection: Set<*> = if (!viewModel.searchEnabled.value) {
            viewModel.selectedIds.value
        } else {
            val userId = ProviderLookup.of(viewModel.userSource).provider.invoke() as String
            // The values 0 and 12000 and the current filter are passed as given; only the second
            // element of the returned pair is used.
            val hits = viewModel.repository.search(
                listOf(userId),
                thisRef as String,
                0L,
                12000L,
                viewModel.filter.value
            ).second
            // toSet collapses hits that share an id into one SelectedActivity.
            hits.map { SelectedActivity(it.id) }.toSet()
        }
        // tryEmit does not suspend; if the flow cannot accept the event right now, it is not
        // delivered.
        viewModel.events.tryEmit(SelectionResult(selection))
        return Unit
    }

    private suspend fun emitFilter(): Any? {
        (argument as UserActivitySelectionViewModel).filter.emit(thisRef as SearchFilter)
        return Unit
    }

    private suspend fun emitStatus(): Any? {
        val viewModel = thisRef as StatusViewModel
        val events = viewModel.statusEvents
        val status = viewModel.statusSource.loadStatus()
        // Ordinal 0 gives EmptyStatusEvent only when the settings provider returns false and the
        // entry count is zero or less; for example false with 0 entries gives Empty, false with 3
        // entries gives Default. Ordinals 1 and 2 map to fixed events, and any other ordinal
        // throws.
        val event = when (status.ordinal) {
            0 -> if (!(viewModel.settings.provider.invoke() as Boolean) && EntryCounts.count(viewModel.entries) <= 0) {
                EmptyStatusEvent
            } else {
                DefaultStatusEvent
            }
            1 -> SecondaryStatusEvent
            2 -> TertiaryStatusEvent
            else -> throw NoWhenBranchMatchedException()
        }
        events.tryEmit(event)
        return Unit
    }

    private suspend fun handleLocationAction(result: Any?): Any? {
        val viewModel = thisRef as LocationSelectionViewModel
        // An action matching none of the branches throws NoWhenBranchMatchedException.
        when (val action = result as LocationAction) {
            is SelectLocation -> viewModel.selectLocation(action.location)
            is SetPrimaryPoint -> viewModel.primaryPoint.value = action.point
            is SetSecondaryPoint -> viewModel.secondaryPoint.value = action.point
            UseCurrentLocation -> {
                val permissions = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                // Either location permission is enough to read the current location
                if (permissions.any { ContextCompat.checkSelfPermission(viewModel.context, it) == PackageManager.PERMISSION_GRANTED }) {
                    // A null current location ends the action with nothing selected and no event
                    // sent.
                    val location = viewModel.locationSource.currentLocation() ?: return Unit
                    viewModel.selectLocation(location)
                } else {
                    // With neither permission granted, the location is not read; the view model is
                    // sent PermissionMissingEvent instead.
                    viewModel.sendEvent(PermissionMissingEvent)
                }
            }
            CloseRequested -> viewModel.sendEvent(CloseEvent)
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private suspend fun runScoped(result: Any?): Any? {
        (thisRef as ScopedBlock).invoke(result as CoroutineScope)
        return Unit
    }

    private suspend fun resolveLocationName(): Any? {
        val cache = argument as LocationNameCache
        val point = thisRef as GeoPoint
        // Only a LookupSuccess whose value is a non-null string is cached; any other outcome
        // leaves the name map as it was.
        val lookup = cache.lookupService.resolve(point.latitude, point.longitude, point.altitude)
        val success = lookup as? LookupSuccess
        if (success != null) {
            val name = success.value as String?
            if (name != null) {
                // update swaps in a new map that holds the key, so an existing name for the same
                // point key is overwritten.
                cache.names.update { it + (LocationNameCache.keyOf(point) to name) }
            }
        }
        return Unit
    }

    private suspend fun emitToCollector(result: Any?): Any? {
        (result as FlowCollector<Any?>).emit(thisRef)
        return Unit
    }

    private suspend fun loadWebcamTile(result: Any?): Any? {
        val repository = thisRef as WebcamTileRepository
        val tile = result as TileKey
        // An exception during the fetch, or a missing body, yields an empty list instead of
        // propagating.
        val bytes = runCatching {
            repository.api.fetchTile(tile.x, tile.y, tile.z).body?.bytes()
        }.getOrNull() ?: return emptyList<Any>()
        // Parse failures are logged at debug level and also become an empty list, so one bad tile
        // does not fail the whole batch.
        val parsed = runCatching { repository.parseTile(tile, bytes) }
        parsed.exceptionOrNull()?.let {
            Timber.d(it, "Failed to parse webcam tile data for tile %s", tile)
        }
        return parsed.getOrNull() ?: emptyList<Any>()
    }

    private suspend fun loadWebcamTiles(): Any? {
        val tiles = argument as ArrayList<*>
        // One opcode-25 instance serves every tile; it holds only the repository, so each call
        // works from its own tile key.
        val tileLoader = ActivityCoroutineLambda(thisRef as WebcamTileRepository, 25)
        // Each tile becomes one invoke call, returning that tile's parsed list or an empty list;
        // tiles.size is passed alongside the list.
        return ParallelMap.mapAll(tiles, tiles.size) { tile -> tileLoader.invoke(tile) }
    }

    private suspend fun updateItems(result: Any?): Any? {
        val loader = thisRef as ItemListLoader
        val items = loader.items as MutableStateFlow<List<Any>>
        val pair = result as Pair<*, *>
        val enabled = pair.first as Boolean
        val ready = pair.second as Boolean
        // Disabled clears the list. Enabled but not ready leaves it untouched. Enabled and ready
        // loads one item and, if it is non-null, replaces the list with it; a null item keeps the
        // previous list.
        if (!enabled) {
            items.value = emptyList()
            return Unit
        }
        if (!ready) {
            return Unit
        }
        val item = loader.loadItem()
        if (item != null) {
            items.value = listOf(item)
        }
        return Unit
    }

    private suspend fun observeViewState(): Any? {
        val holder = argument as ViewStateHolder
        val view = thisRef as View
        // The finally block runs however observation ends, including by exception or cancellation.
        try {
            FlowObserving.observeWith(holder.updates, ViewUpdateAction(2, null, 25))
        } finally {
            // Drop the view's reference to the holder unless another one took its place
            if (ViewTags.ownerOf(view) == holder) {
                view.setTag(2131361914, null)
            }
        }
        return Unit
    }

    private suspend fun observeState(): Any? {
        // The flow reads state through StateReader over argument, StateChangeAction receives
        // thisRef, and the observer's result is returned from invoke unchanged.
        val stateFlow = BlockFlows.fromBlock(StateReader(argument, 1))
        return FlowObserving.observeWith(stateFlow, StateChangeAction(thisRef, null, 1))
    }
}
