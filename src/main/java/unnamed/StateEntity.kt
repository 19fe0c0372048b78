/*
 * Immutable record of an id, an optional country id and an optional name, with its fields exposed
 * directly to Java.
 */
package unnamed

data class StateEntity(
    @JvmField val id: Long,
    @JvmField val countryId: Long?,
    @JvmField val name: String?
)
