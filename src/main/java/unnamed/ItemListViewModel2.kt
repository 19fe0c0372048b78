/*
 * Holds screen state for a list of waypoints loaded for the given ids. A flow built from the
 * holder's value and the ids is wrapped as a lookup result and shared in the view-model scope,
 * starting from the loading state. uiState collects that result and maps loading, failure and
 * success into list content plus an item count. From construction on, actions are passed to a
 * screen-effect collector.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class ItemListViewModel2(
    val waypointIds: List<Any?>,
    holder: ValueHolder,
) : BaseNode() {

    /**
     * Eager sharing starts the load at construction, before any UI collects it, and keeps the
     * latest result for later collectors.
     */
    val lookupFlow: StateFlow<LookupResult<List<Waypoint>>> =
        flow<List<Waypoint>>(WaypointsUpdateJob(holder.value as PolymorphicWrapper, waypointIds))
            .asLookupResult()
            .stateIn(viewModelScope, SharingStarted.Eagerly, LookupLoading)

    init {
        actions.onEach(ScreenEffectCollector(this)).launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): ItemListState {
        val lookupState = lookupFlow.collectAsState()
        // Until the list is loaded, the number of requested ids is shown as count
        val itemCount = (lookupState.value as? LookupSuccess<List<Waypoint>>)?.data?.size
            ?: waypointIds.size
        // A waypoint without a name shows as a dash, and one without a description gets empty
        // text.
        val content = when (val value = lookupState.value) {
            LookupLoading -> ItemListLoading
            is LookupFailure -> ItemListError
            is LookupSuccess -> ItemListItems(
                value.data.map { waypoint ->
                    WaypointItem(
                        waypoint.id,
                        waypoint.name ?: "-",
                        waypoint.category,
                        waypoint.description ?: "",
                    )
                },
            )
        }
        return ItemListState(itemCount, content)
    }

    @AssistedFactory
    interface Factory {
        fun create(waypointIds: List<Any?>): ItemListViewModel2
    }
}
