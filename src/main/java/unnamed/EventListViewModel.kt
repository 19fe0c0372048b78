// Written from its caller (ListInjectTarget, which names it EventStateViewModel, the name the shrinker also gave the test
// details' view model): the events of the settings' account list, from the backend's events API, loaded on start and
// again on each refresh.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET

class EventListViewModel(private val api: EventApi) : ViewModel() {
    private val loaded = MutableSharedFlow<List<EventItem>>(replay = 1)
    private var last: List<EventItem> = emptyList()

    /** The events, once per load; a failed load gives the last list again, so a pull's spinner ends. */
    val events: Flow<List<EventItem>> = loaded
    /** No row opens an event: the event's screen (the graph's eventFragment) is in no file. */
    val eventFlow: Flow<Event> = emptyFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            last = runCatching { api.events().data }.getOrDefault(last)
            loaded.emit(last)
        }
    }

    sealed interface Event {
        data class OpenEvent(val eventId: Long) : Event
    }
}

interface EventApi {
    @GET("touren/v2/events")
    suspend fun events(): EventsResponse
}

@Serializable
data class EventsResponse(val data: List<EventItem> = emptyList())

/** One event: its title, its session type (online or start) and the user's participant state (registered or registration). */
@Serializable
data class EventItem(
    val id: Long,
    val title: String,
    @SerialName("sessionType") val sessionType: String,
    @SerialName("participantState") val participantState: String,
) {
    val sessionLabel: EventLabel get() = if (sessionType == "online") EventLabel.Online else EventLabel.Start
    val stateLabel: EventLabel get() = if (participantState == "registered") EventLabel.Register else EventLabel.Registration
}
