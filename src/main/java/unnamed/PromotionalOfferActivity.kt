package unnamed

/** Whether and when a promotional offer is active ([PromotionalOfferStatus.activity]). */
interface PromotionalOfferActivity
