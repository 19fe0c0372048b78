/*
 * Declares suspend operations for a nearby place lookup and for submitting a recording, both
 * returning Result, plus a Flow of string sets.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ActivityApi {
    suspend fun searchNearby(
        latitude: Double,
        longitude: Double,
    ): Result<GeonamePlace?>

    fun observeState(): Flow<Set<String>>

    suspend fun loadCurrentUser()

    suspend fun fetchDetails(id: String)

    suspend fun submitRecording(
        id: String,
        data: SearchResultType,
    ): Result<List<SearchResult>>
}
