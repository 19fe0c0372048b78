/*
 * Holds registration screen state: a registered flag that starts false, a LiveData state starting
 * at RegisterState.INIT, and an observable loading flag that starts false.
 */
package com.brinefen.shared.authentication.screen.authentication

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.RegisterState
import repository.AuthRepository

class RegisterViewModel(private val authenticationRepository: AuthRepository) : ViewModel() {
    var registered = false
    val state = MutableLiveData(RegisterState.INIT)
    val isLoading = ObservableBoolean(false)
}
