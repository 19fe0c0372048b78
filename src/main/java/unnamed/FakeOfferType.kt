package unnamed

/** The fake-offer kind of an [OfferCard] in the offer debug list. */
interface FakeOfferType
