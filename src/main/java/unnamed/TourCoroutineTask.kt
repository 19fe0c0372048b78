/*
 * Bundles many suspending jobs into one function object: a constructor records a case number and
 * up to five values in fixed slots, and invoke sends control to the one private method for that
 * number. Each method casts the slots it reads back to concrete types, so the constructor used
 * must put each value in the slot its case expects, or a ClassCastException follows. The jobs fill
 * a coordinate form, track referrals and bulk edits, save recent items, load in-app messages, edit
 * track points, run sync, persist sprites, feed paging events, update place previews, drive a seek
 * animation, observe snapshot reads and change user activities. Thirteen cases return Unit, the
 * sprite case returns a Boolean, and the observation case never returns normally.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.reteno.core.data.remote.model.iam.message.InAppMessageContent
import com.reteno.core.data.remote.model.iam.message.InAppMessagesList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

/**
 * Suspending block; [caseId] selects the work, the constructors capture the values it needs.
 */
class TourCoroutineTask private constructor(
    private val caseId: Byte,
    private val spillB: Any?,
    private val spillD: Any?,
    private val spillE: Any?,
    private val spillF: Any?,
    private val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 2 (trackReferral): referrerId goes to spillB, handler to spillE, source to spillF and
     * the optional campaign to captured.
     */
    constructor(handler: ReferralHandler, referrerId: String, source: ReferralSource, campaign: String?) :
        this(2, referrerId, null, handler, source, campaign)

    /**
     * Case 3 (saveRecentItem): manager in spillB, name in spillF, order in captured; a null order
     * lets the save place the item after the current maximum.
     */
    constructor(manager: RecentItemsManager, name: String, order: Float?) :
        this(3, manager, null, null, name, order)

    /**
     * Case 10 (animateProgressValue): target in spillB, state in spillF, transition in captured.
     */
    constructor(state: SeekableState, target: Any?, transition: SeekTransition) :
        this(10, target, null, null, state, transition)

    /**
     * The caller picks the case and only captured is filled, which suits cases that read nothing
     * else: 4, 8, 11, 12 and the fallback.
     */
    constructor(value: Any?, kind: Byte) : this(kind, null, null, null, null, value)

    /**
     * Puts first in spillF and second in captured, the two slots read by cases 0, 1, 9 and 13.
     */
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, null, null, null, first, second)

    /**
     * Fills spillD, spillE, spillF and captured in that order; cases 5 and 6 read all four.
     */
    constructor(first: Any?, second: Any?, third: MutableValue, fourth: MutableValue, kind: Byte) :
        this(kind, null, first, second, third, fourth)

    /**
     * Case 7: prefix goes to spillE and name to spillF, the order in which persistOfflineSprite
     * joins them, with holder in captured.
     */
    constructor(prefix: String, name: String, holder: TypedHolder2) : this(7, null, null, prefix, name, holder)

    /**
     * Only cases 0, 4, 5, 8, 9, 11 and the fallback cast and use the receiver; the rest ignore it.
     * Any case number outside 0 to 13 reaches applyBulkEdit, which then needs a BulkEditAction
     * receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId.toInt()) {
        0 -> collectEntries(receiver as ValueCollector)
        1 -> applyCoordinate()
        2 -> trackReferral()
        3 -> saveRecentItem()
        4 -> loadInAppMessages(receiver as WorkScope)
        5 -> revertLastPoint(receiver as ValueStream)
        6 -> invokeGuarded()
        7 -> persistOfflineSprite()
        8 -> collectPageEvents(receiver as EventProducerScope)
        9 -> updateLocationDisplay(receiver as WorkScope)
        10 -> animateProgressValue()
        11 -> collectAndDispose(receiver as ValueCollector)
        12 -> fetchUserActivity()
        13 -> addPhotosToActivity()
        else -> applyBulkEdit(receiver as BulkEditAction)
    }

    /**
     * Emits readOnlyMap(entries) while entries is still empty, so downstream gets a value before
     * any update, then collects the key's update source with an EntryCollector given the same
     * entries map, key, state and collector.
     */
    private suspend fun collectEntries(collector: ValueCollector): Any? {
        val source = spillF as EntrySource
        val key = captured as EntryKey
        val state = CollectorState(17)
        val entries = LinkedHashMap<Any?, Any?>()
        collector.emit(readOnlyMap(entries))
        val updates = source.registry.forKey(key).updates
        updates.source.collect(EntryCollector(1, key, state, entries, collector, false))
        return Unit
    }

    /**
     * Rebuilds the coordinate form from a value: clears errors, hides every input group, fills and
     * shows the group for the value's format, then publishes a matching CoordinateInput.
     */
    private suspend fun applyCoordinate(): Any? {
        val coordinate = spillF as CoordinateValue?
        val viewModel = captured as CoordinateInputViewModel
        // With no coordinate the form is left as it is; only REFRESHED and then CLEARED are sent.
        if (coordinate == null) {
            viewModel.events.send(CoordinateInputEvent.REFRESHED)
            viewModel.events.send(CoordinateInputEvent.CLEARED)
            return Unit
        }
        // Errors are cleared and all four groups hidden first, so after the when exactly one group
        // is visible.
        for (fieldError in viewModel.fieldErrors) {
            fieldError.emit(null)
        }
        viewModel.decimalInputVisible.updateState(null, false)
        viewModel.dmsInputVisible.updateState(null, false)
        viewModel.dmInputVisible.updateState(null, false)
        viewModel.utmInputVisible.updateState(null, false)
        val position = coordinate.position
        when (coordinate.format.ordinal) {
            0 -> {
                // Split the six-digit decimal degrees into integer and fraction fields
                val latitudeParts = String.format(null, "%.6f", position.latitude).split(".")
                val longitudeParts = String.format(null, "%.6f", position.longitude).split(".")
                viewModel.latDecimalInteger.value = latitudeParts[0]
                viewModel.latDecimalFraction.value = latitudeParts[1]
                viewModel.lonDecimalInteger.value = longitudeParts[0]
                viewModel.lonDecimalFraction.value = longitudeParts[1]
                viewModel.decimalInputVisible.updateState(null, true)
            }
            1 -> {
                val latitude = position.latitudeValue
                val longitude = position.longitudeValue
                // All four DMS fields come from one rounded long R: degrees R/3600000, minutes
                // R/60000%60, seconds R/1000%60, the last field R%1000. For R = 181845123 this
                // gives 50, 30, 45 and 123.
                viewModel.latDmsDegrees.value =
                    (GeoCoordinate.roundToUnit(latitude, 3600000L) / 3600000L).toInt().toString()
                viewModel.latDmsMinutes.value =
                    (GeoCoordinate.roundToUnit(latitude, 3600000L) / 60000L % 60L).toInt().toString()
                viewModel.latDmsSeconds.value =
                    (GeoCoordinate.roundToUnit(latitude, 3600000L) / 1000L % 60L).toInt().toString()
                viewModel.latDmsMillis.value =
                    (GeoCoordinate.roundToUnit(latitude, 3600000L) % 1000L).toInt().toString()
                viewModel.latDmsNorth.updateState(null, position.latitudeHemisphere() == 'N')
                viewModel.lonDmsDegrees.value =
                    (GeoCoordinate.roundToUnit(longitude, 3600000L) / 3600000L).toInt().toString()
                viewModel.lonDmsMinutes.value =
                    (GeoCoordinate.roundToUnit(longitude, 3600000L) / 60000L % 60L).toInt().toString()
                viewModel.lonDmsSeconds.value =
                    (GeoCoordinate.roundToUnit(longitude, 3600000L) / 1000L % 60L).toInt().toString()
                viewModel.lonDmsMillis.value =
                    (GeoCoordinate.roundToUnit(longitude, 3600000L) % 1000L).toInt().toString()
                viewModel.lonDmsEast.updateState(null, position.longitudeHemisphere() == 'E')
                viewModel.dmsInputVisible.updateState(null, true)
            }
            2 -> {
                val latitude = position.latitudeValue
                val longitude = position.longitudeValue
                // Degrees are R/60000 of the value rounded with unit 60000, minutes come from
                // minutesPart, and the decimals field takes R%1000 of the same rounded value.
                viewModel.latDmDegrees.value =
                    (GeoCoordinate.roundToUnit(latitude, 60000L) / 60000L).toInt().toString()
                viewModel.latDmMinutes.value = GeoCoordinate.minutesPart(latitude).toString()
                viewModel.latDmDecimals.value =
                    (GeoCoordinate.roundToUnit(latitude, 60000L) % 1000L).toInt().toString()
                viewModel.latDmNorth.updateState(null, position.latitudeHemisphere() == 'N')
                viewModel.lonDmDegrees.value =
                    (GeoCoordinate.roundToUnit(longitude, 60000L) / 60000L).toInt().toString()
                viewModel.lonDmMinutes.value = GeoCoordinate.minutesPart(longitude).toString()
                viewModel.lonDmDecimals.value =
                    (GeoCoordinate.roundToUnit(longitude, 60000L) % 1000L).toInt().toString()
                viewModel.lonDmEast.updateState(null, position.longitudeHemisphere() == 'E')
                viewModel.dmInputVisible.updateState(null, true)
            }
            3 -> {
                // UTM text is "zone easting northing"
                val parts = formatCoordinate(
                    LatLonPoint(position.latitude, position.longitude),
                    CoordinateSystem.UTM.code,
                ).split(" ")
                // A UTM string with fewer than three space-separated parts makes these index reads
                // throw IndexOutOfBoundsException.
                viewModel.utmZone.value = parts[0]
                viewModel.utmEasting.value = parts[1]
                viewModel.utmNorthing.value = parts[2]
                viewModel.utmInputVisible.updateState(null, true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // REFRESHED goes out only after the fields are filled; the input is then chosen from the
        // same format ordinal, so it always matches the visible group.
        viewModel.events.send(CoordinateInputEvent.REFRESHED)
        val input: CoordinateInput = when (coordinate.format.ordinal) {
            0 -> DecimalCoordinateInput(position)
            1 -> DmsCoordinateInput(position)
            2 -> DmCoordinateInput(position)
            3 -> UtmCoordinateInput(position)
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.coordinateInput.updateState(null, input)
        return Unit
    }

    /**
     * Records a referral: stores the referrer id when no user is current, then tracks an event
     * whose parameters depend on the source, campaign and current user.
     */
    private suspend fun trackReferral(): Any? {
        val referrerId = spillB as String
        val handler = spillE as ReferralHandler
        val currentUserId = (handler.userRepository.observeCurrentUser().firstValueOrNull() as UserInfo?)?.id
        // Only with a null current user id is the referrer id written to preferences under
        // REFERRER_ID.
        if (currentUserId == null) {
            writePreference(handler.preferences.dataStore, ReferralPreferences.REFERRER_ID, referrerId)
        }
        val tracker = handler.usageTracker
        val source = spillF as ReferralSource
        val campaign = captured as String?
        val parameters = buildMap<String, Any> {
            put("gb_id", referrerId)
            put(
                "source",
                when (source.ordinal) {
                    0 -> "app_link"
                    1 -> "install_referrer"
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            if (campaign != null) {
                put("campaign", campaign)
            }
            // The match flag is added only when a user id exists; current user "42" with referrer
            // "42" gives true, referrer "7" gives false.
            if (currentUserId != null) {
                put("logged_in_user_matches", currentUserId == referrerId)
            }
        }
        tracker.track(ReferralEvent(parameters))
        return Unit
    }

    private suspend fun saveRecentItem(): Any? {
        val name = spillF as String
        val manager = spillB as RecentItemsManager
        val dao = manager.dao
        // Without an explicit order the item goes after the highest stored order, so a maximum of
        // 3.0 gives 4.0.
        val order = captured as Float? ?: (dao.maxOrder() + 1.0f)
        dao.upsert(RecentItemEntity(order, 12, name))
        val syncer = manager.syncerProvider.get() as RecentItemsSyncer
        syncer.markUsed(listOf(name))
        // The follow-up ManagerTask is launched on the manager's scope and not awaited, so this
        // returns before it runs.
        manager.scope.launch(block = ManagerTask(manager, null, 26))
        return Unit
    }

    /**
     * Loads in-app messages, fetches content for those lacking it, saves the completed list and
     * shows the messages; any Exception along the way is logged and nothing is shown.
     */
    private suspend fun loadInAppMessages(scope: WorkScope): Any? {
        val controller = captured as InAppMessagesController
        val repository = controller.repository
        try {
            val messagesList = repository.getInAppMessages() as InAppMessagesList
            val messages = messagesList.messages
            val withoutContent = messages.filter { it.content == null }
            val instanceIds = withoutContent.map { it.messageInstanceId }
            // Content for the messages without it is fetched concurrently while processMessages
            // runs, and is awaited only after that call.
            val contents = scope.async(block = ContentFetchTask(controller, instanceIds, null, 22))
            // The second argument is true when the list did not come from remote.
            controller.processMessages(messages, !messagesList.isFromRemote)
            val loaded = contents.await() as List<InAppMessageContent>
            for (message in withoutContent) {
                // Each message without content gets the first fetched content with the same
                // instance id, or null when none matches.
                message.content = loaded.firstOrNull { it.messageInstanceId == message.messageInstanceId }
            }
            // The list is saved after contents are filled in, so the saved list holds the fetched
            // content.
            repository.saveInAppMessages(messagesList)
            controller.showMessages(messages)
        } catch (e: Exception) {
            logError("ob8", "getInAppMessages():", e)
        }
        return Unit
    }

    private suspend fun revertLastPoint(stream: ValueStream): Any? {
        val progress = spillF as ProgressAnimation
        val busy = captured as MutableValue
        val editor = spillD as PointEditor
        val points = spillE as MutableValue
        // With fewer than two points there is nothing to revert; the stream is still collected,
        // with its values ignored.
        if ((points.value as List<*>).size < 2) {
            stream.collect(IgnoringCollector.DEFAULT)
            return Unit
        }
        progress.snapTo(0.0f)
        val last = (points.value as List<*>).last() as TrackPoint
        editor.markers().update(last)
        // For points A, B, C the markers of C and then B are updated, and C is selected after the
        // stream completes.
        val previous = (points.value as List<*>)[(points.value as List<*>).size - 2] as TrackPoint
        editor.markers().update(previous)
        try {
            stream.collect(ProgressCollector(busy, progress, 4))
            editor.select(last, false)
        } finally {
            // busy is reset even when collecting throws or is cancelled.
            busy.value = false
        }
        return Unit
    }

    /**
     * Runs the captured block and reports its outcome on the channel; trySend does not suspend, so
     * an event the channel cannot take right away is dropped.
     */
    private suspend fun invokeGuarded(): Any? {
        val holder = captured as MutableValue
        val channel = spillE as Channel<Any?>
        try {
            val block = spillD as suspend () -> Result<Long>
            val result = block()
            val done = spillF as MutableValue
            if (result.isSuccess) {
                channel.trySend(SyncStarted.INSTANCE)
                // On success the task waits on done through StateWaitTask, bounded by
                // RESPONSE_TIMEOUT.
                runWithTimeout(SyncTimeouts.RESPONSE_TIMEOUT, StateWaitTask(done, null, 1))
            }
            result.exceptionOrNull()?.let { error ->
                channel.trySend(SyncFailed(error))
            }
        } finally {
            // The holder flag is cleared in every case, including failure or cancellation of the
            // block or the wait.
            holder.value = false
        }
        return Unit
    }

    /**
     * Reads the sprite named from prefix, name and ".png" out of the cache and saves the bytes to
     * the store; a failed read is logged as a warning.
     */
    private suspend fun persistOfflineSprite(): Any? {
        val holder = captured as TypedHolder2
        val name = joinStrings(spillE as String, spillF as String, ".png")
        val result = holder.cache.readOfflineResource(name)
        if (result.isSuccess) {
            holder.store.saveOfflineResource(name, result.getOrNull() as ByteArray)
        }
        result.exceptionOrNull()?.let { error ->
            Timber.Forest.w(error, "Could not persist offline sprite %s", name)
        }
        // True means the read succeeded and the save returned; an exception thrown by the save
        // propagates instead.
        return result.isSuccess
    }

    private suspend fun collectPageEvents(scope: EventProducerScope): Any? {
        val flow = captured as PageEventSource
        // compareAndSet lets only the first collection pass; any later one throws
        // IllegalStateException with this message.
        check(flow.collected.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        // Three jobs are started before loadInitial: two PagingJob cases and a RetryForwarder that
        // share the retries channel with the second one.
        scope.launch(block = PagingJob(flow, scope, null, 11))
        val retries = createChannel(0)
        scope.launch(block = PagingJob(flow, retries, null, 12))
        scope.launch(block = RetryForwarder(retries, flow, null, 21))
        flow.loadInitial()
        val stateHolder = flow.stateHolder
        val lock = stateHolder.lock
        // The refresh load state is read while the state holder's lock is held, and the lock is
        // released even if the read throws.
        lock.lock()
        val refreshStatus = try {
            stateHolder.state.loadStates.get(LoadKind.REFRESH)
        } finally {
            lock.unlock(null)
        }
        // The hint consumer is launched only when refresh is not in LoadingStatus at this point.
        if (refreshStatus !is LoadingStatus) {
            flow.launchHintConsumer(scope)
        }
        return Unit
    }

    /**
     * Looks up details for a place preview and pushes an updated preview, selection, search state
     * and focus region to the view model.
     */
    private suspend fun updateLocationDisplay(scope: WorkScope): Any? {
        val preview = spillF as PlacePreview
        val placeId = preview.placeId
        val viewModel = captured as PlaceSheetViewModel
        val loading = viewModel.loading
        val repository = viewModel.placeRepository
        var pointDetails: PlaceDetails? = null
        var details: PlaceDetails? = null
        try {
            // A point lookup first, then the general place lookup as fallback
            if (placeId != null) {
                // getOrNull turns a failed lookup into null, so failures fall through to the next
                // lookup or to the preview's own data; with a null placeId both lookups are
                // skipped.
                pointDetails = repository.findPoint(placeId).getOrNull()
            }
            details = pointDetails
            if (details == null && placeId != null) {
                details = repository.findPlace(placeId).getOrNull()
            }
        } finally {
            // loading is turned off only while the scope is still active.
            if (scope.isActive) {
                loading.updateState(null, false)
            }
        }
        // Only a point-lookup result whose type is "point" marks the place as a point; a result
        // from the fallback lookup never does.
        val isPoint = pointDetails != null && pointDetails.type == "point"
        // The area of the details, or else of the preview, is expanded with factor 0.05 before it
        // is used as the region.
        val region = expandArea(details?.area ?: preview.area, 0.05)
        val selection = viewModel.selection
        val name = details?.name ?: preview.name
        val description = details?.description
        val updated = PlacePreview(preview.key, preview.location, region, preview.placeId, name, description, isPoint)
        selection.updateState(null, updated)
        // selectedPointId is set only for points with an id; otherwise it is cleared.
        viewModel.selectedPointId.value = if (placeId == null || !isPoint) null else placeId
        viewModel.searchActive.updateState(null, false)
        viewModel.sendEvent(ClearSearchEvent.INSTANCE)
        viewModel.focusRegion.updateState(null, region)
        viewModel.regionApplied = true
        viewModel.sendEvent(FocusRegionEvent(region))
        return Unit
    }

    /**
     * Moves a seekable state to target: resets it if the target is new, waits a frame when the
     * composed target differs, then animates the fraction to the end and settles on target with
     * fraction 0.
     */
    private suspend fun animateProgressValue(): Any? {
        val transition = captured as SeekTransition
        val target = spillB as Any
        val state = spillF as SeekableState
        val current = state.currentState.value
        // A new target cancels running animations, rewinds fraction and play time, and records the
        // previous current state as the initial state.
        if (target != current) {
            state.cancelAnimations()
            state.setFraction(0.0f)
            transition.setTarget(target)
            transition.setPlayTime(0L)
            state.updateInitialState(current)
            state.currentState.value = target
        }
        val lock = state.lock
        lock.lock()
        // The composed target is read while the state's lock is held.
        val composedTarget = try {
            state.composedTargetState
        } finally {
            lock.unlock(null)
        }
        if (target != composedTarget) {
            // When totalDurationNanos equals Long.MIN_VALUE the task waits on the frame clock from
            // the coroutine context; otherwise it uses the state's frame loop.
            if (state.totalDurationNanos == Long.MIN_VALUE) {
                frameClockOf(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitFrameLoop()
            }
            state.runAnimations()
        }
        val targetState = state.targetState
        val fraction = state.fractionState
        // If the target state already equals target, the method returns here without animating,
        // finishing or resetting the fraction.
        if (targetState.value == target) {
            return Unit
        }
        if (fraction.floatValue() < 1.0f) {
            var animation = state.currentAnimation
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekableState.DEFAULT_VELOCITY
                if (animation != null && spec != null) {
                    velocity = spec.velocityAt(
                        animation.playTimeNanos,
                        animation.startVector,
                        SeekableState.END_VECTOR,
                        animation.velocity ?: velocity,
                    ) as FloatVector
                } else if (animation != null && animation.playTimeNanos != 0L) {
                    val durationNanos = animation.durationNanos
                    val seconds = (if (durationNanos == Long.MIN_VALUE) state.durationNanos else durationNanos) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = FloatVector(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val startVector = animation.startVector
                animation.spec = null
                animation.finished = false
                animation.start = fraction.floatValue()
                startVector.set(fraction.floatValue(), 0)
                animation.durationNanos = state.durationNanos
                val duration = animation.durationNanos
                animation.playTimeNanos = 0L
                animation.velocity = velocity
                // Remaining time is the unplayed share of the duration; fraction 0.25 with a
                // duration of 400000000 ns gives 300000000 ns.
                animation.remainingNanos = roundedLong((1.0 - fraction.floatValue()) * duration)
                state.currentAnimation = animation
            }
        }
        // After the run the target becomes the initial state and the fraction is reset to 0.
        state.animateToEnd()
        state.updateInitialState(target)
        state.finishAnimation()
        state.setFraction(0.0f)
        return Unit
    }

    /**
     * Emits the block's value as read through a snapshot observer and re-emits whenever a change
     * signal arrives on the channel; it ends only through cancellation or an exception.
     */
    private suspend fun collectAndDispose(collector: ValueCollector): Nothing {
        val block = captured as () -> Any?
        val observer = ReadObserver(2, false)
        observer.registration = SnapshotRegistration()
        val channel = createChannel(1)
        try {
            var last = observer.readValue(channel, block)
            collector.emit(last)
            // Re-read on every change notification and emit only distinct values
            while (true) {
                channel.receive()
                val next = observer.readValue(channel, block)
                // Only values unequal to the last emitted one are passed on; reads of 1, 1, 2 emit
                // 1 and then 2.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (observer.registration as ObserverHandle?)?.detach(channel)
            // Cleanup runs in finally: the channel is detached, then a null registration reaches
            // failWith, and otherwise the registration is disposed and cleared.
            val handle = observer.registration as ObserverHandle?
            if (handle == null) {
                failWith("Called dispose on a manager that has been disposed of")
            }
            handle!!.dispose()
            observer.registration = null
        }
    }

    /**
     * Fetches and stores the user activity named by the navigation arguments, reporting an error
     * only when no stored copy exists.
     */
    private suspend fun fetchUserActivity(): Any? {
        val viewModel = captured as UserActivityDetailViewModel
        val arguments = viewModel.navigationArgs
        var reference = toActivityReference(arguments.reference)
        // Local references and local-only arguments both end with a null reference, so nothing is
        // fetched.
        if (reference is LocalActivityReference) {
            reference = null
        }
        if (arguments.isLocalOnly) {
            reference = null
        }
        if (reference == null) {
            return Unit
        }
        // A successful fetch returns here; only the failure path continues.
        val failure = viewModel.repository.fetchAndStore(reference).exceptionOrNull() ?: return Unit
        Timber.Forest.d(failure, "Fetch and store userActivity has failed")
        // With a stored copy available, the failure is only logged; the error event is emitted
        // just when nothing is stored for the reference.
        if (viewModel.repository.observe(reference).currentValueOrNull() == null) {
            viewModel.events.emit(ErrorEvent(failure))
        }
        return Unit
    }

    /**
     * Adds photos to the displayed activity if the current user owns it; photoLock is held across
     * the suspending update, so concurrent calls run one at a time.
     */
    private suspend fun addPhotosToActivity(): Any? {
        val viewModel = spillF as UserActivityDetailViewModel
        val photos = captured as List<*>
        val lock = viewModel.photoLock
        lock.lock()
        try {
            // With no activity loaded nothing happens, and the finally still unlocks.
            val activity = viewModel.detailState.activity.value as UserActivity? ?: return Unit
            if (activity.ownerId != currentUser(viewModel.userSession).userIdProvider.invoke()) {
                Timber.Forest.d("Unable to add photos - user activity not owned by user")
                return Unit
            }
            val result = viewModel.repository.update(activity.id, PhotoUpdate(photos, 2))
            if (result.isSuccess) {
                // The callback gets the activity as read before the update.
                viewModel.onActivityUpdated(activity)
            }
            result.exceptionOrNull()?.let { error ->
                Timber.Forest.d(error, "Unable to add photos to activity " + activity.identifier)
                // tryEmit does not suspend while the lock is held; an event the stream cannot take
                // is dropped.
                viewModel.events.tryEmit(ErrorEvent(error))
            }
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Handles bulk-edit actions: cancel closes without changes, visibility selection only stores
     * the choice, and apply writes the stored visibility to each resolvable selected activity,
     * tracks the change and closes.
     */
    private suspend fun applyBulkEdit(action: BulkEditAction): Any? {
        val viewModel = captured as BulkEditViewModel
        val selectedVisibility = viewModel.selectedVisibility
        val activities = viewModel.selectedActivities
        when {
            action == BulkEditActions.CANCEL -> {
                viewModel.sendEvent(CloseEvent(false))
                return Unit
            }
            action == BulkEditActions.APPLY -> Unit
            action is SelectVisibilityAction -> {
                selectedVisibility.value = action.visibility
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Apply with no visibility chosen does nothing, and isSaving is left untouched.
        val visibility = selectedVisibility.value as VisibilityOption? ?: return Unit
        viewModel.isSaving.value = true
        val repository = viewModel.repository
        // Local references give their id directly and remote ones are looked up; pending
        // references and remote ids with no local match are skipped.
        for (reference in activities) {
            val activityId: Long? = when (reference) {
                is LocalActivityReference -> reference.id
                is RemoteActivityReference -> repository.findByRemoteId(reference.remoteId)?.id
                is PendingActivityReference -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (activityId != null) {
                repository.update(activityId, VisibilityUpdate(visibility, 2))
            }
        }
        val tracker = viewModel.usageTracker
        val trackedVisibility = when (visibility.ordinal) {
            0 -> UsageTrackingEventActivity.ActivityVisibility.PRIVATE
            1 -> UsageTrackingEventActivity.ActivityVisibility.RESTRICTED
            2 -> UsageTrackingEventActivity.ActivityVisibility.PUBLIC
            else -> throw NoWhenBranchMatchedException()
        }
        // The count covers all selected references, including skipped ones: three selected with
        // one pending gives count 3 and two updates.
        val count = activities.size
        val values = LinkedHashMap<String, Any>()
        values["visibility"] = trackedVisibility.identifier
        values["count"] = count
        val parameters = values.toMap()
        val list = ArrayList<Any?>(parameters.size)
        // The entries keep insertion order, visibility then count, when turned into tracking
        // parameters.
        for (entry in parameters.entries) {
            TrackingParameters.addEntry(entry, entry.key as String, list)
        }
        tracker.track(UsageEvent("bulk_edit_visibility_change", list))
        // The changed event also reports the full selection size, before CloseEvent(true) closes
        // the screen.
        viewModel.sendEvent(VisibilityChangedEvent(activities.size))
        viewModel.sendEvent(CloseEvent(true))
        return Unit
    }
}
