package unnamed

fun interface PagedLoader {
    /**
     * Loads up to limit items starting at startIndex; the result is left untyped.
     */
    fun load(startIndex: Int, limit: Int, context: LoadContext): Any?
}
