/*
 * Serializable wrapper whose data field holds the list of connection services.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionServicesResponse(
    val data: List<ConnectionService>,
)
