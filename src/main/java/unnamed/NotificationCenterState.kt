package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

data class NotificationCenterState(
    val notifications: Flow<List<Notification>>,
    val effects: Flow<NotificationEffect>,
    val eventSink: (NotificationEvent) -> Unit,
) {
    /** The effects as the notification centre's fragment reads them: actions on its popup (NotificationCenterPopupAction). */
    val popupActions: Flow<NotificationEffect> get() = effects

    /**
     * Convenience form with no effects and an event sink that ignores every event.
     */
    constructor(notifications: MutableStateFlow<List<Notification>>) : this(notifications, emptyFlow(), {})
}
