package unnamed

typealias cr6 = kotlinx.coroutines.flow.Flow<Any?>
