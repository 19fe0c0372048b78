/*
 * Builds the off-track alert settings screen state by combining three sources: the enabled flag,
 * the pro status and the stored alert configuration. The result is one StateFlow in
 * viewModelScope. It starts eagerly when the ViewModel is built, so it stays current even before
 * the UI collects.
 */
package com.brinefen.tour.screen.main.settings.tracking.offtrackalert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.main.settings.tracking.offtrackalert.model.OffTrackAlertSettings
import com.brinefen.tour.screen.main.settings.tracking.offtrackalert.model.OffTrackAlertSound
import com.brinefen.tour.screen.main.settings.tracking.offtrackalert.model.OffTrackTolerance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import wb.AuthenticationRepository

class OffTrackAlertSettingsViewModel(
    authenticationRepository: AuthenticationRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel() {
    /**
     * With no replay, an emit while nothing is subscribed is dropped. With subscribers, up to 20
     * values can wait unconsumed before emit suspends.
     */
    val eventChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 20)
    val events = eventChannel

    data class State(
        val isEnabled: Boolean,
        val isPro: Boolean,
        val offTrackTolerance: OffTrackTolerance,
        val offTrackAlertSound: OffTrackAlertSound,
        val offTrackAlertDuration: Int,
    )

    /**
     * combine emits only after each of the three sources has emitted once, and the initial value
     * holds until then. That value reads the enabled flag and pro status right away, and its
     * tolerance _40, sound ONE and duration 3 match DEFAULT. A null configuration falls back to
     * DEFAULT field by field.
     */
    val state = combine(
        userSettingsRepository.offTrackAlertEnabled,
        authenticationRepository.isProFlow(),
        userSettingsRepository.offTrackAlert,
    ) { active, isPro, offTrackAlertConfiguration ->
        State(
            isEnabled = active,
            isPro = isPro,
            offTrackTolerance = offTrackAlertConfiguration?.offTrackTolerance
                ?: OffTrackAlertSettings.DEFAULT.offTrackTolerance,
            offTrackAlertSound = offTrackAlertConfiguration?.offTrackAlertSound
                ?: OffTrackAlertSettings.DEFAULT.offTrackAlertSound,
            offTrackAlertDuration = offTrackAlertConfiguration?.duration
                ?: OffTrackAlertSettings.DEFAULT.duration,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = State(
            isEnabled = userSettingsRepository.offTrackAlertEnabled.value,
            isPro = authenticationRepository.isPro(),
            offTrackTolerance = OffTrackTolerance.`_40`,
            offTrackAlertSound = OffTrackAlertSound.ONE,
            offTrackAlertDuration = 3,
        ),
    )
}
