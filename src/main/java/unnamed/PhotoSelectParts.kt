// Written from their callers, com.brinefen.tour.common.ui.photoSelect.PhotoSelectFragment and PhotoSelectClickListener
// (the photo selection that hands the chosen images back to the activity detail), and from the grid's set-up
// (mode 4 of the merged UserActivityIdsBySyncQuery: three columns, a tile layout 2131558559 whose long press starts the
// drag selection): the selection's photos and chosen positions, its steps, the dialog's views and the grid.
// The touch listener the fragment builds (PhotoAdapter, PhotoSelectionListener at the grid's set-up) is the
// drag-select library's DragSelectTouchListener, whose receiver the fragment is.
// Assumed, as no file shows them: a change of the selection enables Done once a photo is chosen, a chosen tile shows a
// mark over its photo, the tiles are 3 dp apart.
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.afollestad.dragselectrecyclerview.DragSelectReceiver
import com.afollestad.dragselectrecyclerview.DragSelectTouchListener
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.photoSelect.PhotoSelectFragment

/** A photo of the selection: its image. */
data class PhotoItem(@JvmField val image: Uri)

/** The drag selection's receiver: the listener's setSelected is the fragment's setPhotoSelected. */
interface PhotoSelectionHost : DragSelectReceiver {
    fun setPhotoSelected(position: Int, selected: Boolean)

    override fun setSelected(index: Int, selected: Boolean) = setPhotoSelected(index, selected)
}

/** The photo selection dialog's views (layout 2131558499). */
class RecyclerViewGroup(
    @JvmField val root: LinearLayout,
    @JvmField val cancel: TextView,
    @JvmField val done: TextView,
    @JvmField val recyclerView: RecyclerView,
)

/** The photos and the positions chosen among them; each change reaches the grid's tiles and then [listener]. */
class PhotoSelection {
    var items: List<PhotoItem> = emptyList()
        private set

    @JvmField val selectedIndices = sortedSetOf<Int>()
    var listener: ((PhotoSelection) -> Unit)? = null
    var adapter: RecyclerView.Adapter<*>? = null

    fun isSelected(position: Int) = position in selectedIndices

    /** New photos, none chosen (the item comparisons are not used: the grid is drawn again). */
    fun update(photos: List<PhotoItem>, areItemsTheSame: Any?, areContentsTheSame: Any?) {
        items = photos
        selectedIndices.clear()
    }

    fun modify(step: () -> Unit) = step()

    fun changed(position: Int?) {
        if (position == null) adapter?.notifyDataSetChanged() else adapter?.notifyItemChanged(position)
        listener?.invoke(this)
    }
}

/** Mode 1 chooses the photo at [position], mode 0 lets it go. */
class SelectionUpdate(private val selection: PhotoSelection, private val position: Int, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        if (mode.toInt() == 1) selection.selectedIndices.add(position) else selection.selectedIndices.remove(position)
        selection.changed(position)
    }
}

/** Mode 1: the whole grid is drawn again (after new photos). */
class SelectionSync(private val selection: PhotoSelection, private val mode: Byte) : () -> Unit {
    override fun invoke() = selection.changed(null)
}

/** Mode 8: Done is enabled while a photo is chosen. */
class SelectionCallback(private val binding: RecyclerViewGroup, private val mode: Byte) : (PhotoSelection) -> Unit {
    override fun invoke(selection: PhotoSelection) {
        binding.done.isEnabled = selection.selectedIndices.isNotEmpty()
    }
}

/** Mode 4: the grid of [host]'s photos in three columns; a tile's long press starts [listener]'s drag selection there. */
class RecyclerSetup(
    private val view: View,
    private val host: PhotoSelectFragment,
    private val listener: DragSelectTouchListener,
    private val mode: Byte,
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        val tiles = PhotoTileAdapter(host.selection, listener)
        host.selection.adapter = tiles
        recyclerView.adapter = tiles
    }
}

class PhotoTileAdapter(private val selection: PhotoSelection, private val listener: DragSelectTouchListener) :
    RecyclerView.Adapter<PhotoTileAdapter.Tile>() {
    class Tile(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = selection.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Tile(LayoutInflater.from(parent.context).inflate(2131558559, parent, false))

    override fun onBindViewHolder(holder: Tile, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.photo_select_image).load(selection.items[position].image)
        holder.itemView.findViewById<View>(R.id.photo_select_mark).visibility =
            if (selection.isSelected(position)) View.VISIBLE else View.GONE
        holder.itemView.setOnLongClickListener { listener.setIsActive(true, holder.bindingAdapterPosition) }
    }
}

/** Three columns 3 dp apart, flush with the grid's edges; each row below the first 3 dp lower. */
class PhotoGridDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Dimensions.dpToPx(3)
        val position = parent.getChildAdapterPosition(view)
        val column = position % 3
        outRect.left = column * gap / 3
        outRect.right = gap - (column + 1) * gap / 3
        if (position >= 3) outRect.top = gap
    }
}
