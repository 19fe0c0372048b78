/*
 * Runs one of many small coroutine bodies, chosen by the byte `kind`, against a `target` object
 * and a single Long `arg`. Each body is an id-based repository call, a delay, a camera animation,
 * an offset dispatch or a settle animation. `create` builds a fresh instance for each invocation,
 * and `invoke` starts it through `invokeSuspend`. The `started` flag splits every body into two
 * passes. The first pass launches the suspending call and returns COROUTINE_SUSPENDED if that call
 * suspends. The resume pass skips the launch and handles the value passed in as `result`.
 */
package unnamed

import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.search.ui.preview.SearchPreviewViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import timber.log.Timber

/**
 * `arg` is a var because `create` overwrites it for kinds 12 and 16 with the id supplied at
 * invocation. `target` must be the type that the chosen kind casts it to, or the cast throws
 * ClassCastException.
 */
class DispatchingSuspendLambda(
    @JvmField var arg: Long,
    @JvmField val target: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Each new instance shares `target` and `kind` and takes the new completion. For kinds 12 and
     * 16, `value` must be a Number: invoking with 42 yields an instance whose `arg` is 42L. Every
     * other kind ignores `value` and keeps this instance's `arg`.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // These two kinds take their id from the invocation argument instead of the stored one
        if (kind == 12.toByte() || kind == 16.toByte()) {
            // The three-argument constructor starts `arg` at 0L, so the assignment below is what
            // gives the copy its id.
            val copy = DispatchingSuspendLambda(target, completion, kind)
            copy.arg = (value as Number).toLong()
            return copy
        }
        return DispatchingSuspendLambda(arg, target, completion, kind)
    }

    /**
     * Because `create` runs first, each call works on a new instance with `started` false, so this
     * instance's own state is never reused. `p2` must be a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * False until the suspending call of the current kind has been launched.
     */
    @JvmField
    var started: Boolean = false
    /**
     * The same method serves both the first call and every resume. `started` tells the two passes
     * apart, so it is set just before each suspending call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        ResultChecks.throwOnFailure(result)
        // A kind whose target is the wrong type fails at its cast. No kind checks the target type
        // first.
        when (kind) {
            0.toByte() -> {
                if (!started) {
                    val repository = (target as EntryActionHandler).repository
                    val id = arg
                    started = true
                    // If the call suspends, the marker is returned and the coroutine later
                    // re-enters with `started` true, which goes straight to returning Unit.
                    if (repository.process(id, this) === suspended) return suspended
                }
                return Unit
            }
            1.toByte() -> {
                if (!started) {
                    val visitStore = (target as VisitTracker).visitStore
                    val id = arg
                    // Whole seconds are passed to the store, for example 12,345 ms becomes 12.
                    val nowSeconds = System.currentTimeMillis() / 1000L
                    started = true
                    if (visitStore.recordVisit(id, nowSeconds, this) === suspended) return suspended
                }
                return Unit
            }
            2.toByte() -> {
                if (!started) {
                    started = true
                    if (Delays.delay(arg, this) === suspended) return suspended
                }
                // This runs on either pass, once the delay has finished without suspending or
                // after resuming from it.
                var fn = (target as DelayedAction)
                fn.invoke()
                return Unit
            }
            3.toByte() -> {
                val id = arg
                val outcome: Any?
                if (started) {
                    // On resume, `result` carries the value of `deleteFavoriteList`.
                    outcome = result
                } else {
                    val repository = (target as FavoriteListsViewModel).favoritesRepository
                    started = true
                    outcome = repository.deleteFavoriteList(id, this)
                    if (outcome === suspended) return suspended
                }
                // A failure is only logged, never rethrown, and Unit is returned in both cases.
                val error = (outcome as Result<*>).exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to delete favorite list `%s`", id)
                }
                return Unit
            }
            4.toByte() -> {
                if (!started) {
                    val node = target as OffsetDispatchNode
                    val dispatcher = node.dispatcher
                    val density = NodeTree.ownerOf(node).density
                    // For example, if the high 32 bits hold the bits of 1.5f and the low 32 bits
                    // hold those of 2f, the pixel values of 1.5 and 2 are packed in that order.
                    val packed = arg
                    // arg holds two floats packed into one long; each half is converted to pixels
                    val offset = Offsets.pack(
                        density.toPixels(Float.fromBits((packed shr 32).toInt())),
                        density.toPixels(Float.fromBits((packed and 0xffffffffL).toInt())),
                    )
                    // A new token is created for each dispatch.
                    val token = DispatchToken()
                    started = true
                    if (dispatcher.dispatch(offset, token, this) === suspended) return suspended
                }
                return Unit
            }
            5.toByte() -> {
                if (!started) {
                    started = true
                    if (Delays.delayBy(arg, this) === suspended) return suspended
                }
                (target as PendingTask).cancel(null)
                return Unit
            }
            6.toByte() -> {
                val id = arg
                val viewModel = target as MyToursViewModel
                // Events are read before the branch so that both the first pass and the resume
                // pass can send to them.
                val events = viewModel.events
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    val actions = viewModel.tourActions
                    started = true
                    outcome = actions.perform(id, ActionOrigin.MyTours, this)
                    if (outcome === suspended) return suspended
                }
                val actionResult = outcome as ActionResult
                // ActionFailed passes its details on, while the other two outcomes pass the id.
                when (actionResult) {
                    ActionCompleted -> events.send(MyToursCompletedEvent(id))
                    ActionNotNeeded -> events.send(MyToursNotNeededEvent(id))
                    is ActionFailed -> events.send(MyToursFailedEvent(actionResult.details))
                }
                return Unit
            }
            7.toByte() -> {
                val id = arg
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    val manager = target as OfflineAreaManager
                    started = true
                    outcome = manager.rollBackOfflineArea(id, this)
                    if (outcome === suspended) return suspended
                }
                val error = (outcome as Result<*>).exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to roll back offline area %d", id)
                }
                return Unit
            }
            8.toByte() -> {
                val fragment = target as PoiDetailFragment
                if (!started) {
                    val viewModel = fragment.poiDetailViewModel()
                    val id = arg
                    started = true
                    if (viewModel.poiRepository.poiStore.deletePoi(id, this) === suspended) return suspended
                }
                // This runs only after `deletePoi` has returned, directly or on resume: upload
                // scheduling with false and then the fragment refresh.
                fragment.poiUploadScheduler.schedule(false)
                fragment.onPoiChanged()
                return Unit
            }
            9.toByte() -> {
                if (!started) {
                    val repository = (target as PoiDetailViewModel).poiRepository
                    val id = arg
                    started = true
                    if (repository.poiStore.syncPoi(id, this) === suspended) return suspended
                }
                return Unit
            }
            10.toByte() -> {
                val id = arg
                val viewModel = target as SearchPreviewViewModel
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    val actions = viewModel.previewActions
                    started = true
                    outcome = actions.perform(id, ActionOrigin.SearchPreview, this)
                    if (outcome === suspended) return suspended
                }
                val actionResult = outcome as ActionResult
                when (actionResult) {
                    ActionCompleted -> viewModel.sendEvent(PreviewCompletedEvent(id))
                    ActionNotNeeded -> viewModel.sendEvent(PreviewNotNeededEvent(id))
                    is ActionFailed -> viewModel.sendEvent(PreviewFailedEvent(actionResult.details))
                }
                return Unit
            }
            11.toByte() -> {
                if (!started) {
                    val animator = target as CameraAnimator
                    // `arg` is wrapped directly as the camera target.
                    val cameraTarget = CameraTarget(arg)
                    val spec = AnimationSpecs.standard
                    started = true
                    if (CameraAnimator.animateTo(animator, cameraTarget, spec, null, null, this, 12) === suspended) return suspended
                }
                return Unit
            }
            12.toByte() -> {
                val id = arg
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    // RequestRunner's handler receives the id wrapped in an IdRequest.
                    val handler = (target as RequestRunner).handler
                    val request = IdRequest(id)
                    arg = id
                    started = true
                    outcome = handler.execute(request, this)
                    if (outcome === suspended) return suspended
                }
                // Unlike most kinds, this one returns the handler's Result as the lambda's value.
                return outcome as Result<*>
            }
            13.toByte() -> {
                if (!started) {
                    val animator = (target as CameraViewModel).cameraAnimator
                    val cameraTarget = CameraTarget(arg)
                    val spec = AnimationSpecs.standard
                    started = true
                    if (CameraAnimator.animateTo(animator, cameraTarget, spec, null, null, this, 12) === suspended) return suspended
                }
                return Unit
            }
            14.toByte() -> {
                val fragment = target as UserActivityDetailFragment
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    val viewModel = fragment.detailViewModel()
                    val id = arg
                    started = true
                    outcome = viewModel.startNavigation(id, this)
                    if (outcome === suspended) return suspended
                }
                val error = (outcome as Result<*>).exceptionOrNull()
                // On success the navigation callback is told that navigation started. On failure
                // the error is logged and shown through the fragment.
                if (error == null) {
                    fragment.navigationCallback().onNavigationStarted()
                } else {
                    Timber.Forest.w(error, "Failed to start user activity navigation")
                    ErrorMessages.show(fragment, error, null)
                }
                return Unit
            }
            15.toByte() -> {
                if (!started) {
                    val viewModel = target as UserActivityPhotosViewModel
                    val id = arg
                    started = true
                    if (viewModel.openPhoto(id, this) === suspended) return suspended
                }
                return Unit
            }
            16.toByte() -> {
                val id = arg
                val outcome: Any?
                if (started) {
                    outcome = result
                } else {
                    val resolver = target as IdResolver
                    arg = id
                    started = true
                    outcome = resolver.lookUp(id, this)
                    if (outcome === suspended) return suspended
                }
                // The resolver's Result is returned as the lambda's value, as in kind 12.
                return outcome as Result<*>
            }
            else -> {
                // Every kind value without its own branch lands here, including negative bytes and
                // values above 16.
                val node = target as SettleNode
                if (!started) {
                    val state = node.state
                    // `arg` is passed as the velocity of the non-snapping settle below.
                    val velocity = arg
                    started = true
                    val candidate = state.currentTarget()
                    // If the current target is not in progress, nothing animates and the lambda
                    // finishes with Unit.
                    val outcome: Any? = if (!candidate.isInProgress()) {
                        Unit
                    } else {
                        val current = state.metrics().current.value
                        // Nearly at the candidate's anchor: animate to the nearest anchor with zero velocity
                        if (kotlin.math.abs(current - Anchors.offsetOf(candidate.anchorPosition())) < 0.05f) {
                            // The snap uses this spring spec and a zero velocity, and runs only if
                            // a nearest anchor exists.
                            val spec = SpringSpecs.build(0.0f, 400.0f, null, 5)
                            val anchor = state.nearestAnchor()
                            if (anchor != null) {
                                val animation = StateAnimations.settleTo(state, Units.toFloatValue(anchor.position), 0L, spec, this, 2)
                                // This leaves either the suspension marker or Unit in `outcome`,
                                // so the single check below covers both animation paths.
                                if (animation === suspended) animation else Unit
                            } else {
                                Unit
                            }
                        } else {
                            // Otherwise the state settles from its current value, using `arg` as
                            // velocity and no spring spec.
                            val animation = StateAnimations.settleTo(state, current, velocity, null, this, 4)
                            if (animation === suspended) animation else Unit
                        }
                    }
                    if (outcome === suspended) return suspended
                }
                return Unit
            }
        }
    }

    constructor(target: Any?, arg: Long, continuation: Continuation<Any?>?, kind: Byte) : this(arg, target, continuation, kind)

    /**
     * `create` uses this constructor for kinds 12 and 16, where `arg` is set right afterwards.
     */
    constructor(target: Any?, continuation: Continuation<Any?>?, kind: Byte) : this(0L, target, continuation, kind)
}
