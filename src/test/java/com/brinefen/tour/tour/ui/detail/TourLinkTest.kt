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
import unnamed.FavoriteTourAction
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import unnamed.MainNavigationHandler
import unnamed.MainTabs.idleUntil
import unnamed.userSettingsStore

// Tour links against the stand-in backend: a tour named in a link by its hash is looked up on the backend
// (TourApi's hash lookup), so a favourite link by hash stores the backend's tour; one by id, a tour the backend has.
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

    /** The favourites stored once the favourite link to [tour] (an id or a hash) is handled, as MainActivity hands it on. */
    private fun favouritesAfterLink(tour: String): Pair<AppGraph, List<Pair<Long, FavoriteReference>>> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/$tour,tour?action=favorite"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        val graph = (app as TourenApplication).generatedComponent() as AppGraph
        val favorites = (graph.favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao
        @Suppress("UNCHECKED_CAST")
        val entries = runBlocking { withTimeout(5000) { favorites.observeEntries().first { (it as List<*>).isNotEmpty() } } } as List<FavoriteEntryEntity>
        return graph to entries.map { it.referenceId to it.reference }
    }

    @Test
    fun aFavouriteLinkByHashStoresTheBackendsTour() {
        assertEquals(listOf(103L to FavoriteReference.TOURS), favouritesAfterLink("glacier-ascent").second)
    }

    // By id, the first commit's TourIdentifierResolver favourites only a tour the tour repository finds (kept on this
    // device, or on the backend): a link to a tour the backend lacks stores nothing.
    @Test
    fun aFavouriteLinkByIdStoresOnlyATourTheBackendHas() {
        val (graph, stored) = favouritesAfterLink("101")
        assertEquals(listOf(101L to FavoriteReference.TOURS), stored)
        runBlocking { withTimeout(5000) { graph.deepLinkActionExecutorProvider.get().execute(FavoriteTourAction(TourIdentifier.Id(42))) } }
        val favorites = (graph.favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao
        assertEquals(1, (runBlocking { withTimeout(5000) { favorites.observeEntries().first() } } as List<*>).size)
    }
}
