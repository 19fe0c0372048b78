package unnamed

/** A view model state the view model sets itself (kotlinx.coroutines MutableStateFlow). */
typealias MutableObservableState = kotlinx.coroutines.flow.MutableStateFlow<Any?>
