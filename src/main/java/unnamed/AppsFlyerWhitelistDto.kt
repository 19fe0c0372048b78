/*
 * Serializable payload holding a single list of whitelist strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerWhitelistDto(
    val whitelist: List<String>,
)
