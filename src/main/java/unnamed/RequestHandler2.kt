package unnamed

/**
 * Takes an Extension and a StateUpdateCoroutine3 and returns an untyped, nullable result.
 */
interface RequestHandler2 {
    fun handle(
        buffer: Extension,
        flag: StateUpdateCoroutine3,
    ): Any?
}
