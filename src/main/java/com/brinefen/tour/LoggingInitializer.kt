/*
 * Sets up crash reporting and logging first, since it declares no dependencies and other
 * initializers list it. After injecting its fields it initializes Sentry with custom options, logs
 * a startup line with app build and device details, and logs the most recent recorded process
 * exit. It then registers as an authentication listener and pushes the current user. From then on,
 * every user change updates or clears the Sentry user through the static setUser, which Java
 * callers can also reach.
 */
package com.brinefen.tour

import account.User
import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import auth.AuthenticationStore
import diagnostics.ProcessExitReasons
import injection.AppEntryPoint
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User as SentryUser
import logging.LogTree
import startup.EarlyAppStartup
import startup.SentryOptionsSetup
import timber.log.Timber
import util.FlowUtils

class LoggingInitializer : Initializer<Unit>, AuthenticationStore.Listener {
    lateinit var earlyAppStartup: EarlyAppStartup
    lateinit var authenticationStore: AuthenticationStore

    override fun create(context: Context) {
        val appContext = context.applicationContext ?: throw IllegalStateException()

        // Injection must happen before Sentry setup, because the next calls read
        // authenticationStore.
        FlowUtils.entryPoint(appContext, AppEntryPoint::class.java).inject(this)

        // SentryOptionsSetup receives this initializer and the context, so the options can read
        // the injected fields.
        SentryAndroid.init(
            context,
            AndroidLogger(),
            SentryOptionsSetup(this, context),
        )
        Sentry.g(this.authenticationStore.currentState())

        Timber.r(LogTree())
        // The arguments fill the placeholders in order: version name, build number, manufacturer,
        // model, Android release string and SDK level.
        Timber.h(
            "App Started [Version %s %s] " +
                "Manufacturer: [%s; %s] " +
                "Android: [%s - %s]",
            "4.12.0",
            4546,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
        )

        // The result may be null; the safe calls then log every field as "null" instead of
        // failing.
        val historicalProcessExitReason = ProcessExitReasons.latest(context)
        Timber.a(
            "Historical process exit: %s (importance=%s description=%s, timestamp=%s, rss=%s, pss=%s)",
            historicalProcessExitReason?.reason,
            historicalProcessExitReason?.importance,
            historicalProcessExitReason?.description,
            historicalProcessExitReason?.timestamp,
            historicalProcessExitReason?.rss,
            historicalProcessExitReason?.pss,
        )

        // The listener only fires on changes, so the user already signed in at startup is pushed
        // explicitly right after registering.
        authenticationStore.addListener(this)
        authenticationStore.currentUser()?.let { setUser(it) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun onUserChanged(user: User?) {
        setUser(user)
    }

    /**
     * Authentication changes that do not change the user leave the Sentry user as it is.
     */
    override fun onAuthenticationChanged() = Unit

    companion object {
        @JvmField
        val DATABASES =
            listOf(
                "TourenDatabase",
                "TourDatabase",
                "FavoritesDatabase",
                "geoid-corrections",
                "OfflineTilesDatabase",
                "UsageTrackingDatabase",
            )

        @JvmStatic
        fun setUser(user: User?) {
            // A signed-in user has id, userName, email and displayName copied from user.details
            // onto a fresh SentryUser; a null user clears the user on the current Sentry scope.
            if (user != null) {
                SentryUser()
                    .apply {
                        s = user.details.id
                        e = user.details.userName
                        t = user.details.email
                        w = user.details.displayName
                    }
                    .let(Sentry::setUser)
            } else {
                Sentry.c().s {
                    it.user = null
                }
            }
        }
    }
}
