package unnamed

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.ProduceStateScope
import androidx.datastore.preferences.core.edit
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.TransformablePage
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.waypoints.ui.WaypointsSourceIdentifierParcelable
import com.brinefen.tour.waypoints.ui.WaypointsViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds

/**
 * Suspend block whose body is selected by [arity]; [arg0], [arg1] and [suspendResult]
 * hold the values captured for that body.
 */
class SuspendBlockLambda(
    private val arity: Byte,
    private val arg0: Any?,
    private val arg1: Any?,
    private val suspendResult: Any?,
) : suspend (Any?) -> Any? {

    constructor(suspendResult: Any?, arity: Byte) : this(arity, null, null, suspendResult)

    constructor(arg1: Any?, suspendResult: Any?, arity: Byte) : this(arity, null, arg1, suspendResult)

    constructor(processor: EventProcessor, onProcessed: suspend () -> Unit) : this(3, null, onProcessed, processor)

    override suspend fun invoke(receiver: Any?): Any? = invokeSuspend(receiver)

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(receiver: Any?): Any? = when (arity.toInt()) {
        0 -> (arg0 as RequestRunner).runRethrowing(arg1 as suspend () -> Unit)
        1 -> (suspendResult as AppLaunchTracker).recordLaunch()
        2 -> (arg1 as PagingDataPresenter<Any>).onPageEvent(arg0 as PageEvent<Any>, suspendResult as PagingData<Any>)
        3 -> (suspendResult as EventProcessor).processThen(receiver as QueuedEvent, arg1 as suspend () -> Unit)
        4 -> (arg1 as ProductionBillingController).showBillingMessages(suspendResult as Activity)
        5 -> (receiver as ProduceStateScope<Instant>).tickUntil(arg1 as Instant, suspendResult as Instant)
        6 -> (suspendResult as ReportUserActivityProfileWorker).reportProfile()
        7 -> (receiver as CoroutineScope).processAll(arg1 as ArrayList<BatchItem>, suspendResult as BatchProcessor)
        8 -> (suspendResult as SearchFragment).updateMapLayer()
        9 -> (arg1 as CoroutineContext).runInContext(receiver as ProduceStateScope<Any?>, suspendResult as Flow<Any?>)
        10 -> (receiver as CoroutineScope).invokeWithFlow(arg1 as StartSignal, suspendResult as suspend CoroutineScope.() -> Unit)
        11 -> (arg1 as Handler).runWithFinally(suspendResult as HandlerTask)
        12 -> (suspendResult as TourDetailEditViewModel).refreshEditState()
        13 -> (suspendResult as TourDetailViewModel).trackTourDetailShown()
        14 -> (receiver as FlowCollector<TourDetail>).loadTourDetails(suspendResult as TourIdentifier, arg1 as TourDetailViewModel)
        15 -> (suspendResult as ItemListViewModel).handleTourAction(receiver as TourAction)
        16 -> (arg1 as UserActivityDetailViewModel).refreshUserActivityPhotos(receiver as TrackRecord?, suspendResult as PhotoStateReceiver)
        17 -> (suspendResult as UserActivityPhotoEntity).setFavoritePhoto(arg0 as ActivityPhotoSyncer, arg1 as SyncedPhoto)
        18 -> (suspendResult as WaypointsViewModel).loadWaypoints(receiver as FlowCollector<IdentifiedObject<*>>)
        19 -> (receiver as FlowCollector<Any?>).loadWebcamsAndEmit(suspendResult as WebcamDetailViewModel)
        else -> (arg0 as WorkerWrapper).runWorker(arg1 as ListenableWorker, suspendResult as ForegroundUpdater)
    }

    private suspend fun RequestRunner.runRethrowing(block: suspend () -> Unit) {
        try {
            run(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw e
        }
    }

    private suspend fun AppLaunchTracker.recordLaunch() {
        val preferences = context.dataStore.data.first()
        if (preferences[optedOutKey] == true) {
            return
        }
        val stats = statsRepository.loadStats()
        if (stats.count > 0) {
            notifier.refresh()
        }
        val launchCount = (preferences[launchCountKey] ?: 0) + 1
        context.dataStore.edit { it[launchCountKey] = launchCount }
    }

    private suspend fun PagingDataPresenter<Any>.onPageEvent(event: PageEvent<Any>, pagingData: PagingData<Any>) {
        if (event is PageEvent.Insert && event.loadType == LoadType.REFRESH) {
            presentNewList(
                event.pages,
                event.placeholdersBefore,
                event.placeholdersAfter,
                true,
                event.sourceLoadStates,
                event.mediatorLoadStates,
                pagingData.hintReceiver,
            )
        } else if (event is PageEvent.StaticList) {
            presentNewList(listOf(TransformablePage(0, event.data)), 0, 0, false, null, null, pagingData.hintReceiver)
        } else {
            if (postEvents()) {
                yield()
            }
            val callback = processPageEventCallback
            when (event) {
                is PageEvent.Insert -> {
                    val count = event.pages.sumOf { it.data.size }
                    val oldSize = pageStore.size
                    when (event.loadType) {
                        LoadType.REFRESH -> error("Paging received a refresh event in the middle of an actively loading generation\nof PagingData. If you see this exception, it is most likely a bug in the library.\nPlease file a bug so we can fix it at:\nhttps://issuetracker.google.com/issues/new?component=413106")
                        LoadType.PREPEND -> {
                            val placeholdersChangedCount = minOf(pageStore.placeholdersBefore, count)
                            val placeholdersChangedPos = pageStore.placeholdersBefore - placeholdersChangedCount
                            val itemsInsertedCount = count - placeholdersChangedCount
                            pageStore.pages.addAll(0, event.pages)
                            pageStore.dataCount += count
                            pageStore.placeholdersBefore = event.placeholdersBefore
                            callback.onChanged(placeholdersChangedPos, placeholdersChangedCount)
                            callback.onInserted(0, itemsInsertedCount)
                            val placeholderInsertedCount = pageStore.size - oldSize - itemsInsertedCount
                            if (placeholderInsertedCount > 0) {
                                callback.onInserted(0, placeholderInsertedCount)
                            } else if (placeholderInsertedCount < 0) {
                                callback.onRemoved(0, -placeholderInsertedCount)
                            }
                        }
                        LoadType.APPEND -> {
                            val placeholdersChangedCount = minOf(pageStore.placeholdersAfter, count)
                            val placeholdersChangedPos = pageStore.placeholdersBefore + pageStore.dataCount
                            val itemsInsertedCount = count - placeholdersChangedCount
                            pageStore.pages.addAll(pageStore.pages.size, event.pages)
                            pageStore.dataCount += count
                            pageStore.placeholdersAfter = event.placeholdersAfter
                            callback.onChanged(placeholdersChangedPos, placeholdersChangedCount)
                            callback.onInserted(placeholdersChangedPos + placeholdersChangedCount, itemsInsertedCount)
                            val placeholderInsertedCount = pageStore.size - oldSize - itemsInsertedCount
                            if (placeholderInsertedCount > 0) {
                                callback.onInserted(pageStore.size - placeholderInsertedCount, placeholderInsertedCount)
                            } else if (placeholderInsertedCount < 0) {
                                callback.onRemoved(pageStore.size, -placeholderInsertedCount)
                            }
                        }
                    }
                    callback.onStateUpdate(event.sourceLoadStates, event.mediatorLoadStates)
                }
                is PageEvent.Drop -> {
                    // Drops are only ever taken from the end of the list.
                    val oldSize = pageStore.size
                    val oldPlaceholdersAfter = pageStore.placeholdersAfter
                    val pageOffsetRange = IntRange(0, 0)
                    var removedCount = 0
                    val iterator = pageStore.pages.iterator()
                    while (iterator.hasNext()) {
                        val page = iterator.next()
                        if (page.originalPageOffsets.any { pageOffsetRange.contains(it) }) {
                            removedCount += page.data.size
                            iterator.remove()
                        }
                    }
                    pageStore.dataCount -= removedCount
                    pageStore.placeholdersAfter = 0
                    val sizeDelta = pageStore.size - oldSize
                    if (sizeDelta > 0) {
                        callback.onInserted(oldSize, sizeDelta)
                    } else if (sizeDelta < 0) {
                        callback.onRemoved(oldSize + sizeDelta, -sizeDelta)
                    }
                    val placeholderInsertedCount = 0 - (oldPlaceholdersAfter - if (sizeDelta < 0) minOf(oldPlaceholdersAfter, -sizeDelta) else 0)
                    if (placeholderInsertedCount > 0) {
                        callback.onChanged(pageStore.size - 0, placeholderInsertedCount)
                    }
                    callback.onStateUpdate(LoadType.APPEND, false, LoadState.NotLoading.Incomplete)
                }
                is PageEvent.LoadStateUpdate -> callback.onStateUpdate(event.source, event.mediator)
                is PageEvent.StaticList -> error("Paging received an event to display a static list, while still actively loading\nfrom an existing generation of PagingData. If you see this exception, it is most\nlikely a bug in the library. Please file a bug so we can fix it at:\nhttps://issuetracker.google.com/issues/new?component=413106")
            }
            if (event is PageEvent.Drop) {
                lastAccessedIndexUnfulfilled = false
            }
            if (event is PageEvent.Insert) {
                val source = combinedLoadStatesCollection.stateFlow.value?.source
                    ?: error("PagingDataDiffer.combinedLoadStatesCollection.stateFlow shouldnot hold null CombinedLoadStates after Insert event.")
                val prependDone = source.prepend.endOfPaginationReached
                val appendDone = source.append.endOfPaginationReached
                val canContinueLoading = !(event.loadType == LoadType.PREPEND && prependDone) &&
                    !(event.loadType == LoadType.APPEND && appendDone)
                val emptyInsert = event.pages.all { it.data.isEmpty() }
                if (!canContinueLoading) {
                    lastAccessedIndexUnfulfilled = false
                } else if (lastAccessedIndexUnfulfilled || emptyInsert) {
                    // Resend the hint unless the last accessed index is now covered by loaded data.
                    val shouldResendHint = emptyInsert ||
                        lastAccessedIndex < pageStore.placeholdersBefore ||
                        lastAccessedIndex > pageStore.placeholdersBefore + pageStore.dataCount
                    if (shouldResendHint) {
                        hintReceiver?.accessHint(pageStore.accessHintForPresenterIndex(lastAccessedIndex))
                    } else {
                        lastAccessedIndexUnfulfilled = false
                    }
                }
            }
        }
        if (event is PageEvent.Insert || event is PageEvent.Drop || event is PageEvent.StaticList) {
            onPagesUpdatedListeners.forEach { it() }
        }
    }

    private suspend fun EventProcessor.processThen(event: QueuedEvent, onProcessed: suspend () -> Unit) {
        process(event)
        onProcessed()
    }

    private suspend fun ProductionBillingController.showBillingMessages(activity: Activity) {
        billingClient.showInAppMessages(activity)
            .onSuccess { outcome ->
                Timber.tag("ProductionBillingCtrl").d("[showBillingMessages] outcome=$outcome")
                if (outcome == BillingMessageOutcome.SubscriptionStatusUpdated) {
                    usageTracker.track(SimpleTrackingEvent("iap_billing_message_recovered", emptyMap()))
                    refreshPurchases(true)
                }
            }
            .onFailure { throwable ->
                Timber.tag("ProductionBillingCtrl").w(throwable, "[showBillingMessages] failed")
            }
    }

    // Waits until start, then publishes the current time every second until end is reached.
    private suspend fun ProduceStateScope<Instant>.tickUntil(start: Instant, end: Instant) {
        delay(start - Clock.System.now())
        var now = Clock.System.now()
        value = now
        while (now < end) {
            delay(1.seconds)
            now = Clock.System.now()
            value = now
        }
    }

    private suspend fun ReportUserActivityProfileWorker.reportProfile(): ListenableWorker.Result {
        try {
            if (!loginStateOf(userSessionProvider).isLoggedIn()) {
                Timber.tag("RepUsrActProfWorker").d("[RepUsrActProfWorker] Skipping, no logged in user")
                return ListenableWorker.Result.success()
            }
            val today = LocalDate.now()
            if (lastReportStore.lastReportDate() == today) {
                Timber.tag("RepUsrActProfWorker").i("[RepUsrActProfWorker] Skipping, already reported on $today")
                return ListenableWorker.Result.success()
            }
            Timber.tag("RepUsrActProfWorker").i("[RepUsrActProfWorker] Start Upload")
            val location = locationRepository.lastKnownLocation(30.seconds.inWholeMilliseconds)
            val personalizationResult = personalizationRepository.loadPersonalization()
            val error = personalizationResult.exceptionOrNull()
            if (error != null) {
                Timber.tag("RepUsrActProfWorker").e(error, "[RepUsrActProfWorker] Unable to get personalization")
                return failureResult()
            }
            val personalization = personalizationResult.getOrThrow()
            val uploadResult = discoveryRepository.reportUserActivityProfile(
                location?.latitude,
                location?.longitude,
                toActivityProfile(personalization),
            )
            if (uploadResult.isSuccess) {
                Timber.tag("RepUsrActProfWorker").i("[RepUsrActProfWorker] Upload successful")
                lastReportStore.setLastReportDate(today)
                return ListenableWorker.Result.success()
            }
            Timber.tag("RepUsrActProfWorker").i("[RepUsrActProfWorker] Could not upload userActivityProfile")
            return failureResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag("RepUsrActProfWorker").i(e, "[RepUsrActProfWorker] Upload failed")
            return failureResult()
        }
    }

    private suspend fun CoroutineScope.processAll(items: ArrayList<BatchItem>, processor: BatchProcessor) {
        val succeeded = items.map { item -> async { processor.process(item) } }.awaitAll().count { it }
        val message = if (succeeded == 0) {
            processor.context.getString(2132017790)
        } else {
            processor.context.getString(2132018256, BatchProcessor.DISPLAY_NAME)
        }
        withContext(Dispatchers.Main) {
            processor.showMessage(message)
        }
    }

    private suspend fun SearchFragment.updateMapLayer() {
        viewModel.mapContentLifecycle.layer?.let {
            getMapControllerSuspend().snapToTarget(it)
            viewModel.mapContentLifecycle.layer = null
        }
    }

    private suspend fun CoroutineContext.runInContext(scope: ProduceStateScope<Any?>, flow: Flow<Any?>) {
        if (this == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(this) {
                flow.collect { scope.value = it }
            }
        }
    }

    private suspend fun CoroutineScope.invokeWithFlow(signal: StartSignal, block: suspend CoroutineScope.() -> Unit) {
        signal.await()
        block()
    }

    private suspend fun Handler.runWithFinally(task: HandlerTask) {
        try {
            onStart?.invoke()
            task.run(this)
        } finally {
            onFinally?.invoke()
        }
    }

    private suspend fun TourDetailEditViewModel.refreshEditState() {
        val detail = repository.observeTourDetail(tourId).firstOrNull() ?: return
        val tour = detail.tour
        val labels = repository.loadTourLabels(tour.id).getOrNull() ?: emptyList()
        _uiState.update {
            TourEditState(
                tour,
                detail.photos
                    ?.sortedWith(compareBy<TourPhoto>({ it.position }, { it.id }))
                    ?.map { photo -> EditablePhoto(photo) }
                    ?: emptyList(),
                tour.title,
                tour.descriptionShort ?: "",
                tour.descriptionLong ?: "",
                tour.typeId,
                tour.visibility ?: TourVisibility.PRIVATE,
                labels,
                labels,
                TourEditStatistics(tour.distance, tour.ascent, tour.descent, tour.altitudeMin, tour.duration, tour.altitudeMax),
                null,
            )
        }
    }

    private suspend fun TourDetailViewModel.trackTourDetailShown() {
        val tour = tourState.filterNotNull().firstOrNull() ?: return
        interactionRepository.record(TourInteractionType.VIEW, tour)
        tourRepository.markTourViewed(tour.uuid)
        val tourTypeName = getTourTypeName(tour.tourType)
        val importReference = tour.importReference
        val tourId = tour.tourId
        val source: TourSource = tourSource.toDomain()
        val params = LinkedHashMap<String, Any>()
        params["tour_id"] = tourId
        params["tour_type"] = tourTypeName
        if (importReference != null) {
            params["import_reference"] = importReference
        }
        params["source"] = source.identifier
        val property = (source as? TourSourceWithProperty)?.property
        if (property != null) {
            params[property.first] = property.second
        }
        val properties = params.toMap()
        val trackingProperties = ArrayList<Pair<String, Any?>>(properties.size)
        for (entry in properties.entries) {
            TrackingParameters.addEntry(entry, entry.key, trackingProperties)
        }
        analyticsTracker.track(TrackingEvent("tour_detail_show", trackingProperties))
    }

    private suspend fun FlowCollector<TourDetail>.loadTourDetails(
        tourIdentifier: TourIdentifier,
        viewModel: TourDetailViewModel,
    ) {
        viewModel.tourRepository.fetchTour((tourIdentifier as RemoteTourIdentifier).id)
            .onSuccess { emit(it) }
            .onFailure { throwable ->
                Timber.e(throwable, "Unable to load tour details from server")
                viewModel.tourLoadErrors.emit(TourLoadError(throwable))
            }
    }

    private suspend fun ItemListViewModel.handleTourAction(action: TourAction) {
        when (action) {
            ClearAll -> listRepository.clearAll()
            RestoreAll -> listRepository.restoreAll()
            is IncreaseQuantity -> listRepository.updateQuantity(action.item.id, action.item.quantity + 1)
            is DecreaseQuantity -> {
                val quantity = action.item.quantity - 1
                listRepository.updateQuantity(action.item.id, if (quantity >= 1) quantity else 1)
            }
            is OpenItem -> sendEvent(OpenItemEvent(action.target))
            is UpdateNote -> listRepository.updateNote(action.item.id, action.note)
            RequestCount -> sendEvent(ShowCountEvent(settings.observeCount().first().toInt()))
            is SetCount -> settings.setCount(action.value)
        }
    }

    private suspend fun UserActivityDetailViewModel.refreshUserActivityPhotos(activity: TrackRecord?, receiver: PhotoStateReceiver) {
        val user = authenticationRepository.sessionState().user.value
        // Only the owner of the activity gets live updates.
        if (activity != null && activity.userId == user?.id) {
            observeChanges(userActivityRepository.observeActivity(activity.id)).collectLatest { photos ->
                receiver.update(photos)
            }
            return
        }
        receiver.update(null)
    }

    private suspend fun UserActivityPhotoEntity.setFavoritePhoto(syncer: ActivityPhotoSyncer, photo: SyncedPhoto) {
        syncer.photoDao.updateSyncState(photo.localId, photo.id, SyncState.SYNCED)
        if (!favourite) {
            return
        }
        syncer.photoService.favoriteActivityPhoto(activityId, photo.id).onFailure { throwable ->
            Timber.e(throwable, "Unable to set favorite: photo=%s activity=%s", photo.id, activityId)
        }
    }

    private suspend fun WaypointsViewModel.loadWaypoints(collector: FlowCollector<IdentifiedObject<*>>) {
        val source: WaypointsSourceIdentifierParcelable = sourceIdentifier
        val waypoints = when (source) {
            is TourWaypointsSource -> loadTourWaypoints(source.id)
            is ActivityWaypointsSource -> loadActivityWaypoints(source.id)
        }
        collector.emit(waypoints)
    }

    private suspend fun FlowCollector<Any?>.loadWebcamsAndEmit(viewModel: WebcamDetailViewModel) {
        emit(viewModel.repositoryProvider.loadWebcam(viewModel.webcamId))
    }

    private suspend fun WorkerWrapper.runWorker(worker: ListenableWorker, foregroundUpdater: ForegroundUpdater): Any? {
        // Expedited work on older platforms needs a foreground service before it starts.
        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            val dispatcher = workTaskExecutor.mainThreadExecutor.asCoroutineDispatcher()
            withContext(dispatcher) {
                workForeground(appContext, workSpec, worker, foregroundUpdater, workTaskExecutor)
            }
        }
        Logger.get().debug(TAG, "Starting work for ${workSpec.workerClassName}")
        return worker.startWork().awaitWithin(worker)
    }
}
