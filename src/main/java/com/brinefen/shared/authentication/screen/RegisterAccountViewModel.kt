/*
 * Holds a registration form's state: each field has its own input flow, and collectors started in
 * init copy every edit into a combined UiState and clear that field's error message. UiState
 * computes whether the form can be submitted, and that result is mirrored into isValid whenever
 * uiState changes. handleResult turns a repository outcome into either one-off events or per-field
 * error text. Events are queued in an unbounded channel and exposed as a flow.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bc.AuthResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import vb.AuthSession
import vb.ValidationErrors
import wb.AuthenticationRepository
import wc.TextResource
import xb.EmailErrorFormat
import xb.FirstnameErrorFormat
import xb.LastnameErrorFormat
import xb.PasswordErrorFormat

class RegisterAccountViewModel(
    val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    /**
     * One-off signals delivered through events rather than held as state; Failure carries the
     * throwable it reports.
     */
    sealed class Event {
        class Failure(val throwable: Throwable) : Event()

        /**
         * This is once-off Event, which closes keyboard in Android.
         */
        data object HideKeyboard : Event()

        /**
         * This is once-off Event, which signals a successful registration.
         */
        data object Success : Event()
    }

    /**
     * Unlimited capacity means send never suspends on a full buffer, and events sent before anyone
     * collects wait in the buffer. With receiveAsFlow, each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    val uiState = MutableStateFlow(
        UiState(
        email = null,
        firstname = null,
        lastname = null,
        password = null,
        tosAccepted = false,
        isLoading = false
    )
    )

    /**
     * Each input flow is seeded from uiState's initial values so the two start out matching.
     */
    val email = MutableStateFlow(uiState.value.email)
    val firstname = MutableStateFlow(uiState.value.firstname)
    val lastname = MutableStateFlow(uiState.value.lastname)
    val password = MutableStateFlow(uiState.value.password)
    val tosAccepted = MutableStateFlow(uiState.value.tosAccepted)

    val emailError = MutableStateFlow<String?>(null)
    val emailErrorFlow = emailError
    val firstnameError = MutableStateFlow<String?>(null)
    val firstnameErrorFlow = firstnameError
    val lastnameError = MutableStateFlow<String?>(null)
    val lastnameErrorFlow = lastnameError
    val passwordError = MutableStateFlow<String?>(null)
    val passwordErrorFlow = passwordError

    val isValid = MutableStateFlow(true)
    val isValidFlow = isValid
    val errorMessage = MutableStateFlow<TextResource>(TextResource.Empty())

    init {
        viewModelScope.launch {
            // A StateFlow emits its current value on subscription, so this runs once at start,
            // writing the initial null into uiState. After that, each distinct new value clears
            // the field's server-side error; setting an equal value does not re-emit.
            email.collectLatest {
                emailError.value = null
                uiState.value = uiState.value.copy(email = it)
            }
        }
        viewModelScope.launch {
            firstname.collectLatest {
                firstnameError.value = null
                uiState.value = uiState.value.copy(firstname = it)
            }
        }
        viewModelScope.launch {
            lastname.collectLatest {
                lastnameError.value = null
                uiState.value = uiState.value.copy(lastname = it)
            }
        }
        viewModelScope.launch {
            password.collectLatest {
                passwordError.value = null
                uiState.value = uiState.value.copy(password = it)
            }
        }
        viewModelScope.launch {
            tosAccepted.collectLatest {
                uiState.value = uiState.value.copy(tosAccepted = it)
            }
        }
        viewModelScope.launch {
            // Recomputes validity from every new UiState. For example, with all text fields filled
            // but tosAccepted false, isValid becomes false.
            uiState.collectLatest {
                isValid.value = it.isValid
            }
        }
    }

    internal suspend fun handleResult(result: AuthResult<AuthSession, ValidationErrors>) {
        when (result) {
            is AuthResult.Success -> {
                // Both events go into the same channel in this order, so a collector sees
                // HideKeyboard before Success.
                eventChannel.send(Event.HideKeyboard)
                eventChannel.send(Event.Success)
            }

            is AuthResult.Error -> {
                // Inside apply, this is the ValidationErrors value, so this.email is its error
                // list and not the view model's email flow.
                result.error.apply {
                    // Each field's error list is joined into one message; a missing list clears the error
                    emailError.value = this.email?.joinToString(separator = " ", transform = EmailErrorFormat)
                    firstnameError.value = this.firstname?.joinToString(separator = " ", transform = FirstnameErrorFormat)
                    lastnameError.value = this.lastname?.joinToString(separator = " ", transform = LastnameErrorFormat)
                    passwordError.value = this.password?.joinToString(separator = " ", transform = PasswordErrorFormat)
                }
            }
        }
    }

    data class UiState(
        val email: String?,
        val firstname: String?,
        val lastname: String?,
        val password: String?,
        val tosAccepted: Boolean,
        val isLoading: Boolean,
    ) {
        /**
         * This getter is evaluated on each access. isNullOrBlank rejects null, "" and whitespace
         * such as "  ", so a password of three spaces keeps the form invalid.
         */
        val isValid get() = !email.isNullOrBlank()
                && !firstname.isNullOrBlank()
                && !lastname.isNullOrBlank()
                && !password.isNullOrBlank()
                && tosAccepted
                && !isLoading
    }
}
