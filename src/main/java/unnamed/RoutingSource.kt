package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Written from its implementer (RoutePlanner): the planner's routing settings (the routing type and the fitness
 * level, kept in the "Planning" preferences) and the route request against the app's routing API.
 */
interface RoutingSource {
    fun getActivityFlow(): StateFlow<RoutingType>

    suspend fun setActivityType(type: RoutingType)

    fun getDifficultyFlow(): Flow<RoutingFitnessLevel>

    suspend fun setDifficulty(difficulty: RoutingFitnessLevel)

    suspend fun resetStore()

    suspend fun fetchRoutes(request: RouteRequest): Result<List<RoutingResult>>
}
