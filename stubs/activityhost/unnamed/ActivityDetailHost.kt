// Stand-in for the host's parts that the activity detail takes (UserActivityDetailGraph): the device's geocoder (no
// place names), the 3D/route-following controller (no recording to follow), the connectivity state (always online)
// and the engagement sink (nothing kept). The interfaces are the app's (ActivityDetailCollaborators.kt).
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/** The host's parts the detail takes (no geocoder, no running recording to follow, the device always online). */
object ActivityDetailHost : GeocodingRepository, LocationNameRepository, TrackingController, ConnectivityRepository,
    TrackingSessionRepository, EngagementRepository {
    override suspend fun reverseGeocode(location: Coordinate): Result<String?> = Result.success(null)
    override suspend fun getLocationName(point: TrackPoint, timeout: Duration): Result<String?> = Result.success(null)
    override fun trackingState(): StateFlow<Any?> = MutableStateFlow(null)
    override fun followRoute(route: FollowedRoute) {}
    override fun isOnline(): Flow<Boolean> = flowOf(true)
    override fun reset() {}
    override fun onEvent(event: EngagementEvent) {}
}
