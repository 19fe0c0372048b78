package unnamed

/** A coroutine channel of untyped events (kotlinx.coroutines.channels.Channel). */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
