package unnamed

/**
 * Single-method interface for a suspending handler.
 */
interface ResultHandler2 {
    suspend fun handle(): Any?
}
