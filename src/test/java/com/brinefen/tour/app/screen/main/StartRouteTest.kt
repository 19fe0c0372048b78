package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brinefen.tour.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.EntryPointAccessors
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import org.junit.Assert.assertNull
import unnamed.FeatureAnnouncementVariant
import unnamed.FeatureDialogFragment
import unnamed.MainNavigationHandler
import unnamed.RemoteSettingsStandIn
import unnamed.MainTabs.idleUntil
import unnamed.StartPage
import unnamed.StartupDependencies
import unnamed.userSettingsStore

// MainActivity starts as the launcher starts it; the system splash lets go once the start's steps have
// run, and the splash routes a fresh install through the onboarding to the main screen at the default start page,
// a returning user straight to the start page chosen, and a search link ends the start on the search tab. A feature
// announcement that remote config asks for opens over the start once (the peak finder's "try now" opens the peak
// finder), and the start hands on its launch link: a tour link's favourite action stores the favourite, a tab link
// ends the start on its tab, an item link opens its screen over the start page.
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dependencies = EntryPointAccessors.fromApplication(app, StartupDependencies::class.java)

    // The settings store is one for the process, so each test starts from, and leaves, a fresh install.
    @Before
    @After
    fun clearSettings() {
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
        // AndroidViewModelFactory keeps the first Application it was given for the process: each test's MainViewModel
        // is to read this test's application graph.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    private fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        return activity
    }

    @Test
    fun freshInstallGoesThroughTheOnboardingToTheDefaultStartPage() {
        val activity = start()
        val navController = activity.navController
        assertEquals(R.id.onboarding, navController.currentDestination?.id)

        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The welcome reads in words.
        val welcome = onboarding.requireView()
        assertEquals(listOf("Welcome", "Get started"), listOf(R.id.welcome_title, R.id.primary_button).map { welcome.findViewById<TextView>(it).text.toString() })
        // The welcome, then the four pages: each page's permissions are left for later.
        repeat(5) {
            val view = onboarding.requireView()
            val skip = view.findViewById<Button>(R.id.secondary_button)
            (if (skip.isShown) skip else view.findViewById<Button>(R.id.primary_button)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tracking = MainActivity.startPageToMenuItemId(StartPage.Tracking)
        idleUntil { navController.currentDestination?.id == tracking }

        assertEquals(tracking, navController.graph.startDestinationId)
        assertEquals(listOf(tracking), navController.currentBackStack.value.drop(1).map { it.destination.id })
        assertEquals(tracking, activity.mainViewModel.selectedMenuItemId.value)
        assertEquals(true, runBlocking { dependencies.onboardingStore().completed.first() })
        // The five tabs are titled in words.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(listOf("Search", "Planning", "Tracking", "Profile", "Settings"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    @Test
    fun returningUserStartsOnTheChosenStartPage() {
        runBlocking { withTimeout(5000) { dependencies.onboardingStore().setCompleted().join() } }
        dependencies.userSettingsRepository().setStartPage(StartPage.Dashboard)
        idleUntil { dependencies.userSettingsRepository().startPageSetting().state.value == StartPage.Dashboard }

        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362089 }

        assertEquals(2131362089, activity.navController.currentDestination?.id)
        assertEquals(2131362089, activity.navController.graph.startDestinationId)
        assertFalse(activity.navController.currentBackStack.value.any { it.destination.id == R.id.splash })
        assertEquals(2131362089, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun searchLinkEndsTheStartOnTheSearchTab() {
        runBlocking { withTimeout(5000) { dependencies.onboardingStore().setCompleted().join() } }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/search"))
        val activity = start(link)
        idleUntil { activity.navController.graph.startDestinationId != R.id.splash }

        assertEquals(MainActivity.startPageToMenuItemId(StartPage.Search), activity.navController.graph.startDestinationId)
        assertEquals(listOf(MainActivity.startPageToMenuItemId(StartPage.Search)), activity.navController.currentBackStack.value.drop(1).map { it.destination.id })
    }

    private fun onboarded() = runBlocking { withTimeout(5000) { dependencies.onboardingStore().setCompleted().join() } }

    /** A returning user's start, with remote config asking for the announcement [variant]. */
    private fun startWithAnnouncement(variant: FeatureAnnouncementVariant): MainActivity {
        onboarded()
        (dependencies.paywallSettings() as RemoteSettingsStandIn).featureAnnouncement.value = variant
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == MainActivity.startPageToMenuItemId(StartPage.Tracking) }
        return activity
    }

    /** The feature announcement shown over the start: the root of its compose content. */
    private fun announcement(activity: MainActivity): SemanticsNode {
        val dialog = activity.supportFragmentManager.findFragmentByTag(FeatureDialogFragment::class.java.simpleName) as FeatureDialogFragment
        val announcement = dialog.childFragmentManager.fragments.single() as FeatureAnnouncementBottomSheetFragment
        val root = (announcement.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun find(node: SemanticsNode, label: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            ?: node.children.firstNotNullOfOrNull { find(it, label) }

    private fun click(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    // The peak finder's announcement's "try now" opens the peak finder over the start page.
    @Test
    fun thePeakFinderAnnouncementsTryNowOpensThePeakFinder() {
        val activity = startWithAnnouncement(FeatureAnnouncementVariant.PEAK_FINDER)

        click(find(announcement(activity), app.getString(2132017560))!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.fragment_peakfinder }
        assertEquals(R.id.fragment_peakfinder, activity.navController.currentDestination?.id)
        assertNull(activity.supportFragmentManager.findFragmentByTag(FeatureDialogFragment::class.java.simpleName))
    }

    @Test
    fun aPendingAnnouncementOpensOnceOverTheStart() {
        val activity = startWithAnnouncement(FeatureAnnouncementVariant.AVALANCHE_OVERLAY)

        val screen = announcement(activity)
        assertEquals(true, find(screen, app.getString(2132017885)) != null)
        // Shown once: it is no longer pending.
        assertNull(runBlocking { withTimeout(5000) { dependencies.featureAnnouncementStateStore().pending.first { it == null } } })

        click(find(screen, app.getString(android.R.string.cancel))!!)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(FeatureDialogFragment::class.java.simpleName) == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag(FeatureDialogFragment::class.java.simpleName))
        assertEquals(MainActivity.startPageToMenuItemId(StartPage.Tracking), activity.navController.currentDestination?.id)
    }

    @Test
    fun aColdStartSettingsLinkOpensTheSettingsOverTheStartPage() {
        onboarded()
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/settings")))
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_dashboard }

        assertEquals(MainActivity.startPageToMenuItemId(StartPage.Tracking), activity.navController.graph.startDestinationId)
        assertEquals(R.id.navigation_dashboard, activity.navController.currentDestination?.id)
    }

    @Test
    fun aColdStartPlannerLinkEndsTheStartOnThePlanner() {
        onboarded()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/planner"))
        val activity = start(link)
        val planner = MainActivity.startPageToMenuItemId(StartPage.Planning)
        idleUntil { activity.navController.currentDestination?.id == planner }

        assertEquals(planner, activity.navController.currentDestination?.id)
        assertFalse(activity.navController.currentBackStack.value.any { it.destination.id == R.id.splash })
    }
}
