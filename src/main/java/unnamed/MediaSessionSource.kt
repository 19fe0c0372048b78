package unnamed

/**
 * Each control call takes the caller's continuation and returns Any?, so results may arrive later.
 */
interface MediaSessionSource {
    fun getState(): StateStream<*>

    fun start(continuation: ContinuationBase): Any?

    fun load(assetId: String, continuation: ContinuationBase): Any?

    fun pause(continuation: ContinuationBase): Any?

    fun stop(continuation: ContinuationBase): Any?

    fun skipBy(offsetMs: Long, continuation: ContinuationBase): Any?

    fun setPosition(positionMs: Long, callback: ExecutionContinuation): Any?

    fun seekTo(targetMs: Long, callback: ExecutionContinuation): Any?
}
