package unnamed

/**
 * Takes an Extension and a Continuation and returns an untyped, nullable result.
 */
interface RequestHandler2 {
    fun handle(
        buffer: Extension,
        flag: kotlin.coroutines.Continuation<Any?>,
    ): Any?
}
