package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.brinefen.tour.R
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
import unnamed.MainNavigationHandler
import unnamed.MainTabs.idleUntil
import unnamed.StartPage
import unnamed.StartupDependencies
import unnamed.userSettingsStore

// Jobs 3 and 4: MainActivity starts as the launcher starts it; the system splash lets go once the start's steps have
// run, and the splash routes a fresh install through the onboarding to the main screen at the default start page,
// a returning user straight to the start page chosen, and a search link ends the start on the search tab.
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dependencies = EntryPointAccessors.fromApplication(app, StartupDependencies::class.java)

    // The settings store is one for the process, so each test starts from, and leaves, a fresh install.
    @Before
    @After
    fun clearSettings() {
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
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
}
