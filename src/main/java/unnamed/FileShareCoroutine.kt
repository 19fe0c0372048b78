/*
 * Runs one of two suspend bodies, chosen by kind, and reuses the constructor fields with different
 * types in each, so every cast must match the kind. Kind 0 launches a PendingActionJob in the
 * receiver scope, waits for a confirmation and reports the held pending action to the sink. Any
 * other kind emits loading to the receiver collector, fetches a cached file, builds an intent from
 * it and emits success or failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FileShareCoroutine(
    private val owner: Any,
    private val state: Any?,
    private val duration: Long,
    private val target: Any,
    private val kind: Byte,
) {

    suspend operator fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val selected = state as PendingActionHolder
                val sink = target as ActionEventSink
                val coroutineScope = receiver as CoroutineScope
                coroutineScope.launch(block = PendingActionJob(selected, duration, sink, null, 5))

                // Suspends until the confirmation resolves while the launched job runs alongside
                // it.
                val sent = (owner as ActionConfirmation).await()

                // The action is read only after the wait, so the value held at that moment is the
                // one reported.
                val selectedVolatile = selected.pendingAction

                if (selectedVolatile != null) {
                    if (sent) sink.send(ActionConfirmed(selectedVolatile))
                    else sink.send(ActionDeclined(selectedVolatile))
                }

                // Cleared even when no action was held, so a later invocation starts empty.
                selected.pendingAction = null
            }
            else -> {
                val key = state as String?
                val repository = owner as FileShareRepository
                val intentFactory = repository.intentFactory
                val collector =
                    receiver as FlowCollector<Any?>

                collector.emit(FileShareLoading(null))
                val fileResult = repository.fileCache.fetchFile(duration, key)
                val intentKind = target as IntentKind
                // mapCatching turns a failed fetch, a null intent or a factory exception into a
                // failed result.
                val intentResult = fileResult.mapCatching { file ->
                    val mimeType = key ?: ""
                    when (intentKind.ordinal) {
                        0 -> intentFactory.createPrimaryIntent(file, mimeType)
                        1 -> intentFactory.createSecondaryIntent(file, mimeType)
                        else -> throw NoWhenBranchMatchedException()
                    } ?: throw IllegalStateException("Intent is 'null'")
                }
                // A failure is emitted when an exception is present, so getOrThrow runs only on
                // success.
                collector.emit(
                    intentResult.exceptionOrNull()
                        ?.let { FileShareFailure(it, null) } ?: FileShareSuccess(intentResult.getOrThrow())
                )
            }
        }
    }
}
