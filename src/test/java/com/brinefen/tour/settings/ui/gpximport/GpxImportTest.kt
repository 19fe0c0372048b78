package com.brinefen.tour.settings.ui.gpximport

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AnalyticsTracker2
import unnamed.ImportCanceledException
import unnamed.ImportClosedEvent
import unnamed.ImportFailedEvent
import unnamed.TrackImporter
import unnamed.UsageTracker

// GPX import: an import without a file (the picker was left) fails as cancelled, closes the
// import screen after the failure, stops loading and shows no tracks.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GpxImportTest {
    // Nothing here may be reached on this path.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

    @Test
    fun importWithoutFileFailsAndCloses() = runBlocking {
        val importer = TrackImporter(RuntimeEnvironment.getApplication(), unused(), unused(), unused(), unused(), unused())
        val viewModel = GpxImportViewModel(importer, UsageTracker(unused<AnalyticsTracker2>()), unused(), unused(), unused())
        viewModel.importGpx(null, 0 to 0)

        val (failed, closed) = withTimeout(5_000) { viewModel.eventFlow.take(2).toList() }
        assertTrue((failed as ImportFailedEvent).error is ImportCanceledException)
        assertEquals(ImportClosedEvent, closed)
        assertFalse(viewModel.loading.value)
        assertEquals(null, viewModel.tracks.value)
    }
}
