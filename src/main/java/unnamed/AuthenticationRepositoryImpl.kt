// Written from the callers of AuthenticationRepository (the dashboard, the settings tab, the account sheet, the main
// view model read its user; the login screens sign in, register and ask for a new password) over the app's AuthApi:
// the sign-in's answer is the user (UserProfile) and its auth id, kept in the app's preferences so that the session
// survives a restart; TokenInterceptor sends the auth id with the app's requests (AuthStore).
package unnamed

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import store.AuthStore

class AuthenticationRepositoryImpl(context: Context, private val api: Provider<AuthApi>) : AuthenticationRepository, AuthStore {
    private val preferences = context.getSharedPreferences("authentication", Context.MODE_PRIVATE)
    private val user = MutableStateFlow(storedUser())
    private val appContext = context.applicationContext

    override fun userInfo(): StateFlow<UserProfile?> = user

    override fun session(): AuthStore.Session? = preferences.getString(KEY_AID, null)?.let { AuthStore.Session(it) }

    /** Signs in with the e-mail (or user name) and password; the user is kept once the backend accepts them. */
    suspend fun login(username: String, password: String): Result<UserProfile> =
        api.get().signIn(UserSignInRequestDto(username, password)).map { answer ->
            keep(answer.authId, UserProfile(answer.id, answer.displayName ?: answer.userName, answer.initials, answer.profileUrl))
        }.also { if (it.isSuccess) afterLogin() }

    /** Registers a new account and signs its user in with the register answer's auth id. */
    suspend fun register(email: String, password: String, firstName: String, lastName: String): Result<UserProfile> =
        api.get().register(RegisterRequestDto(password, email, firstName, lastName)).map { answer ->
            val name = listOfNotNull(answer.firstname, answer.lastname).joinToString(" ").ifBlank { answer.username }
            keep(answer.authId, UserProfile(answer.id, name, null, null))
        }.also { if (it.isSuccess) afterLogin() }

    /** Asks for a new password for the account that [search] (its e-mail or user name) names; true when it exists. */
    suspend fun resetPassword(search: String): Result<Boolean> =
        api.get().resetPassword(ResetPasswordRequestDto(search)).map { it.success }

    override fun logout() {
        preferences.edit { clear() }
        user.value = null
    }

    /**
     * The work after an accepted login, as the main version's login hands it to its after-login handlers
     * (CompositeFlowProcessor, one after another): AfterLoginTask code 0 queues AfterLoginWorker (the sync of the user's
     * data), code 1 queues PushTokenUploadWorker with Firebase's push token (waiting up to 10 s for it; where Firebase
     * isn't started, as nothing in the tree starts it, no token is sent).
     */
    private suspend fun afterLogin() {
        AfterLoginTask(appContext, 0).handle()
        AfterLoginTask(appContext, 1).handle()
    }

    private fun keep(aid: String, profile: UserProfile): UserProfile {
        preferences.edit {
            putString(KEY_AID, aid)
            putString(KEY_ID, profile.id)
            putString(KEY_NAME, profile.displayName)
            putString(KEY_INITIALS, profile.initials)
            putString(KEY_AVATAR, profile.avatarUrl)
        }
        user.value = profile
        return profile
    }

    private fun storedUser(): UserProfile? {
        val id = preferences.getString(KEY_ID, null) ?: return null
        return UserProfile(id, preferences.getString(KEY_NAME, null).orEmpty(), preferences.getString(KEY_INITIALS, null),
            preferences.getString(KEY_AVATAR, null))
    }

    companion object {
        /** The application graph's one (the login screens take it from their context). */
        fun of(context: Context): AuthenticationRepositoryImpl =
            ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph).authenticationRepositoryProvider.get()

        private const val KEY_AID = "aid"
        private const val KEY_ID = "user_id"
        private const val KEY_NAME = "display_name"
        private const val KEY_INITIALS = "initials"
        private const val KEY_AVATAR = "avatar_url"
    }
}
