package unnamed

// Written from its callers (ConnectionServiceActivity): the connection services activity's view model. The activity's
// confirm step (AuthenticationDoneUseCase mode 7) is in no file; it is written after the success branch of SuspendTask2's
// mode 28 (refresh, find the connection, track "3rd_p_connect_succeded"), as the activity checks the link's host itself.
// Mode 28's view model is named ConnectionsViewModel there, with events this activity doesn't read.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

@HiltViewModel
class ConnectionViewModel @Inject constructor(
    val repository: ConnectionServiceRepository,
    val analytics: AnalyticsTracker2,
) : ViewModel() {

    /** One element per authentication_done link the activity receives. */
    val authenticationDoneEvents = Channel<Unit>(Channel.UNLIMITED)

    /** Sends to authenticationDoneEvents (trySend, which Java callers can't name). */
    fun notifyAuthenticationDone() {
        authenticationDoneEvents.trySend(Unit)
    }

    /** The services as last fetched. */
    val services = MutableStateFlow<List<ConnectionService>>(emptyList())

    /** The confirm step as a coroutine body, for the activity to launch in the view model's scope. */
    fun confirmConnectionJob(connectionId: String): suspend CoroutineScope.() -> Unit = { confirmConnection(connectionId) }

    /**
     * Fetches the services again, so that the connection the authentication added is in the list; an unknown
     * connection id ends without tracking.
     */
    suspend fun confirmConnection(connectionId: String) {
        val result = repository.fetchServices()
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.w(error, "Unable to load connection services")
            return
        }
        val list = result.getOrThrow()
        services.value = list
        val service = list.firstOrNull { it.connection?.id == connectionId } ?: return
        analytics.track(AnalyticsEvent("3rd_p_connect_succeded", mapOf("service" to service.name)))
    }
}
