package unnamed

// Written from their callers (OfflineAreasFragment, OfflineMapsViewModel, TrackingStatusManager): the offline areas
// sheet's screen, its view model's state, actions, area states and event, the repository of the stored areas over
// OfflineTilesDatabase (the areas the overview lists, the queue MapTileDownloadWorker downloads), the sheet's settings
// and the fragment's Hilt base.

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.room.RoomDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.brinefen.tour.R
import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker
import com.brinefen.tour.maps.ui.offline.OfflineAreasFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the offline areas sheet shows: the areas under their styles' names, the last update, the storage job. */
data class OfflineMapsUiState(
    val isLoading: Boolean,
    val status: String?,
    val updateJob: Pair<OfflineMapStorage?, PmtilesImportProgress?>?,
    val settingsStatus: OfflineMapManagerState,
    val styleCount: Int,
    val groups: List<OfflineAreasStyleSection>,
    val onRefresh: () -> Job,
)

/** One stored area's row: its name, its styles' names, its preview and its download state. */
data class SwitchState2(val mapId: Long, val name: String, val labels: String, val previewUri: Uri?, val state: OfflineAreaStatus)

/** A stored area's state: stored and current, newer tiles in the catalogue, queued or downloading, failed. */
sealed interface OfflineAreaStatus
data object Idle : OfflineAreaStatus
data object UpdateAvailable : OfflineAreaStatus
data object Downloading : OfflineAreaStatus
data object DownloadFailed : OfflineAreaStatus

/** What the sheet asks of its view model. */
sealed interface OfflineMapsAction
data object UpdateAllMaps : OfflineMapsAction
data class UpdateMap(val mapId: Long) : OfflineMapsAction
data class DeleteMap(val mapId: Long) : OfflineMapsAction
data object CancelAll : OfflineMapsAction
data object RetryFailed : OfflineMapsAction
data object StartUpdateJob : OfflineMapsAction

/** An action of the sheet failed; the sheet shows its message. */
data class ActionFailedEvent(val error: Throwable)

/** The map settings the view model is built with (it reads none of them). */
interface MapsSettings

/** The time of the areas' last download or update. */
data class PreferenceRecord(val updatedAt: Long)

/** What TrackingStatusManager reads of the offline map repository (the graph hands it the same repository). */
interface OfflineAreaRepository {
    fun observeResults(): Flow<*>

    suspend fun loadStatus(): PreferenceRecord?

    suspend fun loadLastSync(): Map<String, String?>
}

/** The sheet's status: the day the areas were last downloaded or updated (the sheet words it). */
fun trackingStatus(date: PreferenceRecord): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date.updatedAt))

/** The areas' previews are rendered map images (the map renderer's part, which the app doesn't have): none is made. */
suspend fun requestThumbnails(maps: List<OfflineArea>, labels: Map<Long, List<MapStyleId>>) = Unit

/** The storage job: the maps move to the storage the job names, a failure goes to [onFinished]. */
suspend fun TrackingStatusManager.runJob(job: Pair<OfflineMapStorage?, PmtilesImportProgress?>, onFinished: (Throwable) -> Unit) {
    runCatching { settings.moveMaps() }.onFailure(onFinished)
}

/** The app's files folder, the one storage the offline tiles are kept on (MapTileDownloadWorker's `offline_tiles`). */
data object AppFilesStorage : OfflineMapStorage

/**
 * The stored areas (Region, their styles in RegionTileStyle, their tiles in RegionTile) and their downloads (the
 * RegionContent rows that MapTileDownloadWorker's engine takes, the worker queued under [WORK_NAME]).
 */
