/*
 * Holds two observable flags, error and loading, both false at first.
 */
package com.brinefen.shared.authentication.screen.authentication

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import repository.AuthRepository

class LoginViewModel(private val authenticationRepository: AuthRepository) : ViewModel() {
    val hasError = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
}
