/*
 * One suspend lambda class serves three pause actions chosen by mode, and each first waits for
 * manager.ready. Mode 0 launches RuntimeSupport on the controller's scope and dispatcher. Mode 1
 * sets paused on the lazily obtained InAppController, and any other mode sets it on the push
 * in-app controller. invoke builds a fresh copy through create and runs it. resumedFlag records
 * that the await has begun, so a resumed call goes straight to the action.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InAppPauseTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    var resumedFlag: Boolean = false
    val mode: Byte
    val manager: Messaging
    val controller: Messaging
    val paused: Boolean

    /**
     * Mode is fixed at 0 here; modes 1 and 2 come through the five-argument constructor.
     */
    constructor(manager: Messaging, sb: Continuation<*>?, controller: Messaging, paused: Boolean) : super(2, sb) {
        this.mode = 0
        this.manager = manager
        this.controller = controller
        this.paused = paused
    }

    constructor(manager: Messaging, sb: Continuation<*>?, paused: Boolean, controller: Messaging, mode: Byte) : super(2, sb) {
        this.mode = mode
        this.manager = manager
        this.paused = paused
        this.controller = controller
    }

    override fun create(o: Any?, sb: Continuation<*>): Continuation<Unit> {
        // Mode values other than 0 and 1 all map to 2, so copies keep the branch they were made
        // for.
        return when (mode.toInt()) {
            0 -> InAppPauseTask(manager, sb, controller, paused)
            1 -> InAppPauseTask(manager, sb, paused, controller, 1)
            else -> InAppPauseTask(manager, sb, paused, controller, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invocation runs a new instance, so resumedFlag starts false and no progress is
        // shared between calls.
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as InAppPauseTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resumption becomes a failure value that throwOnFailure below rethrows, so an
        // exception from the await surfaces here.
        val o: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (resumedFlag) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ready = manager.ready
                    // Set before awaiting so that, if await suspends, the resumed call skips the
                    // wait and only checks the result.
                    resumedFlag = true
                    if (ready.await(this) === suspended) {
                        return suspended
                    }
                }
                // Returns without waiting for the launched job; paused is passed to RuntimeSupport
                // as given.
                Coroutines.launch(
                    controller.scope,
                    controller.dispatcher,
                    null,
                    RuntimeSupport(
                        controller,
                        paused,
                        null,
                        4,
                    ),
                    2,
                )
                return Unit
            }
            1 -> {
                if (resumedFlag) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ready = manager.ready
                    resumedFlag = true
                    if (ready.await(this) === suspended) {
                        return suspended
                    }
                }
                InAppLog.debug("ltf", "pauseInAppMessages(): isPaused = [$paused]")
                (controller.inAppControllerLazy.getValue() as InAppController).setPaused(paused)
                return Unit
            }
            else -> {
                if (resumedFlag) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ready = manager.ready
                    resumedFlag = true
                    if (ready.await(this) === suspended) {
                        return suspended
                    }
                }
                InAppLog.debug("ltf", "pausePushInAppMessages(): isPaused = [$paused]")
                controller.pushInAppController().setPaused(paused)
                return Unit
            }
        }
    }
}
