// Written from its callers (PoiDetailFragment, its header and bottom bar): the POI detail's view model. It reads the
// POI its arguments name ("id", as OpenPoiDetailArgs puts it) from TourenDatabase's POI table, follows the table's
// changes and hands the fragment its rows (the description, the place, the coordinates). The map's display mode is
// kept for the screen's map-type button. Nothing in the tree emits navigation or user-id events for this screen yet.
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class PoiDetailViewModel(
    private val database: RoomDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val poiId: Long = savedStateHandle.get<Long>("id") ?: 0L

    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)
    val errors: Flow<Throwable> = errorChannel.receiveAsFlow()
    val navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    val userIdEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Coordinates are written with a dot, whatever the user's language. */
    val adapterConfig: Locale = Locale.ROOT

    val displayModeStore = DisplayModeStore()

    /** The POI, null while it loads or when no row has its id. */
    val poi: StateFlow<PoiEntity?> = database.invalidationTracker.createFlow("POI")
        .map { load() }
        .flowOn(Dispatchers.IO)
        .catch { errorChannel.trySend(it); emit(null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val detailItems: StateFlow<List<PoiDetailItem>> = poi
        .map { poi -> if (poi == null) emptyList() else items(poi) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun items(poi: PoiEntity): List<PoiDetailItem> = listOfNotNull(
        poi.description?.takeIf { it.isNotBlank() }?.let { PoiDetailItem.Description(it) },
        poi.locationTitle?.takeIf { it.isNotBlank() }?.let { PoiDetailItem.Place(it) },
        PoiDetailItem.Coordinates(String.format(adapterConfig, "%.5f, %.5f", poi.lat, poi.lng)),
    )

    private fun load(): PoiEntity? = database.query(SimpleSQLiteQuery(
        "SELECT id, lat, lng, visibility, title, description, locationName, deleted, updated, userId, userDisplayName," +
            " userInitials, userAvatarUrl FROM POI WHERE id = ?",
        arrayOf(poiId),
    )).use { c ->
        if (!c.moveToFirst()) return null
        PoiEntity(
            c.getLong(0), c.getDouble(1), c.getDouble(2), Visibility2.valueOf(c.getString(3)),
            c.text(4), c.text(5), c.text(6), c.getInt(7) != 0, c.getInt(8) != 0, c.text(9), c.text(10), c.text(11), c.text(12),
        )
    }

    private fun android.database.Cursor.text(index: Int): String? = if (isNull(index)) null else getString(index)
}
