/*
 * Holds the start screen's button flags and a queue of navigation events for the fragment. The
 * unlimited channel, read through receiveAsFlow, hands each event to one collector only and
 * buffers events sent while nobody collects.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import events.AuthenticationEventListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AuthenticationStartViewModel(
    private val eventListener: AuthenticationEventListener,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val eventChannel = Channel<Event>(Channel.UNLIMITED)

    val eventFlow = eventChannel.receiveAsFlow()

    var hasStarted = false
    /**
     * If a key is missing, the skip button is hidden and the close button is shown.
     */
    val showSkipButton = savedStateHandle.get<Boolean?>("KEY_SHOW_SKIP_BUTTON") ?: false
    val showCloseButton = savedStateHandle.get<Boolean?>("KEY_SHOW_CLOSE_BUTTON") ?: true

    init {
        eventListener.onCreated()
    }

    sealed class Event {
        data object StartLogin : Event()
        data object StartRegister : Event()
        data object Close : Event()
    }
}
