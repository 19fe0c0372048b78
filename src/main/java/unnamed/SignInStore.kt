// Stand-in for the account part's sign-in service, which is not rebuilt here (no account server): it keeps the
// signed-in user's name in the app's settings store, with no password check and no token. The app's code reads the
// login state through it (AuthenticationRepository, the main view model's session).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SignInStore(private val dataStore: DataStore<Preferences>, scope: CoroutineScope) : AuthenticationRepository {

    /** Null until the stored sign-in has been read (restored), then the login state. */
    val session: StateFlow<SessionState?> = dataStore.data.map { SessionState(it[USER]) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val user: StateFlow<Any?> = session.map { it?.user }.stateIn(scope, SharingStarted.Eagerly, null)

    override fun userInfo(): StateFlow<Any?> = user

    suspend fun signIn(name: String) {
        dataStore.edit { it[USER] = name }
    }

    suspend fun signOut() {
        dataStore.edit { it.remove(USER) }
    }

    companion object {
        private val USER = stringPreferencesKey("signedInUser")
    }
}
