/*
 * Exposes a mutable load state and suspend fetches of warnings and region details.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface AvalancheDataSource {
    val loadState: MutableStateFlow<*>

    suspend fun fetchWarnings()

    suspend fun fetchRegionDetails()
}
