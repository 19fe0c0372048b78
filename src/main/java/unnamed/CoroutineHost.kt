package unnamed

import kotlinx.coroutines.CoroutineScope

/** The receiver scope of the launched suspend lambdas. */
typealias CoroutineHost = CoroutineScope
