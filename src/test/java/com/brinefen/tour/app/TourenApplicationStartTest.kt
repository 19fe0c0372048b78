package com.brinefen.tour.app

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.AppGraph
import java.io.File

// The start: the manifest's application builds the dependency graph in onCreate, and
// WorkManager's configuration takes its worker factory from that graph. The manifest's startup
// provider, created as the system does, runs the initializers; from then on what the app logs through
// Timber reaches filesDir/logs/latest.log, one line per call with the level's letter, the startup line first. androidx.startup keeps one
// AppInitializer per process: this is the only test that creates the provider, so its initializers run here.
@RunWith(RobolectricTestRunner::class)
class TourenApplicationStartTest {
    @Test
    fun applicationBuildsItsGraphAndWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val graph = app.generatedComponent() as AppGraph
        assertSame(graph, app.generatedComponent())
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brinefen.tour.androidx-startup")
        Timber.w("Sync failed for %d activities", 3)
        val log = File(app.filesDir, "logs/latest.log")
        val deadline = System.currentTimeMillis() + 5_000
        fun text() = if (log.exists()) log.readText() else ""
        while (!text().contains("Sync failed") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(text(), text().lines().any { it.matches(Regex("\\d{2}:\\d{2}:\\d{2}\\.\\d{3} W - Sync failed for 3 activities")) })
        assertTrue(text(), text().contains(" D - App Started [Version 4.56.4 5066]"))
    }
}
