package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The stored offline areas, as the offline areas sheet's view model reads and changes them (OfflineMapStore); the
 * activity detail view model takes it only as a type.
 */
interface OfflineMapRepository {
    fun mapsFlow(): Flow<List<OfflineArea>>

    fun mapStatesFlow(): Flow<Map<Long, OfflineAreaStatus>>

    /** The map style ids of each area. */
    fun mapStylesFlow(): Flow<Map<Long, List<String>>>

    suspend fun updateAllMaps(): Result<Int>

    suspend fun updateMap(mapId: Long): Result<Unit>

    suspend fun deleteMap(mapId: Long): Result<Unit>

    suspend fun cancelAll()

    suspend fun retryFailed()
}
