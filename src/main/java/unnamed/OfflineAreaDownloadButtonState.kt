/*
 * Snapshot of the offline-area download button: flags, nullable progress, notification permission,
 * an effects flow and a callback receiving OfflineAreaDownloadButtonEvent values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal data class OfflineAreaDownloadButtonState(
    val isVisible: Boolean,
    val isAvailableOffline: Boolean,
    val canDownload: Boolean,
    val progress: Float?,
    val notificationPermission: OfflineAreaNotificationPermissionState,
    val effects: Flow<Any?>,
    val eventSink: (OfflineAreaDownloadButtonEvent) -> Unit,
)
