// Written from their callers, the main DiscoveryFragment and HomeFeedAdapter with its two carousels (ImageListAdapter
// for tours, ItemAdapter2 for geo objects): the list's helpers that no file holds. Where the adapters name a helper
// by a name that another class of the tree holds (DiffCallback, ScrollStateListener, SpacingDecoration,
// TaggedDispatcher), the discovery's helper has its own name here and the adapters call it.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ImageRequest
import com.brinefen.tour.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The list's preload sizes: the views of each layout the adapters inflate are tracked (the banner's shimmer too), and
 * an item is preloaded at the size its layout was laid out at; nothing is preloaded before one was.
 * (The adapters name it FeedImageLoader, LayoutViewTracker and AdapterViewTracker; [kind] is the fragment's.)
 */
class SizeProvider(@Suppress("unused") private val kind: Int) : Transform2 {
    private val views = HashMap<Int, View>()

    fun registerShimmer(layoutId: Int, shimmer: ShimmerFrameLayout) {
        views[layoutId] = shimmer
    }

    fun trackLayout(layoutId: Int, view: View) {
        views[layoutId] = view
    }

    /** Width and height of a laid-out view of [layoutId], or null. */
    fun sizeOf(layoutId: Int): IntArray? =
        views[layoutId]?.takeIf { it.width > 0 && it.height > 0 }?.let { intArrayOf(it.width, it.height) }

    /** The list's own preload items: a tour card, a geo object card or a banner. */
    override fun mapToIds(item: Any?): IntArray? = when (item) {
        is TourSwipe -> sizeOf(TOUR_CARD)
        is MarkerPreload -> sizeOf(GEO_OBJECT_CARD)
        is BannerPreload -> sizeOf(BANNER)
        else -> null
    }

    companion object {
        const val TOUR_CARD = 2131558546
        const val GEO_OBJECT_CARD = R.layout.item_discovery_section_geo_objects_swipe_item
        const val BANNER = 2131558544
    }
}

/** A carousel's items preloaded at the size of the layout [key] gives them. */
class PreloadSizeResolver(private val sizes: SizeProvider, private val key: (Any?) -> Int) : Transform2 {
    override fun mapToIds(item: Any?): IntArray? = sizes.sizeOf(key(item))
}

/** The tour carousel's items are tour cards. */
object TourPreloadKey : (Any?) -> Int {
    override fun invoke(item: Any?): Int = SizeProvider.TOUR_CARD
}

/** The geo object carousel's items are geo object cards. */
object MarkerPreloadKey : (Any?) -> Int {
    override fun invoke(item: Any?): Int = SizeProvider.GEO_OBJECT_CARD
}

/**
 * Keeps each carousel's scroll position by its row's id, so a row scrolled away and back shows where it was.
 * (HomeFeedAdapter names it ScrollPositionStore; [kind] is the fragment's.)
 */
class ItemPresenter(@Suppress("unused") private val kind: Int) {
    private val states = HashMap<Long, Parcelable?>()

    fun save(recycler: RecyclerView, itemId: Long) {
        states[itemId] = recycler.layoutManager?.onSaveInstanceState()
    }

    fun restore(recycler: RecyclerView, itemId: Long) {
        val state = states[itemId]
        if (state != null) recycler.layoutManager?.onRestoreInstanceState(state) else recycler.scrollToPosition(0)
    }
}

/** Saves a carousel's position in [store] once it comes to rest. */
class CarouselScrollListener(private val store: ItemPresenter, private val holder: FavoriteAddViewHolder) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) store.save(recyclerView, holder.itemId)
    }
}

/** The discovery lists' item comparisons by [kind]: 2 the rows (by id), 4 geo objects (by id), 5 tour cards (by id). */
class ItemDiffCallback(private val kind: Byte) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind.toInt()) {
        2 -> oldItem.javaClass == newItem.javaClass &&
            (oldItem as TimestampSource2).timestamp == (newItem as TimestampSource2).timestamp
        4 -> (oldItem as Marker6).id == (newItem as Marker6).id
        else -> (oldItem as ItemTourSmallModel).id == (newItem as ItemTourSmallModel).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/**
 * A list's gaps: [start] before the first item, [between] between items, [end] after the last; across a horizontal
 * carousel for kind 0, down a vertical list (the map legend's rows) for kind 1.
 */
class CarouselSpacingDecoration(private val start: Int, private val between: Int, private val end: Int, private val kind: Byte) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) start else between
        val after = if (position == state.itemCount - 1) end else 0
        if (kind == 1.toByte()) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}

/** The list's gaps under each section: [spacing], [afterFullWidth] under a full-width row, [bottom] under the last. */
class SectionSpacingDecoration(
    private val spacing: Int,
    private val afterFullWidth: Int,
    private val bottom: Int,
    @Suppress("unused") kind: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = when {
            position == state.itemCount - 1 -> bottom
            view.findViewById<View>(R.id.recyclerViewSwipe) != null || view.findViewById<View>(R.id.recycler) != null -> afterFullWidth
            else -> spacing
        }
    }
}

/** Snaps a carousel's cards to the [gravity] edge (Gravity.START: the leading edge). */
class EdgeSnapHelper : LinearSnapHelper() {
    @JvmField
    var gravity: Int = android.view.Gravity.START

    fun attach(recycler: RecyclerView) = attachToRecyclerView(recycler)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linear = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = linear.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || linear.findLastCompletelyVisibleItemPosition() == linear.itemCount - 1) return null
        val view = linear.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // The first card snaps back while more than half of it shows, else the next one comes to the edge.
        return if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2) view
        else linear.findViewByPosition(first + 1)
    }
}

/**
 * The list's touch and scroll listener: while a carousel inside it is dragged sideways, the list doesn't take the
 * gesture over; [activePointerId] is the pointer that started the gesture (-1: none).
 */
class NestedScrollTouchListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    @JvmField
    var activePointerId: Int = -1
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                startX = e.x
                startY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                if (index >= 0 && Math.abs(e.getX(index) - startX) > Math.abs(e.getY(index) - startY)) {
                    rv.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activePointerId = -1
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) activePointerId = -1
    }
}

/** The geo object cards' image requests: a marker names no image address, so a card preloads nothing. */
object DurationConverter {
    @JvmStatic
    fun buildMarkerRequests(context: Context, marker: Marker6): List<ImageRequest> = emptyList()

    @JvmStatic
    fun buildItems(context: Context, marker: Marker6): List<ImageRequest> = buildMarkerRequests(context, marker)
}
