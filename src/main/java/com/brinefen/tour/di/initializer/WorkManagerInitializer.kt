/*
 * Sets WorkManager up with Hilt's worker factory, so workers can receive injected dependencies.
 * The factory is injected from the app component after DependencyGraphInitializer has run, and the
 * ready instance is returned.
 */
package com.brinefen.tour.di.initializer

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoints
import injection.AppComponent
import javax.inject.Inject

class WorkManagerInitializer : Initializer<WorkManager> {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    override fun create(context: Context): WorkManager {
        EntryPoints.get(context.applicationContext ?: throw IllegalStateException(), AppComponent::class.java)
            .inject(this)

        // WorkManager.initialize may run only once per process, and a second call throws
        // IllegalStateException.
        WorkManager.initialize(
            context, Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()
        )

        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }

}
