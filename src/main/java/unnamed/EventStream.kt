package unnamed

/** One-off view model events (kotlinx.coroutines MutableSharedFlow). */
typealias EventStream = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
