package unnamed

/** The state of a destination that an offer leads to, such as the paywall. */
interface DestinationState
