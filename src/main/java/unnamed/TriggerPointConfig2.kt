/*
 * Wraps a review trigger map, and toString prints the name TriggerPointConfig.
 */
package unnamed

data class TriggerPointConfig2(
    val reviewTriggerPointConfig: Map<*,*>
) {
    override fun toString(): String = "TriggerPointConfig(reviewTriggerPointConfig=$reviewTriggerPointConfig)"
}
