package unnamed

import kotlinx.serialization.Serializable

/**
 * These defaults apply to any field missing from the serialized input.
 */
@Serializable
internal data class StartupIapConfigEntity(
    val minStartupCount: Int = 20,
    val startupInterval: Int = 20,
    val additionalStartups: List<Int> = listOf(5, 10, 15)
)
