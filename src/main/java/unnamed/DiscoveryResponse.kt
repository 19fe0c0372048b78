/*
 * Serializable response that holds a list of discovery sections.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryResponse(
    val sections: List<DiscoverySection>
)
