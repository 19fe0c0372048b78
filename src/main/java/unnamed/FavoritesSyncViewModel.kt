/*
 * Tracks which favorite lists a tour item belongs to and writes the user's choices back to the
 * repository. favoritesFlow gives every list plus a leading null for the default list.
 * favoriteIdsState starts empty, is filled asynchronously from the repository for tourId and
 * source, and is toggled by SelectableItem actions. uiState joins both flows into selectable rows,
 * and syncFavorites compares stored ids with the selected set, removing entries for lists no
 * longer selected and adding entries for newly selected ones.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel(assistedFactory = FavoritesSyncViewModel.Factory::class)
public class FavoritesSyncViewModel @AssistedInject constructor(
    @Assisted
    public val tourId: Long,
    @Assisted
    public val source: ItemType,
    private val repository: ListRepository,
) : BaseNode() {

    @AssistedFactory
    public interface Factory {
        public fun create(tourId: Long, source: ItemType): FavoritesSyncViewModel
    }

    // A null entry stands for the list without an id
    public val favoritesFlow: Flow<List<FavoriteListEntity?>> =
        repository.observeLists().map { listOf<FavoriteListEntity?>(null) + it }

    /**
     * Holds the selected list ids; null means the default list, so it is toggled like any other
     * id.
     */
    public val favoriteIdsState: MutableStateFlow<Set<Long?>> = MutableStateFlow(emptySet())

    init {
        viewModelScope.launch {
            // Replaces the whole set when the load finishes; until then the set is empty.
            favoriteIdsState.value = repository.getListIds(tourId, source)
        }
        actions
            .onEach { item ->
                if (item is SelectableItem) {
                    // Toggles membership: an id already present is removed, otherwise added, so
                    // {null, 5} with id 5 becomes {null}.
                    favoriteIdsState.update { ids ->
                        if (item.id in ids) ids - item.id else ids + item.id
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): FavoritesAddingState {
        val allFavorites = favoritesFlow.collectAsState(emptyList())
        val selectedIdsList = favoriteIdsState.collectAsState()

        return FavoritesAddingState(
            ArrayList(allFavorites.value.map {
                // Lists without a name, including the null default entry, fall back to the string
                // resource title.
                SelectableItem(
                    id = it?.id,
                    name = it?.name?.let { OverlayTitle(it) }
                        ?: ResourceRef2(R.string.item_saved_filter_headline),
                    isSelected = selectedIdsList.value.contains(it?.id),
                )
            }),
        )
    }

    public suspend fun syncFavorites() {
        val favoriteEntries = repository.getListIds(tourId, source)
        val allFavorites = favoriteIdsState.value

        // Ids stored in the repository but no longer selected; these entries are removed below.
        val newFavorites = (favoriteEntries - allFavorites).map {
            FavoriteEntry(
                referenceId = tourId,
                reference = source,
                favoriteListId = it,
                position = 0.0,
                name = null,
                link = null,
                imageUrl = null,
                created = System.currentTimeMillis(),
            )
        }

        // Ids selected but not yet stored; each new entry is positioned against the list's current
        // first entry, read from a single emission of that list's flow.
        val favoriteToDelete =
            (allFavorites - favoriteEntries).map { favoriteToDeleteInList ->
                val firstOrNull = (favoriteToDeleteInList?.let {
                    repository.observeListEntries(it)
                } ?: repository.observeDefaultListEntries()).first()?.firstOrNull()

                // With a first entry at position 3.0 the new one gets 2.0; an empty list gives
                // 0.0.
                FavoriteEntry(
                    referenceId = tourId,
                    reference = source,
                    favoriteListId = favoriteToDeleteInList,
                    // Placed before the current first entry of the list
                    position = (firstOrNull?.position ?: 1.0) - 1.0,
                    name = null,
                    link = null,
                    imageUrl = null,
                    created = System.currentTimeMillis(),
                )
            }

        // Both writes return a Result; a failed removal is logged and reported but does not stop
        // the addition below.
        if (newFavorites.isNotEmpty()) {
            repository.removeEntries(newFavorites)
                .onFailure {
                    Timber.w(it, "Unable to remove favorite entries")
                    sendEvent(ErrorEvent(it))
                }
        }

        if (favoriteToDelete.isNotEmpty()) {
            repository.addEntries(favoriteToDelete)
                .onFailure {
                    Timber.w(it, "Unable to add favorite entries")
                    sendEvent(ErrorEvent(it))
                }
        }
    }
}
