package unnamed

typealias ElementSink<E> = kotlinx.coroutines.channels.SendChannel<E>
