/*
 * App Startup initializer that injects a TourRepository through a Hilt application entry point and
 * runs its SyncDataTask during startup.
 */
package com.brinefen.tour.data

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import mq.CoordinatesInputViewModel
import np.SyncDataTask
import us.TourRepository

class DataInitializer : Initializer<Unit> {

    @Inject
    lateinit var dataSyncRunner: TourRepository

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, CoordinatesInputViewModel::class.java).inject(this)
        // runBlocking holds the calling thread until SyncDataTask finishes, so create does not
        // return before the task does.
        runBlocking {
            dataSyncRunner.SyncDataTask()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
