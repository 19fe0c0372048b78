/*
 * Keeps login form state and turns login results into one-shot events. Edits to the public email
 * and password flows are copied into a private UiState, from which submit validity and the loading
 * flag are derived. Results passed to handleResponse become events on an unlimited channel and are
 * also reported to the listener. An email read from saved state under "KEY_MAIL" triggers a Submit
 * event on creation, and a dismiss callback when the view model is cleared.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import listener.LoginListener
import result.ApiException
import result.Result
import model.LoginData
import model.LoginError
import outcome.Outcome
import timber.log.Timber
import repository.AuthenticationRepository

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventListener: LoginListener,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    /**
     * Nullable; when it is null or blank, no automatic submit happens and onCleared does not call
     * onDismissed.
     */
    private val initialEmail = savedStateHandle.get<String?>("KEY_MAIL")

    /**
     * With UNLIMITED capacity, send never suspends, so events queue until a collector reads them;
     * receiveAsFlow hands each event to just one collector.
     */
    val events = Channel<LoginEvent>(capacity = Channel.UNLIMITED)
    val eventsFlow = events.receiveAsFlow()

    private val uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(email = initialEmail, password = null, isLoading = false))

    /**
     * Seeded from uiState, so the form starts with the saved email and no password; later edits
     * flow back through the collectors in init.
     */
    val email: MutableStateFlow<String?> = MutableStateFlow(uiState.value.email)
    val password: MutableStateFlow<String?> = MutableStateFlow(uiState.value.password)

    /**
     * Starts true and is replaced by uiState's isLoading, which is false at first, once the third
     * init collector runs.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * This is the same flow object as isLoading, so a write through either name is seen by both.
     */
    val loadingState: MutableStateFlow<Boolean> = isLoading

    // Emits the validity of every UI state.
    private class CanSubmitFlow(private val source: MutableStateFlow<UiState>) : Flow<Boolean> {
        /**
         * Collecting a StateFlow never completes, so this flow keeps emitting until the collector
         * is cancelled.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { collector.emit(it.isValid) }
        }
    }

    /**
     * Repeats are dropped: typing a second password character keeps the value true and emits
     * nothing new.
     */
    val canSubmit: Flow<Boolean> = CanSubmitFlow(uiState).distinctUntilChanged()

    init {
        viewModelScope.launch {
            email.collectLatest {
                // copy keeps the other fields, so a password edit is never lost by an email edit.
                uiState.value = uiState.value.copy(email = it)
            }
        }
        viewModelScope.launch {
            password.collectLatest {
                uiState.value = uiState.value.copy(password = it)
            }
        }
        viewModelScope.launch {
            uiState.collectLatest {
                isLoading.value = it.isLoading
            }
        }
        val initialEmail = initialEmail
        // An email handed in from outside triggers a submit right away.
        if (!initialEmail.isNullOrBlank()) {
            viewModelScope.launch {
                events.send(LoginEvent.Submit)
            }
        }
    }

    fun handleResponse(
        service: LoginListener.Service,
        response: Result<Outcome<LoginData, LoginError>>,
    ) {
        // Every SearchSuccess takes the same branch whatever its outcome, and both failure
        // branches log, send a Failure event carrying the exception, and call onLoginFailed.
        when (response) {
            is Result.SearchSuccess -> when (val outcome = response.value) {
                else -> {
                    viewModelScope.launch {
                        events.send(LoginEvent.Success)
                    }
                    eventListener.onLoginSucceeded(service)
                }
            }
            is Result.Failure -> when (val error = response.exception) {
                is ApiException -> {
                    Timber.e(error, "Unable to login with %s", service)
                    viewModelScope.launch {
                        events.send(LoginEvent.Failure(error))
                    }
                    eventListener.onLoginFailed(service)
                }
                else -> {
                    Timber.e(error, "Unable to login with %s", service)
                    viewModelScope.launch {
                        events.send(LoginEvent.Failure(error))
                    }
                    eventListener.onLoginFailed(service)
                }
            }
        }
    }

    override fun onCleared() {
        if (!initialEmail.isNullOrBlank()) {
            eventListener.onDismissed()
        }
    }

    data class UiState(
        val email: String?,
        val password: String?,
        val isLoading: Boolean,
    ) {
        /**
         * For example, email "a@b", password "x" and isLoading false give true, while a password
         * of only spaces gives false.
         */
        val isValid: Boolean get() = !email.isNullOrBlank() && !password.isNullOrBlank() && !isLoading
    }

    sealed class LoginEvent {
        object Submit : LoginEvent()
        class Failure(val throwable: Throwable) : LoginEvent()

        object NavigateToRegister : LoginEvent()
        object ForgotPassword : LoginEvent()
        object NavigateToHome : LoginEvent()
        object Dismiss : LoginEvent()
        class LoadingChanged(val isLoading: Boolean) : LoginEvent()
        class MessageChanged(val message: String?) : LoginEvent()
        object Success : LoginEvent()
        class ErrorMessage(val message: String) : LoginEvent()
    }
}
