/*
 * Loads a one-time snapshot of a tour and its stages for editing. On creation it waits for the
 * first non-null result of tourWithDetails and stores it in pendingState with the stages ordered
 * by orderIndex. uiState is the same flow typed read-only, so it is null until that load finishes.
 * The tour id comes from the assisted factory, and clearing the view model notifies the injected
 * callbacks.
 */
package com.brinefen.tour.tour.ui.detail.edit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.IAppViewModelCallbacks
import unnamed.ViewModelRepository

class TourDetailEditViewModel @AssistedInject constructor(
    @ApplicationContext val context: Context,
    @Assisted val tourId: Long,
    val repository: ViewModelRepository,
    val callbacks: IAppViewModelCallbacks,
) : ViewModel() {
    val pendingState = MutableStateFlow<PendingEdit?>(null)

    val uiState: StateFlow<*> = pendingState

    init {
        viewModelScope.launch {
            repository
                .tourWithDetails(tourId)
                .filterNotNull()
                .first()
                .let { details ->
                    pendingState.update {
                        PendingEdit(
                            stages = details.tourStages.sortedBy { it.orderIndex },
                            tour = details.tour.copy(
                                title = details.tour.title,
                                description = details.tour.description,
                                elevationUp = details.tour.elevationUp,
                            ),
                        )
                    }
                }
        }
    }

    override fun onCleared() {
        callbacks.onViewModelCleared()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(tourId: Long): TourDetailEditViewModel
    }

    data class PendingEdit(
        val tour: Tour,
        val stages: List<TourStageEntity>,
    )
}
