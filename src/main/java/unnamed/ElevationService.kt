package unnamed

/**
 * The server's elevation for an activity's track (the user-activity repository's elevationService, which
 * requestServerElevation calls with the activity's sport).
 */
interface ElevationService {
    /** The activity's track processed again with the server's elevation of each point. */
    suspend fun applyElevation(activityId: Long, sport: SportType): Result<Track3>
}
