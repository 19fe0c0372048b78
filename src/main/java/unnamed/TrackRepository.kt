// Written from its caller (FetchSuspendLambda): stores an imported track as the user's activity.
package unnamed

interface TrackRepository {
    /** The new activity's id. */
    suspend fun importTrack(ownerId: Long, providerId: Long, encoded: Track3, providerNativeId: String): Result<Long>
}
