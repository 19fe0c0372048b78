/*
 * A suspend function object whose behaviour is chosen by id, with every branch using the captured
 * string currentPage. Id 0 compares the receiver string to it. Id 1 increments an int counter
 * keyed by it. Ids 2, 4, 5 and any other value store it under different string keys. Id 3 deletes
 * the file its URI path names and returns a Result. The preference branches cast the receiver to
 * MutablePreferences and return Unit.
 */
package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File

class MapPrefsCoroutine(private val currentPage: String, private val id: Byte) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (id.toInt()) {
            0 -> (receiver as String) == currentPage
            1 -> {
                val preferences = receiver as MutablePreferences
                val prefKey = intPreferencesKey(currentPage)
                // A missing counter counts as 0, so the first call for a page stores 1 and the
                // next stores 2.
                val currentCount = preferences[prefKey] ?: 0
                preferences[prefKey] = currentCount + 1
                Unit
            }
            2 -> {
                val preferences = receiver as MutablePreferences
                val prefKey = stringPreferencesKey("KEY_CURRENT_MAP_ID")
                preferences[prefKey] = currentPage
                Unit
            }
            3 -> {
                // Each error below becomes a failed Result carrying its message instead of being
                // thrown; a successful delete yields a successful Result.
                runCatching {
                    val uri = Uri.parse(currentPage)
                    val path = uri.path ?: error("Invalid URI: $currentPage")
                    val file = File(path)
                    if (file.exists().not()) error("File does not exist: $currentPage")
                    if (file.delete().not()) error("Failed to delete file: $currentPage")
                }
            }
            4 -> {
                val preferences = receiver as MutablePreferences
                val prefKey = PrimaryStringPrefKey.key as Preferences.Key<String>
                preferences[prefKey] = currentPage
                Unit
            }
            5 -> {
                val preferences = receiver as MutablePreferences
                val prefKey = SecondaryStringPrefKey.key as Preferences.Key<String>
                preferences[prefKey] = currentPage
                Unit
            }
            else -> {
                val preferences = receiver as MutablePreferences
                val prefKey = TertiaryStringPrefKey.key as Preferences.Key<String>
                preferences[prefKey] = currentPage
                Unit
            }
        }
    }
}
