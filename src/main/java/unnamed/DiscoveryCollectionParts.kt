// Written from their callers, the main DiscoveryCollectionFragment and CollectionViewModel (and DiscoveryNavigator,
// which opens the collection from a section's "show all"): the collection's arguments, its repository, its list's
// adapter and its map items. The collection is the section's tours as the start page got them from the backend
// (its collectionId is the section's label); saving it makes a favourite list of them under the name the user gives,
// as the add-to-list sheet's new list (ListRepository.createList). Assumed: the rows (a header with close, the tour
// count, save and map; a tour card per tour), the action and destination ids, that a saved collection's header shows it
// saved when a favourite list of that name exists.
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.first

/** The collection screen with a section's tours (action open_discovery_collection), or its map (open_discovery_collection_map). */
data class OpenDiscoveryCollectionArgs(
    val collectionId: String,
    val tours: List<BasicTour>,
    override val layoutId: Int = R.id.open_discovery_collection,
) : ScreenArguments {

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("collectionId", collectionId)
            putSerializable("tours", ArrayList(tours))
        }
}

/** The collection's and its map's arguments, as the screen's arguments hold them ([OpenDiscoveryCollectionArgs]). */
class SavedCollectionArgs(handle: SavedStateHandle) : CollectionArgsHolder, DiscoveryCollectionPreviewArgsHolder {
    override val collectionId: String = handle.get<String>("collectionId").orEmpty()
    override val title: String get() = collectionId

    @Suppress("UNCHECKED_CAST")
    override val tours: List<BasicTour> = handle.get<ArrayList<BasicTour>>("tours").orEmpty()
}

/** The header and a row per tour; saving makes a favourite list of the tours. */
class FavoriteListCollectionRepository(private val lists: ListRepository) : CollectionRepository {
    override suspend fun loadCollectionItems(collectionId: String, tours: List<BasicTour>): List<CollectionItem> {
        val saved = lists.observeLists().first().any { it.name == collectionId }
        return listOf(CollectionHeaderItem(saved)) + tours.map { CollectionTourItem(it, false) }
    }

    override suspend fun saveCollection(collectionId: String, tours: List<BasicTour>): Result<Unit> =
        lists.createList(collectionId, tours.mapIndexed { index, tour ->
            FavoriteEntry(tour.id, ItemType.Tours, null, index.toDouble(), tour.title, null, null, System.currentTimeMillis())
        })
}

/**
 * No remote configuration is served: no time window for the tour cards' insights; the POI recommendation settings are
 * RemoteConfigManager's answer without a remote value (its defaults).
 */
object NoRemoteConfig : RemoteConfigRepository {
    override fun getPoiFinishTrackingRecommendation() = PoiRecommendationSettings.DEFAULT

    override fun getInsightsThreshold(): Long = 0L
}

/** The map's provider, which the collection is handed but does not read (its map goes through MapFragment). */
interface MapProvider

/** A marker of the collection's map: a tour's type icon at its start; a tap runs [onClick]. */
data class MapItem(val id: String, val iconRes: Int, val location: GeoCoordinate, val onClick: () -> Unit)

/** The collection's markers, drawn as tour markers. */
data class StaticMapData(override val id: String, val kind: TourKind, val items: List<MapItem>) : IdentifiedItem

/** The box around these points, or null for none. */
fun List<GeoCoordinate>.calculateNearby(): BoundingBox? = GeoUtils.boundsOf(this)

/**
 * The collection's list: the header (close, the tour count, save as a list, show on the map) and a card per tour (a tap
 * opens it, the heart adds it to the favourites); a tour card's photo is preloaded as the discovery carousels' are.
 */
class CollectionAdapter(
    private val context: Context,
    private val sizeProvider: SizeProvider,
    private val onClose: () -> Unit,
    private val onBookmark: (String) -> Unit,
    private val onShowMap: () -> Unit,
    private val onOpenTour: (Long) -> Unit,
    private val onFavorite: (Long) -> Unit,
    @Suppress("unused") private val insightsThreshold: Long,
    scope: LifecycleCoroutineScope,
    insights: TourInsightsRepository,
) : ListCache(scope, insights, CollectionDiffCallback), ListProvider2<Any?> {

    override fun getItemViewType(position: Int): Int =
        if (currentList[position] is CollectionHeaderItem) R.layout.item_discovery_collection_header else 2131558546

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder =
        if (viewType == R.layout.item_discovery_collection_header) {
            AppUtilities.createBindingHolder(parent, ItemDiscoveryCollectionHeaderBinding::inflate)
        } else {
            AppUtilities.createBindingHolder(parent, ItemDiscoverySectionToursSwipeItemBinding::inflate).also {
                sizeProvider.trackLayout(2131558546, it.binding.root)
            }
        }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val binding: ViewBinding = (holder as FavoriteAddViewHolder).binding
        when (val item = currentList[position]) {
            is CollectionHeaderItem -> if (binding is ItemDiscoveryCollectionHeaderBinding) {
                val count = currentList.size - 1
                binding.title.text = context.resources.getQuantityString(R.plurals.discovery_collection_tours, count, count)
                binding.closeButton.setOnClickListener { onClose() }
                binding.bookmarkButton.isEnabled = !item.animatedBookmark
                binding.bookmarkButton.setOnClickListener { askListName() }
                binding.mapButton.setOnClickListener { onShowMap() }
            }
            is CollectionTourItem -> if (binding is ItemDiscoverySectionToursSwipeItemBinding) {
                binding.bindTourCard(AppUtils2.toTourPreview(item.tour, item.isFavorite), onOpenTour, onFavorite)
            }
        }
    }

    /** The name the collection is saved under, as the favourite lists' new list asks for one. */
    private fun askListName() {
        val input = EditText(context).apply { setHint(R.string.favorites_new_list) }
        AlertDialog.Builder(context)
            .setTitle(R.string.favorites_new_list)
            .setView(input)
            .setPositiveButton(R.string.title_confirm) { _, _ -> onBookmark(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun pageItems(position: Int): List<Any?> {
        val item = currentList[position] as? CollectionTourItem ?: return emptyList()
        return listOf(AppUtils2.toTourPreview(item.tour, item.isFavorite))
    }

    override fun loadItems(item: Any?): List<Any?> = ThumbnailRequests.buildThumbnailRequests(context, item as ItemTourSmallModel)
}

private object CollectionDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is CollectionTourItem && newItem is CollectionTourItem -> oldItem.tour.id == newItem.tour.id
        else -> oldItem.javaClass == newItem.javaClass
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
