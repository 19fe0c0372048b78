/*
 * Holds an id and an optional name, exposed to Java as plain fields.
 */
package unnamed

data class FederalStateEntity(
    @JvmField val id: Long,
    @JvmField val name: String?,
)
