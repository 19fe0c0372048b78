/*
 * Shows the stored activity visibility as Compose state and saves visibility changes back to the
 * repository. Actions are collected from init, and each Visibility action stores its value, while
 * createState reads activityVisibility during composition.
 */
package com.brinefen.tour.screen.main.settings.tracking.visibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserSettingsRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import state.VisibilitySettingsState
import viewmodel.BaseViewModel

class VisibilitySettingsViewModel(
    private val userSettingsRepository: UserSettingsRepository,
) : BaseViewModel<VisibilitySettingsState, Unit, Action>() {

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        actions.onEach {
            when (it) {
                is Action.Visibility -> userSettingsRepository.setActivityVisibility(it.visibility)
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun createState(): VisibilitySettingsState {
        // collectAsState subscribes while composed, so new repository values recompose the state.
        return VisibilitySettingsState(userSettingsRepository.activityVisibility.collectAsState().value)
    }
}
