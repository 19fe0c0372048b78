/*
 * Defines a suspending task that returns any value, with a shared default TargetSizeKey.
 */
package unnamed

interface Task4 {
    suspend fun execute(): Any?

    companion object {
        @JvmField
        val DEFAULT = TargetSizeKey(TargetSize.DEFAULT)
    }
}
