package unnamed

/** A view model state shared from a flow (kotlinx.coroutines StateFlow, the result of stateIn). */
typealias SharedObservableState = kotlinx.coroutines.flow.StateFlow<Any?>
