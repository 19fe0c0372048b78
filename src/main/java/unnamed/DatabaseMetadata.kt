/*
 * Holds an event-tagged key and value string pair, with an optional id.
 */
package unnamed

data class DatabaseMetadata(
    @JvmField val id: Long? = null,
    @JvmField val event: String,
    @JvmField val key: String,
    @JvmField val value: String
)
