/*
 * App Startup initializer that fills its fields from a Hilt application entry point. It then
 * launches usage tracking startup in the environment's coroutine scope, so create returns without
 * waiting for that work.
 */
package com.brinefen.tour.core.usageTracking

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import fp.UsageTrackingEntryPoint
import fp.UsageTrackingEnvironment
import fp.UsageTrackingStartup
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.startup.Initializer

class UsageTrackingInitializer : Initializer<Unit> {

    @Inject
    lateinit var environment: UsageTrackingEnvironment

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, UsageTrackingEntryPoint::class.java)
            .inject(this)

        // environment is only set by the inject call above; reading it before that call would
        // throw.
        environment.scope.launch {
            UsageTrackingStartup(
                environment = environment,
            )
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
