/*
 * Immutable record of a connection type, its start instant and nullable finish instant.
 */
package unnamed

import kotlinx.datetime.Instant

data class ConnectionStatus(
    val type: String,
    val startedAt: Instant,
    val finishedAt: Instant?
)
