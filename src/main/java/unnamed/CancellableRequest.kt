package unnamed

interface CancellableRequest {
    val cacheOverrides: SuspendDispatcher
    /**
     * Returns nothing, so callers cannot tell whether anything was cancelled.
     */
    fun cancel()
}
