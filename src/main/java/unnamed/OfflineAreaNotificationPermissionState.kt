/*
 * Immutable pair of permission-flow flags plus a callback receiving untyped events.
 */
package unnamed

data class OfflineAreaNotificationPermissionState(
        val isRationaleShown: Boolean,
        val isRequestingPermission: Boolean,
        val eventSink: (Any?) -> Unit,
)
