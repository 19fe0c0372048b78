package unnamed

/** The latest values of three flows combined (the result of combine). */
typealias Combined3Flow = kotlinx.coroutines.flow.Flow<Any?>
