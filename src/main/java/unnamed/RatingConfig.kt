/*
 * Holds rating settings with hand-written value equality over all three nullable fields. The hash
 * combines the parts with a multiplier of 31, counting null as 0. For triggerConfig it hashes only
 * its reviewTriggerPointConfig.
 */
package unnamed

class RatingConfig(
    val globalConfig: GlobalRatingConfig?,
    val triggerPoints: List<TriggerPoint>?,
    val triggerConfig: TriggerPointConfig2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingConfig) return false

        if (globalConfig != other.globalConfig) return false
        if (triggerPoints != other.triggerPoints) return false
        if (triggerConfig != other.triggerConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalConfig?.hashCode() ?: 0
        result = 31 * result + (triggerPoints?.hashCode() ?: 0)
        result = 31 * result + (triggerConfig?.reviewTriggerPointConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingConfig(globalRatingConfig=$globalConfig, reviewTriggerPoints=$triggerPoints, reviewTriggerPointConfig=$triggerConfig)"
    }

}
