/*
 * Sets up the application at start: it records start timing once, registers itself for activity
 * lifecycle events and each injected component callback, and stores a resolved entry point in a
 * shared holder. Afterwards, every created activity pushes the first application locale into the
 * injected adapter, and memory trim levels are forwarded to Glide.
 */
package com.brinefen.tour

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.SystemClock
import application.EntryPointHolder
import application.TourenBaseApplication
import com.bumptech.glide.Glide
import components.FavoriteListViewModel
import entrypoint.EntryPointResolver
import injection.ApplicationEntryPoint
import io.sentry.android.core.performance.AppStartMetrics
import locales.LocalePreferences
import network.FavoriteListAdapter
import javax.inject.Inject

class TourenApplication : TourenBaseApplication(), Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var componentCallbacks: FavoriteListViewModel

    @Inject
    lateinit var deviceNetworkInterceptor: FavoriteListAdapter

    override fun onCreate() {
        // Record the application start for the app start metrics, only once
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = AppStartMetrics.getInstance()
        val applicationStartSpan = appStartMetrics.e
        if (applicationStartSpan.c == 0L) {
            applicationStartSpan.j(uptimeMillis)
            appStartMetrics.g(this)
        }

        super.onCreate()

        // Registering itself is what makes onActivityCreated run for each activity; the remaining
        // lifecycle callbacks do nothing.
        registerActivityLifecycleCallbacks(this)

        (componentCallbacks as Set<ComponentCallbacks2>).forEach(::registerComponentCallbacks)

        // Resolved from the application context and kept in a static holder, so later code can
        // read it without resolving it again.
        EntryPointHolder.entryPoint = EntryPointResolver.resolve(ApplicationEntryPoint::class.java, applicationContext)

        AppStartMetrics.c(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.a(this).onTrimMemory(level)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only index 0 of the application locale list is read; when it is null the adapter keeps
        // whatever locale it had before.
        val locale = LocalePreferences.applicationLocales().impl.localeList.get(0)
        if (locale != null) {
            deviceNetworkInterceptor.locale = locale
        }
    }
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
