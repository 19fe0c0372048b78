package com.brinefen.tour.screen.main.settings.mybergfex

import android.net.Uri
import androidx.lifecycle.ViewModel
import authentication.AuthenticationRepository
import com.brinefen.tour.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logout.LogoutUserUseCase
import repository.UserRepository

@HiltViewModel
class FragmentSettingsMyBrinefenViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val userRepository: UserRepository,
    private val addPhotoRepository: AccountRepository,
) : ViewModel() {
    /**
     * With unlimited capacity, send never suspends. Events sent while nothing collects are
     * buffered, and receiveAsFlow hands each one to a single collector only.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    val userFlow = authenticationRepository.observeUser()
    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading

    /**
     * One-shot events go out through events and are not kept as state.
     */
    sealed class Event {
        data object Logout : Event()
        data class RequestTemporaryUriResult(val uri: Uri) : Event()
        data class Error(val throwable: Throwable) : Event()
    }

}
