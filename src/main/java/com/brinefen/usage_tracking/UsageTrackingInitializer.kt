/*
 * Starts usage tracking at app startup through AndroidX Startup. create gets an entry point for
 * the application context and lets it inject environment. It then launches startUsageTracking in
 * the environment's scope, so create returns without waiting for tracking to begin.
 */
package com.brinefen.usage_tracking

import android.content.Context
import androidx.startup.Initializer
import javax.inject.Inject
import kotlinx.coroutines.launch
import og.b_2
import tracking.UsageTrackingEntryPoint
import tracking.UsageTrackingEnvironment
import tracking.startUsageTracking

@Suppress("unused")
internal class UsageTrackingInitializer : Initializer<Unit> {

    @Inject
    lateinit var environment: UsageTrackingEnvironment

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        val appContext = context.applicationContext ?: throw IllegalStateException()

        val entryPoint = b_2.b(
            appContext,
            UsageTrackingEntryPoint::class.java,
        )
        // This must run before environment is read below, because reading the unset lateinit field
        // throws.
        entryPoint.inject(this)

        environment.scope.launch { startUsageTracking(environment) }
    }

}
