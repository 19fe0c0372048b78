package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Adds nothing beyond CoroutineScope; it is used only as a narrower type.
 */
interface TourScope : CoroutineScope
