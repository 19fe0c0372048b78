/*
 * Turns a login response into one-shot UI events and listener callbacks: success queues Next and
 * calls onLogin, while a failure other than HandledException is logged, queued as Failure and
 * passed to onError. Events are buffered in a channel exposed as a flow, where each event reaches
 * only one collector.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bc.Outcome
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nb.AuthListener
import pc.HandledException
import pc.Result
import sb.Error
import sb.Success
import timber.log.Timber

class RegisterStartViewModel(
    private val listener: AuthListener,
) : ViewModel() {

    sealed class UiEvent {
        object Dismiss : UiEvent()
        class Failure(val throwable: Throwable) : UiEvent()
        object Retry : UiEvent()
        object Complete : UiEvent()
        object Unavailable : UiEvent()
        object Next : UiEvent()
    }

    /**
     * Unlimited capacity means send never suspends, so events queued before the screen collects
     * are held until read.
     */
    private val eventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    fun handleResponse(service: AuthListener.Service, response: Result<Outcome<Error, Success>>) {
        val error = when (response) {
            is Result.Failure -> response.b
            is Result.SearchSuccess -> {
                // The send is launched, so listener.onLogin may run before Next is queued.
                viewModelScope.launch {
                    eventChannel.send(UiEvent.Next)
                }
                listener.onLogin(service)
                // Returning here skips the error handling below, so only Failure supplies the
                // error value.
                return
            }
        }

        // Errors of this type are neither logged nor reported to the listener.
        if (error !is HandledException) {
            Timber.e(error, "Unable to login with %s", service)
            viewModelScope.launch {
                eventChannel.send(UiEvent.Failure(error))
            }
            listener.onError(service)
        }
    }
}
