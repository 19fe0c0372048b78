/*
 * Which constructor built the object decides what invoke does. The loading constructor fills the
 * shared editor states (title, description, category, visibility and photos) from the pending
 * create or edit action in actionState. The saving constructor reads those same states back and
 * hands them to PoiSaving. Because both variants hold references to the same state holders, what
 * load writes and the user then edits is what save sends. Outcomes are reported through events: a
 * failure ends loading or leaves the editor open for another save, and a success clears the
 * action.
 */
package unnamed

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Loads a POI into the editor states (variant 0) or saves the edited POI (variant 1).
 */
class PoiLoadingSuspendLambda {
    private val variant: Byte
    /**
     * Only the saving constructor sets this field; load reads actionState instead.
     */
    private var action: PoiAction? = null
    private val titleState: TextFieldState
    private val descriptionState: TextFieldState
    private val repository: PoiSyncRepository
    private val events: UiEventSink
    private val actionState: MutableState<PoiAction?>
    private val categoryState: MutableState<String?>
    private val photoItemsState: MutableState<List<Any>>
    private val isPublicState: MutableState<Boolean>
    private val serverPhotosState: MutableState<List<Any>>
    /**
     * loadedState, locationProvider and mapWrapper are set only by the loading constructor, and
     * savingState, trackState and creator only by the saving one. Reading a field of the other
     * variant throws UninitializedPropertyAccessException.
     */
    private lateinit var loadedState: MutableState<Boolean>
    private lateinit var savingState: MutableState<Boolean>
    private lateinit var locationProvider: ComposableContentState
    private lateinit var mapWrapper: TaggedWrapper
    private lateinit var trackState: TrackDownloadState
    private lateinit var creator: Creator

    constructor(
        action: PoiAction,
        titleState: TextFieldState,
        descriptionState: TextFieldState,
        trackState: TrackDownloadState,
        repository: PoiSyncRepository,
        creator: Creator,
        categoryState: MutableState<String?>,
        isPublicState: MutableState<Boolean>,
        photoItemsState: MutableState<List<Any>>,
        serverPhotosState: MutableState<List<Any>>,
        events: UiEventSink,
        actionState: MutableState<PoiAction?>,
        savingState: MutableState<Boolean>
    ) {
        variant = 1
        this.action = action
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.trackState = trackState
        this.repository = repository
        this.creator = creator
        this.categoryState = categoryState
        this.isPublicState = isPublicState
        this.photoItemsState = photoItemsState
        this.serverPhotosState = serverPhotosState
        this.events = events
        this.actionState = actionState
        this.savingState = savingState
    }

    constructor(
        locationProvider: ComposableContentState,
        events: UiEventSink,
        titleState: TextFieldState,
        repository: PoiSyncRepository,
        descriptionState: TextFieldState,
        actionState: MutableState<PoiAction?>,
        loadedState: MutableState<Boolean>,
        mapWrapper: TaggedWrapper,
        categoryState: MutableState<String?>,
        photoItemsState: MutableState<List<Any>>,
        isPublicState: MutableState<Boolean>,
        serverPhotosState: MutableState<List<Any>>
    ) {
        variant = 0
        this.locationProvider = locationProvider
        this.events = events
        this.titleState = titleState
        this.repository = repository
        this.descriptionState = descriptionState
        this.actionState = actionState
        this.loadedState = loadedState
        this.mapWrapper = mapWrapper
        this.categoryState = categoryState
        this.photoItemsState = photoItemsState
        this.isPublicState = isPublicState
        this.serverPhotosState = serverPhotosState
    }

    /**
     * Only 0 and 1 are ever assigned, so any value other than 0 means save.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> load(coroutineScope)
            else -> save()
        }
    }

    private suspend fun load(coroutineScope: CoroutineScope) {
        // loadedState stops a repeated invocation from refilling the text states, which would
        // overwrite what the user has typed since the first load.
        val action = actionState.value ?: return
        if (loadedState.value) return

        when (action) {
            is CreateAction -> {
                // The location comes from the action first and from the last known location
                // second. If both are null, an error is posted and actionState is cleared, so
                // loadedState stays false.
                val location = action.location ?: locationProvider.getLastLocation() ?: run {
                    events.post(ErrorEvent(IllegalStateException("Unable to get last location")))
                    actionState.value = null
                    return
                }

                // The map display is passed to launchTask with the caller's scope rather than
                // called inline.
                launchTask(coroutineScope) {
                    mapWrapper.showLocation(location, categoryState)
                }

                photoItemsState.value = action.photoUris.map { PhotoUriItem(it) }.sortedWith(PhotoItemComparator)

                // A create action fills only the title; a null title becomes empty text, and the
                // description is left as it was.
                TextStateUtils.setText(titleState, action.title ?: "")

                loadedState.value = true
            }
            is EditAction -> {
                // A missing POI takes the same error path as a missing location: an error event is
                // posted and the action is cleared.
                val poi = repository.getPoi(action.poiId)

                if (poi == null) {
                    events.post(ErrorEvent(IllegalStateException("POI not found: ${action.poiId}")))
                    actionState.value = null
                    return
                }

                launchTask(coroutineScope) {
                    mapWrapper.showPoi(poi, categoryState)
                }

                // The public flag is true only when the visibility equals PoiVisibility.Public.
                isPublicState.value = poi.visibility == PoiVisibility.Public

                val photos = repository.getPoiPhotos(poi.id)

                // The server's photo list is kept apart from the editable photoItemsState, and
                // save passes both to PoiSaving.updatePoi.
                serverPhotosState.value = photos
                photoItemsState.value = photos.map { PoiPhotoItem(it) }.sortedWith(PhotoItemComparator)

                TextStateUtils.setText(titleState, poi.title ?: "")
                TextStateUtils.setText(descriptionState, poi.description ?: "")

                loadedState.value = true
            }
        }
    }

    /**
     * Any exception from reading the states, from PoiSaving or from creator.complete lands in
     * onFailure. That branch logs the error, posts it and resets savingState while keeping
     * actionState. On success, Done is posted and actionState is cleared.
     */
    private suspend fun save() {
        runCatching {
            // The title is trimmed but may be empty. The description is trimmed and becomes null
            // when nothing is left, so "  " gives "" and then null.
            val title = titleState.snapshot().text.toString().trim()
            val description = descriptionState.snapshot().text.toString().trim().takeIf { it.isNotEmpty() }

            // Any action that is neither a create nor an edit action, including null, throws
            // NoWhenBranchMatchedException, which runCatching routes to onFailure.
            when (val action = action) {
                is CreateAction -> PoiSaving.createPoi(
                    action,
                    title,
                    description,
                    categoryState.value,
                    isPublicState.value,
                    photoItemsState.value,
                    trackState
                )
                is EditAction -> PoiSaving.updatePoi(
                    action,
                    title,
                    description,
                    isPublicState.value,
                    photoItemsState.value,
                    serverPhotosState.value,
                    repository
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // This is reached only after the PoiSaving call returns without throwing.
            creator.complete(false)
        }.fold(
            onSuccess = {
                events.post(Done)
                actionState.value = null
            },
            onFailure = { t ->
                Timber.Forest.e(t, "Failed to save POI")
                events.post(ErrorEvent(t))
                savingState.value = false
            }
        )
    }
}
