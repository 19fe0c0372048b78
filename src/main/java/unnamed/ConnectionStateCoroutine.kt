/*
 * Implements a single suspend-lambda type whose mode byte picks one of four bodies; the untyped
 * first, second and third slots and the flag mean something different in each mode. invoke wraps
 * the chosen body and starts it on the given continuation, so an instance can be passed where a
 * suspend block with a receiver is expected. Mode 0 refreshes a sync target and records the time.
 * Mode 1 loads services and visibilities into a view model. Mode 2 runs a reveal animation. Any
 * other mode reports a status, repeatedly while it is active.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Suspend block shared by several call sites; [mode] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ConnectionStateCoroutine(
    private val mode: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Mode 1 puts the model in the third slot and uses showLoading as the flag.
     */
    constructor(showLoading: Boolean, model: ConnectionsViewModel) : this(1, null, null, model, showLoading)

    constructor(poller: StatusPoller) : this(3, null, null, poller, false)

    /**
     * Returns COROUTINE_SUSPENDED if the body suspends; otherwise it returns Unit directly.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            when (mode.toInt()) {
                0 -> refreshTarget()
                1 -> loadConnections(receiver as CoroutineScope)
                2 -> reveal()
                else -> followStatus(receiver as Pair<*, *>)
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun refreshTarget() {
        val target = second as SyncTarget
        val coordinator = first as RefreshCoordinator
        // Without the force flag, only refresh when the coordinator asks for it.
        if (!flag && !coordinator.needsRefresh(target)) {
            return
        }
        val client = coordinator.client as ApiClient
        val name = third as String
        val outcome = withContext(
            Dispatchers.IO,
            ContextTask(name, client, null, 1) as suspend CoroutineScope.() -> Any?
        )
        // Any outcome other than NotReached counts as a refresh, so the current time is stored
        // under the target's key.
        if (outcome != Reachability.NotReached) {
            // The store is reached through two delegate hops; any other delegate type there throws
            // ClassCastException.
            val store = (coordinator.delegate as RefreshCoordinator).delegate as LocalStore
            recordRefresh(store.database, RefreshEntry.of(target.id).key, AppClock.system.now().millis)
        }
    }

    private suspend fun loadConnections(scope: CoroutineScope) {
        val model = third as ConnectionsViewModel
        val loading = model.isLoading
        if (flag) {
            loading.value = true
        }
        try {
            // Started before the services fetch so that visibilities load concurrently in the same
            // scope.
            val visibilitiesJob = scope.async(
                block = BackgroundTask(model, null, 13) as suspend CoroutineScope.() -> Result<Map<*, *>>
            )
            val services = model.repository.fetchServices()
            val servicesError = services.exceptionOrNull()
            if (servicesError == null) {
                model.services.value = services.getOrThrow()
            } else {
                Timber.Forest.w(servicesError, "Unable to load connection services")
                // A services failure is shown to the user, but a visibilities failure is only
                // logged.
                model.showError(ServicesLoadError)
            }
            // Awaited even when services failed, so the visibilities result is still applied or
            // logged.
            val visibilities = visibilitiesJob.await()
            if (visibilities.isSuccess) {
                model.visibilities.value = visibilities.getOrThrow()
            }
            val visibilitiesError = visibilities.exceptionOrNull()
            if (visibilitiesError != null) {
                Timber.Forest.w(visibilitiesError, "Unable to load connection visibilities")
            }
        } finally {
            // Skipped when the scope has been cancelled, which leaves the loading flag as it is.
            if (scope.isActive) {
                loading.value = false
            }
        }
    }

    private suspend fun reveal() {
        val state = first as RevealState
        val animating = state.isAnimating
        val progress = state.progress
        try {
            if (flag) {
                // With the flag set, the reveal restarts from 0; otherwise it continues from the
                // current progress.
                progress.snapTo(0f)
            }
            progress.animateTo(
                1f,
                second as AnimationSpec<Float>,
                block = RevealFrameBlock(third as RevealListener, state, 0)
                    as Animatable<Float, AnimationVector1D>.() -> Unit
            )
        } finally {
            // Cleared in finally so that a cancelled or failed animation still ends the animating
            // state.
            animating.value = false
        }
    }

    private suspend fun followStatus(update: Pair<*, *>) {
        val poller = third as StatusPoller
        val status = update.first as ConnectionStatus
        val active = update.second as Boolean
        if (status !is ActiveStatus) {
            return
        }
        // An inactive status is reported once with false, and the body stops.
        if (!active) {
            poller.report(status.id, false)
            return
        }
        // Keeps reporting until the collecting coroutine is cancelled.
        while (true) {
            poller.report(status.id, true)
            delay(StatusPoller.pollIntervalMillis)
        }
    }
}
