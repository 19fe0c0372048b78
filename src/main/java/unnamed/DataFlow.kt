package unnamed

import kotlinx.coroutines.flow.Flow

/** A cold flow of any values, collected through collect. */
typealias DataFlow = Flow<Any?>
