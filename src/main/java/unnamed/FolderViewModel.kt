/*
 * Builds the state of a folder screen from a folder id read out of saved state. For the root
 * folder (id 0), it merges sub folders, a resolved pending operation, sorted items, the selection
 * and lists into one UiState, which a collector started in init copies into folderState. Other
 * folder ids get empty folder and item lists. Delete and move actions read the current selection
 * and route each element by its type to the item or file repository. handleEvent launches the
 * creation of a file or a folder.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class FolderViewModel(
    private val itemRepository: PlaylistDao,
    private val fileRepository: PermissionContext,
    private val preferences: LocationFlow,
    private val networkClient: AppDependencies,
    private val database: AnalyticsTracker,
    private val analytics: ImageStoreContract,
    private val workScheduler: FormatterProvider,
    private val sessionStore: TourMapController,
    listRepository: ListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var isRefreshing = false

    /**
     * A missing key yields 0, which folderFlow and itemsFlow treat as the root folder.
     */
    private val folderId: Long = savedStateHandle["folderId"] ?: 0L

    private val _folderState = MutableStateFlow<EditModes>(EditModes.DEFAULT)
    val folderState: StateFlow<EditModes> = _folderState

    /**
     * Holds mixed element types; the delete and move actions pick out TourItem3 and Update
     * elements by type.
     */
    private val _selectedItems = MutableStateFlow<Set<Any>>(emptySet())
    val selectedItems: StateFlow<Set<Any>> = _selectedItems

    private val _selectionMode = MutableStateFlow(false)
    val selectionMode: StateFlow<Boolean> = _selectionMode

    private val _pendingOperation = MutableStateFlow<Any?>(null)
    val pendingOperation: StateFlow<Any?> = _pendingOperation

    private val itemType = ItemType.Tours
    /**
     * The extra buffer lets emitters run up to 20 values ahead of slow subscribers before emit
     * suspends; pagedItems exposes it read-only.
     */
    private val moveEvents = MutableSharedFlow<Any>(extraBufferCapacity = 20)
    /**
     * Read each time combinedState builds a UiState, so a change shows only at the next emission.
     */
    var isFirstLoad = true

    // Only the root folder (id 0) shows sub folders.
    val folderFlow: Flow<List<Any>> = if (folderId == 0L) {
        fileRepository.observeFiles()
    } else {
        flowOf(emptyList())
    }
    /**
     * Null values are dropped, and a new operation cancels a resolvePending call that is still
     * running.
     */
    private val pendingFlow = pendingOperation.filterNotNull()
        .mapLatest { operation -> fileRepository.resolvePending(operation) }
    /**
     * Items are re-sorted whenever either the items or the preferences emit.
     */
    val itemsFlow: Flow<List<Any>> = if (folderId == 0L) {
        itemRepository.observeItems()
            .combine(preferences.flow) { items, prefs -> workScheduler.sortItems(items, prefs) }
    } else {
        flowOf(emptyList())
    }
    /**
     * Eagerly starts collecting at construction and keeps going until viewModelScope is cancelled;
     * emptySet is the value before the first emission.
     */
    val listsFlow = listRepository.observeLists()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
    val pagedItems = moveEvents.asSharedFlow()

    /**
     * The six-flow combine passes an array, so each index must match its source's position in the
     * argument list. Nothing is emitted until every source has emitted once, and pendingFlow stays
     * silent while pendingOperation is null.
     */
    val combinedState = combine(
        folderFlow, pendingFlow, itemsFlow, selectionMode, selectedItems, listsFlow
    ) { values ->
        UiState(
            folders = values[0],
            pending = values[1],
            items = values[2],
            selectionMode = values[3],
            selectedItems = values[4],
            lists = values[5],
            isFirstLoad = isFirstLoad,
        )
    }

    init {
        viewModelScope.launch {
            combinedState.collect { state ->
                _folderState.value = state
            }
        }
        viewModelScope.launch {
            // The empty body only keeps this flow collected for the ViewModel's lifetime.
            networkClient.updateModelUseCase().collect {}
        }
    }

    /**
     * Clears the selection but leaves selectionMode unchanged.
     */
    suspend fun resetState() {
        _selectedItems.value = setOf()
        _folderState.value = EditModes.DEFAULT
    }

    /**
     * Works on a snapshot of the selection and does not clear it. For example, with {TourItem3 a,
     * Update u}, it calls insertAll([a.itemKey]) and then, only on success, applyUpdate(u.id).
     */
    suspend fun deleteSelectedItems(): Result<Unit> {
        val items = _selectedItems.value
        val modelIds = items.filterIsInstance<TourItem3>()
            .map { it.itemKey }
        if (modelIds.isNotEmpty()) {
            val result = itemRepository.insertAll(modelIds)
            // onFailure is inline, so this return leaves deleteSelectedItems before any Update is
            // applied.
            result.onFailure { error ->
                return Result.failure(error)
            }
        }
        items.filterIsInstance<Update>()
            .forEach { fileRepository.applyUpdate(it.id) }

        return Result.success(Unit)
    }

    fun reload() {
        viewModelScope.launch {
            // Launched in viewModelScope, so reload returns at once and the refresh is cancelled
            // along with the ViewModel.
            fileRepository.forceRefresh(false)
        }
    }

    /**
     * Uses model.id, where delete uses itemKey. The log runs before the empty check, so empty
     * moves are logged too, and a null target is passed through unchanged.
     */
    suspend fun moveSelectedToFolder(targetFolderId: Long?) {
        val modelIds = _selectedItems.value.filterIsInstance<TourItem3>()
            .map { it.model.id }
        Timber.d("Move ${modelIds.joinToString()} to folder $targetFolderId")
        if (modelIds.isEmpty()) return
        fileRepository.moveItems(modelIds, targetFolderId)
    }

    suspend fun renameItem(
        update: Update,
        newName: String,
    ) {
        fileRepository.renameById(update.id, newName = newName)
    }

    /**
     * Only Append is handled, and any other event is ignored. A parentId of 0 creates a file of
     * size 0.0, while any other id creates a folder under that parent. Failures are only logged.
     */
    fun handleEvent(event: Change) {
        viewModelScope.launch {
            when (val crudEvent = event) {
                is Change.Append -> {
                    if (crudEvent.parentId == 0L) {
                        fileRepository.createFile(name = crudEvent.name, size = 0.0)
                            .onFailure { error ->
                                Timber.e(error, "Failed to create file ${crudEvent.name}")
                            }
                    } else {
                        fileRepository.createFolder(
                            parentId = crudEvent.parentId,
                            name = crudEvent.name
                        ).onFailure { error ->
                            Timber.e(error, "Failed to create folder ${crudEvent.name} in ${crudEvent.parentId}")
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
