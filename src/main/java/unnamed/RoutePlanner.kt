/*
 * Keeps the chosen routing activity type and fitness level in a preferences DataStore named
 * "Planning", and fetches routes from TourApi as RoutingResult lists. The setters write enum names
 * through edit. The StateFlows read them back by mapping the DataStore's data, so a write reaches
 * the matching flow without further calls. fetchRoutes reads the round-trip preference, picks a
 * routing profile from the activity type and posts the waypoints. It then turns the ApiResponse
 * into a Result and converts each returned path, mapping flags, road types and surfaces onto app
 * enums.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.statusCode
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RoutePlanner(
    private val context: Context,
    private val scope: CoroutineScope,
    private val api: TourApi,
    private val userPreferences: UserPreferences
) : RoutingSource {

    /**
     * A corrupted preferences file is replaced with empty preferences instead of failing reads, so
     * both flows then report their defaults.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "Planning",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )
    /**
     * Values are stored as enum names; the activity type lives under the key string "routingType",
     * so changing either key string leaves earlier saved values unread.
     */
    private object PreferenceKey {
        val FITNESS_LEVEL = stringPreferencesKey("fitnessLevel")
        val ACTIVITY_TYPE = stringPreferencesKey("routingType")
    }

    /**
     * A missing key yields Hiking. Eager sharing starts collecting in scope at construction, so
     * value holds Hiking until the first read completes and then follows every later write.
     */
    private val activityFlow: StateFlow<RoutingType> =
        context.dataStore.data
            .map { prefs ->
                prefs[PreferenceKey.ACTIVITY_TYPE]
                    ?.let { RoutingType.valueOf(it) }
                    ?: RoutingType.Hiking
            }.stateIn(scope, SharingStarted.Eagerly, RoutingType.Hiking)

    /**
     * Same pattern as activityFlow. RoutingFitnessLevel is stored under the "fitnessLevel" key and defaults
     * to Average.
     */
    private val difficultyFlow: StateFlow<RoutingFitnessLevel> =
        context.dataStore.data
            .map { prefs ->
                prefs[PreferenceKey.FITNESS_LEVEL]
                    ?.let { RoutingFitnessLevel.valueOf(it) }
                    ?: RoutingFitnessLevel.Average
            }.stateIn(scope, SharingStarted.Eagerly, RoutingFitnessLevel.Average)

    override fun getActivityFlow(): StateFlow<RoutingType> = activityFlow

    /**
     * Stores the constant's name, which activityFlow turns back with valueOf once the edit
     * commits.
     */
    override suspend fun setActivityType(type: RoutingType) {
        context.dataStore.edit { prefs ->
            prefs[PreferenceKey.ACTIVITY_TYPE] = type.name
        }
    }

    /**
     * Returns the StateFlow typed as a plain Flow, so callers of this method get no value access.
     */
    override fun getDifficultyFlow(): Flow<RoutingFitnessLevel> = difficultyFlow

    override suspend fun setDifficulty(difficulty: RoutingFitnessLevel) {
        context.dataStore.edit { prefs ->
            prefs[PreferenceKey.FITNESS_LEVEL] = difficulty.name
        }
    }

    /**
     * Clears every key in the Planning store, so both flows fall back to Hiking and Average.
     */
    override suspend fun resetStore() {
        context.dataStore.edit {
            it.clear()
        }
    }

    override suspend fun fetchRoutes(request: RouteRequest): Result<List<RoutingResult>> {
        // first() takes the current round-trip setting once per call instead of observing later
        // changes.
        val roundTrip = userPreferences.roundTrip.first()
        // Routing profile by position of the requested activity type
        val profile = when (request.type.ordinal) {
            // The choice depends on RoutingType's declaration order, so reordering its constants
            // changes which profile is sent. Position 6 also maps to HIKE, and any ordinal above 6
            // throws NoWhenBranchMatchedException.
            0 -> RoutingProfile.HIKE
            1 -> RoutingProfile.HIKE_ALPINE
            2 -> RoutingProfile.BIKE
            3 -> RoutingProfile.MTB
            4 -> RoutingProfile.MTB_ENDURO
            5 -> RoutingProfile.ROAD_BIKE
            6 -> RoutingProfile.HIKE
            else -> throw NoWhenBranchMatchedException()
        }
        // The testing argument is true for round trips and null otherwise; compression is skipped
        // on every request.
        val response = api.fetchRouting(
            testing = if (roundTrip) true else null,
            request = RoutingRequest(
                profile,
                request.waypoints.map {
                    // Each waypoint keeps its list position and becomes a latitude/longitude
                    // coordinate plus its via-point flag.
                    RoutingWaypoint(
                        RoutingCoordinate(it.location.latitude, it.location.longitude),
                        it.isViaPoint
                    )
                }
            ),
            skipCompression = true
        )
        // Maps the three ApiResponse cases onto a Result. A success whose body is not a
        // RoutingResponse, for instance a null body, fails with an IOException quoting the HTTP
        // status code.
        val result: Result<RoutingResponse> = when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                if (data is RoutingResponse) {
                    Result.success(data)
                } else {
                    Result.failure(IOException("Response body missing (HTTP ${response.statusCode.code})"))
                }
            }
            is ApiResponse.Failure.Error -> {
                // The payload is cast to a Retrofit Response so that its error body and raw
                // response, with the status code, can go to NetworkErrors.buildHttpException.
                // Thrown exceptions are wrapped by NetworkErrors.wrapNetworkException instead.
                val errorResponse = response.payload as retrofit2.Response<*>
                Result.failure(
                    NetworkErrors.buildHttpException(response.statusCode.code, errorResponse.errorBody(), errorResponse.raw())
                )
            }
            is ApiResponse.Failure.Exception -> Result.failure(NetworkErrors.wrapNetworkException(response.throwable))
        }
        // Failures pass through unchanged; on success each path becomes one RoutingResult, and
        // null paths give an empty list. Time is read as milliseconds, so 90000 becomes 1m 30s.
        // Both elevation bounds are 0.0 when there are no coordinates. Road-type and surface
        // weight maps become WeightedValue lists, with unlisted keys mapped to Default and null
        // maps left null.
        return result.map { routing ->
            routing.paths?.map { route ->
                RoutingResult(
                    points = route.geometry.coordinates,
                    length = route.distance.toFloat(),
                    ascent = route.ascent.toFloat(),
                    descent = route.descent.toFloat(),
                    duration = route.time.milliseconds,
                    minElevation = route.geometry.coordinates.minOfOrNull { it.altitude } ?: 0.0,
                    maxElevation = route.geometry.coordinates.maxOfOrNull { it.altitude } ?: 0.0,
                    warnings = route.flags.mapNotNull { flag ->
                        when (flag) {
                            RouteFlag.HAS_STEEP_INCLINE -> RouteWarning.HasSteepIncline
                            RouteFlag.HAS_STEEP_DECLINE -> RouteWarning.HasSteepDecline
                            RouteFlag.HAS_DIFFICULT_SECTIONS -> RouteWarning.HasDifficultSections
                            RouteFlag.HAS_PRIVATE_ACCESS -> RouteWarning.HasPrivateAccess
                            // Unknown flags map to null and mapNotNull drops them, so
                            // [HAS_STEEP_INCLINE, UNKOWN] gives [HasSteepIncline].
                            RouteFlag.UNKOWN -> null
                        }
                    },
                    roadTreasures = route.details.roadTypeWeights?.map { (key, value) ->
                        WeightedValue(
                            when (key) {
                                "tertiary" -> HighwayType.Tertiary
                                "secondary" -> HighwayType.Secondary
                                "footway" -> HighwayType.Footway
                                "cycleway" -> HighwayType.Cycleway
                                "primary" -> HighwayType.Primary
                                "motorway" -> HighwayType.Motorway
                                "path" -> HighwayType.Path
                                "road" -> HighwayType.Road
                                "ferry" -> HighwayType.Ferry
                                "steps" -> HighwayType.Steps
                                "track" -> HighwayType.Track
                                "trunk" -> HighwayType.Trunk
                                "forestry" -> HighwayType.Forestry
                                "residential" -> HighwayType.Residential
                                "service" -> HighwayType.Service
                                else -> HighwayType.Default
                            },
                            value.toFloat()
                        )
                    },
                    surfaceTreasures = route.details.surfaceWeights?.map { (key, value) ->
                        WeightedValue(
                            when (key) {
                                "compacted" -> RoadSurface.Compacted
                                "gravel" -> RoadSurface.Gravel
                                "ground" -> RoadSurface.Ground
                                "asphalt" -> RoadSurface.Asphalt
                                "concrete" -> RoadSurface.Concrete
                                "unpaved" -> RoadSurface.Unpaved
                                "ice" -> RoadSurface.Ice
                                "mud" -> RoadSurface.Mud
                                "dirt" -> RoadSurface.Dirt
                                "sand" -> RoadSurface.Sand
                                "paving_stones" -> RoadSurface.PavingStones
                                "grass" -> RoadSurface.Grass
                                "paved" -> RoadSurface.Paved
                                "cobblestone" -> RoadSurface.Cobblestone
                                else -> RoadSurface.Default
                            },
                            value.toFloat()
                        )
                    }
                )
            } ?: emptyList()
        }
    }
}
