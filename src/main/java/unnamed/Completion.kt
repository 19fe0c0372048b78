package unnamed

import kotlin.coroutines.Continuation

/** The completion continuation handed to a suspend lambda. */
typealias Completion = Continuation<Any?>
