/*
 * Serializable pair of a nullable lastUsed value and a required popular flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UsageInsightResponse(
    val lastUsed: Long?,
    val popular: Boolean
)
