package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(
    val upstream: Flow<Any?>,
    val catchImpl: ActionHandler,
    val once: Byte,
) : Flow<Any?> {

    /**
     * Tag 0 runs the action after upstream finishes, passing a null cause.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (once.toInt() == 0) {
            // Runs the action when upstream completes; on failure it runs first and the failure is rethrown.
            try {
                upstream.collect(collector)
            } catch (currentCancellationException: Throwable) {
                ThrowingFlowCollector(currentCancellationException).invokeSafely(catchImpl, currentCancellationException)
                throw currentCancellationException
            }
            // The collector is wrapped with the current context and always released, even if the
            // action throws.
            val safeCollector = ScopedRunner(collector, coroutineContext)
            try {
                catchImpl(safeCollector, null)
            } finally {
                safeCollector.releaseIntercepted()
            }
            return
        }
        // Hands an upstream failure, if any, to the action.
        val currentCancellationException = CoroutineUtils.invokeUndispatched(upstream, collector)
        if (currentCancellationException != null) {
            catchImpl(collector, currentCancellationException)
        }
    }
}
