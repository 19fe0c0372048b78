/*
 * Resolves a style by name to a StyleResult, without suspending.
 */
package unnamed

interface StyleNameLoader {
    fun loadStyle(name: String): StyleResult
}
