package unnamed

/** The reason shown with an offer's price (AppSpecificReason is one). Callers use it only as a type. */
interface OfferReason
