/*
 * Runs one of three suspending tracker jobs chosen by type: 0 starts tracking, 1 stops it, and 2
 * broadcasts the push permission status. On its first call, each job waits for a task on gate: the
 * startup task for 0 and 1, the permission task for 2. It then works on controller. The resumed
 * flag carries the coroutine state across a suspension: the first call starts the wait, and a
 * resumed call only checks the result and goes on.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 等待对应任务完成后执行 start、stop 或推送权限状态广播，由 [type] 区分。
 */
class TrackerControlAction(
    val gate: TrackerController,
    completion: Continuation<Any?>?,
    val controller: TrackerController,
    val type: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first invokeSuspend call. It is set to true before the wait, so a resume skips
     * straight to the job.
     */
    var resumed = false

    /**
     * Each start gets a new instance, so every run has its own resumed flag and continuation.
     * gate, controller and type are copied unchanged.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (type.toInt()) {
            0 -> TrackerControlAction(gate, completion, controller, 0)
            1 -> TrackerControlAction(gate, completion, controller, 1)
            else -> TrackerControlAction(gate, completion, controller, 2)
        }

    /**
     * Starts a new run for the given scope and completion, entering the first step with Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Any?>) as TrackerControlAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (type.toInt()) {
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // If awaitOutcome completes at once, the job goes on in this call. Otherwise
                    // the coroutine returns and later re-enters invokeSuspend with resumed set to
                    // true.
                    if (gate.startupTask.awaitOutcome(this) === suspended) {
                        return suspended
                    }
                }
                // Nothing is started unless PlatformUtils.isReady returns true; the call still
                // completes normally.
                if (PlatformUtils.isReady()) {
                    Logs.debug("ltf", "start(): ")
                    controller.scope.launchTask(block = ScopedBlock(controller, null, 23))
                }
                return Unit
            }

            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (gate.startupTask.awaitOutcome(this) === suspended) {
                        return suspended
                    }
                }
                if (PlatformUtils.isReady()) {
                    Logs.debug("ltf", "stop(): ")
                    // The active flag is cleared before the stop calls, so it stays false even if
                    // one of them throws. Any throwable is logged, and the remaining calls in the
                    // block are skipped.
                    controller.active.set(false)
                    try {
                        controller.pushService.value.stop()
                        controller.worker.value.cancelAll()
                        controller.sessionTracker().reset()
                    } catch (e: Throwable) {
                        Logs.error("ltf", "stop(): ", e)
                    }
                }
                return Unit
            }

            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (gate.permissionTask.awaitOutcome(this) === suspended) {
                        return suspended
                    }
                }
                Logs.debug("ltf", "updatePushPermissionStatus():")
                val intent = Intent("com.reteno.push-permission-changed").setFlags(32)
                // Each receiver that handles the action gets its own explicit broadcast: the same
                // intent is reused with its component set to that receiver. Entries with no
                // ResolveInfo or activityInfo are skipped.
                for (info in PlatformUtils.queryReceivers(controller.context, intent) as List<ResolveInfo?>) {
                    if (info != null) {
                        val activityInfo = info.activityInfo
                        if (activityInfo != null) {
                            intent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                            controller.context.sendBroadcast(intent)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
