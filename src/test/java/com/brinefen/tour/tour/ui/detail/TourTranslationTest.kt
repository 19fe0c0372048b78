/*
 * Drives MainActivity from a tour link against a BackendServer and checks that the detail's
 * Translate action swaps the tour's German texts for English ones and logs one tour_translate
 * event; a second test checks the language codes taken from a LocaleList. Setup points the app at
 * the backend through the backend.url system property, resets Compose and plants a Timber tree
 * that collects logged event names. Teardown undoes these steps and clears the user settings
 * store. Before opening the link, the test runs the general info worker and marks onboarding
 * completed.
 */
package com.brinefen.tour.tour.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies
import unnamed.testWorkerParameters
import unnamed.userSettingsStore

// A tour whose texts are in none of the device's languages offers the translation; the translate action
// shows the texts the backend keeps for the tour in the device's language.
@RunWith(RobolectricTestRunner::class)
class TourTranslationTest {
    /**
     * A getter, so each access reads the current application from Robolectric and casts it to
     * TourenApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication
    private val backend = BackendServer()
    /**
     * Collects the names of analytics events logged through Timber while it is planted.
     */
    private val tracked = LoggedAnalyticsEvents()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        Timber.plant(tracked)
    }

    @After
    fun stopBackend() {
        Timber.uproot(tracked)
        System.clearProperty("backend.url")
        backend.close()
        // Clears the user settings so preferences written during the test do not carry into later
        // tests in the same process.
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
    }

    /**
     * Flattens a view tree into its texts, depth-first and in child order. A ComposeView is itself
     * a ViewGroup, so its branch must come before the ViewGroup one, or its Compose texts would be
     * missed; any other view adds nothing.
     */
    private fun shown(view: View): List<String> = when (view) {
        is ComposeView -> MainTabs.texts(view)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTranslateActionShowsTheBackendsTranslation() {
        // The general info (the languages the translation offers), as the app's worker stores it.
        app.workManagerConfiguration.workerFactory
            .createWorker(app, "com.brinefen.tour.common.impl.worker.GeneralInfoWorker", testWorkerParameters(workDataOf()))!!
            .startWork().get()
        // Marks onboarding done and waits up to 5 s for the write to finish before the activity is
        // built.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/river-path")))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        fun detail() = host.childFragmentManager.primaryNavigationFragment as? TourDetailFragment
        // Waits until the navigation host's primary fragment is the detail and shows the
        // untranslated German description.
        idleUntil { detail()?.view != null && "Eine leichte Fahrt entlang des Flusses." in shown(detail()!!.requireView()) }
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        // Translate is looked for and tapped in that content view only, not in the whole detail
        // view.
        idleUntil { "Translate" in MainTabs.texts(content) }
        MainTabs.tap(content, "Translate")
        idleUntil { "An easy ride along the river." in shown(detail()!!.requireView()) }
        val texts = shown(detail()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("River cycle path", "Old bridge",
            "The path follows the river bank on gravel and asphalt, with few climbs and several places to rest.")))
        // After the tap, the English texts replace the German description, and the Translate
        // action itself is no longer shown.
        assertTrue(texts.toString(), "Eine leichte Fahrt entlang des Flusses." !in texts && "Translate" !in texts)
        // Filtering to tour_translate checks that it was logged exactly once, ignoring any other
        // events.
        assertEquals(listOf("tour_translate"), tracked.names.filter { it == "tour_translate" })
    }

    // A three-letter device language (Filipino) is not read as another language (Finnish).
    @Test
    fun deviceLanguagesKeepTheirWholeCode() {
        // Each tag gives its whole language part with the region dropped, so fil-PH gives "fil"
        // and not a two-letter code.
        assertEquals(setOf("fil", "de"), TourDetailViewModel.getLanguageCodes(LocaleList.forLanguageTags("fil-PH,de-AT")))
    }
}
