package com.brinefen.tour.rating.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.rating.impl.worker.RatingUploadWorker
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.RatingConfig
import unnamed.RatingTriggerConfig
import unnamed.RemoteSettingsStandIn
import unnamed.testWorkerParameters

// The rating prompt: the app's daily usage, counted in the usage tracking database, past remote config's
// threshold makes the start open the rating screen from MainActivity; feedback typed and sent there reaches the
// backend through RatingUploadWorker.
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl); MainTabs.resetCompose() }
    private val app = RuntimeEnvironment.getApplication() as TourenApplication
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppGraph

    init {
        // AndroidViewModelFactory keeps the first Application of the process: MainViewModel is to read this test's graph.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopBackend() = backend.close().also { System.clearProperty("backend.url") }

    /** Starts the app; the rating screen's intent it opens within the wait, or null. */
    private fun startApp(): Intent? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = ArrayList<Intent>()
        fun rating() = started.lastOrNull { it.component?.className == RatingActivity::class.java.name }
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; rating() != null }
        return rating()
    }

    @Test
    fun dailyUsagePastTheThresholdOpensThePromptAndItsFeedbackReachesTheBackend() {
        (graph.paywallSettingsProvider.get() as RemoteSettingsStandIn).ratingConfig.value =
            RatingConfig(RatingTriggerConfig(3, 10, null), listOf("daily_app_usage"), null)
        // Two earlier days' usage; this start counts the third.
        runBlocking { repeat(2) { graph.usageTrackingHandler.record("daily_app_usage", emptyMap<String, Any>()) } }
        val intent = startApp()!!
        assertEquals("daily_app_usage", intent.getStringExtra("triggerEvent"))

        val rating = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        val content = rating.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil { "3" in MainTabs.texts(content) }
        MainTabs.tap(content, "2")
        MainTabs.enter(content, "Your feedback", "Map too dark")
        MainTabs.tap(content, "Send")
        assertEquals(listOf("Thank you for your feedback!", "Close"), MainTabs.texts(content))

        // WorkManager's part (the host's, one instance for the whole test run): the queued upload as the application's
        // worker factory builds it.
        val input = runBlocking(Dispatchers.IO) {
            WorkManager.getInstance(app).getWorkInfosByTag(RatingUploadWorker::class.java.name).get()
                .map { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input }
                .last { it.getString("message") == "Map too dark" }
        }
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, RatingUploadWorker::class.java.name, testWorkerParameters(input))!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        assertTrue(backend.postedRatings.any { it["Rating"].toString() == "2" && it["Text"].toString() == "\"Map too dark\"" })

        // Shown once, the prompt waits for the repeat threshold: a later start doesn't open it.
        assertNull(startApp())
    }

    @Test
    fun aRatingInTheStoreOpensTheListingAndEndsThePrompts() {
        (graph.paywallSettingsProvider.get() as RemoteSettingsStandIn).ratingConfig.value =
            RatingConfig(RatingTriggerConfig(1, 1, null), listOf("daily_app_usage"), null)
        val rating = Robolectric.buildActivity(RatingActivity::class.java, startApp()!!).setup().get()
        val content = rating.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil { "5" in MainTabs.texts(content) }
        MainTabs.tap(content, "5")
        MainTabs.tap(content, "Rate in the store")
        assertEquals("market://details?id=com.brinefen.tour", shadowOf(rating).nextStartedActivity.dataString)
        assertTrue(rating.isFinishing)

        // Rated, the user is never asked again, however much the app is used.
        runBlocking { repeat(5) { graph.usageTrackingHandler.record("daily_app_usage", emptyMap<String, Any>()) } }
        assertNull(startApp())
    }
}
