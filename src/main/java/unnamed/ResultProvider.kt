package unnamed

/**
 * provide must return a non-null Result on every call.
 */
interface ResultProvider : ResultSource {
    fun provide(): Result
}
