/*
 * Restores the saved authentication at app start through the AndroidX App Startup library. That
 * library creates this class itself, so Hilt cannot construct it, and its dependencies come from
 * an entry point instead. The restore runs in a coroutine, so create returns before the restore
 * has finished.
 */
package com.brinefen.shared.authentication.impl

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import di.AuthenticationInitializerEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.AuthenticationRepository
import scope.CoroutineScopeHolder
import session.SessionStore
import store.AuthenticationStore

public class AuthenticationInitializer : Initializer<Unit> {

    @Inject
    public lateinit var authenticationStore: AuthenticationStore

    @Inject
    public lateinit var sessionStore: SessionStore

    @Inject
    public lateinit var authenticationRepository: AuthenticationRepository

    @Inject
    public lateinit var ioScope: CoroutineScopeHolder

    override fun create(context: Context) {
        // Fills the injected properties above from the application component.
        EntryPointAccessors.fromApplication(context, AuthenticationInitializerEntryPoint::class.java).inject(this)

        // Injection must come first, because reading any of the lateinit properties before it
        // would throw UninitializedPropertyAccessException.
        ioScope.launch {
            authenticationRepository.restoreAuthentication(authenticationStore, sessionStore)
        }
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
