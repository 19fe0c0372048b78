/*
 * Starts the AppsFlyer SDK once logging is set up. create injects the tracker and consent store,
 * configures the shared AppsFlyerLib instance and supplies consent data. It then initializes the
 * SDK with a conversion handler that receives this initializer, and starts it.
 */
package com.brinefen.tour.app.intializer

import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import consent.ConsentStore
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint
import javax.inject.Inject
import kotlin.Unit
import setup.AppsFlyerConversionHandler
import tracking.AppsFlyerTracker

class AppsFlyerInitializer : Initializer<Unit> {

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var consentStore: ConsentStore

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LoggingInitializer::class.java)
    }

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        // Injection comes before the SDK block because the conversion handler is given this
        // instance, whose fields are lateinit.
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).inject(this)

        with(AppsFlyerLib.getInstance()) {
            // Setting this to 0 sets no minimum gap between sessions; configuration calls precede
            // init and start.
            setMinTimeBetweenSessions(0)
            setConsentData(AppsFlyerConsent.forGDPRUser(true, true))
            init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerConversionHandler(this@AppsFlyerInitializer), context)
            start(context)
        }
    }
}
