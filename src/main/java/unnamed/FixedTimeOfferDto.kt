// Written from its callers (OneTimePromotionalOfferDto, TimeLimitedPromotionalOfferDto): a promotional offer started by a trigger.
package unnamed

/** A promotional offer that a [Trigger] starts. */
interface FixedTimeOfferDto : PromotionalOfferDto {
    val trigger: Trigger
}
