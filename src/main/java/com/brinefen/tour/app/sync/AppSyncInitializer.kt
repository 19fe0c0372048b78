/*
 * Runs at app startup through androidx.startup and passes a request for UpdateWorker, named
 * "UpdateTourWorker", to l_2, with a constraint built from o_2.CONNECTED.
 */
package com.brinefen.tour.app.sync

import a2.d_2
import android.content.Context
import androidx.startup.Initializer
import com.brinefen.tour.app.sync.worker.UpdateWorker
import com.brinefen.tour.data.DataInitializer
import java.util.concurrent.TimeUnit
import s2.b_2
import s2.o_2
import t2.l_2

class AppSyncInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val constraints = b_2(
            b_2.a_2().apply { a = o_2.CONNECTED }
        )

        val updateTourWorkRequest = d_2.g(UpdateWorker::class.java, constraints)
            .b(TimeUnit.MILLISECONDS)
            .a()

        l_2
            .b(context)
            .a(
                "UpdateTourWorker",
                4,
                updateTourWorkRequest
            )
    }

    /**
     * androidx.startup runs both of these before create, so they are ready when the request is
     * submitted.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DataInitializer::class.java,
        WorkManagerInitializer::class.java,
    )
}
