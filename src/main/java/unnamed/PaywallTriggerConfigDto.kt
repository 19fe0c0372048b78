package unnamed

import androidx.room.Entity

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
@Entity
data class PaywallTriggerConfigDto(
    val triggerPoints: List<Any?>? = null,
    val offerIdWhitelist: List<String>? = null,
    val globalLimits: GlobalLimitsDto? = null
)
