package unnamed

class ValueRefreshCoroutine(val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, val provider: ResultProvider) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Fails unless the current value is still pending
        val pending = this.holder.element as ResultState.Pending
        // Reached only after the cast succeeds, so provide is never called for a non-pending
        // value.
        this.holder.element = provider.provide()
    }
}
