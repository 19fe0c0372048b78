/*
 * Saves map style JSON into a preferences DataStore, with one string entry per style, overwriting
 * any earlier entry under the same key.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class OfflineMapStyleStore(
    context: Context,
) : MapStyleSource {
    companion object {
        /**
         * A corrupt file is reset to the value from StoreFallback(14) instead of making reads
         * fail.
         */
        private val Context.offlineMapStyleDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "offlineMapStyles",
            corruptionHandler = ReplaceFileCorruptionHandler(StoreFallback(14)),
        )
    }

    @JvmField
    val store = context.offlineMapStyleDataStore

    suspend fun fetchStyleUrl(
        styleJson: String,
        styleId: String,
        styleUrl: String?,
    ) {
        // Without a URL, the key is the id's hash as text, so id "x" gives key "120".
        val key = styleUrl ?: styleId.hashCode().toString()
        store.edit { preferences ->
            preferences[stringPreferencesKey(key)] = styleJson
        }
    }
}
