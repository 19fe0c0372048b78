package unnamed

/**
 * Callback given a Target2 source together with a ValueEvent2.
 */
fun interface Listener5 {
    fun handle(source: Target2, event: ValueEvent2)
}
