package unnamed

/** The status of an [OfferCard] in the offer debug list. */
interface OfferStatus
