package unnamed

typealias MutableStateStream<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
