package unnamed

/** The kind of a promotional offer ([PromotionalOfferStatus.kind]). */
interface PromotionalOfferKind
