/*
 * Opens the settings tab and waits for its general list to show at least two rows, the first being
 * the map cache row. It then fills a cache folder under the app's files directory and taps that
 * row. On the cache screen it taps the single row and waits for a snackbar whose text must carry
 * the formatted total size. Finally it checks that the folder holds nothing.
 */
package com.brinefen.tour.settings.ui

import android.text.format.Formatter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The settings tab's cache row opens the cache settings, whose row deletes the files of MapLibre's cache folder
// and names the size they held.
@RunWith(RobolectricTestRunner::class)
class CacheSettingsFragmentTest {
    @Test
    fun theCacheRowOpensTheCacheSettingsWhoseRowDeletesTheMapCache() {
        val activity = MainTabs.open(2131363091)
        val general = { activity.findViewById<RecyclerView>(R.id.navigation_statistics) }
        // Rows bind asynchronously, and the list may not be inflated yet, so the null-safe count
        // keeps the poll going instead of throwing.
        idleUntil { (general()?.childCount ?: 0) >= 2 }
        assertEquals("Map cache", general().getChildAt(0).findViewById<TextView>(R.id.titleView).text.toString())

        // The files are written after the list has loaded but before the tap, so they exist when
        // the cache screen deletes.
        val cache = File(activity.filesDir, "maplibre_cache")
        File(cache, "tiles").mkdirs()
        File(cache, "cache.db").writeBytes(ByteArray(2000))
        // One file is nested in a subfolder, so the reported size must count nested files: 2000 +
        // 1500 = 3500 bytes.
        File(cache, "tiles/1.pbf").writeBytes(ByteArray(1500))
        general().getChildAt(0).performClick()

        val tiles = { activity.findViewById<RecyclerView>(R.id.map_tiles_list) }
        idleUntil { (tiles()?.childCount ?: 0) == 1 }
        assertEquals(activity.getString(R.string.cache_settings_title), activity.title.toString())
        tiles().getChildAt(0).performClick()

        val message = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        idleUntil { message() != null }
        // formatShortFileSize uses the activity's locale and units, so the expected text matches
        // however the screen itself formats 3500 bytes.
        val size = Formatter.formatShortFileSize(activity, 3500)
        assertEquals(activity.getString(R.string.cache_map_cache_deleted, size), message().text.toString())
        // The non-null list means the folder itself survives; an empty list means both cache.db
        // and the tiles subfolder are gone.
        assertEquals(emptyList<String>(), cache.list()!!.toList())
    }
}
