package com.brinefen.tour.favorites.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGraph
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The dashboard's favourites row opens the user's lists; the new-list row opens an empty list whose saved name
// makes a list on this device (to be synced: CREATED, a negative id); a tour in that list shows in it, and one removed
// there is marked for the sync's delete and leaves the list.
@RunWith(RobolectricTestRunner::class)
class FavoriteListOverviewFragmentTest {
    private val database by lazy {
        ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).favoritesDatabaseProvider.get() as FavoritesDatabase
    }
    private val lists by lazy { database.favoriteListDao }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(2131362961) ?: return emptyList()
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun aListMadeOnTheFavouritesHoldsItsTourUntilItIsRemoved() {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(2131362317) != null }
        activity.findViewById<View>(2131362317).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.favorites && rows(activity).isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.favorites_new_list)), rows(activity))

        // The new-list row opens an empty list; its name field's end icon saves it.
        (activity.findViewById<RecyclerView>(2131362961).getChildAt(0)).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.favorite_list }
        activity.findViewById<EditText>(R.id.name_edit_text).setText("Weekend")
        activity.findViewById<TextInputLayout>(R.id.name_edit_text_layout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        @Suppress("UNCHECKED_CAST")
        fun stored() = runBlocking { lists.observeLists().first() as List<FavoriteListEntity> }
        idleUntil { stored().isNotEmpty() }
        val made = stored().single()
        assertEquals("Weekend", made.name)
        assertEquals(FavoriteListEntity.SyncState.CREATED, made.syncState)
        assertEquals(true, made.id < 0)

        // A tour put into the list shows in it.
        val tour = FavoriteEntryEntity(101, FavoriteReference.TOURS, made.id, 0.0, "Ridge loop", null, null, 1L, FavoriteListEntity.SyncState.CREATED)
        runBlocking { lists.insertFavorite(tour) }
        idleUntil { rows(activity) == listOf("Ridge loop") }
        assertEquals(listOf("Ridge loop"), rows(activity))

        // Removed (a long press, confirmed), it leaves the list and waits for the sync's delete.
        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performLongClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(activity).isEmpty() }
        assertEquals(emptyList<String>(), rows(activity))
        database.openHelper.readableDatabase.query("SELECT syncState FROM FavoriteEntry WHERE referenceId = ?", arrayOf<Any>(101)).use {
            it.moveToFirst()
            assertEquals(FavoriteListEntity.SyncState.DELETED.identifier, it.getInt(0))
        }

        // Back on the overview, the list is listed under the new-list row.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController.currentDestination?.id == R.id.favorites && rows(activity).size == 2 }
        assertEquals("Weekend", rows(activity)[1].lines().first())
    }
}
