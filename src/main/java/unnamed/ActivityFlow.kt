package unnamed

typealias ActivityFlow<T> = kotlinx.coroutines.flow.Flow<T>
