package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks the activity API for the place label of a location (the name a tracked activity is saved
 * under). Moved out of the merged TaggedWrapper (its tag 19); the request holds the one position as
 * a one-point coordinate list (assumed: the request's coordinates are a list of positions).
 */
class ActivityLabelFetcher(private val api: ActivityApi2) {
  suspend fun fetchLocationLabel(location: TrackPoint, timeout: Duration?): Result<String> {
    return try {
      // The coordinates are sent as longitude, then latitude.
      val request = ActivityLabelRequest(listOf(listOf(location.longitude, location.latitude)))
      val response = if (timeout == null) {
        api.activityLabel(request)
      } else {
        withTimeoutOrNull(timeout) {
          api.activityLabel(request)
        } ?: throw IllegalStateException("Timeout while fetching activity label")
      }
      val label = response.getOrThrow().label
      val nonBlank = if (!label.isBlank()) label else null
      if (nonBlank == null) {
        throw IllegalStateException("No label found for location")
      }
      Result.success(nonBlank)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }
}
