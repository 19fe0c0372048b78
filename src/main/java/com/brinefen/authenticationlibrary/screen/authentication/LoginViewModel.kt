/*
 * Holds observable loading and password-visibility flags for data binding, next to an injected
 * authentication repository that is exposed publicly.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import v4.AuthenticationRepository

@HiltViewModel
internal class LoginViewModel @Inject constructor(
    val authenticationRepository: AuthenticationRepository
) : ViewModel() {
    /**
     * Both flags start false and notify bound observers whenever they change.
     */
    val isLoading = ObservableBoolean(false)
    val isPasswordVisible = ObservableBoolean(false)
}
