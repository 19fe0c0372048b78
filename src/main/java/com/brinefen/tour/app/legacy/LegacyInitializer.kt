/*
 * Runs the legacy data migration during startup, after the data layer and logging initializers
 * have run.
 */
package com.brinefen.tour.app.legacy

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.tour.app.intializer.LoggingInitializer
import com.brinefen.tour.data.DataInitializer
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.runBlocking
import migration.LegacyMigrator

class LegacyInitializer : Initializer<Unit> {

    @Inject
    lateinit var legacyMigrator: LegacyMigrator

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DataInitializer::class.java, LoggingInitializer::class.java)
    }

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).inject(this)

        // runBlocking holds the calling thread until migrate returns, so initializers that depend
        // on this one, such as AppInitializer, start only after migration. An exception from
        // migrate propagates out of create.
        runBlocking {
            legacyMigrator.migrate()
        }
    }
}
