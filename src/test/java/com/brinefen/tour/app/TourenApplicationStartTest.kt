package com.brinefen.tour.app

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import java.io.File

// The start (jobs 1 to 5): the manifest's application builds the dependency graph in onCreate, and
// WorkManager's configuration takes its worker factory from that graph. The manifest's startup
// provider, created as the system does, runs the initializers; logging makes its log folder.
@RunWith(RobolectricTestRunner::class)
class TourenApplicationStartTest {
    @Test
    fun applicationBuildsItsGraphAndWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val graph = app.generatedComponent() as AppGraph
        assertSame(graph, app.generatedComponent())
        assertNotNull(app.workManagerConfiguration.workerFactory)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brinefen.tour.androidx-startup")
        assertTrue(File(app.filesDir, "logs").isDirectory)
    }
}
