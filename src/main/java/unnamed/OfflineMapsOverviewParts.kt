package unnamed

// Written from their caller (OfflineMapsOverviewFragment): the offline maps overview's view model over the areas
// stored in OfflineTilesDatabase (Region, with each area's map styles in RegionTileStyle), its content state, the
// list's adapter and the listener the fragment hands the adapter.

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the overview's list asks of its screen: a new read of the stored areas. */
interface Reloadable {
    fun reload()
}

/** One stored area under one of its map styles (the catalogue's name of the style, else its id). */
data class OfflineAreaItem(val id: Long, val name: String, val styleName: String)

/** Loading until the first read, then the stored areas, or the failed read's error. */
data class OfflineMapsContentState(val isLoading: Boolean, val areas: List<OfflineAreaItem>, val error: Throwable?)

class OfflineMapsOverviewViewModel(
    private val database: RoomDatabase,
    private val styles: MapStyleRepository,
) : ViewModel() {
    private val reads = MutableStateFlow(0)

    /** Read again on every change of the areas or their styles, of the catalogue's styles, and on each refresh. */
    val contentStateLive: StateFlow<OfflineMapsContentState> = combine(
        database.invalidationTracker.createFlow("Region", "RegionTileStyle"),
        styles.getUserFlow(),
        reads,
    ) { _, mapStyles, _ ->
        try {
            OfflineMapsContentState(false, readAreas(mapStyles.associate { it.id to it.name }), null)
        } catch (error: Exception) {
            OfflineMapsContentState(false, emptyList(), error)
        }
    }
        .flowOn(BackgroundDispatcher.dispatcher)
        .catch { error -> emit(OfflineMapsContentState(false, emptyList(), error)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, OfflineMapsContentState(true, emptyList(), null))

    /** How many areas are stored. */
    val summary: Flow<Int> = contentStateLive.map { state -> state.areas.distinctBy { it.id }.size }

    /** Reads the stored areas again (the screen's resume). */
    suspend fun refresh() {
        reads.value++
    }

    /**
     * The list's reload. Its body (the fragment's ReloadMapsLambda) is in no file, and no compiled code queues
     * MapTileDownloadWorker for an area's update; the stored areas are read again.
     */
    suspend fun reload() {
        refresh()
    }

    private fun readAreas(styleNames: Map<String, String>): List<OfflineAreaItem> =
        database.query(SimpleSQLiteQuery(
            "SELECT r.id, r.name, s.style_id FROM Region r LEFT JOIN RegionTileStyle s ON s.region_id = r.id ORDER BY r.name, r.id",
        )).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    val styleId = if (cursor.isNull(2)) "" else cursor.getString(2)
                    add(OfflineAreaItem(cursor.getLong(0), cursor.getString(1), styleNames[styleId] ?: styleId))
                }
            }
        }
}

/**
 * The overview's rows: each style's name, then the names of the areas stored with it. The listener (the screen's
 * reload) is held for the update row, which needs the areas' update state (no file shows that row or how it reads
 * the tile versions MapTileDownloadWorker stores): no row calls it yet.
 */
class OfflineMapsOverviewAdapter(
    private val context: Context,
    private val listener: Reloadable,
) : RecyclerView.Adapter<OfflineMapsOverviewAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<Pair<String, Boolean>> = emptyList()

    fun submit(areas: List<OfflineAreaItem>) {
        rows = areas.groupBy { it.styleName }.flatMap { (style, items) ->
            listOf(style to true) + items.map { it.name to false }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position].second) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(context)
        text.setTextAppearance(if (viewType == 1) android.R.style.TextAppearance_Material_Subhead else android.R.style.TextAppearance_Material_Body1)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = rows[position].first
    }
}
