package unnamed

/**
 * Avalanche data source: a load state plus two suspending fetch operations.
 */
interface AvalancheDataSource {
    val loadState: enh<*>

    suspend fun fetchWarnings()

    suspend fun fetchRegionDetails()
}
