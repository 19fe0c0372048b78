// Joined from the older settings tree (com.brinefen.tour.screen.main.settings.mybergfex), as the main account sheet's
// content (MyBrinefenChildFragment, in no file of any version, written from the sheet and this class) reads it. Its
// constructor keeps the sign-in (the app's AuthenticationRepository); the logout use case, user and photo repositories
// it also took have no file in the main version and no member of them was read, so they are left out, and the logout
// that its Logout event announces goes through the sign-in's logout.
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FragmentSettingsMyBrinefenViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    /**
     * With unlimited capacity, send never suspends. Events sent while nothing collects are
     * buffered, and receiveAsFlow hands each one to a single collector only.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    val userFlow = authenticationRepository.userInfo()
    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading

    /** The account's logout: the user is signed out, and the sheet hears of it (Logout). */
    fun logout() {
        authenticationRepository.logout()
        eventChannel.trySend(Event.Logout)
    }

    /**
     * One-shot events go out through events and are not kept as state.
     */
    sealed class Event {
        data object Logout : Event()
        data class RequestTemporaryUriResult(val uri: Uri) : Event()
        data class Error(val throwable: Throwable) : Event()
    }

}
