package unnamed

import kotlin.time.Duration

/** Resolves a place name for a track point, giving up after [timeout]. */
interface LocationNameRepository {
    suspend fun getLocationName(point: TrackPoint, timeout: Duration): Result<String?>
}
