/*
 * Turns the stored photo mode into one row per PhotoModeType entry, with only the stored mode, or
 * the default when none is stored, marked selected. Each emission of the repository's photoMode
 * flow rebuilds the full list, and a separate shared stream carries one-off actions, written to
 * events and read through eventFlow.
 */
package com.brinefen.tour.screen.main.settings.tracking.photos

import androidx.lifecycle.ViewModel
import com.brinefen.tour.repository.PhotoSettings
import com.brinefen.tour.repository.PhotoSettings.PhotoModeType
import com.brinefen.tour.repository.UserSettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TrackingSettingsPhotosViewModel(
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel() {

    /**
     * Up to 20 events can be buffered for slow collectors; with zero replay, events emitted while
     * nobody collects are lost.
     */
    val events = MutableSharedFlow<Action>(extraBufferCapacity = 20)

    val eventFlow = events.asSharedFlow()

    // A missing stored mode falls back to the default one.
    val items = userSettingsRepository.photoMode
        .map { it ?: PhotoSettings.defaultMode }
        .map { mode -> PhotoModeType.entries.map { Item(it, it == mode) } }
        .filterNotNull()

    data class Item(
        val mode: PhotoModeType,
        val isSelected: Boolean,
    )

    sealed class Action {
        data object RequestPermissions : Action()
    }
}
