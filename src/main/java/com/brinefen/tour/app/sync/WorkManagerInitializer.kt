/*
 * Initializes WorkManager by hand with a configuration whose worker factory comes from Hilt, so
 * workers such as UpdateWorker can receive injected dependencies. It declares no dependencies, and
 * the resulting singleton is returned to App Startup.
 */
package com.brinefen.tour.app.sync

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import util.FlowUtils
import workinjection.WorkerEntryPoint

class WorkManagerInitializer : Initializer<WorkManager> {
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    override fun create(context: Context): WorkManager {
        val appContext = context.applicationContext ?: throw IllegalStateException()

        FlowUtils.entryPoint(appContext, WorkerEntryPoint::class.java).inject(this)

        val configuration =
            Configuration.Builder()
                .apply {
                    setWorkerFactory(hiltWorkerFactory)
                }
                .build()

        // WorkManager throws IllegalStateException if it was already initialized, so this must be
        // the only initialization in the process.
        WorkManager.initialize(context, configuration)

        return WorkManager.getInstance(context)
    }

    /**
     * With no dependencies it can run early, before AppInitializer, which lists it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
