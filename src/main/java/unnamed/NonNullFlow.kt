package unnamed

/** A flow without its null values (the result of filterNotNull). */
typealias NonNullFlow = kotlinx.coroutines.flow.Flow<Any?>
