package unnamed

/**
 * Declared as a fun interface, so a lambda returning a DatabaseConnection can implement it.
 */
fun interface ValueProvider3 {
    fun provide(): DatabaseConnection
}
