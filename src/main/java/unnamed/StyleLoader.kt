package unnamed

/**
 * Implementations resolve a style from its name alone.
 */
interface StyleLoader {
    fun loadStyle(name: String): StyleResult
}
