/*
 * Contract for loading, streaming, updating a zone's name, refreshing and paging training zones,
 * each suspending call reporting through Result.
 */
package unnamed

interface ZoneRepository2<Z : TrainingZoneItem> {
    suspend fun loadZones(): Result<Unit>
    fun getZoneFlow(): OperatorFlow
    suspend fun updateZone(id: Long, name: String): Result<Unit>
    suspend fun refresh(): Result<Unit>
    suspend fun fetchPage(page: Long, pageSize: Int): Result<Unit>
}
