/*
 * Loads the notification settings sections from the repository as soon as the ViewModel is created
 * and keeps them in State, with each failure also sent as a one-shot Error event. Before the first
 * result, onStart shows loading and disables swipe-refresh. Each result clears loading. On success
 * the sections are stored and push channel properties are updated. On failure the error is logged,
 * swipe-refresh is enabled and an event is queued.
 */
package com.brinefen.tour.screen.main.settings.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import push.PushChannelsPropertyUseCase
import repository.NotificationSettingsRepository
import result.Result
import timber.log.Timber

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val pushChannelsPropertyUseCase: PushChannelsPropertyUseCase,
) : ViewModel() {
    /**
     * With unlimited capacity, send never suspends, and events sent before anyone collects are
     * buffered. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * A null sections value means no load has succeeded yet; a failure leaves earlier sections in
     * place, because it changes only isSwipeRefreshEnabled.
     */
    data class State(
        val sections: List<NotificationSettingsRepository.Section>? = null,
        val isLoading: Boolean = false,
        val isSwipeRefreshEnabled: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state = mutableState

    init {
        viewModelScope.launch {
            notificationSettingsRepository
                .notificationSettingsFlow()
                .onStart {
                    mutableState.update {
                        it.copy(
                            isLoading = true,
                            isSwipeRefreshEnabled = false,
                        )
                    }
                }
                .collectLatest { result ->
                    mutableState.update { it.copy(isLoading = false) }
                    // collectLatest cancels this block if a newer result arrives while it is
                    // suspended, for example inside pushChannelsPropertyUseCase.update() or send.
                    when (result) {
                        is Result.SearchSuccess -> {
                            mutableState.update { it.copy(sections = result.value) }
                            pushChannelsPropertyUseCase.update()
                        }
                        is Result.Failure -> {
                            Timber.p("Unable to get notification settings", cause = result.throwable)
                            // Swipe-refresh is enabled only here; onStart sets it back to false
                            // when collection starts.
                            mutableState.update {
                                it.copy(
                                    isSwipeRefreshEnabled = true,
                                )
                            }
                            eventChannel.send(Event.Error(result.throwable))
                        }
                    }
                }
        }
    }

    sealed class Event {
        data class Error(val throwable: Throwable) : Event()
    }
}
