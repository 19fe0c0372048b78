/*
 * Serializable paywall trigger settings; every field is optional and defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PaywallTriggerConfigDto(
    val triggerPoints: List<TriggerPointDto>? = null,
    val offerIdWhitelist: List<String>? = null,
    val globalLimits: GlobalLimitsDto? = null
)
