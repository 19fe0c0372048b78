package unnamed

interface ColumnSpec {
    /** Defaults to no key function. */
    fun getKey(): ((Any?) -> Any?)? = null

    /**
     * Defaults to a function that maps every value to null.
     */
    fun getType(): (Any?) -> Any? = { null }
}
