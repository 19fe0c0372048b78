package unnamed

/** Carries out the tracking service's commands. */
interface TrackingStatusHandler {
    suspend fun start()

    suspend fun pause()

    suspend fun stop()

    suspend fun discard()
}
