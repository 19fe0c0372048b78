/*
 * Startup initializer that runs after logging, WorkManager, legacy, data and map setup, then
 * injects its fields and wires up app-wide state. It starts a main-thread coroutine that observes
 * environment updates and registers the environment as a remote-config listener. It keeps the app
 * locale in sync: on each process start it restores the tag stored under "locale" in the
 * early-startup prefs into the device-info interceptor. On each activity creation it refreshes the
 * interceptor and overwrites that stored tag.
 */
package com.brinefen.tour

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import com.brinefen.maplibrary.MapLibraryInitializer
import com.brinefen.tour.app.sync.WorkManagerInitializer
import com.brinefen.tour.data.DataInitializer
import com.brinefen.tour.legacy.LegacyInitializer
import com.mapbox.maps.loader.MapboxMapsInitializer
import g.e_2
import injection.AppEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.DeviceInfoInterceptor
import startup.AppEnvironment
import startup.EarlyAppStartup
import util.FlowUtils

class AppInitializer : Initializer<Unit>, Application.ActivityLifecycleCallbacks {
    /**
     * These lateinit fields are filled only by the inject call in create; touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var environment: AppEnvironment
    lateinit var earlyAppStartup: EarlyAppStartup
    lateinit var deviceInfoInterceptor: DeviceInfoInterceptor

    override fun create(context: Context) {
        // A null application context aborts startup with IllegalStateException.
        val appContext = context.applicationContext ?: throw IllegalStateException()

        FlowUtils.entryPoint(appContext, AppEntryPoint::class.java).inject(this)

        // The scope gets its own job and is not kept anywhere, so nothing here cancels it and the
        // observation runs for the life of the process.
        CoroutineScope(FlowUtils.newJob() + Dispatchers.Main).launch(Dispatchers.Main) {
            environment.observeUpdates()
        }
        environment.firebaseRemoteConfigRepository.listeners.add(environment)

        // Restore the last stored app locale
        earlyAppStartup.prefs.getString("locale", null)?.let { Locale.forLanguageTag(it) }?.let {
            // Applied only when a tag was stored earlier, e.g. a saved "de-DE" becomes Locale
            // German/Germany before any activity exists.
            deviceInfoInterceptor.locale = it
        }

        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    /**
     * App Startup creates every class listed here before calling create on this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
            WorkManagerInitializer::class.java,
            LegacyInitializer::class.java,
            DataInitializer::class.java,
            MapLibraryInitializer::class.java,
            MapboxMapsInitializer::class.java,
        )
    }

    /**
     * Runs for every activity creation, so the stored tag always reflects the most recently seen
     * locale; when the lookup yields null, neither the interceptor nor prefs change.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        e_2.f().a.get(0)?.let {
            deviceInfoInterceptor.locale = it
            // Persist the current app locale for the next start
            earlyAppStartup.prefs.edit().putString("locale", it.toLanguageTag()).apply()
        }
    }

    /**
     * Only creation matters for locale tracking; the other lifecycle events are ignored.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
