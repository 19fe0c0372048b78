/*
 * Contract for an action that can be applied, cancelled, and matched against a Rollback.
 */
package unnamed

interface Cancellable2 {
    fun canHandle(
        rollback: Rollback,
    ): Boolean

    fun isApplied(): Boolean

    fun cancel()

    fun apply()
}
