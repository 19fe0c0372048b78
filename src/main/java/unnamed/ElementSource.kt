package unnamed

typealias ElementSource<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
