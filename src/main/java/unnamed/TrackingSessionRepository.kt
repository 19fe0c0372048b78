package unnamed

/** The current tracking session. */
interface TrackingSessionRepository {
    fun reset()
}
