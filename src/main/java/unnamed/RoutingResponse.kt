package unnamed

import kotlinx.serialization.Serializable

/**
 * paths can be JSON null, so callers must handle null as well as an empty list.
 */
@Serializable
data class RoutingResponse(
    val paths: List<Path>?,
)
