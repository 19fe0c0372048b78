/*
 * Packs thirty suspend lambda bodies into one class, and the byte kind picks which body runs. A
 * caller invokes an instance as a two-argument function: invoke calls create to build a fresh
 * instance with the same captured values, stores the lambda argument as receiver, and starts it
 * with invokeSuspend(Unit). Each body is a two-step state machine. The first entry does its setup,
 * sets resumed and makes one suspending call. If that call returns COROUTINE_SUSPENDED, the marker
 * is passed up, and the method is entered again later with the call's result. Most bodies collect
 * a flow into a collector or handler bound to a screen object. The receiver, captured and extra
 * fields carry values across that suspension.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import com.brinefen.tour.waypoints.ui.WaypointsFragment
import java.util.Optional
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import coil.transform.RoundedCornersTransformation
import kotlinx.coroutines.flow.flow

// Several suspend lambda bodies share this class; [kind] selects the body that runs.
class CoroutineBlock2 : ContinuationLambda, (Any?, Any?) -> Any? {
    /**
     * False on the first entry into invokeSuspend and true once the body has started its one
     * suspending call. A second entry therefore skips setup and only checks the result, or reads
     * it.
     */
    @JvmField
    var resumed = false

    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 28 have their own branches;
     * any other value takes the final branch, and create turns any value above 28 into 29.
     */
    @JvmField
    val kind: Byte

    /**
     * Usually holds the lambda argument, often a CoroutineScope, which create sets. Many bodies
     * clear it before suspending. Kinds 9 and 13 reuse it to keep a lock or an ImageView across
     * the suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * First captured value, fixed at construction except in kind 9. That body overwrites it with
     * the state container so the container can be read back after resuming.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Second captured value. Unlike captured it is a val, so no body can replace it after
     * construction.
     */
    @JvmField
    val extra: Any?

    constructor(
        owner: LifecycleOwner,
        flow: Flow<Any?>,
        completion: Continuation<Any?>?,
        toolbar: Toolbar
    ) : super(2, completion) {
        // Kind 19 takes no lambda argument: the owner, flow and toolbar are all bound here, and
        // invokeSuspend turns them into a lifecycle-bound collection.
        kind = 19
        receiver = owner
        captured = flow
        extra = toolbar
    }

    /**
     * Returns a new instance for each run, so resumed starts false and no run shares mutable
     * fields with another. For most kinds the value argument becomes the new receiver. Kinds 2, 3
     * and 12 instead copy this instance's receiver and ignore value. Kinds 9, 13, 19 and 27 also
     * ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                // The argument order selects one of the two four-argument constructors. Both store
                // captured and extra and leave receiver null, so it is assigned straight
                // afterwards.
                val copy = CoroutineBlock2(captured, completion, extra, 0)
                copy.receiver = value
                copy
            }

            1 -> {
                val copy = CoroutineBlock2(captured, extra, completion, 1)
                copy.receiver = value
                copy
            }

            // Kind 2 carries all three fields across unchanged, because its renderer, sources and
            // key were bound when this instance was made.
            2 -> CoroutineBlock2(2, completion, receiver, captured, extra)

            3 -> CoroutineBlock2(3, completion, receiver, captured, extra)

            4 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 4)
                copy.receiver = value
                copy
            }

            5 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 5)
                copy.receiver = value
                copy
            }

            6 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 6)
                copy.receiver = value
                copy
            }

            7 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 7)
                copy.receiver = value
                copy
            }

            8 -> {
                val copy = CoroutineBlock2(captured, extra, completion, 8)
                copy.receiver = value
                copy
            }

            // Only the container is carried. Kind 9 fills receiver and captured itself while it
            // runs.
            9 -> CoroutineBlock2(extra as StateContainer, completion)

            10 -> {
                val copy = CoroutineBlock2(captured, extra, completion, 10)
                copy.receiver = value
                copy
            }

            11 -> {
                val copy = CoroutineBlock2(captured, extra, completion, 11)
                copy.receiver = value
                copy
            }

            12 -> CoroutineBlock2(12, completion, receiver, captured, extra)

            // Kind 13 reads only its binding and item, so the lambda argument is dropped.
            13 -> CoroutineBlock2(captured, extra, completion, 13)

            14 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 14)
                copy.receiver = value
                copy
            }

            15 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 15)
                copy.receiver = value
                copy
            }

            16 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 16)
                copy.receiver = value
                copy
            }

            17 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 17)
                copy.receiver = value
                copy
            }

            18 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 18)
                copy.receiver = value
                copy
            }

            // Rebuilds the kind 19 instance from its typed fields; the casts restore the types
            // that the primary constructor requires.
            19 -> CoroutineBlock2(
                receiver as LifecycleOwner,
                captured as Flow<Any?>,
                completion,
                extra as Toolbar
            )

            20 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 20)
                copy.receiver = value
                copy
            }

            21 -> {
                val copy = CoroutineBlock2(captured, extra, completion, 21)
                copy.receiver = value
                copy
            }

            22 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 22)
                copy.receiver = value
                copy
            }

            23 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 23)
                copy.receiver = value
                copy
            }

            24 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 24)
                copy.receiver = value
                copy
            }

            25 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 25)
                copy.receiver = value
                copy
            }

            26 -> {
                // The fragment and binding go through the kind 26 constructor; receiver is then
                // set from value like the other argument-taking kinds.
                val copy = CoroutineBlock2(completion, captured as UserProfileFragment, extra as ProfileBinding)
                copy.receiver = value
                copy
            }

            // Kind 27 keeps its receiver fragment from this instance rather than from value.
            27 -> CoroutineBlock2(
                receiver as UtilEmergencyNumbersFragment,
                completion,
                captured as UtilEmergencyNumbersFragment,
                extra as LayoutInflater
            )

            28 -> {
                val copy = CoroutineBlock2(captured, completion, extra, 28)
                copy.receiver = value
                copy
            }

            else -> {
                // Catch-all: any kind not matched above becomes 29, which invokeSuspend serves in
                // its else branch.
                val copy = CoroutineBlock2(captured, completion, extra, 29)
                copy.receiver = value
                copy
            }
        }
    }

    /**
     * Entry point when the object is called as a function. The second argument must be a
     * Continuation. The result is either the body's return value or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starting with Unit as the result means the first pass of throwOnFailure sees no failure
        // and setup runs.
        return (create(value, completion as Continuation<Any?>) as CoroutineBlock2).invokeSuspend(Unit)
    }

    /**
     * On every entry, throwOnFailure rethrows a failed result passed in by the resuming caller, so
     * a failed suspending call surfaces here, not later. Locals do not survive a suspension;
     * anything needed after it must be in a field.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            // Collects a channel flow into a collector built from the scope and a tour detail
            // fragment, then finishes with Unit.
            0 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: FlowSource = captured as ChannelFlowSource
                    val collector = TourDetailCollector(scope, extra as TourDetailFragment, 1)
                    // Drops this object's reference to the scope before waiting; the collector has
                    // already received it.
                    receiver = null
                    // Set before the suspending call, so that the next entry takes the resume path
                    // instead of starting a second collection.
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Builds shared flows from a store and up to three optional providers, combines two
            // settings into one flow, and collects it with a collector that gets every shared flow
            // and the overlay target.
            1 -> {
                val sources = captured as OverlaySources
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = sources.store as ValueStore
                    // The store is wrapped in a cold flow built from a StoreFlowBlock, then shared
                    // in the scope like the provider flows.
                    val storeFlow = flow(StoreFlowBlock(store, null, 11))
                    // One policy value is used for every share call below, so all four shared
                    // flows follow the same sharing rules.
                    val policy = SharingPolicies.standard
                    val sharedStore = FlowSharing.share(storeFlow, scope, policy, null)
                    // An empty Optional gives a null provider, so the matching shared flow stays
                    // null and the collector receives null in its place. Each of the three
                    // providers is handled this way on its own.
                    val firstProvider =
                        OptionalExtensions.getOrNull(sources.firstProvider as Optional<*>) as FirstFlowProvider?
                    val firstFlow = firstProvider?.flow()
                    val sharedFirst = if (firstFlow != null) FlowSharing.share(firstFlow, scope, policy, null) else null
                    val secondProvider =
                        OptionalExtensions.getOrNull(sources.secondProvider as Optional<*>) as SecondFlowProvider?
                    val secondFlow = secondProvider?.flow()
                    val sharedSecond =
                        if (secondFlow != null) FlowSharing.share(secondFlow, scope, policy, null) else null
                    val thirdProvider =
                        OptionalExtensions.getOrNull(sources.thirdProvider as Optional<*>) as ThirdFlowProvider?
                    val thirdFlow = thirdProvider?.flow()
                    val sharedThird = if (thirdFlow != null) FlowSharing.share(thirdFlow, scope, policy, null) else null
                    val settings = sources.settings as SettingsSource
                    val firstSetting = settings.firstSetting
                    val secondSetting = settings.secondSetting
                    val settingsBlock = SettingsBlock(settings, null, 10)
                    // The two settings values and a settings block feed a combined flow, wrapped
                    // with a combine block through withFallback; the result is what this body
                    // collects.
                    val combined = FlowOperators.withFallback(
                        CombinedFlow(firstSetting, secondSetting, settingsBlock, 3),
                        CombineBlock(3, null, 7)
                    )
                    val collector = OverlayCollector(
                        sources,
                        extra as OverlayTarget,
                        sharedFirst,
                        sharedSecond,
                        sharedThird,
                        sharedStore,
                        1
                    )
                    // Same pattern as the other collecting bodies: the scope reference is dropped
                    // and resumed is set just before collecting.
                    receiver = null
                    resumed = true
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Loads an image from a list of sources at a fixed size, with 200 as a further
            // argument, and stores the bitmap in the renderer under the key in extra.
            2 -> {
                val renderer = receiver as ImageRenderer
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the loader's return value arrives as result, so it takes the place
                    // of the direct return of the first pass.
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = renderer.loader
                    val sources = captured as List<*>?
                    val size = ImageRenderer.imageSize
                    resumed = true
                    loaded = BitmapLoader.load(loader, sources, size, 200, this)
                    // Only the marker counts as a suspension; any other return, including null,
                    // falls through to the store step at once.
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null image means nothing was loaded, and the renderer is left unchanged.
                val image = loaded as LoadedImage?
                if (image != null) {
                    val key = extra as String?
                    val bitmap = image.image as Bitmap
                    // The image field is cast to Bitmap; any other image type would throw
                    // ClassCastException here.
                    renderer.putBitmap(key, bitmap)
                }
                Unit
            }

            // Collects a host's events with a collector holding two optional callbacks. Receiver
            // is the host, not a scope, and is not cleared.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as CallbackHost).events
                    val collector = CallbackCollector(captured as Function0<*>?, extra as Function0<*>?, 6)
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Collects an updates flow into a collector bound to the scope and an update target.
            4 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = captured as UpdatesFlow
                    val collector = CallbackCollector(scope, extra as UpdatesTarget, 9)
                    receiver = null
                    resumed = true
                    if (updates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Passes a flow and a handler, built from the scope and a binding host, to
            // collectWith, and waits for that call to finish.
            5 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as Flow<Any?>
                    val handler = LatestValueHandler(scope, null, extra as BindingHost, 23)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Collects the source inside a wrapped flow, not the wrapper itself, into a map view
            // collector created with mode 0.
            6 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as WrappedFlow
                    val collector = MapViewCollector(scope, extra as MapViewTarget, 0)
                    receiver = null
                    resumed = true
                    if (flow.source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Same as kind 6 except that the flow is collected directly and the collector is
            // created with mode 1.
            7 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as Flow<Any?>
                    val collector = MapViewCollector(scope, extra as MapViewTarget, 1)
                    receiver = null
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Starts a session block as a separate coroutine in the scope, then collects a pending
            // flow with a session handler. The body ends only when that collection ends.
            8 -> {
                val controller = extra as SessionController
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope is read before the launch; receiver is not cleared in this body.
                    val scope = receiver as CoroutineScope?
                    CoroutineBuilders.launch(
                        scope,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        SessionBlock(controller, null, 27),
                        1
                    )
                    // The launch is requested with CoroutineStart.UNDISPATCHED. It is issued
                    // before this collection begins and is not awaited by this body.
                    val pending = captured as PendingFlow
                    val handler = SessionHandler(controller, scope, null, 2)
                    resumed = true
                    if (FlowCollection.collectAll(pending, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Notifies an optional listener of an update, acquires the container's lock, refreshes
            // the current value, resumes any waiting continuation with a fresh read, and releases
            // the lock.
            9 -> {
                var container = extra as StateContainer
                val suspended = COROUTINE_SUSPENDED
                val lock: LockHandle
                if (resumed) {
                    // On resume the lock and container come back from the fields where the first
                    // pass stored them.
                    container = captured as StateContainer
                    lock = receiver as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val impl = container as DefaultStateContainer
                    val listener = impl.listener
                    if (listener != null) {
                        // The listener is notified before the lock is requested, so the event
                        // precedes the value change.
                        listener.onEvent(impl, StateEvents.update, impl.tag)
                    }
                    lock = impl.lock
                    // Stored in fields because acquire may suspend, and the locals would be lost
                    // once this method returns the marker.
                    receiver = lock
                    captured = container
                    resumed = true
                    if (lock.acquire(this) === suspended) {
                        return suspended
                    }
                }
                // The finally block releases the lock even if getValue or resumeWith throws, so a
                // failed update cannot leave it held.
                try {
                    val state = container as DefaultStateContainer
                    state.currentValue = state.valueSource.getValue()
                    val waiter = state.waiter
                    if (waiter != null) {
                        // The waiter gets its own call to getValue rather than currentValue, so
                        // the source is read twice per update.
                        waiter.resumeWith(Result.success(state.valueSource.getValue()))
                    }
                    // Cleared after use, so one waiter is resumed by at most one update.
                    state.waiter = null
                } finally {
                    lock.release(null)
                }
                Unit
            }

            // Passes the host's view, which may be null, and the state argument to a state handler
            // and waits for it.
            10 -> {
                val state = receiver as HostState?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = captured as StateHandler
                    val view = (extra as StateHost).hostView as HostView?
                    receiver = null
                    resumed = true
                    if (handler.invoke(view, state, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Like kind 10, except that the argument is a pair: first is the state and second is a
            // payload passed to the handler.
            11 -> {
                val pair = receiver as Pair<*, *>?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The non-null assertion throws NullPointerException if the body is started
                    // with a null pair.
                    val state = pair!!.first as HostState?
                    val payload = pair.second
                    val handler = captured as PairedStateHandler
                    val view = (extra as StateHost).hostView as HostView?
                    receiver = null
                    resumed = true
                    if (handler.handle(view, state, payload, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Records a named event with its properties through a tracker's client. A failed
            // Result is logged as a warning, not thrown, so the body completes with Unit either
            // way.
            12 -> {
                val eventName = captured as String?
                val suspended = COROUTINE_SUSPENDED
                val outcome: Result<*>
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the client's Result arrives as result, and the same failure check
                    // below runs on both paths.
                    outcome = result as Result<*>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = (receiver as EventTracker).client
                    val properties = extra as Map<*, *>?
                    resumed = true
                    val recorded = client.recordEvent(eventName, properties, this)
                    if (recorded === suspended) {
                        return suspended
                    }
                    outcome = recorded as Result<*>
                }
                // For example, if recordEvent yields a failed Result, the exception is logged
                // together with the event name, and nothing else happens.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, Strings.concat("Unable to record event ", eventName))
                }
                Unit
            }

            // Obtains image data from the item's load function, then enqueues an image request
            // into the binding's ImageView with all four corners rounded.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val imageView: ImageView
                val data: Any?
                if (resumed) {
                    imageView = receiver as ImageView
                    ResultChecks.throwOnFailure(result)
                    data = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    imageView = (captured as PhotoItemBinding).imageView
                    val loadImage = (extra as PhotoItem).loadImage
                    // The ImageView is kept in receiver because the load function may suspend, and
                    // it is needed afterwards.
                    receiver = imageView
                    resumed = true
                    data = loadImage.invoke(this)
                    if (data === suspended) {
                        return suspended
                    }
                }
                // The loader and the request builder both come from the ImageView's context, so
                // they belong to the view's current context.
                val loader = ImageLoaders.forContext(imageView.context)
                val request = PhotoRequestBuilder(imageView.context)
                request.data = data
                PhotoRequests.into(request, imageView)
                // Ten dp are converted to pixels once, and that radius is used for all four
                // corners of the rounded-corners transformation.
                val radius = Dimensions.dpToPx(10.0f)
                PhotoRequestDispatch.enqueueWith(
                    request,
                    arrayOf<PhotoTransformation>(RoundedCornersTransformation(radius, radius, radius, radius)),
                    loader
                )
                Unit
            }

            // Collects a channel flow into a detail collector bound to the scope and a user
            // activity detail fragment, created with mode 0.
            14 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: FlowSource = captured as ChannelFlowSource
                    val collector = DetailCollector(scope, extra as UserActivityDetailFragment, 0)
                    receiver = null
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Passes the flow and a handler, bound to the scope and a screen binding with mode 27,
            // to collectWith.
            15 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as Flow<Any?>
                    val handler = LatestValueHandler(scope, null, extra as ScreenBinding, 27)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Passes a shared state flow and a detail state handler bound to the fragment to
            // collectWith.
            16 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as SharedStateFlow
                    val handler = DetailStateHandler(scope, null, extra as UserActivityDetailFragment, 0)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Binds a list of items into the detail fragment and waits for the binding to finish.
            17 -> {
                val items = receiver
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val list = items as List<*>?
                    val fragment = extra as UserActivityDetailFragment
                    // A null argument is bound as an empty list, so the binder never receives
                    // null.
                    val entries = list ?: emptyList<Any?>()
                    receiver = null
                    resumed = true
                    if (ActivityDetailBinder.bindItems(fragment, entries, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // The body that kind 19 runs: the flow goes to collectWith, with a handler bound to
            // the toolbar and mode 28.
            18 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as Flow<Any?>
                    val handler = LatestValueHandler(scope, null, extra as Toolbar, 28)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Runs a kind 18 body while the owner's lifecycle is at least STARTED. That body
            // collects the flow and updates the toolbar.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = receiver as LifecycleOwner
                    val state = Lifecycle.State.STARTED
                    // Built with a null completion, so it only serves as a template; its invoke
                    // builds a copy with a real completion each time it is called.
                    val block = CoroutineBlock2(captured, null, extra, 18)
                    resumed = true
                    // Suspends until repeatOnOwnerLifecycle returns, and only then does this body
                    // complete.
                    if (FlowLifecycle.repeatOnOwnerLifecycle(owner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Passes the flow and a handler bound to the user activity list fragment, with mode
            // 29, to collectWith.
            20 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as Flow<Any?>
                    val handler = LatestValueHandler(scope, null, extra as UserActivityFragment, 29)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Uploads one photo as a multipart request and returns the API call's result, not
            // Unit.
            21 -> {
                val body = receiver as UploadBody?
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the call's outcome arrives as a Result, and getOrThrow rethrows
                    // its failure.
                    outcome = (result as Result<*>).getOrThrow()
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The upload body goes in a form-data part with field name files[] and
                    // filename file; the activity part in extra is sent next to it.
                    val filePart = UploadParts.formData("files[]", "file", body)
                    val api = (captured as UserActivityRepository).api
                    val activityPart = extra as UploadPart?
                    receiver = null
                    resumed = true
                    outcome = api.uploadUserActivityPhoto_0E7RQCE(activityPart, filePart, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // This check runs on both paths, so an outcome that is itself a failure is thrown
                // instead of returned.
                ResultChecks.throwOnFailure(outcome)
                outcome
            }

            // Passes a shared state flow and a profile state handler in mode 0 to collectWith.
            // Kinds 23 to 25 differ only in the handler mode (3, 4 and 5).
            22 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as SharedStateFlow
                    val handler = ProfileStateHandler(scope, null, extra as ProfileBinding, 0)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Same as kind 22, with the profile state handler in mode 3.
            23 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as SharedStateFlow
                    val handler = ProfileStateHandler(scope, null, extra as ProfileBinding, 3)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Same as kind 22, with the profile state handler in mode 4.
            24 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as SharedStateFlow
                    val handler = ProfileStateHandler(scope, null, extra as ProfileBinding, 4)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Same as kind 22, with the profile state handler in mode 5.
            25 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as SharedStateFlow
                    val handler = ProfileStateHandler(scope, null, extra as ProfileBinding, 5)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Selects the DISTANCE statistic on the profile fragment through its binding, and
            // completes when selectStatistic returns.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fragment = captured as UserProfileFragment
                    val binding = extra as ProfileBinding
                    val type = StatisticType.DISTANCE
                    receiver = null
                    resumed = true
                    if (fragment.selectStatistic(binding, type, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Runs an emergency numbers block while the fragment's view lifecycle is at least
            // STARTED.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Uses the view lifecycle, not the fragment's own lifecycle, so the repetition
                    // follows the fragment's view.
                    val lifecycle = (receiver as UtilEmergencyNumbersFragment).viewLifecycleOwner.lifecycle
                    val state = Lifecycle.State.STARTED
                    // The block receives the captured fragment and the inflater, with a null first
                    // argument.
                    val block = EmergencyNumbersBlock(
                        null,
                        captured as UtilEmergencyNumbersFragment,
                        extra as LayoutInflater
                    )
                    resumed = true
                    if (FlowLifecycle.repeatOnLifecycle(lifecycle, state, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Passes an item flow and an item handler, bound to the scope and a screen binding
            // with mode 6, to collectWith.
            28 -> {
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as ItemFlow
                    val handler = ItemHandler(scope, null, extra as ScreenBinding, 6)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            else -> {
                // Serves kind 29 and any other unlisted kind: passes an item flow and a handler
                // bound to a waypoints fragment to collectWith.
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as ItemFlow
                    val handler = WaypointsHandler(scope, null, extra as WaypointsFragment)
                    receiver = null
                    resumed = true
                    if (FlowLifecycle.collectWith(flow, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Kind 9 constructor: only the container is bound. The first pass of invokeSuspend fills
     * captured and receiver.
     */
    constructor(container: StateContainer, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 9
        extra = container
    }

    /**
     * Kind 26 constructor: binds the profile fragment and its binding. Receiver is set by create
     * afterwards.
     */
    constructor(
        completion: Continuation<Any?>?,
        fragment: UserProfileFragment,
        binding: ProfileBinding
    ) : super(2, completion) {
        kind = 26
        captured = fragment
        extra = binding
    }

    /**
     * General constructor that copies all three fields. create uses it for kinds 2, 3 and 12,
     * whose receiver is bound at construction, not from the argument.
     */
    constructor(
        kind: Byte,
        completion: Continuation<Any?>?,
        receiver: Any?,
        captured: Any?,
        extra: Any?
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
        this.extra = extra
    }

    /**
     * Kind 27 constructor: receiver supplies the view lifecycle, while captured and extra are
     * passed on to the emergency numbers block.
     */
    constructor(
        fragment: UtilEmergencyNumbersFragment,
        completion: Continuation<Any?>?,
        targetFragment: UtilEmergencyNumbersFragment,
        inflater: LayoutInflater
    ) : super(2, completion) {
        kind = 27
        receiver = fragment
        captured = targetFragment
        extra = inflater
    }

    /**
     * Generic constructor for argument-taking kinds; receiver stays null until create assigns it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, extra: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.extra = extra
    }

    /**
     * Identical in effect to the constructor above. Only the position of completion differs, which
     * lets both signatures coexist as overloads.
     */
    constructor(captured: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.extra = extra
    }
}
