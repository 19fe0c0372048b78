/*
 * Shows that Free3dAccessCountMigration seeds the maps 3D counter from the tours counter in a
 * settings store, and leaves an existing maps counter alone. Each store is a Preferences DataStore
 * on a file in a temporary folder with its own IO scope. Scopes are collected so @After can cancel
 * them all.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Free users get a quota of 3D views: the maps counter starts from the views already used on
// tours, and it is taken over once only, so the quota cannot be reset by a later migration run.
class Free3dAccessCountMigrationTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Each store's scope is kept here so cancelStores can end every store a test opened.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    private fun store(name: String, migrations: List<DataMigration<Preferences>> = emptyList()): DataStore<Preferences> {
        val scope = CoroutineScope(Dispatchers.IO + Job()).also { scopes += it }
        return PreferenceDataStoreFactory.create(migrations = migrations, scope = scope) {
            // Stores opened with the same name in one test reopen the same file, which the second
            // test relies on.
            folder.root.resolve("$name.preferences_pb")
        }
    }

    @After
    fun cancelStores() = scopes.forEach { it.cancel() }

    @Test
    fun mapsCounterStartsFromToursCounter() = runBlocking {
        val settings = store("settings")
        settings.edit { it[Free3dAccessCountMigration.TOURS_COUNTER_KEY] = 2 }
        val counters = store("counters", listOf(Free3dAccessCountMigration(settings)))
        // The migration ran on first read: the tours value 2 becomes the maps value.
        assertEquals(2, counters.data.first()[Free3dAccessCountMigration.MAPS_COUNTER_KEY])
    }

    @Test
    fun storedMapsCounterIsNotOverwritten() = runBlocking {
        val settings = store("settings")
        settings.edit { it[Free3dAccessCountMigration.TOURS_COUNTER_KEY] = 2 }
        val earlier = store("counters")
        earlier.edit { it[Free3dAccessCountMigration.MAPS_COUNTER_KEY] = 3 }
        // Cancels the earlier store's scope and waits for it, so only one active DataStore uses
        // the counters file when it is reopened with the migration.
        scopes.last().coroutineContext[Job]!!.cancelAndJoin()
        val counters = store("counters", listOf(Free3dAccessCountMigration(settings)))
        // The stored 3 survives although the tours counter holds 2, so the migration only writes a
        // missing counter.
        assertEquals(3, counters.data.first()[Free3dAccessCountMigration.MAPS_COUNTER_KEY])
    }
}
