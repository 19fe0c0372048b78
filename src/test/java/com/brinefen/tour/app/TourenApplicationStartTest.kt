package com.brinefen.tour.app

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph

// The start (jobs 1 to 5): the manifest's application builds the dependency graph in onCreate, and
// WorkManager's configuration takes its worker factory from that graph.
@RunWith(RobolectricTestRunner::class)
class TourenApplicationStartTest {
    @Test
    fun applicationBuildsItsGraphAndWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val graph = app.generatedComponent() as AppGraph
        assertSame(graph, app.generatedComponent())
        assertNotNull(app.workManagerConfiguration.workerFactory)
    }
}
