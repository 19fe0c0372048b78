/*
 * Exports one activity file as a flow of states. It emits ExportRunning, fetches the file through
 * dataHub, and turns it into a view or save Intent depending on exportFormat. It then emits
 * ExportReady with the Intent or ExportFailed with the error. label records the resume point: 0 at
 * the start, 1 after the running emit, 2 after the fetch, 3 and 4 after saveFile and viewFile, and
 * 5 after the final emit. collector holds the FlowCollector passed to create.
 */
package unnamed

import android.content.Intent
import java.io.File
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class ExportActivityLambda(
    @JvmField val exporter: ActivityDetailData,
    @JvmField val mimeType: String?,
    @JvmField val fileId: Long,
    @JvmField val timeoutMillis: Long,
    @JvmField val exportFormat: ViewOrShareAction,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point of the coroutine.
    @JvmField
    var label: Byte = 0

    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ExportActivityLambda(
            exporter = exporter,
            mimeType = mimeType,
            fileId = fileId,
            timeoutMillis = timeoutMillis,
            exportFormat = exportFormat,
            completion = completion
        ).also { it.collector = value }

    override fun invoke(flow: Any?, completion: Any?): Any? =
        (create(flow as FlowCollector<Any?>, completion as Continuation<*>) as ExportActivityLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val value: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val intentFactory = exporter.intentFactory
        val flow = collector as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED

        // Each branch yields a Result, so failures while building the Intent reach the same
        // logging and ExportFailed emit as a failed fetch.
        val result: Result<Intent> = when (label.toInt()) {
            0, 1, 2 -> {
                // A failed resume here is rethrown rather than wrapped, so it ends the coroutine
                // without emitting ExportFailed.
                ResultChecks.throwOnFailure(value)
                val fileResult = if (label.toInt() == 2) {
                    value as Result<*>
                } else {
                    if (label.toInt() == 0) {
                        // label moves to 1 before the emit, so a resume after suspension skips the
                        // emit and goes straight to the fetch.
                        label = 1
                        if (suspend { flow!!.emit(ExportRunning(null)) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    val dataHub = exporter.dataHub
                    label = 2
                    val fetched = dataHub.fetchActivityAsync(fileId, timeoutMillis, this, mimeType)
                    if (fetched === suspended) {
                        return suspended
                    }
                    fetched as Result<*>
                }

                // A failed fetch result is carried forward unchanged as the export failure.
                if (!fileResult.isSuccess) {
                    Result.failure(fileResult.exceptionOrNull()!!)
                } else {
                    runCatching {
                        val file = fileResult.getOrNull() as File
                        val ordinal = exportFormat.ordinal
                        // A null mimeType is passed to the intent factory as an empty string.
                        val type = mimeType ?: ""

                        // Ordinal 0 views the file and ordinal 1 saves it; any other format
                        // becomes a DataException, which runCatching catches and which is reported
                        // as ExportFailed.
                        val intent = when (ordinal) {
                            0 -> {
                                label = 4
                                intentFactory.viewFile(file, type, this).also {
                                    if (it === suspended) {
                                        return it
                                    }
                                }
                            }

                            1 -> {
                                label = 3
                                intentFactory.saveFile(file, type, this).also {
                                    if (it === suspended) {
                                        return it
                                    }
                                }
                            }

                            else -> throw DataException(0)
                        }

                        // A null Intent from either factory call is treated as a failure.
                        intent as Intent? ?: throw IllegalArgumentException("Intent is 'null'")
                    }
                }
            }

            // Resumed with the Intent that viewFile or saveFile returned after suspending.
            3, 4 -> runCatching {
                ResultChecks.throwOnFailure(value)
                value as Intent? ?: throw IllegalArgumentException("Intent is 'null'")
            }

            5 -> {
                ResultChecks.throwOnFailure(value)
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val failure = result.exceptionOrNull()?.also {
            Timber.Forest.w(it, "Unable to export activity")
        }

        val emitState = if (failure == null) {
            ExportReady(result.getOrNull())
        } else {
            ExportFailed(failure, null)
        }

        // collector is cleared before the final emit, which still uses the local flow reference;
        // label 5 makes the resume after that emit return Unit.
        collector = null
        label = 5
        if (suspend { flow!!.emit(emitState) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return Unit
    }
}
