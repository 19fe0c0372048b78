// Written from its callers (NotificationCenterFragment's view model: its state's popup actions; the centre's content,
// NotificationCenterView, shows the state's notifications and sends the user's taps into its event sink): the notification
// centre's view model, on the app's notification API (TourenNotificationApi, the NotificationRepository the graph builds).
// It loads the first page of the user's notifications; a tap on one marks it read (touren/v2/notifications/read) and
// closes the centre, as the older centre's taps left it for the notification's activity (that screen, the activity
// detail, doesn't compile, so no screen opens).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterPopupAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationController(private val repository: NotificationRepository) : ViewModel() {
    private val notifications = MutableStateFlow<List<Notification>>(emptyList())

    private val popupActions = Channel<NotificationEffect>(Channel.UNLIMITED)

    val state: StateFlow<NotificationCenterState> =
        MutableStateFlow(NotificationCenterState(notifications, popupActions.receiveAsFlow(), ::onEvent))

    init {
        viewModelScope.launch {
            repository.getNotifications(1)
                .onSuccess { notifications.value = it.data }
                .onFailure { Timber.w(it, "Loading the notifications failed") }
        }
    }

    private fun onEvent(event: NotificationEvent) {
        when (event) {
            is NotificationClicked -> viewModelScope.launch {
                val notification = event.notification
                if (!notification.read) {
                    repository.markNotificationsAsRead(MarkNotificationsAsReadRequest(listOf(notification.id)))
                        .onSuccess {
                            notifications.update { list -> list.map { if (it.id == notification.id) it.copy(read = true) else it } }
                        }
                        .onFailure { Timber.w(it, "Marking notification %d read failed", notification.id) }
                }
                popupActions.send(NotificationCenterPopupAction.DismissPopup)
            }
        }
    }
}

/** The user tapped a notification of the list. */
class NotificationClicked(val notification: Notification) : NotificationEvent
