/*
 * Read-only view of an enabled flag plus a ParentSelfMarker config.
 */
package unnamed

interface StatusFlags {
    val isEnabled: Boolean
    val config: ParentSelfMarker
}
