package unnamed

/**
 * Single-method interface, so a lambda can serve as a handler.
 */
fun interface ResultHandler2 {
    fun handle(input: tb3): Any?
}
