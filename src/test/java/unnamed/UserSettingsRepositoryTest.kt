package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The start page that MainActivity opens: the stored position picks the page; a fresh install or a
// position no page has gives Tracking, as the first commit's getDefaultStartPage does without a remote value.
class UserSettingsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun startPage(stored: Int?): StartPage = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        try {
            val store = PreferenceDataStoreFactory.create(scope = scope) { File(folder.newFolder(), "UserSettings.preferences_pb") }
            if (stored != null) store.edit { it[intPreferencesKey("startPage")] = stored }
            UserSettingsRepository(store, scope).startPageSetting().state.value
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun storedPositionPicksThePageElseTracking() {
        assertEquals(StartPage.Tracking, startPage(null))
        assertEquals(StartPage.Planning, startPage(1))
        assertEquals(StartPage.Tracking, startPage(7))
    }
}
