package unnamed

typealias kj3 = kotlinx.coroutines.CoroutineScope
