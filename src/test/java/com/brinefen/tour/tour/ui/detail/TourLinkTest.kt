package com.brinefen.tour.tour.ui.detail

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.MainNavigationHandler
import unnamed.MainTabs.idleUntil
import unnamed.userSettingsStore

// Job 9's tour links against the stand-in backend: a tour named in a link by its hash is looked up on the backend
// (TourApi's hash lookup), so a favourite link by hash stores the backend's tour.
@RunWith(RobolectricTestRunner::class)
class TourLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
    }

    @Test
    fun aFavouriteLinkByHashStoresTheBackendsTour() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/glacier-ascent,tour?action=favorite"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        val graph = (app as TourenApplication).generatedComponent() as AppGraph
        val favorites = (graph.favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao
        @Suppress("UNCHECKED_CAST")
        val entries = runBlocking { withTimeout(5000) { favorites.observeEntries().first { (it as List<*>).isNotEmpty() } } } as List<FavoriteEntryEntity>
        assertEquals(listOf(103L to FavoriteReference.TOURS), entries.map { it.referenceId to it.reference })
    }
}
