package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These defaults apply to any field missing from the serialized input. The keys are the remote config's,
 * as the tree's StartupIapConfigEntitySerializer names them.
 */
@Serializable
internal data class StartupIapConfigEntity(
    @SerialName("min_startup_count") val minStartupCount: Int = 20,
    @SerialName("startup_interval") val startupInterval: Int = 20,
    @SerialName("additional_startups") val additionalStartups: List<Int> = listOf(5, 10, 15)
)
