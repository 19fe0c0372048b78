package unnamed

/**
 * Adds nothing beyond CoroutineScope2; it is used only as a narrower type.
 */
interface TourScope : CoroutineScope2
