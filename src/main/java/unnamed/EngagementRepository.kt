package unnamed

/** Receives the engagement events of the screens (what the user views or follows). */
interface EngagementRepository {
    fun onEvent(event: EngagementEvent)
}
