/*
 * Runs one suspend action chosen by a kind code. `invoke` switches on the kind fixed at
 * construction and casts the four captured slots (first, extra, second, third) and the call
 * argument to the types that branch needs. The public constructors only place their arguments into
 * those slots, so a constructor and the branch it feeds must agree on slot order; a mismatch shows
 * up as a ClassCastException when `invoke` runs. Most branches collect a flow or launch child work
 * and return Unit, while kinds 10, 14, 17 and 20 return a value. Kind values with no branch of
 * their own fall through to the gesture-handling else branch.
 */
package unnamed

import android.content.Context
import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.common.Scopes
import kotlinx.datetime.Clock
import androidx.lifecycle.Lifecycle

/**
 * Shared suspend block for several screens and workers; [kind] selects the task
 * and how the captured values are used.
 */
class SuspendTaskLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val extra: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    /**
     * Kind comes from the byte argument; owner goes to first, source to second and target to
     * third, with extra left null.
     */
    constructor(source: Flow<Any?>, owner: Any?, target: Any?, kind: Byte) :
        this(kind.toInt(), owner, null, source, target)

    /**
     * Always builds kind 11: the block goes to first, the event target to extra, the flow to
     * second and the observable to third, matching the casts in branch 11.
     */
    constructor(
        source: Flow<Any?>,
        block: Function2<*, *, *>,
        target: EventTarget,
        value: ObservableValue,
    ) : this(11, block, target, source, value)

    /**
     * Always builds kind 22; the loader sits in extra because branch 22 reads its repository from
     * there, while loading and result go to second and third.
     */
    constructor(loader: DataLoader, loading: ObservableValue, result: ObservableValue) :
        this(22, null, loader, loading, result)

    /**
     * Always builds kind 25: one model's pending work is awaited before the other model's handler
     * receives key (second) and value (third).
     */
    constructor(model: SettingsModel, handlerOwner: SettingsModel, key: String, value: String) :
        this(25, model, handlerOwner, key, value)

    /**
     * Same slot layout as the flow constructor above, with the kind byte first and an untyped
     * source.
     */
    constructor(kind: Byte, owner: Any?, source: Any?, target: Any?) :
        this(kind.toInt(), owner, null, source, target)

    /**
     * Only third is set, so any branch used with this form must not cast first, extra or second to
     * a non-null type.
     */
    constructor(target: Any?, kind: Byte) : this(kind.toInt(), null, null, null, target)

    /**
     * Leaves first and extra null; source goes to second and target to third.
     */
    constructor(source: Any?, target: Any?, kind: Byte) :
        this(kind.toInt(), null, null, source, target)

    /**
     * Fills all four slots, for branches such as 3, 9, 18, 23 and the else branch that read extra.
     */
    constructor(owner: Any?, extra: Any?, source: Any?, target: Any?, kind: Byte) :
        this(kind.toInt(), owner, extra, source, target)

    /**
     * The argument is branch-specific: usually the calling CoroutineScope, but a LoadKey for 14,
     * an UploadBody for 20, a URL list for 21 and a ScrollScope for 28. Non-Unit results come from
     * 10, 14, 17 and 20.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val continuation = third as ResultContinuation
                try {
                    // The collector stores the first value in the holder; a null holder after
                    // collection means the flow emitted nothing.
                    val holder = ValueHolder(0)
                    (second as Flow<Any?>).collect(FlowCollectorTask(holder, input as CoroutineScope, continuation, 9))
                    if (holder.value == null) {
                        // An empty flow resumes the continuation with NoSuchElementException
                        // instead of leaving it suspended.
                        continuation.resumeWith(Result.failure(NoSuchElementException("Flow is empty")))
                    }
                } catch (e: Throwable) {
                    // Any failure during collection cancels the continuation with the same error
                    // and then rethrows it, so both the waiting side and this caller see it.
                    continuation.cancel(e)
                    throw e
                }
                Unit
            }
            1 -> {
                val owner = third as ItemSyncer
                val itemsState = owner.items
                val items = second as List<*>
                val scope = input as CoroutineScope
                val updates = Collections.synchronizedMap(HashMap<Any?, Any?>())
                // Splits the items into groups of 16 for the concurrent update pass; for example,
                // 40 items give chunks of 16, 16 and 8.
                val chunks = items.chunked(16)
                // Each chunk task writes replacement items into the synchronized map keyed by item
                // key, which is why the map must tolerate concurrent writes.
                ChunkRunner.runConcurrently(chunks, 16, ChunkUpdateTask(updates, owner, null))
                // Stops here if the scope was cancelled while the chunks ran, before touching the
                // published state.
                ContextChecks.ensureActive(scope.coroutineContext)
                val current = itemsState.value as Iterable<*>
                // Collects the keys of the currently published items in order, for comparison with
                // the keys of the list that was processed.
                val currentKeys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(current, 10))
                for (item in current) {
                    CollectionHelpers.appendTo((item as SyncItem).key, currentKeys)
                }
                val newKeys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items) {
                    CollectionHelpers.appendTo((item as SyncItem).key, newKeys)
                }
                // Only publish the merged list if the items were not replaced in the meantime
                if (currentKeys == newKeys) {
                    val merged = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                    for (item in items) {
                        val original = item as SyncItem
                        // Uses the updated item when a chunk produced one for this key, otherwise
                        // keeps the original, so the merged list always has the same length and
                        // key order as the input.
                        val updated = CollectionHelpers.lookup(updates, original.key) as SyncItem?
                        merged.add(updated ?: original)
                    }
                    itemsState.updateState(null, merged)
                }
                Unit
            }
            2 -> {
                (second as Flow<Any?>).collect(
                    FlowCollectorTask(input as CoroutineScope, first as CollectTarget, third as CollectCallback, 11)
                )
                Unit
            }
            3 -> {
                val events = (first as EventSourceModel).events
                // Reads extra as the ViewHost, which only the five-argument constructor sets, so
                // kind 3 must be built that way.
                events.collect(FlowCollectorTask(extra as ViewHost, second as Context, third as Function0<*>, 12))
                Unit
            }
            8 -> {
                // Collects the flow with collectLatest, so a new emission cancels handling of the
                // previous one still in progress.
                LifecycleFlows.collectLatest(
                    second as Flow<Any?>,
                    ScopedCollectTask(input as CoroutineScope, null, first as ScreenModel, third as ScreenHandler, 11),
                )
                Unit
            }
            9 -> {
                val etagStore = (first as CachedResourceModel).etagStore
                // The response's etag header value is stored under the two string keys held in
                // extra and second.
                val etag = (third as HttpResult).headers.get("etag")
                etagStore.save(extra as String, second as String, etag)
                Unit
            }
            10 -> {
                val worker = second as MapTileDownloadWorker
                // Starts the tile download as a child of the given scope, while this coroutine
                // waits on the worker's completion signal.
                val job = CoroutineBuilders.launch(
                    input as CoroutineScope,
                    null,
                    null,
                    TileDownloadTask(worker, third as List<*>, null, 9),
                    3,
                )
                val result = worker.completion.await()
                // Once completion is known, the download job is cancelled so it does not outlive
                // this call; the completion value is returned.
                job.cancel(null)
                result
            }
            11 -> {
                (second as Flow<Any?>).collect(
                    FlowCollectorTask(first as Function2<*, *, *>, extra as EventTarget, third as ObservableValue, 13)
                )
                Unit
            }
            12 -> {
                val model = first as StateModel
                // Never returns normally; collection runs until cancelled
                model.events.collect(
                    StateCollectorTask(
                        model,
                        extra as ObservableValue,
                        second as ObservableValue,
                        third as ObservableValue,
                        9,
                    )
                )
            }
            13 -> {
                LifecycleFlows.collectLatest(
                    second as Flow<Any?>,
                    ScopedCollectTask(input as CoroutineScope, null, first as MyToursOverviewFragment, third as ToursModel, 12),
                )
                Unit
            }
            14 -> {
                val key = input as LoadKey
                // Returns the key together with its load result, so callers running many loads can
                // tell which result belongs to which key.
                val result = (second as ContentLoader).load(key, third as LoadOptions)
                Pair(key, result)
            }
            15 -> {
                LifecycleFlows.collectLatest(
                    second as Flow<Any?>,
                    ScopedCollectTask(input as CoroutineScope, null, first as PageState, third as OnboardingFragment, 13),
                )
                Unit
            }
            16 -> {
                val model = third as ReducerModel
                val state = model.state
                // Optimistic update: reduce the current state and publish it only if nobody
                // changed the state meanwhile; otherwise reread and reduce again until
                // compareAndSet succeeds.
                do {
                    val current = state.value
                    val next = model.reduce(current as ReducerState)
                } while (!state.compareAndSet(current, next))
                Unit
            }
            17 -> {
                val items = first as Collection<*>
                val dispatcher = second as ItemDispatcher
                val action = third as Function2<*, *, *>
                val scope = input as CoroutineScope
                val tasks = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                // Starts one async child per item in the caller's scope, so all items run
                // concurrently; an empty collection starts nothing.
                for (item in items) {
                    tasks.add(CoroutineBuilders.async(scope, null, ParallelItemTask(dispatcher, action, item, null, 1), 3))
                }
                // Waits for every item and returns their results in the input order.
                Deferreds.awaitAll(tasks)
            }
            18 -> {
                val updates = (first as UpdatesModel).updates
                updates.collect(
                    FlowCollectorTask(extra as QueryState, second as ObservableValue, third as ObservableValue, 17)
                )
                Unit
            }
            19 -> {
                LifecycleFlows.collectLatest(
                    second as Flow<Any?>,
                    ScopedCollectTask(input as CoroutineScope, null, first as ProgressState, third as ProgressHandler, 15),
                )
                Unit
            }
            20 -> {
                val upload = first as PendingUpload
                // Names the upload part "file" with the upload's file key plus ".jpg"; for
                // example, key "abc" gives the file name "abc.jpg".
                val part = FormParts.create("file", upload.fileKey + ".jpg", input as UploadBody)
                val api = (second as UploadRepository).api
                val targetId = upload.targetId
                // Appends the file part after the existing parts in a new list, leaving the
                // captured list as it is.
                val parts = (third as List<*>) + part
                api.upload(targetId, parts)
            }
            21 -> {
                val prefetcher = third as ImagePrefetcher
                // Requests run one after another, each suspending in execute before the next URL
                // starts; every element must be a String.
                for (url in input as List<*>) {
                    val imageLoader = ImageLoaders.get(prefetcher.context)
                    val builder = PreloadRequestBuilder(prefetcher.context)
                    builder.data = url as String
                    // Each request uses a disabled cache mode and a discard target, so the image
                    // is loaded and the result is thrown away.
                    builder.cachePolicy = CacheMode.DISABLED
                    builder.target = DiscardTarget()
                    val request = builder.build()
                    imageLoader.execute(request)
                }
                Unit
            }
            22 -> {
                val loading = second as ObservableValue
                // The loading flag is raised before the refresh suspends and lowered after the
                // result is published.
                loading.value = true
                val target = third as ObservableValue
                val repository = (extra as DataLoader).repository as RefreshRepository
                val result = repository.refresh()
                target.value = result
                loading.value = false
                Unit
            }
            23 -> {
                val commentInput = second as TextInputState
                val ratingState = extra as RatingState
                val model = first as RatingModel
                val events = model.events
                val trigger = model.triggerEvent
                val analytics = model.analytics
                model.ratingSubmitter.submit(ratingState.rating())
                val stars = ratingState.rating()
                val comment = commentInput.current().text.toString()
                // The feedback flag is true only for a non-blank comment; a null trigger event is
                // sent as an empty string.
                val params = mapOf(
                    Pair("rating", stars),
                    Pair("gave_feedback", !comment.isNullOrBlank()),
                    Pair("trigger_event", trigger ?: ""),
                )
                analytics.track(RatingAnalyticsEvent("rating_submitted", params))
                // Ratings below 5 send feedback, with the contact text, rating, user info and
                // comment; any other rating only records a store-link click.
                if (ratingState.rating() < 5) {
                    val feedbackRepository = model.feedbackRepository
                    val feedbackStars = ratingState.rating()
                    val feedbackComment = commentInput.current().text.toString()
                    val contact = (third as TextInputState).current().text.toString()
                    val userInfo = Providers.resolve(model.userInfoSource).supplier.invoke() as String
                    (feedbackRepository.service as FeedbackService).send(contact, feedbackStars, userInfo, feedbackComment)
                } else {
                    val storeParams = mapOf("trigger_event" to (trigger ?: ""))
                    analytics.track(RatingAnalyticsEvent("rating_clicked_store_rating_link", storeParams))
                }
                // The dismiss event is posted after the rating is submitted and any feedback is
                // sent; for a rating of exactly 5 it is followed by an event that opens the store
                // rating.
                events.post(RatingDismissed)
                if (ratingState.rating() == 5) {
                    events.post(OpenStoreRating())
                }
                Unit
            }
            24 -> {
                val dispatcher = MainDispatchers.main.immediate
                // Runs the lifecycle-bound block on the immediate main dispatcher and suspends
                // until it finishes.
                CoroutineBuilders.withContext(
                    dispatcher,
                    LifecycleBlockTask(
                        first as LifecycleHolder,
                        second as Lifecycle.State,
                        input as CoroutineScope,
                        third as Function2<*, *, *>,
                        null,
                    ),
                )
                Unit
            }
            25 -> {
                (first as SettingsModel).pendingWork.await()
                ((extra as SettingsModel).handler.value as PairHandler).handle(second as String, third as String)
                Unit
            }
            26 -> {
                val title = second as String?
                val tourTypeId = third as Long?
                val model = first as RoutePlanningModel
                val estimateSettings = model.estimateSettings
                val profileSource = model.routingProfile
                val saving = model.saving
                val effects = model.effects
                val route = (model.routeState.value as RouteState).route as PlannedRoute?
                if (route == null) {
                    effects.send(ErrorEffect(IllegalStateException("No current route")))
                    return Unit
                }
                Timber.Forest.d("Save routing as tour with title: $title and tourTypeId: $tourTypeId")
                saving.updateState(null, true)
                // One timestamp, taken once before the loop, is given to every track point.
                val timestamp = Clock.System.now().toEpochMilliseconds()
                val points = ArrayList<Any?>(CollectionSizes.sizeOrDefault(route.points, 10))
                for (point in route.points) {
                    point as RoutePoint
                    val altitude = point.altitude
                    val latitude = point.latitude
                    val longitude = point.longitude
                    points.add(
                        TrackPoint(
                            latitude, longitude, altitude, timestamp, altitude, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                        )
                    )
                }
                val tourType: TourType = if (tourTypeId != null) {
                    TourTypes.fromId(tourTypeId)
                } else {
                    // Without an explicit tour type, the routing profile's ordinal picks it: 0 or
                    // 1 hiking, 2 or 5 road biking, 3 or 4 mountain biking, 6 ski tour; any other
                    // ordinal throws.
                    when ((profileSource.flow.value as RoutingProfile).ordinal) {
                        0, 1 -> TourType.HIKING
                        2, 5 -> TourType.ROAD_BIKING
                        3, 4 -> TourType.MOUNTAIN_BIKING
                        6 -> TourType.SKI_TOUR
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val segments = TrackSegments.detect(points, tourType)
                val estimate = DurationEstimator.estimate(segments, estimateSettings.flow.value as EstimateSettings)
                // The stored estimate is only used for an explicitly chosen tour type
                val duration = (if (tourTypeId != null) estimate else null)?.value
                    ?: DurationEstimate.calculate((estimateSettings.flow.value as EstimateSettings).speedProfile, route.distance)
                val track = TrackBuilder.withDuration(TrackBuilder.build(points, segments), duration)
                val ascent = Conversions.toInt(route.ascent)
                val descent = Conversions.toInt(route.descent)
                val summary = TrackSummary.copy(
                    track,
                    route.totalDistance,
                    Conversions.convert(route.lowest),
                    Conversions.convert(route.highest),
                    ascent,
                    descent,
                    0L,
                    0L,
                    null,
                    2097120,
                )
                val repository = model.tourRepository
                // The tour type id sent to the repository is the explicit one, or else the one
                // mapped from the current routing profile.
                val typeId = tourTypeId ?: ProfileTourTypes.idFor(profileSource.flow.value as RoutingProfile)
                val source = TourSource.PLANNING
                val request = CreateTourRequest(title, summary, typeId, null, null, source, model.sourceInfo(), 24)
                val result = repository.createTour(request)
                // On success, creates analytics and usage records, shows a message and opens the
                // new tour, in that order.
                result.onSuccess { tourId ->
                    val analytics = model.analytics
                    val params = mapOf(Pair("tour_id", tourId), Pair("source", "planning"))
                    analytics.track(TourAnalyticsEvent("tour_create", params))
                    model.usageTracker.record(UsageEvent.TourCreate)
                    val message = model.context.getString(2132018997)
                    effects.send(MessageEffect(message))
                    effects.send(OpenTourEffect(tourId))
                }
                result.onFailure { error ->
                    Timber.Forest.w(error, "Unable to create tour")
                    effects.send(ErrorEffect(error))
                }
                // Reached after either outcome, so the save tracker completes and the saving flag
                // is cleared whether creation succeeded or failed.
                model.saveTracker.complete()
                saving.updateState(null, false)
                Unit
            }
            27 -> {
                ScopedRunner.run(
                    first as ComponentState,
                    ObserveTask(second as ObservedSource, third as ObservedTarget, input as CoroutineScope, null),
                )
                Unit
            }
            28 -> {
                val holder = second as ValueHolder
                val scope = input as ScrollScope
                while (true) {
                    // The loop ends as soon as the holder no longer holds a PendingScroll,
                    // including null.
                    val pending = holder.value as? PendingScroll ?: break
                    Scrolling.scrollTo(scope, pending.target, 0L, pending.duration, 6)
                    // Suspends until the model's channel delivers the next request, which becomes
                    // the next scroll target.
                    holder.value = (third as ScrollModel).requests.receive()
                }
                Unit
            }
            else -> {
                // Handles every kind not matched above: the gesture source, drag handler, state
                // and event sink are combined into one scoped block, and the call waits until that
                // block finishes.
                val model = first as GestureModel
                val gestures = model.gestureSource
                val handler = extra as DragHandler
                val state = second as ComponentState
                val sink = third as EventSink
                val callback = ModelCallback(model, 11)
                val task = GestureTask(gestures, handler, null)
                val resultHandler = GestureResultHandler(sink, handler, callback, 16)
                val wrapped = StateWrapper(state)
                Scopes.coroutineScope(ScopeBlock(state, task, resultHandler, wrapped, null, 26))
                Unit
            }
        }
    }
}
