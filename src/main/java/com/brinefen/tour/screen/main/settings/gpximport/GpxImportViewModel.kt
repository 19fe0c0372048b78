/*
 * Holds the state of a GPX import screen and exposes it as flows. It publishes a list of UI
 * entries, an importing flag, and one-shot events sent through a buffered channel. The init block
 * copies every emission of uiState into entries, so entries mirrors uiState. updateEntry patches a
 * single entry of entries in place, and the next uiState emission replaces that list wholesale.
 */
package com.brinefen.tour.screen.main.settings.gpximport

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.RatingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import f6.TrackSettings
import fc.UsageTracker
import g9.GpxImporter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o4.Description
import o6.Trackpoint
import q4.DescriptionImpl

@HiltViewModel
class GpxImportViewModel @Inject constructor(
    private val importer: GpxImporter,
    private val usageTracker: UsageTracker,
    private val ratingRepository: RatingRepository,
    description: DescriptionImpl,
    private val settings: TrackSettings,
) : ViewModel() {

    private val description: Description = description

    /**
     * Events queue in the buffer until collected, and receiveAsFlow hands each event to only one
     * collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val uiState = MutableStateFlow(emptyList<UiEntry>())
    private val isImporting = MutableStateFlow(false)

    val isImportingFlow: StateFlow<Boolean> = isImporting

    data class UiEntry(
        val id: Long,
        val name: String,
        val bitmap: Uri?,
        val hasTimeValues: Boolean,
        val distance: TrackSettings.Value?,
        val altitude: TrackSettings.Value?,
        val altitudeMin: TrackSettings.Value?,
        val altitudeMax: TrackSettings.Value?,
        val state: Int,
        val item: GpxImporter.Item.Entry
    )

    data class SnapshotItemRequest(
        val id: Long,
        val filename: String,
        val trackpoints: List<Trackpoint>,
        val width: Int,
        val height: Int,
    )

    /**
     * Starts as null and becomes a list only once the init collector has copied the first uiState
     * value, so observers can tell "not yet loaded" apart from "no entries".
     */
    private val entries = MutableStateFlow(null as List<UiEntry>?)

    val entriesFlow: StateFlow<List<UiEntry>?> = entries

    init {
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope and overwrites entries on each uiState
            // emission.
            uiState.collect { uiEntries ->
                entries.value = uiEntries
            }
        }
    }

    // Replaces the entry with the given id by the result of [update]; other entries stay as they are.
    private fun updateEntry(id: Long, update: (UiEntry) -> UiEntry) {
        // When entries is null it stays null. An unmatched id leaves every entry unchanged, and
        // duplicate ids are all updated.
        entries.value = entries.value?.map { entry ->
            if (entry.id == id) update(entry) else entry
        }
    }

    sealed class Event {

        data class Error(val throwable: Throwable) : Event()
        data class ImportAsTourCompleted(val tourId: Long) : Event()
        data class ImportAsActivityCompleted(val activityId: Long) : Event()

        object Dismissed : Event()
    }
}
