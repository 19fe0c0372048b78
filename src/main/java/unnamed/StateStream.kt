package unnamed

typealias StateStream<T> = kotlinx.coroutines.flow.StateFlow<T>
