package unnamed

typealias Stream = kotlinx.coroutines.flow.Flow<*>
