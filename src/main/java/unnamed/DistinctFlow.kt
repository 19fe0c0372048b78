package unnamed

/** A flow without repeated equal values (the result of distinctUntilChanged). */
typealias DistinctFlow = kotlinx.coroutines.flow.Flow<Any?>
