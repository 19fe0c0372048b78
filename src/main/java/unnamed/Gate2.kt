/*
 * Runs receiver blocks under an Int timeout, returning nullable results.
 */
package unnamed

interface Gate2 {

    interface Check {
        val isOpen: Boolean
    }

    fun <R> collectWithTimeout(timeout: Int, block: Gate2.() -> R): R?
}
