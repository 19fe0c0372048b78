/*
 * Packs many unrelated suspending jobs into one two-argument suspend lambda type: collecting flows
 * into fragments and view models, writing settings and bytes, rendering a map preview, tracking
 * network requests, merging device reader streams and loading cached peak tiles. A caller builds a
 * template instance whose captured slots hold the inputs for one kind, then calls invoke, which
 * clones it through create and runs invokeSuspend on the clone. invokeSuspend switches on kind;
 * most branches do their setup once, set stateIndex just before their one suspending call, and on
 * resumption skip straight to their tail. Some kinds build further instances of this class, so
 * kind 20 feeds a kind 19 collector and kind 26 fans out into kind 25 jobs.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import android.widget.EditText
import com.brinefen.shared.peakFinder.ui.PeakFinderActivity
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import androidx.compose.ui.geometry.Rect

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs,
 * and up to three captured values are kept in [capturedMember], [capturedFirst] and [capturedSecond].
 */
class TaskContinuation : SuspendingBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resumption flag: false when a body first runs, set to true right before the branch's
     * suspending call, so that when invokeSuspend is re-entered with that call's result it skips
     * the setup and runs only the tail. Instances made by create start with it false, since no
     * constructor sets it.
     */
    @JvmField
    var stateIndex: Boolean = false

    /**
     * Selects the branch in both create and invokeSuspend; values 0 to 28 have their own branch,
     * and any other value, such as the 29 set by the Flow/Context/String constructor, takes the
     * final else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds either a captured receiver or, for kinds whose create copies it in, the lambda's first
     * argument, which several branches read as a CoroutineScope; some branches clear it before
     * suspending, and kinds 25, 27 and 28 use it to keep values across a suspension.
     */
    @JvmField
    var capturedMember: Any? = null

    /**
     * Mutable because kinds 27 and 28 overwrite it with state they need again after resuming: the
     * tile loader and the value scope.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Fixed at construction and never replaced by any branch, so it keeps the value the creating
     * call passed.
     */
    @JvmField
    val capturedSecond: Any?

    constructor(
        stream: Flow?,
        context: Context?,
        text: String?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        // Fixes kind at 29, which falls to the else branch that collects the stream with a
        // collector built from the context and text; create's else branch calls this constructor
        // again to clone such an instance.
        kind = 29
        capturedFirst = stream
        capturedMember = context
        capturedSecond = text
    }

    constructor(
        stream: Flow?,
        completion: SuspendContinuation?,
        fragment: androidx.fragment.app.Fragment?,
        kind: Byte,
    ) : super(2, completion) {
        // Used by create for the flow-collecting kinds 0, 6, 8, 12 and 17; capturedMember stays
        // null here and create then fills it with the lambda's first argument, which those
        // branches read as the CoroutineScope.
        this.kind = kind
        capturedFirst = stream
        capturedSecond = fragment
    }

    constructor(
        kind: Byte,
        completion: SuspendContinuation?,
        member: Any?,
        first: Any?,
        second: Any?,
    ) : super(2, completion) {
        // General form used by create for kinds 1 to 5, 7, 9, 10, 13 to 16, 18, 20 and 23, where
        // all three slots hold captured inputs and the lambda argument is not kept.
        this.kind = kind
        capturedMember = member
        capturedFirst = first
        capturedSecond = second
    }

    constructor(
        second: Any?,
        completion: SuspendContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        // Used for kinds 27 and 28, where create afterwards stores the lambda argument in
        // capturedMember, as the tile for kind 27 and as the value scope for kind 28.
        this.kind = kind
        capturedSecond = second
    }

    constructor(
        first: Any?,
        second: Any?,
        completion: SuspendContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        // Used for kinds 11, 19, 21, 22, 24, 25 and 26; create copies the lambda argument into
        // capturedMember for each of these except 25, and kinds 20 and 26 also call it directly
        // with a null completion to build templates.
        this.kind = kind
        capturedFirst = first
        capturedSecond = second
    }

    /**
     * Body of kind 28: asks the captured ValueLoader for a value and passes it to the scope that
     * create put in capturedMember, returning Unit once the value is set or the suspension marker
     * while the loader is pending.
     */
    private fun publishResult(value: Any?): Any? {
        // Read before the branch; on the first pass this is the scope copied in by create, while
        // on resumption this slot has already been cleared.
        var scope = capturedMember as ProducedValueScope?
        val suspended = COROUTINE_SUSPENDED
        var loaded = value
        if (stateIndex) {
            if (!stateIndex) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resumption the scope comes back from capturedFirst, where the first pass parked
            // it before suspending.
            scope = capturedFirst as ProducedValueScope?
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val loader = capturedSecond as ValueLoader
            // Moves the scope into capturedFirst and clears capturedMember before suspending, so
            // the value stays reachable for the resumption pass.
            capturedMember = null
            capturedFirst = scope
            stateIndex = true
            // If load completes without suspending, its value goes straight to setValue below
            // within the same call.
            loaded = loader.load(this)
            if (loaded == suspended) return suspended
        }
        // The non-null assertion makes a null scope fail with NullPointerException here instead of
        // dropping the value.
        scope!!.setValue(loaded)
        return Unit
    }

    /**
     * Clones this template into a new instance of the same kind carrying the same captured values,
     * so the progress of each call never touches the template's fields; for kinds whose body reads
     * the lambda's first argument, that argument goes into the clone's capturedMember, and for the
     * other kinds it is dropped.
     */
    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        val second = capturedSecond
        // Each branch casts the captured values back to the types that kind's body expects, so a
        // value of another type fails here with ClassCastException before any body work starts.
        when (kind.toInt()) {
            0 -> {
                val task = TaskContinuation(capturedFirst as Flow, completion, second as CollectingFragment, 0.toByte())
                task.capturedMember = value
                return task
            }
            1 -> return TaskContinuation(1.toByte(), completion, capturedMember as KeyedUpdater, capturedFirst as String, second as UpdatePayload)
            2 -> return TaskContinuation(2.toByte(), completion, capturedMember as BinaryWriter, capturedFirst as String, second as ByteArray)
            3 -> return TaskContinuation(3.toByte(), completion, capturedMember as MapTileRenderer, capturedFirst as GeoLocation, second as String)
            4 -> return TaskContinuation(4.toByte(), completion, capturedMember as UriResolver2, capturedFirst as Uri, second as InputEvent)
            5 -> return TaskContinuation(5.toByte(), completion, capturedMember as MapViewHolder, capturedFirst as Session, second as ItemFlow)
            6 -> {
                val task = TaskContinuation(capturedFirst as Flow, completion, second as ObservingFragment, 6.toByte())
                task.capturedMember = value
                return task
            }
            7 -> return TaskContinuation(7.toByte(), completion, capturedMember as SyncController, capturedFirst as SyncRequest, second as MutableObservableValue)
            8 -> {
                val task = TaskContinuation(capturedFirst as StateFlow, completion, second as MyToursOverviewFragment, 8.toByte())
                task.capturedMember = value
                return task
            }
            9 -> return TaskContinuation(9.toByte(), completion, capturedMember as EditText, capturedFirst as MyToursOverviewFragment, second as Update)
            10 -> return TaskContinuation(10.toByte(), completion, capturedMember as EntryNavigator, capturedFirst as MutableObservableValue, second as FloatSource)
            11 -> {
                val task = TaskContinuation(capturedFirst as NetworkConstraint, second as NetworkRequestTracker, completion, 11.toByte())
                task.capturedMember = value
                return task
            }
            12 -> {
                val task = TaskContinuation(capturedFirst as Flow, completion, second as WatchingFragment, 12.toByte())
                task.capturedMember = value
                return task
            }
            13 -> return TaskContinuation(13.toByte(), completion, capturedMember as NotificationSettingsViewModel, capturedFirst as String, second as NotificationSetting)
            // The controller is cast as nullable, so a null controller reaches the kind 14 body,
            // which then finishes with Unit at once.
            14 -> return TaskContinuation(14.toByte(), completion, capturedMember as MapCameraController?, capturedFirst as Rect, second as MutableObservableValue)
            15 -> return TaskContinuation(15.toByte(), completion, capturedMember as OfflineMapsViewModel, capturedFirst as OfflineArea, second as Map<*, *>)
            16 -> return TaskContinuation(16.toByte(), completion, capturedMember as ComposeSetterHolder, capturedFirst as String, second as String)
            17 -> {
                val task = TaskContinuation(capturedFirst as OnboardingEvents, completion, second as OnboardingFragment, 17.toByte())
                task.capturedMember = value
                return task
            }
            18 -> return TaskContinuation(18.toByte(), completion, capturedMember as SettingsStore, capturedFirst as AnyHolder, second as SettingsTarget)
            19 -> {
                val task = TaskContinuation(capturedFirst as List<*>, second as SuggestionListModel, completion, 19.toByte())
                task.capturedMember = value
                return task
            }
            20 -> return TaskContinuation(20.toByte(), completion, capturedMember as UserActivityIdentifierParcelable, capturedFirst as SuggestionListModel, second as List<*>)
            21 -> {
                val task = TaskContinuation(capturedFirst as Channel<Any?>, second as ForwardTarget, completion, 21.toByte())
                task.capturedMember = value
                return task
            }
            22 -> {
                val task = TaskContinuation(capturedFirst as List<*>, second as ScanSession, completion, 22.toByte())
                task.capturedMember = value
                return task
            }
            23 -> return TaskContinuation(23.toByte(), completion, capturedMember as ObservableValue, capturedFirst as PeakFinderActivity, second as MutableObservableValue)
            24 -> {
                val task = TaskContinuation(capturedFirst as CacheMap, second as ElevationRepository, completion, 24.toByte())
                task.capturedMember = value
                return task
            }
            // Unlike the other kinds built with this constructor, kind 25 does not receive the
            // lambda argument; its body later reuses capturedMember to hold the segment key.
            25 -> return TaskContinuation(capturedFirst as SegmentHolder, second as Function2<*, *, *>, completion, 25.toByte())
            26 -> {
                val task = TaskContinuation(capturedFirst as ArrayList<*>, second as Function2<*, *, *>, completion, 26.toByte())
                task.capturedMember = value
                return task
            }
            27 -> {
                val task = TaskContinuation(second as PeakTileLoader, completion, 27.toByte())
                task.capturedMember = value
                return task
            }
            28 -> {
                val task = TaskContinuation(second as ValueLoader, completion, 28.toByte())
                task.capturedMember = value
                return task
            }
            else -> return TaskContinuation(capturedFirst as Flow, capturedMember as Context, second as String, completion)
        }
    }

    /**
     * Entry point of the two-argument lambda: the first argument is handed to create as the
     * clone's possible capturedMember, the second must be the caller's continuation, and the
     * clone's body starts with Unit as its value.
     */
    override fun invoke(value: Any?, cont: Any?): Any? =
        (create(value, cont as SuspendContinuation?) as TaskContinuation).invokeSuspend(Unit)

    /**
     * Runs the body for kind; most branches pass value to ResultChecks.throwOnFailure, prepare
     * inputs from the captured slots, set stateIndex and make one suspending call, returning
     * COROUTINE_SUSPENDED unchanged if that call suspends so that the later resumption re-enters
     * with the call's result in value and runs only the tail.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 collects the captured stream into a ScopeLambda bound to the scope from the
            // lambda argument and the CollectingFragment, and finishes with Unit when the
            // collection ends.
            0 -> {
                val scope = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stream = capturedFirst as Flow
                    val fragment = capturedSecond as CollectingFragment
                    val lambda = ScopeLambda(scope, null, fragment, 14.toByte())
                    // Cleared before suspending; from here on the scope is reachable only through
                    // the ScopeLambda.
                    capturedMember = null
                    stateIndex = true
                    if (CoroutineRunner.collectWith(stream, lambda, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 1 makes one keyed update through KeyedUpdater; the value the update returns is
            // not used and the kind finishes with Unit.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val updater = capturedMember as KeyedUpdater
                    val key = capturedFirst as String
                    val payload = capturedSecond as UpdatePayload
                    stateIndex = true
                    if (updater.update(key, payload, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 2 writes the captured byte array under the key into the writer's store; as with
            // kind 1, the write's returned value is dropped.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val store = (capturedMember as BinaryWriter).store
                    val key = capturedFirst as String
                    val bytes = capturedSecond as ByteArray
                    stateIndex = true
                    if (store.write(key, bytes, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 3 renders a map preview around the captured GeoLocation with TileOptions(400,
            // 400), using the captured string as the text of the font ranges, and wraps the
            // resulting bitmap in ImageResult.
            3 -> {
                val camera = capturedFirst as GeoLocation
                val cached = capturedMember as MapTileRenderer
                val suspended = COROUTINE_SUSPENDED
                val rendered: Any?
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    rendered = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The engine is warmed up on the first pass only; a resumption goes straight
                    // to wrapping the bitmap.
                    cached.engine.warmUp()
                    val options = TileOptions(400, 400)
                    options.style = cached.style
                    options.showClearLabels = false
                    val latitude = camera.latitude
                    val longitude = camera.longitude
                    val target = LatLng(latitude, longitude)
                    // MapLibre's CameraPosition takes target, zoom, tilt, bearing and padding;
                    // here zoom is 7.0, tilt and bearing are passed as -1.0 and padding is null.
                    options.cameraPosition = CameraPosition(target, 7.0, -1.0, -1.0, null)
                    val yuh1 = EntryCollections()
                    yuh1.text = capturedSecond as String
                    options.textFontRanges = yuh1
                    stateIndex = true
                    rendered = cached.render(options, this)
                    if (rendered == suspended) return suspended
                }
                // A null bitmap, whether returned directly or delivered on resumption, makes the
                // kind return null instead of an ImageResult.
                val bitmap = rendered as Bitmap?
                return if (bitmap != null) ImageResult(bitmap) else null
            }
            // Kind 4 registers the captured Uri together with the InputEvent through the
            // resolver's registrar and finishes with Unit.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val registrar = (capturedMember as UriResolver2).registrar
                    val uri = capturedFirst as Uri
                    val event = capturedSecond as InputEvent
                    stateIndex = true
                    if (registrar.register(uri, event, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 5 waits on the MapViewHolder, then ends the session and releases the item
            // flow's current value when it is non-null.
            5 -> {
                val holder = capturedSecond as ItemFlow
                val session = capturedFirst as Session
                val suspended = COROUTINE_SUSPENDED
                // Holds an exception from the await or from the resumed value so the cleanup below
                // still runs; it is rethrown afterwards, so the caller sees the original error.
                var failure: Throwable? = null
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    try {
                        val provider = capturedMember as MapViewHolder
                        stateIndex = true
                        // Returning the marker here leaves the cleanup undone for now; it runs on
                        // the resumption pass, once the await has finished.
                        if (provider.await(this) == suspended) return suspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Runs after success and failure alike.
                session.end()
                (holder.current as Releasable?)?.release()
                if (failure != null) throw failure
                return Unit
            }
            6 -> {
                val scope = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stream = capturedFirst as Flow
                    val fragment = capturedSecond as ObservingFragment
                    val lambda = ScopeLambda(scope, null, fragment, 20.toByte())
                    capturedMember = null
                    stateIndex = true
                    if (CoroutineRunner.collectWith(stream, lambda, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 7 syncs the request's range through the controller's gateway, passing
            // range.second before range.first, then lets SyncController.finish update the captured
            // MutableObservableValue.
            7 -> {
                val manager = capturedMember as SyncController
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val gateway = manager.gateway
                    // create cast this slot only to SyncRequest, but here it must be a
                    // RangedSyncRequest, otherwise this cast throws ClassCastException.
                    val range = (capturedFirst as RangedSyncRequest).range
                    val second = range.second
                    val first = range.first
                    stateIndex = true
                    if (gateway.sync(second, first, this) == suspended) return suspended
                }
                // Runs only after sync has returned or resumed; an exception thrown by sync skips
                // it.
                SyncController.finish(manager, capturedSecond as MutableObservableValue)
                return Unit
            }
            // Kind 8 follows kind 0 but collects the fragment's StateFlow with a FragmentLambda
            // instead of a ScopeLambda.
            8 -> {
                val scope = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stream = capturedFirst as StateFlow
                    val fragment = capturedSecond as MyToursOverviewFragment
                    val lambda = FragmentLambda(scope, null, fragment, 0.toByte())
                    capturedMember = null
                    stateIndex = true
                    if (CoroutineRunner.collectWith(stream, lambda, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 9 submits the trimmed text of the EditText with the captured Update through the
            // fragment's view model, then schedules a tour upload and refreshes the view model.
            9 -> {
                val fragment = capturedFirst as MyToursOverviewFragment
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val text = (capturedMember as EditText).text
                    // Only surrounding whitespace is removed, so "  Alps  " is submitted as "Alps"
                    // and an all-blank field as an empty string.
                    val trimmed = text.trim().toString()
                    val viewModel: MyToursOverviewViewModel = fragment.viewModel
                    val update = capturedSecond as Update
                    stateIndex = true
                    if (viewModel.submit(update, trimmed, this) == suspended) return suspended
                }
                // Scheduling and refresh run on whichever pass submit completes on; an exception
                // from submit skips both.
                fragment.tourUploadScheduler.schedule()
                fragment.viewModel.refresh()
                return Unit
            }
            // Kind 10 moves the navigator to the entry before the last one in the observed list,
            // at the offset read from the FloatSource.
            10 -> {
                val state = capturedFirst as MutableObservableValue
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Needs at least two entries: with a list of 3 the index size - 2 = 1 picks
                    // the middle entry, and with 0 or 1 entries nothing moves and Unit is returned
                    // without suspending.
                    if ((state.getValue() as List<*>).size > 1) {
                        val previous = (state.getValue() as List<*>)[(state.getValue() as List<*>).size - 2] as ListEntry
                        val navigator = capturedMember as EntryNavigator
                        // The offset is read once, when the move starts.
                        val offset = (capturedSecond as FloatSource).current()
                        stateIndex = true
                        if (navigator.moveTo(offset, previous, this) == suspended) return suspended
                    }
                }
                return Unit
            }
            // Kind 11 tracks a network constraint while the channel scope is open: it launches a
            // ConnectivityLambda job, registers a callback for the constraint's NetworkRequest,
            // then suspends in ChannelAwait.awaitClosed with a CleanupAction that wraps the
            // registration details.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = capturedMember as ChannelScope
                    val request: NetworkRequest? = (capturedFirst as NetworkConstraint).networkRequest()
                    // A constraint without a request closes the channel with no cause and finishes
                    // at once, so no job is launched and no callback is registered.
                    if (request == null) {
                        scope.channel().close(null)
                        return Unit
                    }
                    val tracker = capturedSecond as NetworkRequestTracker
                    // The job has to exist first because the ConstraintCallback below is built
                    // around it.
                    val job = Launcher.launch(scope, null, null, ConnectivityLambda(tracker, scope, null, 22.toByte()), 3)
                    val callback = ConstraintCallback(job, scope, 15.toByte())
                    val cleanup: CallbackCleanup
                    // Chooses the registration path by API level: level 30 and up goes through the
                    // shared request map, lower levels register one NetworkRequestCallback for
                    // this request.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // One default-network callback is shared by all registered requests.
                        val sharedCallback = SharedNetworkCallback.instance
                        val connectivityManager: ConnectivityManager = (capturedSecond as NetworkRequestTracker).connectivityManager
                        // The lock keeps the emptiness check and the put together, so two requests
                        // added at the same time cannot both see an empty map and register the
                        // shared callback twice.
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            // Emptiness is read before the put, so only the request that makes an
                            // empty map non-empty registers the shared callback; later requests
                            // only add entries, and a request already present gets its new
                            // callback without a second registration.
                            val empty = requests.isEmpty()
                            requests.put(request, callback)
                            if (empty) {
                                TaggedLogger.current().log(NetworkLogTags.TAG, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            }
                        }
                        cleanup = CallbackCleanup(request, connectivityManager, sharedCallback, 5.toByte())
                    } else {
                        val connectivityManager: ConnectivityManager = (capturedSecond as NetworkRequestTracker).connectivityManager
                        val networkCallback = NetworkRequestCallback(callback)
                        // Passed to the cleanup so it carries whether registerNetworkCallback
                        // returned normally.
                        val registered = BooleanHolder(0)
                        try {
                            TaggedLogger.current().log(NetworkLogTags.TAG, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(request, networkCallback)
                            // Set only after registerNetworkCallback returns; when the tolerated
                            // exception is caught it keeps its initial value.
                            registered.value = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name ends with TooManyRequestsException
                            // is tolerated. Any other RuntimeException propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            TaggedLogger.current().logFailure(
                                NetworkLogTags.TAG,
                                "NetworkRequestConstraintController couldn't register callback",
                                e,
                            )
                            // Instead of a registered callback, the callback is invoked directly
                            // with ConstraintStatus(7) after the failure is logged.
                            callback.invoke(ConstraintStatus(7))
                        }
                        cleanup = CallbackCleanup(registered, connectivityManager, networkCallback, 4.toByte())
                    }
                    val unregister = CleanupAction(cleanup, 0.toByte())
                    // The body stays suspended here for as long as awaitClosed does not return.
                    stateIndex = true
                    if (ChannelAwait.awaitClosed(scope, unregister, this) == suspended) return suspended
                }
                return Unit
            }
            12 -> {
                val scope = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stream = capturedFirst as Flow
                    val fragment = capturedSecond as WatchingFragment
                    val lambda = ScopeLambda(scope, null, fragment, 21.toByte())
                    capturedMember = null
                    stateIndex = true
                    if (CoroutineRunner.collectWith(stream, lambda, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 13 updates one notification setting through the repository while reflecting its
            // progress in the view model's state.
            13 -> {
                val viewModel = capturedMember as NotificationSettingsViewModel
                val events = viewModel.state
                val suspended = COROUTINE_SUSPENDED
                val result: Result<*>
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    result = value as Result<*>
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Compare-and-set loop: if another writer changed the state between getValue
                    // and compareAndSet, it rereads and retries, so concurrent changes are not
                    // lost; the first boolean of copyWith is set to true for the duration of the
                    // request.
                    while (true) {
                        val current = events.getValue()
                        if (events.compareAndSet(current, NotificationSettingsState.copyWith(current as NotificationSettingsState, null, true, false, 1))) break
                    }
                    val repository = viewModel.repository
                    val key = capturedFirst as String
                    val setting = capturedSecond as NotificationSetting
                    stateIndex = true
                    val returned = repository.update(key, setting, this)
                    if (returned == suspended) return suspended
                    result = returned as Result<*>
                }
                // The repository reports failure through the returned Result rather than by
                // throwing: on success both booleans end false, and on failure the first is
                // cleared, the second set to true and the error logged as a warning.
                val error = result.exceptionOrNull()
                if (error == null) {
                    while (true) {
                        val current = events.getValue()
                        if (events.compareAndSet(current, NotificationSettingsState.copyWith(current as NotificationSettingsState, null, false, false, 1))) break
                    }
                } else {
                    Timber.Forest.w(error, "Unable to update notification settings")
                    while (true) {
                        val current = events.getValue()
                        if (events.compareAndSet(current, NotificationSettingsState.copyWith(current as NotificationSettingsState, null, false, true, 1))) break
                    }
                }
                return Unit
            }
            // Kind 14 collects the controller's camera stream with a CameraCollector that writes
            // into the captured MutableObservableValue; a null controller finishes with Unit at
            // once.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(value)
                        Unreachable.fail()
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val controller = capturedMember as MapCameraController?
                    if (controller == null) {
                        outcome = Unit
                    } else {
                        val flow = controller.cameraStream()
                        val bounds = capturedFirst as Rect
                        val target = capturedSecond as MutableObservableValue
                        val collector = CameraCollector(controller, bounds, target, 15.toByte())
                        stateIndex = true
                        // The value collect returns is not inspected: once collection starts the
                        // branch reports suspension, and a resumption of this instance goes to
                        // Unreachable.fail instead of a normal finish.
                        flow.collect(collector, this)
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 15 loads a thumbnail for an offline area and adds it to the view model's
            // thumbnails map under the area id.
            15 -> {
                val area = capturedFirst as OfflineArea
                val viewModel = capturedMember as OfflineMapsViewModel
                val suspended = COROUTINE_SUSPENDED
                val fetched: Any?
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    fetched = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val loader = viewModel.thumbnailLoader
                    var source: String? = null
                    // The first entry of the area's list in the captured map supplies the source
                    // text; a missing key, an empty list or a null first entry leaves source null,
                    // which is still passed to the loader.
                    val candidates = MapAccess.lookup(capturedSecond as Map<*, *>, area.id) as List<*>?
                    if (candidates != null) {
                        val first = candidates.firstOrNull() as TextHolder?
                        if (first != null) {
                            source = first.text
                        }
                    }
                    stateIndex = true
                    fetched = loader.load(area, source, 80, 80, 0, this)
                    if (fetched == suspended) return suspended
                }
                val uri = fetched as Uri?
                if (uri == null) return Unit
                // A null Uri leaves the thumbnails map unchanged.
                val thumbnails = viewModel.thumbnails
                // Each retry adds the entry to the freshly read map, so entries added concurrently
                // for other areas are not overwritten by a stale copy.
                while (true) {
                    val current = thumbnails.getValue()
                    if (thumbnails.compareAndSet(current, MapOps.plusEntry(current as Map<*, *>, Pair(area.id, uri)))) break
                }
                return Unit
            }
            // Kind 16 reads a file named from the two captured strings plus ".json" through the
            // ComposeSetterHolder and returns whatever read returns, including the suspension
            // marker, which the final return passes through unchanged.
            16 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (stateIndex) {
                        ResultChecks.throwOnFailure(value)
                        result = value
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val holder = capturedMember as ComposeSetterHolder
                    val fileName = StringConcat.join(capturedFirst as String, capturedSecond as String, ".json")
                    stateIndex = true
                    val read = holder.read(fileName, this)
                    if (read != result) {
                        result = read
                    }
                }
                return result
            }
            // Kind 17 collects OnboardingEvents with a DispatchingCollector2 bound to the scope
            // and the OnboardingFragment, clearing the scope slot before suspending as kind 0
            // does.
            17 -> {
                val scope = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val events = capturedFirst as OnboardingEvents
                    val fragment = capturedSecond as OnboardingFragment
                    val collector = DispatchingCollector2(scope, fragment, 9.toByte())
                    capturedMember = null
                    stateIndex = true
                    if (events.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 18 builds a CombinedStream from the store's settings flow, a TaskContinuation3
            // over the provider's data and a MultiCaseSuspendLambda2, wraps it with
            // ValueSource.distinct, and collects it with a SuspendTask aimed at the
            // SettingsTarget.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val flow = (capturedMember as SettingsStore).settings()
                    val data = ((capturedFirst as AnyHolder).source as DataProvider).getData()
                    val v8l1 = TaskContinuation3(data, 16.toByte())
                    val zy = MultiCaseSuspendLambda2(3, null, 14.toByte())
                    val cr = ValueSource.distinct(CombinedStream(flow, v8l1, zy, 3.toByte()))
                    val target = capturedSecond as SettingsTarget
                    val rcc1 = SuspendTask(target, null, 9.toByte())
                    stateIndex = true
                    if (CoroutineRunner.collectWith(cr, rcc1, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 19 publishes point suggestions, leaving out candidates near any point already
            // in the map received as the lambda argument; kind 20 builds it as the collector of
            // its activity stream, so each invocation filters the same candidates against a new
            // map.
            19 -> {
                val model = capturedSecond as SuggestionListModel
                val pois = capturedMember as Map<*, *>?
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val candidates = capturedFirst as List<*>
                    val list1 = ArrayList<Any?>()
                    for (candidate in candidates) {
                        val x = candidate as PoiSuggestion
                        // Candidates closer than 20 to an existing point are left out.
                        val z = pois!!.keys.any {
                            val poi = it as MapPoi
                            ComposeUtils2.distance(
                                poi.location.latitude,
                                poi.location.longitude,
                                null,
                                x.latitude,
                                x.longitude,
                                null,
                            ) < 20.0
                        }
                        // Kept candidates are wrapped with z, which is always false at this point;
                        // with 3 candidates of which one lies within 20 of a known point, two
                        // Suggestions are kept.
                        val z0d1 = if (z) null else Suggestion(x, z)
                        if (z0d1 != null) list1.add(z0d1)
                    }
                    // The published list always starts with the leading marker and ends with the
                    // trailing one, so two kept suggestions give four items and none gives two.
                    val nv1 = buildList {
                        add(ListItemTypes.leading)
                        addAll(list1)
                        add(ListItemTypes.trailing)
                    }
                    model.items.setValue(nv1)
                    // With no suggestions left the empty state is flagged; updateState is not a
                    // suspension point here, so the body still finishes with Unit right after it.
                    if (list1.isEmpty()) {
                        val emptyState = model.emptyState
                        val flag = true
                        capturedMember = null
                        stateIndex = true
                        emptyState.updateState(null, flag)
                    }
                }
                return Unit
            }
            // Kind 20 resolves an activity id from the identifier in capturedMember, then collects
            // that activity's observed data into a kind 19 instance carrying the candidate list
            // and the model.
            20 -> {
                val model = capturedFirst as SuggestionListModel
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val c = capturedMember as UserActivityIdentifierParcelable?
                    val l: Long?
                    if (c is HashIdentifier) {
                        l = null
                    } else if (c is TypeIdentifier) {
                        l = c.id
                    } else {
                        if (c !is RatingSyncIdentifier) {
                            BranchChecks.unmatched()
                            return null
                        }
                        l = c.id
                    }
                    // Without an id the kind finishes with Unit and observes nothing.
                    if (l == null) return Unit
                    val longValue: Long = l
                    val cr = ValueSource.distinct(model.store.observeActivity(longValue))
                    val e = capturedSecond as List<*>
                    // Passed as a template to collectWith; when it is invoked, create puts the
                    // lambda argument into its capturedMember, which kind 19 reads as the map of
                    // known points.
                    val gia1 = TaskContinuation(e, model, null, 19.toByte())
                    stateIndex = true
                    if (CoroutineRunner.collectWith(cr, gia1, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 21 turns the captured channel into a stream with ChannelStreams.receiveAsStream
            // and collects it with a ScopedForwarder bound to the ForwardTarget and the scope from
            // the lambda argument.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = capturedMember as CoroutineScope
                    val stream = ChannelStreams.receiveAsStream(capturedFirst as Channel<Any?>)
                    val target = capturedSecond as ForwardTarget
                    val forwarder = ScopedForwarder(target, scope)
                    stateIndex = true
                    if (stream.collect(forwarder, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 22 opens one reader stream per BLE device in the captured list, merges them and
            // collects the result with a DispatchingCollector2 bound to the channel scope and the
            // ScanSession; afterwards it updates the session's active ids and releases the devices
            // from the registry.
            22 -> {
                val d = capturedFirst as List<*>
                val e = capturedSecond as ScanSession
                val b1 = e.registry
                val e1 = e.activeIds
                val c = capturedMember as ChannelScope?
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    try {
                        val list1 = d.map {
                            val tl1 = it as BleDevice
                            val config = e.config
                            val cache = e.readerCache
                            val id = tl1.id
                            // Readers are cached by device id in readerCache, so devices with the
                            // same id share one CachedReader and a later scan reuses it instead of
                            // building a new one.
                            val reader = cache.entries.getOrPut(id) { CachedReader(cache.factory, id) }
                            ReaderStreams.open(tl1, config, reader as CachedReader)
                        }
                        // Merges the per-device flows with kotlinx merge; an empty device list
                        // gives a flow that emits nothing.
                        val vd = list1.merge()
                        val collector = DispatchingCollector2(c, e, 13.toByte())
                        capturedMember = null
                        stateIndex = true
                        // As in kind 5, returning the marker here defers the cleanup below to the
                        // resumption pass.
                        if (vd.collect(collector, this) == suspended) return suspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Runs after success and failure alike.
                while (true) {
                    val current = e1.getValue()
                    // The active-id set is recomputed by SetOps.adjust from the current set and
                    // this scan's ids inside a compare-and-set retry loop, so changes other
                    // writers made meanwhile are kept.
                    val updated = SetOps.adjust(current as Set<*>, d.map { (it as BleDevice).id }.toSet())
                    if (e1.compareAndSet(current, updated)) break
                }
                // Release takes the id list as mapped, so repeated device ids appear more than
                // once here, while the set update above sees each id once.
                b1.release(d.map { (it as BleDevice).id })
                // An error from setup, collection or the resumed value is rethrown only after both
                // cleanup steps have run.
                if (failure != null) throw failure
                return Unit
            }
            // Kind 23 reads the ObservableValue once at the start and collects that value's events
            // with a DispatchingCollector2 bound to the PeakFinderActivity and the
            // MutableObservableValue; later changes of the ObservableValue do not switch the
            // stream.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val c = capturedMember as ObservableValue
                    val p = (c.getValue() as AnyHolder2).events
                    val d = capturedFirst as PeakFinderActivity
                    val e = capturedSecond as MutableObservableValue
                    val vqa1 = DispatchingCollector2(d, e, 14.toByte())
                    stateIndex = true
                    if (p.collect(vqa1, this) == suspended) return suspended
                }
                return Unit
            }
            // Kind 24 loads elevation samples for the optional IntRange from the lambda argument
            // through CacheMap and the repository's store.
            24 -> {
                val c = capturedMember as IntRange?
                val suspended = COROUTINE_SUSPENDED
                val o3: Any?
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    o3 = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val d = capturedFirst as CacheMap
                    val d1 = (capturedSecond as ElevationRepository).store
                    // Cleared after the range has been read into c; only the first pass needs it.
                    capturedMember = null
                    stateIndex = true
                    o3 = d.load(c, d1, this)
                    if (o3 == suspended) return suspended
                }
                // Returns a list of the same length as the loaded samples in which each sample
                // below 80000.0 becomes null; samples with values 50000.0 and 90000.0 give [null,
                // the second sample].
                return (o3 as Iterable<*>).map {
                    val item = it as EarthSample
                    if (item.value >= 80000.0) item else null
                }
            }
            // Kind 25 applies the captured two-argument function to the holder's segment entry and
            // pairs the entry's key with the function's result.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val o2: Any?
                val key: String?
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = capturedMember as String?
                    ResultChecks.throwOnFailure(value)
                    o2 = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val segment = (capturedFirst as SegmentHolder).entry
                    key = segment.key
                    val e = capturedSecond as Function2<Any?, Any?, Any?>
                    // The key is parked in capturedMember so it is still at hand when the
                    // function's result arrives on a resumption pass.
                    capturedMember = key
                    stateIndex = true
                    o2 = e.invoke(segment, this)
                    if (o2 == suspended) return suspended
                }
                // A segment whose key is "a" and whose function returns 3 yields Pair("a", 3).
                return Pair(key, o2)
            }
            // Kind 26 starts one kind 25 job per segment holder with Launcher.startAsync in the
            // scope from the lambda argument, then waits on all of them with DeferredOps.awaitEach
            // and returns what that yields.
            26 -> {
                val c = capturedMember as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                var o2: Any?
                if (stateIndex) {
                    if (stateIndex) {
                        ResultChecks.throwOnFailure(value)
                        o2 = value
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val d = capturedFirst as ArrayList<*>
                    val e = capturedSecond as Function2<*, *, *>
                    val list1 = d.map {
                        // Each job runs its own instance with a null completion, built from the
                        // same function; an empty holder list starts no jobs and passes an empty
                        // list to awaitEach.
                        Launcher.startAsync(c, null, TaskContinuation(it as SegmentHolder, e, null, 25.toByte()), 3)
                    }
                    capturedMember = null
                    stateIndex = true
                    o2 = DeferredOps.awaitEach(list1, this)
                    if (o2 == suspended) {
                        o2 = suspended
                    }
                }
                return o2
            }
            // Kind 27 returns the peak finder places for one tile as a Result paired with the
            // tile, using the loader's in-memory cache before calling the tile API.
            27 -> {
                var loader = capturedSecond as PeakTileLoader
                // The tile is the lambda argument that create stored in capturedMember; the first
                // pass writes it back to the same slot, so it is read from there again on
                // resumption.
                val tile = capturedMember as TileCoordinates
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                var response: Any? = null
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption the loader is reread from capturedFirst, where the first pass
                    // stored it.
                    loader = capturedFirst as PeakTileLoader
                    try {
                        ResultChecks.throwOnFailure(value)
                        response = value
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val d = loader.cache
                    val tgd1 = d.get(tile) as DecodedPlaces?
                    val a1: List<*>?
                    if (tgd1 != null) {
                        // Cached places are reused while younger than the cache lifetime.
                        if (TimeMarks.elapsedSince(tgd1.createdAt) < PeakTileLoader.cacheLifetime) {
                            a1 = tgd1.places
                        } else {
                            // An expired entry is removed before fetching, so a failed fetch
                            // leaves no entry for this tile.
                            d.remove(tile)
                            a1 = null
                        }
                    } else {
                        a1 = null
                    }
                    if (a1 != null) {
                        // A cache hit that is still fresh returns without a network call or
                        // logging.
                        return Pair(tile, Result.success(a1))
                    }
                    try {
                        val api = loader.api
                        val x = tile.x
                        val y = tile.y
                        // Tile and loader are saved in the slots before suspending because the
                        // resumption pass rebuilds its locals from the slots.
                        capturedMember = tile
                        capturedFirst = loader
                        stateIndex = true
                        response = api.fetchTile(x, y, this)
                        if (response == suspended) return suspended
                    } catch (t: Throwable) {
                        // An exception from fetchTile becomes a failure Result below instead of
                        // propagating to the caller.
                        failure = t
                    }
                }
                val result: Result<List<*>> = if (failure != null) {
                    Result.failure(failure)
                } else {
                    try {
                        val httpResult = response as HttpResult
                        val raw = httpResult.raw
                        val code = raw.code
                        // A 404 counts as a tile with no places: code 404 gives an empty
                        // successful list, 200 decodes the body, and another unsuccessful code
                        // such as 500 throws an IllegalArgumentException that the surrounding
                        // catch turns into a failure.
                        val notFound = code == 404
                        if (!notFound && !raw.isSuccessful) {
                            throw IllegalArgumentException(
                                "Failed to load peak finder places for tile " + tile + ": HTTP " + code,
                            )
                        }
                        val a2: List<*> = if (notFound) {
                            emptyList<Any?>()
                        } else {
                            // A missing body or a null result from decodePlaces also yields an
                            // empty list.
                            val body = httpResult.body as HttpBody?
                            val decoded = if (body != null) loader.decodePlaces(tile, body.bytes()) else null
                            decoded ?: emptyList<Any?>()
                        }
                        // Empty lists from a 404 are cached like decoded ones, so repeated
                        // requests for an empty tile skip the network until the cache lifetime
                        // check rejects the entry; failures never reach this line and are not
                        // cached.
                        loader.cache.put(tile, DecodedPlaces(a2, kotlin.time.a.b()))
                        Result.success(a2)
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Failures are logged at debug level and still returned to the caller inside
                    // the Pair.
                    Timber.Forest.d(error, "Failed to load peak finder places for tile " + tile)
                }
                return Pair(tile, result)
            }
            28 -> {
                // Kind 28 hands its whole body, including the resumption handling, to
                // publishResult.
                return publishResult(value)
            }
            else -> {
                // Any other kind, including the 29 set by the Flow/Context/String constructor,
                // collects the stream with a DispatchingCollector2 built from the context and
                // text.
                val suspended = COROUTINE_SUSPENDED
                if (stateIndex) {
                    if (!stateIndex) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stream = capturedFirst as Flow
                    val context = capturedMember as Context
                    val text = capturedSecond as String
                    val collector = DispatchingCollector2(context, text, 15.toByte())
                    stateIndex = true
                    if (stream.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
