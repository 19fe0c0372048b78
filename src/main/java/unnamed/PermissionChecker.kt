package unnamed

/**
 * Availability is reported separately from the current permission state.
 */
interface PermissionChecker {
    fun isAvailable(): Boolean
    fun getPermissionState(): ActivityPagingSource
}
