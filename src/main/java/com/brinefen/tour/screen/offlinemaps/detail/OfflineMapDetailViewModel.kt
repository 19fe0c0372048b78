/*
 * Backs the detail screen of one offline map. The map id and name come from saved navigation
 * arguments, and the repository's flow for that map drives the UI state, the shown name and the
 * update state. uiState and updateState are shared eagerly in the view model scope, so they start
 * collecting at construction, while one-off UI events go out through an unbounded channel.
 */
package com.brinefen.tour.screen.offlinemaps.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import offlinemapdetail.MapInfo
import offlinemaps.MapSnapshotProvider
import offlinemaps.OfflineMapRepository
import snapshot.Snapshotter
import tracking.UsageTracker

@OptIn(ExperimentalCoroutinesApi::class)
internal class OfflineMapDetailViewModel(
    private val externalScope: CoroutineScope,
    private val offlineMapRepository: OfflineMapRepository,
    mapSnapshotter: Snapshotter,
    private val usageTracker: UsageTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the injected Snapshotter under the MapSnapshotProvider type.
     */
    private val mapSnapshotter: MapSnapshotProvider = mapSnapshotter

    /**
     * Unlimited capacity means sending never suspends, and receiveAsFlow hands each event to just
     * one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    // Navigation arguments of the screen
    private val mapInfo = run {
        // Both arguments are checked before any flow is built; a missing or null id or name throws
        // IllegalArgumentException while the view model is being created.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val name = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        MapInfo(id, name)
    }
    /**
     * Starts with the name from the arguments; init then overwrites it with each non-null name
     * from the stored map.
     */
    private val nameState = MutableStateFlow(mapInfo.name)

    private val offlineMapFlow = offlineMapRepository.getOfflineMap(mapInfo.mapId)
    private val nameMutableState = MutableStateFlow<String?>(null)
    /**
     * Emits nothing until nameMutableState is given a non-null value.
     */
    private val nameFlow = nameMutableState.filterNotNull()
    lateinit var isDeleteAlertShown: Flow<Boolean>

    /**
     * Null until the repository emits a map, and null again whenever it emits null.
     */
    val uiState = offlineMapFlow
        .map {
            it?.let {
                UiState(
                    data = it.area,
                    name = it.name,
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The download progress value is ignored and only adds emissions; combine waits until both
     * sources have emitted, and the initial UpToDate covers that gap. A null hasUpdate is filtered
     * out, so the last state stays, and before any hasUpdate arrives the inner null also maps to
     * UpToDate; hasUpdate true gives UpdateAvailable.
     */
    val updateState = combine(
        offlineMapRepository.getOfflineMapDownloadProgress(mapInfo.mapId),
        offlineMapFlow
            .map { it?.hasUpdate }
            .filterNotNull()
            .transformLatest { hasUpdate ->
                emit(if (hasUpdate) DownloadState.UpdateAvailable else DownloadState.UpToDate)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null),
    ) { _, downloadState ->
        downloadState ?: DownloadState.UpToDate
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = DownloadState.UpToDate
        )

    init {
        // Keeps nameState in step with renames of the stored map; a null map or a null name leaves
        // the last name in place.
        viewModelScope.launch {
            offlineMapFlow.collect {
                it?.name?.let {
                    nameState.value = it
                }
            }
        }
    }

    sealed class DownloadState {
        /**
         * Carries an Int progress value.
         */
        data class Updating(val progress: Int) : DownloadState()
        data object UpdateAvailable : DownloadState()
        data object UpToDate : DownloadState()
    }

    sealed class UiEvent {
        data object Close : UiEvent()
        data class Error(
            val throwable: Throwable,
        ) : UiEvent()

        data object DeleteAlert : UiEvent()
    }
}
