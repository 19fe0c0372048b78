package unnamed

class ValueRefreshCoroutine(val holder: RouteRequest, val provider: ResultProvider) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Fails unless the current value is still pending
        val pending = this.holder.value as ResultState.Pending
        // Reached only after the cast succeeds, so provide is never called for a non-pending
        // value.
        this.holder.value = provider.provide()
    }
}
