/*
 * Closeable session declaring a transaction runner that takes a readOnly flag and returns its
 * block's result.
 */
package unnamed

interface Session : AutoCloseable {
    suspend fun <T> runInTransaction(
        readOnly: Boolean,
        block: suspend Session.() -> T
    ): T
}
