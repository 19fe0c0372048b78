/*
 * Hilt view model that offers a one-shot event stream and a state flow pairing the appearance type
 * with the scale factors, both read from the appearance repository and kept on viewModelScope.
 */
package com.brinefen.tour.screen.main.settings.mapAppearance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import ua.AppearanceRepository
import ua.CacheRepository

@HiltViewModel
class MapAppearanceViewModel @Inject constructor(
    private val cacheRepository: CacheRepository,
    private val appearanceRepository: AppearanceRepository,
) : ViewModel() {
    /**
     * With an unlimited buffer, sending never suspends, and receiveAsFlow hands each event to just
     * one collector.
     */
    private val uiEvents = Channel<UiEvent>(Channel.UNLIMITED)
    val eventsFlow = uiEvents.receiveAsFlow()

    /**
     * Holds Default paired with Default until both flows have emitted, then the latest values of
     * each; it is started eagerly, so it collects from creation.
     */
    val scaleFactors = combine(
        appearanceRepository.typeFlow(),
        appearanceRepository.scaleFactorsFlow(),
        ::Pair,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = AppearanceRepository.AppearanceType.Default to AppearanceRepository.AppearanceType.Default,
    )

    sealed class UiEvent {
        data object RestartApp : UiEvent()
    }
}
