/*
 * Builds WorkManager with Hilt's worker factory so workers can receive injected dependencies. It
 * returns the instance, so initializers that depend on this one get it from App Startup.
 */
package com.brinefen.tour.app.intializer

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint
import javax.inject.Inject

class WorkManagerInitializer : Initializer<WorkManager> {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }

    override fun create(context: Context): WorkManager {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).inject(this)

        val configuration = Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()
        // initialize may run only once per process, and a second call throws
        // IllegalStateException, so WorkManager must not be initialized anywhere else.
        WorkManager.initialize(context, configuration)
        return WorkManager.getInstance(context)
    }
}