class OfflineMapStore(
    private val context: Context,
    private val database: RoomDatabase,
    private val styles: MapStyleRepository,
) : OfflineMapRepository, OfflineAreaRepository, OfflineMapManager {
    private fun changes(vararg tables: String) = database.invalidationTracker.createFlow(*tables)

    private fun <T> rows(sql: String, vararg args: Any?, row: (android.database.Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor -> List(cursor.count) { cursor.moveToNext(); row(cursor) } }

    private suspend fun write(block: () -> Unit) = withContext(Dispatchers.IO) { database.runInTransaction(block) }

    private fun exec(sql: String, vararg args: Any?) = database.openHelper.writableDatabase.execSQL(sql, args)

    override fun mapsFlow(): Flow<List<OfflineArea>> = changes("Region").map {
        rows("SELECT id, name, lat_north, lat_south, long_east, long_west FROM Region ORDER BY name, id") {
            OfflineArea(it.getLong(0), it.getString(1), AreaBounds(it.getDouble(2), it.getDouble(3), it.getDouble(4), it.getDouble(5)))
        }
    }.flowOn(Dispatchers.IO)

    /** Failed, else queued, else older tiles than the catalogue's version of their map, else current. */
    override fun mapStatesFlow(): Flow<Map<Long, OfflineAreaStatus>> =
        combine(changes("Region", "RegionContent", "RegionTile", "Tile"), styles.getUserFlow()) { _, _ ->
            val outdated = rows("SELECT DISTINCT r.region_id, t.source, t.version FROM RegionTile r JOIN Tile t ON t.id = r.tile_id") {
                Triple(it.getLong(0), it.getString(1), it.getString(2))
            }.filter { (_, source, version) -> version != (styles.getStoredValue(source) ?: "no version") }.map { it.first }.toSet()
            val downloads = rows("SELECT region_id, MAX(is_failed), MIN(is_complete) FROM RegionContent WHERE kind = 'tiles' GROUP BY region_id") {
                it.getLong(0) to (if (it.getInt(1) == 1) DownloadFailed else if (it.getInt(2) == 0) Downloading else null)
            }.toMap()
            rows("SELECT id FROM Region") { it.getLong(0) }.associateWith { id ->
                downloads[id] ?: if (id in outdated) UpdateAvailable else Idle
            }
        }.flowOn(Dispatchers.IO)

    override fun mapStylesFlow(): Flow<Map<Long, List<String>>> = changes("RegionTileStyle").map {
        rows("SELECT region_id, style_id FROM RegionTileStyle ORDER BY rowid") { it.getLong(0) to it.getString(1) }
            .groupBy({ it.first }, { it.second })
    }.flowOn(Dispatchers.IO)

    /** Queues every area that has newer tiles; gives how many. */
    override suspend fun updateAllMaps(): Result<Int> = runCatching {
        val ids = mapStatesFlow().first().filterValues { it == UpdateAvailable }.keys
        ids.forEach { id -> updateMap(id).getOrThrow() }
        ids.size
    }

    override suspend fun updateMap(mapId: Long): Result<Unit> = runCatching {
        write {
            exec("UPDATE RegionContent SET is_complete = 0, is_failed = 0 WHERE region_id = ? AND kind = 'tiles'", mapId)
            exec("UPDATE Region SET updated_at = ? WHERE id = ?", System.currentTimeMillis(), mapId)
        }
        enqueue()
    }

    /** Removes the area, and the tiles (rows and files) that no other area holds. */
    override suspend fun deleteMap(mapId: Long): Result<Unit> = runCatching {
        write {
            exec("DELETE FROM RegionContent WHERE region_id = ?", mapId)
            exec("DELETE FROM RegionTileStyle WHERE region_id = ?", mapId)
            exec("DELETE FROM RegionTile WHERE region_id = ?", mapId)
            exec("DELETE FROM Region WHERE id = ?", mapId)
            rows("SELECT source, z, x, y FROM Tile WHERE id NOT IN (SELECT tile_id FROM RegionTile)") {
                File(context.filesDir, "offline_tiles/${it.getString(0)}/${it.getInt(1)}/${it.getInt(2)}/${it.getInt(3)}")
            }.forEach { it.delete() }
            exec("DELETE FROM Tile WHERE id NOT IN (SELECT tile_id FROM RegionTile)")
        }
    }

    /** Stops the download; the areas it had not finished stand as failed, for a retry. */
    override suspend fun cancelAll() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        write { exec("UPDATE RegionContent SET is_failed = 1 WHERE kind = 'tiles' AND is_complete = 0") }
    }

    override suspend fun retryFailed() {
        write { exec("UPDATE RegionContent SET is_failed = 0 WHERE kind = 'tiles' AND is_failed = 1") }
        enqueue()
    }

    fun enqueue() {
        val request = OneTimeWorkRequestBuilder<MapTileDownloadWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    override fun observeResults(): Flow<*> = changes("Region", "RegionContent")

    override suspend fun loadStatus(): PreferenceRecord? = withContext(Dispatchers.IO) {
        rows("SELECT MAX(updated_at) FROM Region") { if (it.isNull(0)) null else PreferenceRecord(it.getLong(0)) }.firstOrNull()
    }

    /** The newest tile version stored of each map style. */
    override suspend fun loadLastSync(): Map<String, String?> = withContext(Dispatchers.IO) {
        rows("SELECT source, MAX(version) FROM Tile GROUP BY source") { it.getString(0) to it.getString(1) }.toMap()
    }

    override val storage = MutableStateFlow<OfflineMapStorage?>(AppFilesStorage)
    override val progress = MutableStateFlow<PmtilesImportProgress?>(null)
    override val state = MutableStateFlow(false)

    /** The tiles stay in the app's files: the one storage there is, so nothing moves. */
    override suspend fun moveMaps() = Unit

    override suspend fun deleteMaps() {
        rows("SELECT id FROM Region") { it.getLong(0) }.forEach { deleteMap(it).getOrThrow() }
    }

    companion object {
        const val WORK_NAME = "MapTileDownloadWorker"

        /** Over the graph's OfflineTilesDatabase and map catalogue. */
        @JvmStatic
        fun of(graph: AppGraph) = OfflineMapStore(
            ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder),
            graph.offlineTilesDatabaseProvider.get() as RoomDatabase, graph.mapStyleRepositoryProvider.get() as MapStyleRepository,
        )
    }
}

