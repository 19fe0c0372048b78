/*
 * A startup initializer that configures and starts the AppsFlyer SDK. It reads the API key,
 * environment and settings from a Hilt entry point. It builds a listener from itself, sets
 * logging, session spacing and consent, then calls init and start.
 */
package com.brinefen.shared.analytics.impl.production.initializer

import android.content.Context
import androidx.startup.Initializer
import appsflyer.AppsFlyerEntryPoint
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import config.AppConfig
import core.BuildEnvironment
import dagger.hilt.android.EntryPointAccessors
import hf.a_2
import javax.inject.Inject
import keys.AppsFlyerApiKey
import settings.AnalyticsSettings
import timber.log.Timber

class AppsFlyerInitializer : Initializer<Unit> {

    // Populated through the Hilt entry point in create()
    @Inject
    lateinit var appsFlyerApiKey: AppsFlyerApiKey

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var analyticsSettings: AnalyticsSettings

    override fun create(context: Context) {
        // Injection has to run first, because the fields below are lateinit and would throw if
        // read before it.
        EntryPointAccessors.fromApplication(context, AppsFlyerEntryPoint::class.java).inject(this)
        val listener = a_2(this)

        // Any exception from the SDK is caught and logged, so a failure here does not stop app
        // startup.
        try {
            val instance = AppsFlyerLib.getInstance()
            // Debug logging is on only when the build environment is Debug.
            instance.setDebugLog(appConfig.environment == BuildEnvironment.Debug)
            instance.setMinTimeBetweenSessions(0)
            instance.setConsentData(
                AppsFlyerConsent(
                    true,
                    true,
                    false,
                    null,
                )
            )
            // init has to come before start, so the key and listener are in place when the session
            // begins.
            instance.init(appsFlyerApiKey.key, listener, context)
            instance.start(context)
        } catch (e: Exception) {
            Timber.tag("AppsFlyerInitializer").e(e, "Unable to initialize AppsFlyer")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
