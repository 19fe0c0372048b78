package unnamed

/** The season of the fake offers in the promotional-offer debug screen. */
interface OfferSeason
