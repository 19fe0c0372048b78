// Written from its callers (UserProfileClickListener sends the dashboard's login and peak log events into the view
// model's events; NavigationEventHandler receives them through navigationEvents): the dashboard's one-off events.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ProfileEvents {
    /** Up to 20 events wait for a slow collector; without one they are dropped, as the older profile's events were. */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 20)

    val flow: Flow<Any> = events

    fun send(event: Any) {
        events.tryEmit(event)
    }
}

/** A signed-out user asked for a feature behind the login: the login flow opens with these arguments. */
class ShowLoginEvent(val args: com.brinefen.shared.authentication.ui.login.AuthenticationArgs)

/** The peak log opens. */
object OpenPeakLogEvent

/** The peak finder opens (the dashboard's peak finder row). */
object OpenPeakFinderEvent

/** The connected services open (the dashboard's header card). */
object OpenConnectionServiceEvent

/** The notification centre opens (the dashboard's notifications action). */
object OpenNotificationsEvent

/** The account sheet opens (the dashboard's account action). */
object OpenMyAccountEvent
