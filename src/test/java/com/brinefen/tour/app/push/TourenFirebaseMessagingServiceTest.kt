package com.brinefen.tour.app.push

import android.app.NotificationManager
import android.os.Bundle
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies
import unnamed.userSettingsStore

// Push messaging: a message FCM hands the service becomes the default-channel notification; started, it
// opens MainActivity with the message's data, which opens the screen the message's target names (the friends
// target, signed out: the sign-in).
@RunWith(RobolectricTestRunner::class)
class TourenFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    // The settings store is one for the process: the test leaves a fresh install behind.
    @After
    fun clearSettings() {
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
    }

    @Test
    fun aPushWithATargetOpensItsScreenFromTheNotification() {
        // The Firebase project's settings (no file of the tree holds them) are the test's own.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("touren-test").setApiKey("test").build())
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }

        val service = Robolectric.buildService(TourenFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Anna follows you")
            putString("gcm.n.body", "See who else is out today")
            putString("target", "friends")
        }))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10)
        assertEquals("default", notification.channelId)
        assertEquals("Anna follows you", notification.extras.getString(android.app.Notification.EXTRA_TITLE))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("friends", opened.getStringExtra("target"))

        // AndroidViewModelFactory keeps the first Application it was given for the process: MainViewModel is to read
        // this test's signed-out graph, not an earlier test's signed-in one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // The friends list is the signed-in user's: signed out, the push opens the sign-in over the start page.
        idleUntil { activity.navController.currentDestination?.id == R.id.authentication }
        assertEquals(R.id.authentication, activity.navController.currentDestination?.id)
    }
}
