// Written from their callers (com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment and
// UserActivityPhotosViewModel): the activity photos screen's parts that no file of the tree holds. The photos are the
// activity's rows of TourenDatabase's activity_detail_photo (UserActivityPhotoEntity), the activity its UserActivity
// row, found by the screen's identifier (ActivityItemModel: the local id; HashIdParcelable: the hash id). The screen is
// plain Material 3: the photos in a column, the selected one (a tap) larger, each not yet a favourite with a favourite
// button. PhotoActions and PhotosState stand in the tree for the place photos' other shapes, so the view model's are
// ActivityPhotoActions and ActivityPhotosState.
// Assumed, as no file shows them: the texts, that an activity type's service code is its tour type's alias (nameAlias),
// that a photo update writes each kept photo's favourite flag, removes the photos the update leaves out and stores the
// ones it adds.
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import coil3.compose.AsyncImage
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/** The identifier the photos screen opens with (its "id" argument). */
typealias ActivityReference = UserActivityIdentifierParcelable

/** An activity with its photos: its id, its local id (the stored row's), its type. */
data class ActivityPhotos(val id: Long, val localId: Long, val typeId: Long?, val photos: List<ActivityPhoto>)

/** The photo screen's model, as the base fragment reads it. */
interface PhotoViewerModel {
    val eventsFlow: SharedFlow<PhotoViewerEvent>
    val photoPagerUpdates: StateFlow<PhotoPagerState>
}

sealed interface PhotoViewerEvent {
    data class Error(val error: Throwable) : PhotoViewerEvent
    data class PhotoFavourited(val photoId: Long) : PhotoViewerEvent
}

data class PhotoPagerState(val activity: ActivityPhotos?, val startIndex: Int)

/** What a photo offers: to become a favourite, to replace the photos, to be selected. */
data class ActivityPhotoActions(
    val onFavourite: ((Long) -> Any?)?,
    val onReplace: ((List<ActivityPhoto>) -> Any?)?,
    val onSelect: ((Long) -> Any?)?,
)

data class ActivityPhotosState(
    val activity: ActivityPhotos?,
    val selectedPhoto: Long?,
    val actions: ActivityPhotoActions,
    val pagerActions: ActivityPhotoActions,
)

data class TrackingParameter(val key: String, val value: Any?)

/** The activity types by id, each with its service code. */
interface ActivityTypeService {
    suspend fun getActivityTypes(): Map<Long?, ActivityTypeCode>
}

data class ActivityTypeCode(val serviceCode: String)

/** The app's long-lived coroutine scope, as the photos model is handed it. */
fun interface ApplicationScope {
    fun scope(): CoroutineScope
}

/** The photo screen's collaborators that its model is handed but doesn't call (the loader, the favourite store, the pager). */
interface PhotoLoader

interface FavouriteActivityPhotoStore

interface ActivityPhotoPager

fun <T> Result<T>?.getOrNull(): T? = this?.getOrNull()

/** The flow's latest value, kept while the view model lives (null before the first). */
fun <T> ViewModel.stateInViewModel(flow: Flow<T>): StateFlow<T?> = stateInViewModel(this, flow)

/** The composable [body]'s value, composed again when what it reads changes, for as long as the view model lives. */
fun <T> ViewModel.launchPresenter(body: @Composable () -> T): StateFlow<T> =
    (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) { body() }

/** The stored activities' photos (StoredActivityRepository's photo members). */
class ActivityPhotoStore(private val database: RoomDatabase, private val uploads: ActivityPhotoUploads? = null) {

    fun observe(reference: ActivityReference): Flow<Result<ActivityPhotos>> =
        changes.map { runCatching { load(reference) } }.flowOn(Dispatchers.IO)

