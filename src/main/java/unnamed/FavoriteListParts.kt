// Written from their callers (FavoriteListOverviewFragment, FavoriteListDetailFragment): the favourites screens' view
// models, adapter, touch helpers and decorations over the favourites database (ListDao): the overview lists the
// user's lists (not deleted, in their order) and a dragged list keeps its new place; a list opens its entries; the
// new-list row above them opens an empty list, which its name field's save stores as a list made on this device
// (a negative id, CREATED, as FavoriteSyncer expects of a list not yet on the server); a removed entry is marked
// DELETED for the sync; a tapped tour opens its detail. Assumed where no file says: the destination's arguments (listId,
// 0 for a new list: no list has it, the first one made on this device is -1; and title), an entry without a name shows its reference and id. Each change and each refresh queues the favourites sync
// (FavoriteSourceParser.requestSync, as DefaultListRepository does after a change; a refresh forces it).
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.common.ui.navigation.FavoritesTourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment
import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The user's favourite lists. */
class FavoriteListRef(private val lists: ListDao, private val context: Context) : ViewModel() {
    /** The fragment's injected factory; it reads no member of it. */
    interface Factory

    @Suppress("UNCHECKED_CAST")
    val locationLevel: Flow<List<FavoriteListEntity>> = lists.observeLists() as Flow<List<FavoriteListEntity>>

    /** Whether the refresh spinner shows. */
    val notificationsEnabled = MutableStateFlow(false)

    /** Messages the screen shows. */
    val state = MutableSharedFlow<String>()

    fun refresh() {
        FavoriteSourceParser.requestSync(context, true)
        notificationsEnabled.value = false
    }

    fun onMenuItemSelected(itemId: Int): Boolean = false

    /** Stores the lists' order as shown, each list's position its index. */
    suspend fun saveListOrder(shown: List<FavoriteListEntity>, movedId: Long) {
        shown.forEachIndexed { index, list ->
            if (list.position != index.toDouble() || list.id == movedId) {
                val state = if (list.syncState == FavoriteListEntity.SyncState.CREATED) list.syncState else FavoriteListEntity.SyncState.UPDATED
                lists.updateList(list.copy(position = index.toDouble(), syncState = state))
            }
        }
        FavoriteSourceParser.requestSync(context, false)
    }
}

/** One list's entries, and its name, which a new list gets before it is stored. */
class FavoriteListViewModel(private val lists: ListDao, savedStateHandle: SavedStateHandle, private val context: Context) : ViewModel() {
    var listId: Long = savedStateHandle["listId"] ?: 0L
        private set

    val name = MutableStateFlow(savedStateHandle.get<String>("title") ?: "")
    val isRefreshing = MutableStateFlow(false)
    private val shownList = MutableStateFlow(listId)

    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val items: Flow<List<FavoriteEntry>> = shownList.flatMapLatest { id ->
        if (id == 0L) flowOf(emptyList()) else (lists.observeEntriesFor(id) as Flow<List<FavoriteEntryEntity>>).map { entries ->
            entries.map { FavoriteEntry(it.referenceId, ItemType.values()[it.reference.ordinal], it.favoriteListId, it.position, it.name, it.link, it.imageUrl, it.created) }
        }
    }
    val isEmpty: Flow<Boolean> = items.map { it.isEmpty() }

    /** Stores the name: a new list is made on this device, a stored one renamed. */
    fun save() {
        val newName = name.value.trim()
        if (newName.isEmpty()) return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val stored = (lists.observeLists().first() as List<FavoriteListEntity>)
            val list = stored.firstOrNull { it.id == listId }
            if (list == null) {
                listId = -System.currentTimeMillis()
                lists.insertList(FavoriteListEntity(listId, newName, stored.size.toDouble(), 0, FavoriteListEntity.SyncState.CREATED))
                shownList.value = listId
            } else {
                val state = if (list.syncState == FavoriteListEntity.SyncState.CREATED) list.syncState else FavoriteListEntity.SyncState.UPDATED
                lists.updateList(list.copy(name = newName, syncState = state))
            }
            FavoriteSourceParser.requestSync(context, false)
        }
    }

    fun refresh() {
        FavoriteSourceParser.requestSync(context, true)
        isRefreshing.value = false
    }

    fun onMenuItemClick(itemId: Int) = Unit

    /** Marks the entry removed; the sync deletes it on the server. */
    fun onDeleteFavoriteEntry(entry: FavoriteEntry) {
        viewModelScope.launch {
            lists.insertFavorite(FavoriteEntryEntity(entry.referenceId, FavoriteReference.values()[entry.reference.ordinal], entry.favoriteListId,
                entry.position, entry.name, entry.link, entry.imageUrl, entry.created, FavoriteListEntity.SyncState.DELETED))
            FavoriteSourceParser.requestSync(context, false)
        }
    }
}

