package unnamed

/** A navigation that MainActivity holds until its screens are ready for it. */
interface PendingNavigation
