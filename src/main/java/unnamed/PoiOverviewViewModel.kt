// Written from its callers (PoiOverviewFragment, PoiOverviewScreen; the refresh's `session`): the POI overview's view
// model. It lists the POIs stored in TourenDatabase's POI table for the signed-in user (none signed in: the POIs
// stored without a user), not deleted, newest first (a local POI's negative id counts as newest); the list follows
// the table's changes.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PoiOverviewViewModel(
    private val database: RoomDatabase,
    val session: AuthenticationRepository,
) : ViewModel() {
    val pois: StateFlow<List<PoiEntity>> = session.userInfo()
        .flatMapLatest { user ->
            database.invalidationTracker.createFlow("POI").map { load((user as? UserProfile)?.id) }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun load(userId: String?): List<PoiEntity> {
        val result = ArrayList<PoiEntity>()
        database.query(SimpleSQLiteQuery(
            "SELECT id, lat, lng, visibility, title, description, locationName, deleted, updated, userId," +
                " userDisplayName, userInitials, userAvatarUrl FROM POI WHERE deleted = 0 AND userId IS ?" +
                " ORDER BY id < 0 DESC, abs(id) DESC",
            arrayOf(userId),
        )).use { c ->
            while (c.moveToNext()) {
                result += PoiEntity(
                    c.getLong(0), c.getDouble(1), c.getDouble(2), Visibility2.valueOf(c.getString(3)),
                    c.getStringOrNull(4), c.getStringOrNull(5), c.getStringOrNull(6), c.getInt(7) != 0, c.getInt(8) != 0,
                    c.getStringOrNull(9), c.getStringOrNull(10), c.getStringOrNull(11), c.getStringOrNull(12),
                )
            }
        }
        return result
    }

    private fun android.database.Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)
}
