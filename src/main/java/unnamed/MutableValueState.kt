package unnamed

/** Compose's mutable state of an untyped value (androidx.compose.runtime.MutableState). */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
