/*
 * Turns a list of requested items into list rows: the repository resolves the POIs once and then
 * their photos, each held in an eagerly started StateFlow, and state() reads both flows during
 * composition. Until the resolved list has as many entries as the input, it returns loading rows;
 * after that each POI becomes one row with its first photo's path and its photo count.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class RouteRowsViewModel @AssistedInject constructor(
    @Assisted val items: List<BrinefenPoi>,
    val unitFormatterProvider: PoiSyncRepository,
) : StateViewModel<ComposeListHolder>() {

    /**
     * Starts with an empty list and emits one repository result, so this instance loads once.
     */
    val itemsState: StateFlow<List<BrinefenPoi>> =
        flow { emit(unitFormatterProvider.getPois(items)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recomputed on each itemsState emission, including the initial empty list; the map is keyed
     * by POI id.
     */
    val detailsState: StateFlow<Map<Long, List<PoiPhoto>>> =
        itemsState.map { pois -> unitFormatterProvider.getPoiPhotos(pois) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        events.onEach { }.launchIn(viewModelScope)
    }

    @Composable
    override fun state(): ComposeListHolder {
        val pois by itemsState.collectAsState()
        val imagesMap by detailsState.collectAsState()

        // Compares only counts. Given 3 items and 2 resolved POIs, the result is LoadingRows(3)
        // indefinitely.
        if (pois.size != items.size) {
            return LoadingRows(items.size)
        }

        val rows = pois.map { poi ->
            val id = poi.id
            RouteRow(
                id = id,
                title = poi.title ?: "",
                userDisplayName = poi.user?.displayName,
                description = poi.description,
                jsonPath = imagesMap[id]?.firstOrNull()?.jsonPath ?: "",
                user = poi.user?.initials ?: "",
                userAvatarUrl = poi.user?.avatarUrl,
                imagesCount = imagesMap[id]?.size ?: 0,
                isPrivate = poi.visibility == PoiVisibility.Private,
            )
        }
        return RouteRowsList(pois.size, rows)
    }

    @AssistedFactory
    interface Factory {
        fun create(items: List<BrinefenPoi>): RouteRowsViewModel
    }
}
