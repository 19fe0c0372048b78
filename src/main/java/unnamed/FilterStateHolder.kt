/*
 * Builds a selector screen state from the repository's track list and a fixed set of selected ids.
 * In init, one coroutine collects the repository flow, skipping emissions until one has a non-null
 * first element and ignoring repeated equal lists, and maps each list through the data source into
 * the current option. A second pipeline forwards each action to onAction. buildState reads both
 * Compose states, so recomposition follows their changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FilterStateHolder @AssistedInject constructor(
    @Assisted private val selectedIds: Set<Long>,
    private val repository: TrackRepository,
    private val mapper: FilterDataSource
) : BaseNode<UserActivityVisibilitySelectorState>() {

    @AssistedFactory
    internal interface StateHolderFactory {
        fun create(selectedIds: Set<Long>): FilterStateHolder
    }

    /**
     * Null until the first usable track list is mapped, which buildState reports as no selected
     * tracks.
     */
    private val itemState = mutableStateOf<Option?>(null)

    private val loadingState = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // A null or empty list, or one whose first element is null, is dropped only until the
            // first usable list arrives; later empty lists pass through.
            repository.getAllFlow()
                .dropWhile { it?.firstOrNull() == null }
                .distinctUntilChanged()
                .collect { tracks ->
                    loadingState.value = true
                    itemState.value = mapper.getFilterItemFromIds(selectedIds, tracks)
                    loadingState.value = false
                }
        }

        actions
            .onEach { action -> onAction(action) }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun buildState() = UserActivityVisibilitySelectorState(
        selectedTracks = itemState.value != null,
        isLoading = loadingState.value,
        filterItem = itemState.value
    )
}
