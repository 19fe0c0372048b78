/*
 * Runs an action on a scoped wrapper of upstream and releases the wrapper on return or throw. It
 * then runs a nested SafeCollector upstream. Emits are forwarded unchanged.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeCollector<T>(
	private val upstream: FlowEmitter<T>,
	private val action: suspend FlowEmitter<T>.() -> Unit,
) : FlowEmitter<T> {

	suspend fun runAction() {
		val scope = ScopedContinuation(upstream, coroutineContext)
		try {
			scope.action()
		} catch (e: Throwable) {
			scope.releaseIntercepted()
			throw e
		}
		scope.releaseIntercepted()
		if (upstream is SafeCollector<T>) {
			upstream.runAction()
		}
	}

	override suspend fun emit(value: T) {
		upstream.emit(value)
	}
}
