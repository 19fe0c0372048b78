/*
 * Backs a list screen of the user's folders and tours, built by combining repository flows with a
 * search/filter/sort query and an edit-mode selection. The query starts null and is first set in
 * init from the stored sorting setting, so the item list emits nothing until then. Toggling a
 * selection recomputes which edit actions are enabled, and deleteSelection removes the selected
 * tours and then the selected folders. Stopping edit mode clears both the selection and the
 * enabled actions.
 */
package com.brinefen.tour.screen.myTours

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.FilterSet
import com.brinefen.tour.repository.UserSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import folders.FolderModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import models.TourModel
import mytours.MyTourRepository
import navargs.FolderArgs
import result.Result
import text.TextResource
import tours.TourRepository
import units.UnitFormatter

@HiltViewModel
class MyToursOverviewViewModel @Inject constructor(
    private val tourRepository: TourRepository,
    private val myTourRepository: MyTourRepository,
    private val unitFormatter: UnitFormatter,
    private val authenticationRepository: AuthenticationRepository,
    private val userSettingsRepository: UserSettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "folderId" means the root (0L), while a key present with a null value throws;
     * "folderName" is simply null when absent.
     */
    private val folder = FolderArgs(
        if (savedStateHandle.contains("folderId")) {
            savedStateHandle.get<Long>("folderId")
                ?: throw IllegalArgumentException("Argument \"folderId\" of type long does not support null values")
        } else {
            0L
        },
        if (savedStateHandle.contains("folderName")) savedStateHandle.get<String>("folderName") else null,
    )

    data class OverviewQuery(
        val title: String? = null,
        val filter: FilterSet? = null,
        val sorting: Sorting = Sorting.byName,
    )

    /**
     * Both variants carry only a direction flag; Date maps to sorting by creation time and Name to
     * sorting by title in the items query.
     */
    sealed class Sorting {
        data class Date(val descending: Boolean) : Sorting()
        data class Name(val descending: Boolean) : Sorting()

        // Returns the descending flag of either variant, which the items query turns into the sort
        // order.
        fun id(): Boolean = when (this) {
            is Date -> descending
            is Name -> descending
        }

        companion object {
            val byName = Name(false)
        }
    }

    sealed class Item {
        data class Folder(
            val name: TextResource,
            val numberOfItems: TextResource,
            val folderId: Long,
            val editMode: Boolean,
            val editModeSelected: Boolean,
        ) : Item()

        data class Tour(
            val model: TourModel,
            val isEditMode: Boolean,
            val isSelected: Boolean,
        ) : Item() {
            val id = model.id
        }

        /**
         * The default Long.MIN_VALUE gives every ad the same id.
         */
        data class Ad(val id: Long = Long.MIN_VALUE) : Item()

        /**
         * Folder ids are negated so that, for example, folder 5 gives -5 and does not match tour 5
         * when selections are compared by this value.
         */
        fun id(): Long = when (this) {
            is Folder -> -folderId
            is Tour -> id
            is Ad -> id
        }
    }

    data class EnabledEditModes(
        val move: Boolean,
        val rename: Boolean,
        val delete: Boolean,
    ) {
        companion object {
            val disabled = EnabledEditModes(false, false, false)
        }
    }

    /**
     * Set asynchronously in init and read on each emission of items, so the first emissions may
     * see the initial false.
     */
    private var showAds = false

    private val enabledEditModes = MutableStateFlow(EnabledEditModes.disabled)
    val enabledEditModesFlow: StateFlow<EnabledEditModes> = enabledEditModes

    private val selectedItems = MutableStateFlow(emptySet<Item>())
    val selectedItemsFlow: StateFlow<Set<Item>> = selectedItems

    private val isEditing = MutableStateFlow(false)
    val isEditingFlow: StateFlow<Boolean> = isEditing

    val query = MutableStateFlow<OverviewQuery?>(null)
    val queryFlow: StateFlow<OverviewQuery?> = query

    var isFirstLoad = true

    init {
        viewModelScope.launch {
            query.value = OverviewQuery(
                sorting = userSettingsRepository.myTourSorting.flow.value
            )
        }

        viewModelScope.launch {
            showAds = !authenticationRepository.hasPremium()
        }
    }

    /**
     * Folders are listed only at the root; inside a folder the folder part of the list stays
     * empty.
     */
    private val tours: Flow<List<FolderModel>> =
        if (folder.folderId != 0L) flowOf(listOf()) else myTourRepository.folderStore.observeFolders()

    /**
     * Re-emits when folders, tours, the edit flag or the selection change; flatMapLatest cancels
     * the previous tour query whenever a new query arrives.
     */
    val items: Flow<List<Item>> = combine(
        tours,
        queryFlow.filterNotNull().flatMapLatest { q ->
            val filter = q.filter
            // Passes the current folder id, or null at the root, plus each optional filter bound;
            // null bounds leave that filter unset.
            tourRepository.observeTours(
                if (folder.folderId != 0L) folder.folderId else null,
                q.title,
                filter?.tourTypeFilter?.tourType?.matchingIds(tourRepository.tourTypeProvider().getTourTypes()),
                filter?.distanceFilter?.min,
                filter?.distanceFilter?.max,
                filter?.durationFilter?.min,
                filter?.durationFilter?.max,
                filter?.ascentFilter?.min,
                filter?.ascentFilter?.max,
                filter?.difficultyFilter?.difficulties,
                sortField = if (q.sorting is Sorting.Date) TourRepository.SortField.CreatedAt else TourRepository.SortField.Title,
                sortOrder = if (q.sorting.id()) TourRepository.SortOrder.Descending else TourRepository.SortOrder.Ascending,
            ).map { entries -> entries.map { TourModel.from(it, unitFormatter) } }
        },
        isEditingFlow,
        selectedItemsFlow
    ) { tours, tourEntries, isEditingValue, selectedItems ->

        val selectedFolderIds = if (isEditingValue) selectedItems.filterIsInstance<Item.Folder>().map { it.folderId } else emptyList()
        // Selection marks are applied only while editing, so stale selections never show as
        // checked outside edit mode.
        val selectedTourIds = if (isEditingValue) selectedItems.filterIsInstance<Item.Tour>().map { it.id } else emptyList()

        (tours.map {
            Item.Folder(
                name = TextResource.LocalizedText(it.name),
                numberOfItems = TextResource.LocalizedText(it.tourCount.toString()),
                folderId = it.id,
                editMode = isEditingValue,
                editModeSelected = selectedFolderIds.contains(it.id),
            )
        } + tourEntries.map {
            Item.Tour(
                model = it,
                isEditMode = isEditingValue,
                isSelected = selectedTourIds.contains(it.id),
            )
        }).toMutableList().also { result ->
            if (showAds && result.isNotEmpty()) {
                // The ad goes second: with a folder and a tour the list becomes folder, ad, tour;
                // an empty list gets no ad.
                result.add(1, Item.Ad())
            }
        }.toList()
    }

    private fun resetEditState() {
        selectedItems.value = emptySet()
        enabledEditModes.value = EnabledEditModes.disabled
    }

    /**
     * Clears the flag and the selection together so leaving edit mode also disables every edit
     * action.
     */
    fun stopEditMode() {
        viewModelScope.launch {
            isEditing.value = false
            resetEditState()
        }
    }

    fun toggleItemSelection(item: Item) {
        viewModelScope.launch {
            val oldItems = selectedItems.value.toMutableSet()
            val newItems = oldItems.apply {
                // Matches by id() rather than equality, because a stored item may differ from the
                // tapped one in its edit flags yet must still toggle off.
                if (any { it.id() == item.id() }) {
                    removeAll { it.id() == item.id() }
                } else {
                    add(item)
                }
            }

            val isFolderPresent = newItems.count { it is Item.Folder } > 0
            val isTourPresent = newItems.any { it is Item.Tour }

            // Move needs only tours, rename exactly one folder and no tours, delete anything
            // selected; for instance one folder gives rename and delete, two folders give delete
            // only.
            enabledEditModes.value = EnabledEditModes(
                move = isTourPresent && !isFolderPresent,
                rename = !isTourPresent && newItems.count { it is Item.Folder } == 1,
                delete = isTourPresent || isFolderPresent,
            )
            // Assigned after the enabled modes, so a collector of the selection already sees
            // matching actions.
            selectedItems.value = newItems
        }
    }

    suspend fun deleteSelection(): Result<Unit> {
        val selection = selectedItems.value
        val tours = selection.filterIsInstance<Item.Tour>().map { it.id }
        // Tours are deleted first; if that fails the failure is returned and no folder is touched.
        if (tours.isNotEmpty()) {
            val result = tourRepository.deleteTours(ids = tours)
            if (result is Result.Failure) return result
        }

        return try {
            // Folders are deleted one by one, so an exception leaves the earlier folders deleted
            // and reports a failure.
            selection.filterIsInstance<Item.Folder>().forEach {
                myTourRepository.deleteFolder(it.folderId)
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of
            // receiving a failure result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