/** The overview hands a tapped list to the detail. */
interface FavoriteListListener {
    fun openList(list: FavoriteListEntity?) {
        val arguments = Bundle()
        arguments.putLong("listId", list?.id ?: 0L)
        arguments.putString("title", list?.name)
        (this as androidx.fragment.app.Fragment).findNavController().navigate(R.id.open_favorite_list, arguments)
    }
}

/**
 * The detail asks to remove an entry (confirmed first), and opens a tapped tour in its detail from the favourites
 * (FavoritesTourSource, the tour source the main code names for them); other kinds of entry open nothing.
 */
interface ListDetailCallback {
    fun removeEntry(entry: FavoriteEntry) = (this as FavoriteListDetailFragment).showConfirmDialog(entry)

    fun openEntry(entry: FavoriteEntry) {
        if (entry.reference != ItemType.Tours) return
        NavigationExtensions.navigateSafe((this as FavoriteListDetailFragment).findNavController(),
            OpenTourDirections(TourIdentifier.Id(entry.referenceId), FavoritesTourSource, false), null)
    }
}

class FavoriteListAdapter private constructor(private val overview: FavoriteListListener?, private val detail: ListDetailCallback?, private val width: Int) :
    RecyclerView.Adapter<FavoriteListAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<Any> = emptyList()

    internal constructor(fragment: FavoriteListOverviewFragment) : this(fragment, null, ViewGroup.LayoutParams.MATCH_PARENT)

    constructor(width: Int, spacing: Int, height: Int, fragment: FavoriteListDetailFragment) : this(null, fragment, width)

    /** The overview's rows start with the new-list row. */
    fun submitList(list: List<Any>) {
        rows = if (overview != null) listOf(NEW_LIST) + list else list
        notifyDataSetChanged()
    }

    /** The rows as shown, after a drag. */
    fun shownRows(): List<Any> = rows

    fun move(from: Int, to: Int) {
        rows = rows.toMutableList().apply { add(to, removeAt(from)) }
        notifyItemMoved(from, to)
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(32, 24, 32, 24)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = rows[position]) {
            is FavoriteListEntity -> {
                holder.text.text = row.name + "\n" + holder.text.context.getString(R.string.favorites_entries, row.entriesInList)
                holder.text.setOnClickListener { overview?.openList(row) }
            }
            NEW_LIST -> {
                holder.text.setText(R.string.favorites_new_list)
                holder.text.setOnClickListener { overview?.openList(null) }
            }
            is FavoriteEntry -> {
                holder.text.text = row.name ?: "${row.reference} ${row.referenceId}"
                holder.text.setOnClickListener { detail?.openEntry(row) }
                holder.text.setOnLongClickListener { detail?.removeEntry(row); true }
            }
        }
    }

    private companion object {
        val NEW_LIST = Any()
    }
}

/** Drags a list to another place; the order is stored as the drag ends. */
class FavoriteListTouchHelper(private val adapter: FavoriteListAdapter) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    private var moved: Long? = null

    /** Only the lists move, among themselves. */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (adapter.shownRows()[viewHolder.bindingAdapterPosition] is FavoriteListEntity) super.getMovementFlags(recyclerView, viewHolder) else 0

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        adapter.shownRows()[target.bindingAdapterPosition] is FavoriteListEntity

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        moved = (adapter.shownRows()[viewHolder.bindingAdapterPosition] as? FavoriteListEntity)?.id
        adapter.move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val id = moved ?: return
        moved = null
        // The overview's own view model (its fragment keeps it private).
        val viewModel = androidx.lifecycle.ViewModelProvider(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(recyclerView))[FavoriteListRef::class.java]
        viewModel.viewModelScope.launch { viewModel.saveListOrder(adapter.shownRows().filterIsInstance<FavoriteListEntity>(), id) }
    }
}

/** The detail's entries are not dragged. */
class ItemTouchHelperCallback(private val adapter: FavoriteListAdapter) : ItemTouchHelper.SimpleCallback(0, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}

/** A line under each row the predicate picks, [inset] px in from the start. */
class ItemDivider(context: Context, private val inset: Int, private val predicate: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = context.getColor(android.R.color.darker_gray) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (predicate(parent.getChildAdapterPosition(child))) {
                canvas.drawRect(inset.toFloat(), child.bottom.toFloat(), parent.width.toFloat(), child.bottom + 1f, paint)
            }
        }
    }
}

/** [spacing] px below each row the predicate picks. */
class SpacingItemDecoration(context: Context, private val spacing: Float, private val predicate: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (predicate(parent.getChildAdapterPosition(view))) outRect.bottom = spacing.toInt()
    }
}

object EditTextBindings {
    /** Shows [text]'s value in [editText] and keeps it in step with what is typed. */
    @JvmStatic
    fun bindText(editText: EditText, scope: CoroutineScope, text: MutableStateFlow<String>) {
        scope.launch {
            text.collect { if (editText.text.toString() != it) editText.setText(it) }
        }
        editText.doAfterTextChanged { text.value = it?.toString() ?: "" }
    }
}
