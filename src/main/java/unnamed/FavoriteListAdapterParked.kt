// The first commit's FavoriteListAdapter, moved here unchanged but for its name (out of the build): a merged class whose
// kind 0 (the favourite lists over the overview fragment) the favourites screens name, written anew in FavoriteListParts.kt with
// the detail's constructor too, and whose kind 1 (activity types by category) waits on its row types and inflaters.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Collections

/**
 * Serves two unrelated lists chosen by constructor. kind picks the branch for item count, id, view
 * type, binding and holder creation. source, host and displayItems hold different types per kind,
 * so their casts only work on the matching branch.
 */
class FavoriteListAdapterParked : RecyclerView.Adapter<RecyclerHolder>, ItemMoveCallback {
    val kind: Int
    val host: Any?
    var source: Any
    val displayItems: Any

    /**
     * Builds the full display list up front: an optional header section followed by the types
     * enabled for the given mode.
     */
    constructor(mode: FavoriteListMode, showCategoryHeader: Boolean, categoryWithTypes: CategoryWithTypes, ad: FunctionReferenceDispatcher, listSource: FavoriteListSource) : super() {
        this.kind = 1
        this.host = ad
        this.source = listSource
        setHasStableIds(true)
        // Ordinal 0 keeps types enabled in the first mode and 1 keeps those enabled in the second.
        // Only the first kept type gets true. Example: with types A, B and C and only B and C
        // enabled, there are two items and B is flagged.
        val typesMatchingFilter: List<RecentlyUsedItem> = categoryWithTypes.types.filter { type: TourType2 ->
            when (mode.ordinal) {
                0 -> type.enabledInFirstMode
                1 -> type.enabledInSecondMode
                else -> throw NoWhenBranchMatchedException()
            }
        }.mapIndexed { index: Int, type: TourType2 ->
            RecentlyUsedItem(
                RawText(type.localizedName),
                IconResourceMap.getIconResOrNull(type.id),
                index == 0,
                type.id,
            )
        }

        // Separators use ids -1 and -2 so the two stay distinct under stable ids. With the header,
        // the section is separator, header, separator; without it, a single separator.
        val categorySection: List<CategoryBase> = when {
            showCategoryHeader -> {
                val titleText = ResourceText(R.string.favorite_list_more, arrayOf<Any>())
                val subtitleText = RawText(categoryWithTypes.localizedName)
                val fullTitle: UiText = ConcatenatedText(listOf(titleText, subtitleText), " ")
                val iconSource = IconSource.getIconRes(categoryWithTypes.categoryId)
                val categoryItem = CategoryHeaderItem(fullTitle, iconSource, true, categoryWithTypes.categoryId)
                listOf(SeparatorId(-1L), categoryItem, SeparatorId(-2L))
            }
            else -> listOf(SeparatorId(-1L))
        }

        // Example: a shown header plus two matching types gives five items.
        this.displayItems = ArrayList(categorySection + typesMatchingFilter)
    }

    constructor(fragment: FavoriteListOverviewFragment) : super() {
        this.kind = 0
        this.host = fragment
        this.source = emptyList<FavoriteRow>()
        // Rows for this kind live in source, which starts empty. displayItems is only read in kind
        // 1 branches.
        this.displayItems = ObservableItemList()
    }

    /**
     * Only favorite lists with a non-null id report true. The add row and the recently added row
     * return false.
     */
    override fun accepts(i: Int): Boolean {
        return when (val item = itemAt(i)) {
            FavoriteAddRow -> false
            is FavoriteList -> item.favoriteListId != null
            is RecentlyAdded -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Does nothing unless the row at i is a list with an id. Otherwise it saves the order of every
     * favorite list in the current source, passing that id along.
     */
    override fun onIndexChanged(i: Int) {
        val favoriteId = (itemAt(i) as? FavoriteList)?.favoriteListId ?: return

        val lists = (source as List<FavoriteRow>).filterIsInstance<FavoriteList>()
        val vm = (host as FavoriteListOverviewFragment).viewModel

        // saveListOrder runs in the view model's scope, so it continues after this call returns
        // and is cancelled with the view model.
        vm.viewModelScope.launch {
            vm.saveListOrder(lists, favoriteId)
        }
    }

    /**
     * Swaps the two rows in a fresh copy and replaces source with it, leaving the previous list
     * object unmodified. It then reports a move from i to i2.
     */
    override fun onRangeChanged(i: Int, i2: Int) {
        val sourceCopy = (source as List<FavoriteRow>).toMutableList()
        Timber.d("onItemMove $i -> $i2")
        Collections.swap(sourceCopy, i, i2)

        source = sourceCopy
        notifyItemMoved(i, i2)
    }

    override fun getItemCount(): Int {
        return if (kind == 0) {
            (source as List<*>).size
        } else {
            (displayItems as List<*>).size
        }
    }

    override fun getItemId(i: Int): Long {
        return if (kind == 0) {
            itemAt(i).id
        } else {
            val item = (displayItems as List<CategoryBase>)[i]
            item.id
        }
    }

    /**
     * Layout resource ids double as view types, and onCreateViewHolder maps each one back to its
     * inflater. An UnsupportedItem has no layout and throws.
     */
    override fun getItemViewType(i: Int): Int {
        return if (kind == 0) {
            when (itemAt(i)) {
                FavoriteAddRow -> R.layout.item_favorite_list_add
                is FavoriteList -> R.layout.item_favorite_list
                is RecentlyAdded -> R.layout.recycler_view_empty
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            when ((displayItems as List<CategoryBase>)[i]) {
                is CategoryHeaderItem -> R.layout.item_activity_category
                is FavoriteSectionItem -> R.layout.item_activity_section
                is RecentlyUsedItem -> R.layout.item_activity_recently_used_item
                is SeparatorId -> R.layout.recycler_view_separator
                is UnsupportedItem -> throw IllegalArgumentException("Not supported")
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Every kind 0 holder is cast to FavoriteAddViewHolder, and every kind 1 holder to
     * FavoriteItemViewHolder, before binding.
     */
    override fun onBindViewHolder(recyclerHolder: RecyclerHolder, position: Int) {
        if (kind == 0) {
            val holder = recyclerHolder as FavoriteAddViewHolder
            ItemBinder(this, position, holder).invoke(holder.binding)
        } else {
            val holder = recyclerHolder as FavoriteItemViewHolder
            ItemBinder2(this, position).invoke(holder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return if (kind == 0) {
            val inflater = when (viewType) {
                R.layout.item_favorite_list_add -> AddViewFactory
                R.layout.item_favorite_list -> ItemViewFactory
                R.layout.recycler_view_empty -> EmptyViewFactory
                else -> throw Exception("Unknown view type")
            }
            AppUtilities.createBindingHolder(parent, inflater)
        } else {
            val inflater = when (viewType) {
                R.layout.item_activity_category -> ActivityTypePickerCategoryInflater
                R.layout.item_activity_section -> SectionViewFactory
                R.layout.recycler_view_separator -> AddItemViewFactory
                R.layout.item_activity_recently_used_item -> TextViewFactory
                else -> throw Exception("View type $viewType not supported")
            }
            val layoutInflater = LayoutInflater.from(parent.context)
            // The binding is inflated without attaching it to parent, since RecyclerView attaches
            // holder views itself.
            val binding = inflater.invoke(layoutInflater, parent, false)
            FavoriteItemViewHolder(binding)
        }
    }

    /**
     * Reads source as a list of favorite rows, which matches how the kind 0 constructor fills it.
     */
    fun itemAt(position: Int): FavoriteRow {
        return (source as List<FavoriteRow>)[position]
    }
}
