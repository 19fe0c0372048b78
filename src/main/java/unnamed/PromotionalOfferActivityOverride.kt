package unnamed

/** A debug override of a promotional offer's activity ([PromotionalOfferStatus.activityOverride]). */
interface PromotionalOfferActivityOverride
