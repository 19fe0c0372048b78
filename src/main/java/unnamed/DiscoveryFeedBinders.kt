// Written from their callers, HomeFeedAdapter and its two carousels (ImageListAdapter, ItemAdapter2): how a discovery
// row and a card show their item (the first commit calls ItemBinder, and ItemBinder2 kinds 5 and 4, whose bodies in
// the tree belong to other adapters), the rows' inflaters, and the tour cards' insight loading.
// Assumed: a section shows its label above its carousel, a tour card its photo (when the tour has one), title and
// favourite action, a geo object card its name; a tours section's "show all" opens its collection (the adapter's
// onSeeAll), a geo objects section's "see all" arrow stays hidden (no collection of geo objects is in a file); banner, header, search, greeting and footer rows, which the start page's response gives none of, show their
// bare layout.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil3.load
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Binds the row at [position] of the discovery list ([kind] is the adapter's). */
class ItemBinder(
    private val adapter: HomeFeedAdapter,
    private val position: Int,
    private val holder: FavoriteAddViewHolder,
    @Suppress("unused") kind: Byte,
) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (val row = adapter.currentList[position]) {
            is SwipeItem -> if (binding is TourCarouselBinding) {
                binding.root.findViewById<TextView>(R.id.discovery_section_title).text = row.title
                binding.showAllButton.setOnClickListener { adapter.onSeeAll.invoke(position, row) }
                val tours = row.tours.map { tour ->
                    tour as BasicTour
                    AppUtils2.toTourPreview(tour, row.favoriteTourIds.contains(tour.id))
                }
                (binding.recycler.adapter as ImageListAdapter).submitList(tours) {
                    adapter.clickHandler.restore(binding.recycler, holder.itemId)
                }
            }
            is MarkerSection -> if (binding is SwipeBinding) {
                binding.root.findViewById<TextView>(R.id.discovery_section_title).text = row.title
                binding.textViewArrow.isVisible = false
                (binding.recyclerViewSwipe.adapter as ItemAdapter2).submitList(row.markers)
            }
        }
    }
}

/** Binds the tour card at [position]: a tap opens the tour, the heart its add-to-list sheet. */
class TourCardBinder(private val adapter: ImageListAdapter, private val position: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        if (binding !is ItemDiscoverySectionToursSwipeItemBinding) return
        binding.bindTourCard(adapter.currentList[position] as ItemTourSmallModel, { adapter.onClick.invoke(it) }, { adapter.onLongClick.invoke(it) })
    }
}

/** Binds a tour card (discovery's sections, a collection): title, image, heart; a tap opens the tour, the heart [onFavorite]. */
fun ItemDiscoverySectionToursSwipeItemBinding.bindTourCard(tour: ItemTourSmallModel, onOpen: (Long) -> Unit, onFavorite: (Long) -> Unit) {
    val card = layoutTour
    card.title.text = tour.title
    if (tour.previewLarge.isNotBlank()) card.image.load(tour.previewLarge)
    card.favoriteButton.setImageResource(
        if (tour.isFavorite) R.drawable.ic_button_favorite_filled else R.drawable.ic_button_favorite_outline
    )
    card.favoriteButton.setOnClickListener { onFavorite(tour.id) }
    card.root.setOnClickListener { onOpen(tour.id) }
}

/** Binds the geo object card at [position]: its name; a tap opens the object. */
class GeoObjectCardBinder(private val adapter: ItemAdapter2, private val position: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        if (binding !is ItemDiscoverySectionGeoObjectsSwipeItemBinding) return
        val marker = adapter.currentList[position] as Marker6
        binding.res2131363252.text = marker.name
        binding.root.setOnClickListener { adapter.clickHandler.invoke(marker) }
    }
}

/** Loads the insights of the tours a carousel page shows into the tour insights' cache. */
class ItemIdsTask(private val adapter: ImageListAdapter, private val ids: List<*>, @Suppress("unused") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tourIds = ids.map { it as Long }
        adapter.lock.withLock {
            adapter.settings.loadPoints(tourIds).forEach { (id, insight) -> adapter.entries[id] = insight }
        }
    }
}

/** Hands the insight of the tour [key] to [onInsight] once it is known. */
class KeyedInsightTask(
    private val cache: ListCache,
    private val key: Long,
    private val onInsight: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onInsight(cache.settings.getPoint(key))
    }
}

/** A row's binding inflater, as HomeFeedAdapter hands each to AppUtilities.createBindingHolder. */
open class RowInflater(private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) :
    (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) = inflate(inflater, parent, attach)
}

object TourCarouselInflater : RowInflater(TourCarouselBinding::inflate)

object BannerInflater : RowInflater(BannerBinding::inflate)

object SearchRowInflater : RowInflater(SearchRowBinding::inflate)

object GreetingRowInflater : RowInflater(GreetingRowBinding::inflate)

object HeaderRowInflater : RowInflater(HeaderRowBinding::inflate)

object FooterRowInflater : RowInflater(FooterRowBinding::inflate)
