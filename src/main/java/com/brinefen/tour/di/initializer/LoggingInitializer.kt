/*
 * Sets up crash reporting and logging at app start. It injects the session and authentication
 * stores from the Hilt app component, starts Sentry with automatic session tracking, plants a
 * Timber tree and logs build and device details. It then registers itself as an authentication
 * listener and copies the current account into Sentry's user, so later authentication changes keep
 * that user up to date. Declaring DependencyGraphInitializer as a dependency makes App Startup run
 * it first.
 */
package com.brinefen.tour.di.initializer

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import authstate.AuthenticationState
import authstore.AuthenticationStore
import dagger.hilt.EntryPoints
import injection.AppComponent
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import javax.inject.Inject
import logging.V6TimberTree
import session.SessionStore
import timber.log.Timber

class LoggingInitializer : Initializer<Unit>, AuthenticationStore.Listener {
    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var authenticationStore: AuthenticationStore

    override fun create(context: Context) {

        // Injection has to happen before the lateinit stores are read below, or the first access
        // throws UninitializedPropertyAccessException.
        EntryPoints.get(context.applicationContext ?: throw IllegalStateException(), AppComponent::class.java)
            .inject(this)

        SentryAndroid.init(context) { options ->
            options.isEnableAutoSessionTracking = true
        }
        Sentry.h(authenticationStore.currentUser())

        Timber.plant(V6TimberTree())
        Timber.i("App Started [Version %s %s] Manufacturer: [%s; %s] Android: [%s - %s]", "4.5.2", 4343, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)

        // The listener is registered before the current state is read, so the Sentry user is set
        // now even if no change event follows.
        authenticationStore.addListener(this)

        authenticationStore.authState()?.let {
            setSentryUser(it)
        }
    }

    override fun onLoggedOut() {

    }

    override fun onAuthenticationChanged(authState: AuthenticationState?) {
        setSentryUser(authState)
    }

    companion object {
        /**
         * A non-null state copies the account's id, username and email into a new Sentry User. A
         * null state clears the user on the current scope.
         */
        private fun setSentryUser(authState: AuthenticationState?) {
            if (authState != null) {
                val user = User()
                user.id = authState.account.id
                user.username = authState.account.username
                user.email = authState.account.email

                Sentry.setUser(user)
            } else {
                Sentry.configureScope { scope ->
                    scope.user = null
                }
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }
}
