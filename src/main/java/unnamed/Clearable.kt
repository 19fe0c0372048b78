/*
 * Declares one operation, clear, with no arguments or result.
 */
package unnamed

interface Clearable {
    fun clear()
}
