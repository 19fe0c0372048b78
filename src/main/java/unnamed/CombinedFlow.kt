package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of two flows combined by [transform] (mode 3 is the combine operator). */
class CombinedFlow(
    first: Flow<*>,
    second: Flow<*>,
    transform: suspend (Any?, Any?) -> Any?,
    mode: Byte = 3,
) : Flow<Any?> by combine(first, second, transform)
