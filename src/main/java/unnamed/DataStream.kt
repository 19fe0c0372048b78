package unnamed

typealias DataStream<T> = kotlinx.coroutines.flow.Flow<T>