/** The offline areas sheet: expanded over the map (assumed). */
fun OfflineAreasSheetConfig(mode: Int): DisplaySettings.() -> Unit = { state = BottomSheetBehavior.STATE_EXPANDED }

/** The generated Hilt base of OfflineAreasFragment, which the tree lacks: Hilt's view-model factory; nothing to inject. */
abstract class Hilt_OfflineAreasFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** The sheet's content in the app's theme ([kind] 0, the fragment's only one). */
fun OfflineAreasContent(fragment: OfflineAreasFragment, kind: Int): @Composable () -> Unit = { AppTheme { OfflineAreasScreen(fragment) } }

@Composable
private fun OfflineAreasScreen(fragment: Fragment) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[OfflineMapsViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is ActionFailedEvent) Toast.makeText(context, event.error.message ?: event.error.toString(), Toast.LENGTH_LONG).show()
        }
    }
    val act = { action: OfflineMapsAction -> viewModel.viewModelScope.launch { viewModel.onAction(action) }; Unit }
    val ui = state as OfflineMapsUiState? ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.offline_areas_title), Modifier.weight(1f))
            TextButton(onClick = { fragment.findNavController().popBackStack() }) { Text(stringResource(R.string.offline_areas_close)) }
        }
        if (ui.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        ui.status?.let { Text(stringResource(R.string.offline_areas_updated, it)) }
        val areas = ui.groups.flatMap { group -> group.areas.filterIsInstance<SwitchState2>() }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (ui.styleCount > 0) TextButton(onClick = { act(UpdateAllMaps) }) { Text(stringResource(R.string.offline_areas_update_all, ui.styleCount)) }
            if (areas.any { it.state == Downloading }) TextButton(onClick = { act(CancelAll) }) { Text(stringResource(R.string.offline_areas_cancel_all)) }
            if (areas.any { it.state == DownloadFailed }) TextButton(onClick = { act(RetryFailed) }) { Text(stringResource(R.string.offline_areas_retry)) }
        }
        if (!ui.isLoading && areas.isEmpty()) Text(stringResource(R.string.offline_maps_empty))
        Column(Modifier.verticalScroll(rememberScrollState())) {
            ui.groups.forEach { group ->
                Text(group.styleName, Modifier.padding(top = 12.dp))
                group.areas.filterIsInstance<SwitchState2>().forEach { area -> OfflineAreaRow(area, act) }
            }
        }
    }
}

@Composable
private fun OfflineAreaRow(area: SwitchState2, act: (OfflineMapsAction) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(area.name)
            when (area.state) {
                UpdateAvailable -> Text(stringResource(R.string.offline_areas_update_available))
                Downloading -> Text(stringResource(R.string.offline_areas_downloading))
                DownloadFailed -> Text(stringResource(R.string.offline_areas_failed))
                Idle -> Unit
            }
        }
        if (area.state == UpdateAvailable) TextButton(onClick = { act(UpdateMap(area.mapId)) }) { Text(stringResource(R.string.offline_areas_update)) }
        TextButton(onClick = { act(DeleteMap(area.mapId)) }) { Text(stringResource(R.string.offline_areas_delete, area.name)) }
    }
}
