package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import android.app.Notification

data class NotificationCenterState(
    val notifications: Flow<List<Notification>>,
    val effects: Flow<NotificationEffect>,
    val eventSink: (NotificationEvent) -> Unit,
) {
    /**
     * Convenience form with no effects and an event sink that ignores every event.
     */
    constructor(notifications: MutableStateFlow<List<Notification>>) : this(notifications, emptyFlow(), {})
}