    suspend fun update(localId: Long, update: (List<ActivityPhoto>) -> List<ActivityPhoto>): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            val photos = photos(localId)
            val kept = update(photos)
            val db = database.openHelper.writableDatabase
            for (photo in photos) {
                val now = kept.firstOrNull { it.id == photo.id }
                if (now == null) {
                    db.execSQL("DELETE FROM activity_detail_photo WHERE id = ?", arrayOf<Any?>(photo.id))
                } else {
                    db.execSQL("UPDATE activity_detail_photo SET favourite = ? WHERE id = ?", arrayOf<Any?>(if (now.isFavourite) 1 else 0, photo.id))
                }
            }
            // Photos the update adds (picked in the gallery or chosen in the photo selection) join the activity as
            // local photos not yet uploaded, as the recording's photos do (TrackingPhotos).
            val time = System.currentTimeMillis()
            val added = kept.filter { new -> photos.none { it.id == new.id } }
            added.forEachIndexed { index, photo ->
                db.insertLocalActivityPhoto(-time - index, localId, photo.url, photo.thumbnailUrl, photo.latitude, photo.longitude, time)
            }
            // The added photos are uploaded (AddActivityPhotosWorker).
            if (added.isNotEmpty()) uploads?.enqueue(localId)
        }
        changes.value++
    }

    private fun load(reference: ActivityReference): ActivityPhotos {
        val (column, value) = when (reference) {
            is ActivityItemModel -> "id" to reference.id
            is HashIdParcelable -> "hid" to reference.hashId
            else -> throw IllegalArgumentException("Unknown activity reference $reference")
        }
        return database.query(SimpleSQLiteQuery("SELECT id, tourTypeId FROM UserActivity WHERE $column = ?", arrayOf(value))).use {
            check(it.moveToFirst()) { "No activity $reference" }
            val id = it.getLong(0)
            ActivityPhotos(id, id, if (it.isNull(1)) null else it.getLong(1), photos(id))
        }
    }

    private fun photos(activityId: Long): List<ActivityPhoto> = database.activityPhotoRows(activityId).map {
        ActivityPhoto(it.urlString, it.thumbURLString, it.latitude, it.longitude, it.id, it.favourite)
    }

    private companion object {
        /** Bumped on each update, so that the observed activities are read again. */
        val changes = MutableStateFlow(0)
    }
}

/** The activity types of TourenDatabase's tour_type table, each with its alias as its service code. */
class StoredActivityTypes(private val database: RoomDatabase) : ActivityTypeService {
    override suspend fun getActivityTypes(): Map<Long?, ActivityTypeCode> = withContext(Dispatchers.IO) {
        rows(database.query(SimpleSQLiteQuery("SELECT id, nameAlias FROM tour_type"))) { it.getLong(0) as Long? to ActivityTypeCode(it.getString(1)) }.toMap()
    }
}

/** The photos model as the view-model component builds it for the activity and photo its screen opens with. */
object UserActivityPhotosGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph, reference: ActivityReference, startIndex: Int) =
        (graph.tourenDatabaseProvider.get() as RoomDatabase).let { database ->
            com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel(
                reference, startIndex, StoredActivityRepository(database, ActivityPhotoUploads(ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder))),
                ApplicationScope { (graph.appScopeProvider.get() as AppScope) },
                object : PhotoLoader {}, object : FavouriteActivityPhotoStore {}, object : ActivityPhotoPager {},
                UsageTracker(ServiceFactory.analyticsTracker()), StoredActivityTypes(database), object : UserSession {},
            )
        }
}

/** The base of a photo screen: its composable [Content] in the app's theme; its model's errors show as a toast. */
abstract class PhotoViewerFragment : Fragment(), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract val photoViewerModel: PhotoViewerModel

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { AppTheme { this@PhotoViewerFragment.Content() } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            photoViewerModel.eventsFlow.collect { event ->
                if (event is PhotoViewerEvent.Error) Toast.makeText(view.context, R.string.error_occured, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/** The activity's photos: how many, then each (the selected one larger); a tap selects one. */
@Composable
fun PhotosContent(state: ActivityPhotosState) {
    val photos = state.activity?.photos.orEmpty()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(pluralStringResource(R.plurals.activity_photos_count, photos.size, photos.size))
        for (photo in photos) {
            AsyncImage(photo.url, photo.url, Modifier.fillMaxWidth().height(if (photo.id == state.selectedPhoto) 320.dp else 160.dp)
                .padding(vertical = 4.dp).clickable { state.pagerActions.onSelect?.invoke(photo.id) })
            Row {
                if (!photo.isFavourite) {
                    TextButton({ state.actions.onFavourite?.invoke(photo.id) }) { Text(stringResource(R.string.activity_photo_favourite)) }
                }
            }
        }
    }
}
