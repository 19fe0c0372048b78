/*
 * Holds registration screen state: a LiveData authentication state starting at INIT, an observable
 * loading flag for data binding, and a plain busy flag.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import v4.AuthenticationRepository
import w4.AuthenticationState

internal class RegisterViewModel(
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {
    val state = MutableLiveData(AuthenticationState.INIT)
    val isLoading = ObservableBoolean(false)

    var busy = false
}
