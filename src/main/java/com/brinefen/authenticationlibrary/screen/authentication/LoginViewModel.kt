package com.brinefen.authenticationlibrary.screen.authentication

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import v4.AuthenticationRepository

internal class LoginViewModel(
    val authenticationRepository: AuthenticationRepository
) : ViewModel() {
    /**
     * Observable so bound layouts update on change; both flags start false.
     */
    val isLoading = ObservableBoolean(false)
    val isPasswordVisible = ObservableBoolean(false)
}
