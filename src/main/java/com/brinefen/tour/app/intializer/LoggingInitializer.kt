/*
 * Sets up crash reporting and logging as a root of the startup chain: it lists no dependencies,
 * and three of the other initializers here list it. create injects its fields, passes a
 * SentryOptionsConfigurator and then the UUID to the Sentry calls, and logs app, device and last
 * process-exit details. It then keeps forwarding authentication state to the crash reporter. The
 * companion holds endpoint regexes for tour and account requests.
 */
package com.brinefen.tour.app.intializer

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import auth.AuthenticationRepository
import core.CrashReporter
import core.UuidProvider
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint
import diagnostics.ProcessExitInfoReader
import io.sentry.android.core.r1_2
import io.sentry.android.core.u_2
import io.sentry.i4_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import setup.SentryOptionsConfigurator
import timber.log.Timber
import kotlin.Unit
import kotlin.text.Regex

class LoggingInitializer : Initializer<Unit> {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    @Inject
    lateinit var uuidProvider: UuidProvider

    @Inject
    lateinit var ioScope: CoroutineScope

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).inject(this)

        // The configurator receives this initializer, so the injection on the line above must come
        // first.
        r1_2.b(context, SentryOptionsConfigurator(this, context), u_2())

        i4_2.j(uuidProvider.uuid)

        Timber.h(
            "App Started [Version %s %s] Manufacturer: [%s; %s] Android: [%s - %s]",
            "4.41.3",
            4900,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
        )

        // exitInfo may be null; the safe calls then log each field as null instead of throwing.
        var exitInfo = ProcessExitInfoReader.read(context)
        Timber.b(
            "Historical process exit: %s (importance=%s description=%s, timestamp=%s, rss=%s, pss=%s)",
            exitInfo?.reason,
            exitInfo?.importance,
            exitInfo?.description,
            exitInfo?.timestamp,
            exitInfo?.rss,
            exitInfo?.pss,
        )

        // Collection runs in ioScope and lasts as long as that scope, so every emitted
        // authentication state reaches the crash reporter.
        authenticationRepository.authenticationState
            .onEach { authenticationState -> crashReporter.setAuthenticationState(authenticationState) }
            .launchIn(ioScope)
    }

    companion object {
        // Endpoint patterns of tour requests.
        @JvmField
        val tourEndpointPatterns = listOf(
            Regex(""".*touren/v2/activities/[^/]+/getTour$"""),
            Regex(""".*touren/v2/activities/[^/]+/geo-objects$"""),
            Regex(""".*touren/activities/friends$"""),
            Regex(""".*touren/v2/geo-objects/osm/.*"""),
            Regex(""".*touren/v2/matches/.*"""),
            Regex(""".*touren/v2/search/reverse"""),
        )

        // Endpoint patterns of registration and profile requests.
        @JvmField
        val authEndpointPatterns = listOf(
            Regex(""".*auth/v2/register$"""),
            Regex(""".*users/v2/profile$"""),
        )
    }
}
