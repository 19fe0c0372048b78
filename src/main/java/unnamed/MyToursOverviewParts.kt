// Written from their callers (MyToursOverviewFragment, MyToursFlowTask): the my-tours screen's view model, adapter,
// listeners and collectors. The list is the user's own tours of the tour detail table (isUserTour, the DAO's given
// my-tours query: a route saved in the planner, an imported GPX tour) outside any folder, searched by title, filtered
// and sorted; a tap opens the tour's detail. Assumed where no file says: the sort choices (newest first, by name),
// which filter row shows what (the first the sorting, the second a set filter, which a tap clears), the toolbar's
// subtitle marking a set filter, the info row's tap refreshing.
package unnamed

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.common.ui.navigation.MyToursSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

object FlowCollection {
    @JvmStatic
    fun collectLatestValues(flow: Flow<Any?>, action: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
        suspend { flow.collectLatest(action) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The screen's injected fields that it reads no member of. */
interface DateFormatter
interface SearchListener
interface ContextHolder

/** What the screen's view model asks it to do. */
sealed interface MyToursEvent
data class TourOpenEvent(val tourId: Long) : MyToursEvent
data class TourErrorEvent(val error: Throwable) : MyToursEvent

enum class MyTourSorting(val label: Int) { Date(R.string.my_tours_sort_by_date), Name(R.string.my_tours_sort_by_name) }

/** A listed own tour: its id, title and distance in the user's units. */
data class MyTourRow(val id: Long, val title: String?, val distance: FormattedValue)

/** The user's own tours outside any folder (folderId null in the DAO's my-tours query), newest first. */
fun myTourRows(tours: SyncRepository2, formatter: Booleans, term: String?, set: FilterSetModel): Flow<List<MyTourRow>> =
    tours.observeTracks(
        null, set.distanceFilter?.min, set.distanceFilter?.max, set.durationFilter?.min, set.durationFilter?.max,
        set.ascentFilter?.min, set.ascentFilter?.max, emptyArray(), true, emptyArray(), true,
        term?.let { "%$it%" }, null,
    ).map { bundles ->
        bundles.sortedByDescending { it.tour.createdAt ?: 0L }
            .map { MyTourRow(it.tour.id, it.language?.title ?: it.tour.titleRaw, formatter.formatDistance(it.tour.distanceMeter)) }
    }

/** Opens an own tour's detail from a my-tours list. */
fun openMyTour(fragment: Fragment, tourId: Long) = NavigationExtensions.navigateSafe(fragment.findNavController(),
    OpenTourDirections(TourIdentifier.Id(tourId), MyToursSource, false), null)

@OptIn(ExperimentalCoroutinesApi::class)
class ItemRepository(private val tours: SyncRepository2, private val formatter: Booleans) : ViewModel() {
    val searchTerm = MutableStateFlow<String?>(null)
    val sorting = MutableStateFlow(MyTourSorting.Date)
    val filter = MutableStateFlow(FilterSetModel.DEFAULT)
    val events = MutableSharedFlow<MyToursEvent>(extraBufferCapacity = 1)
    private val reloads = MutableStateFlow(0)

    val items: Flow<List<MyTourRow>> = combine(searchTerm, sorting, filter, reloads) { term, sort, set, _ -> Triple(term, sort, set) }
        .flatMapLatest { (term, sort, set) ->
            myTourRows(tours, formatter, term, set).map { rows ->
                if (sort == MyTourSorting.Name) rows.sortedBy { it.title?.lowercase() } else rows
            }
        }

    fun openTour(tourId: Long) {
        events.tryEmit(TourOpenEvent(tourId))
    }

    fun toggleSorting() {
        sorting.value = if (sorting.value == MyTourSorting.Date) MyTourSorting.Name else MyTourSorting.Date
    }

    /** The user-tour sync has no implementation in the tree: a refresh reads the stored tours again. */
    suspend fun refresh() {
        reloads.value++
    }
}

/** The adapter hands a tapped tour to the screen (its listener), which hands it to its view model. */
interface FolderNavigator {
    fun openTour(tourId: Long) = (this as MyToursOverviewFragment).viewModel.openTour(tourId)
}

class MyToursAdapter(private val width: Int, private val topPadding: Int, private val horizontalMargin: Int) :
    RecyclerView.Adapter<MyToursAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var listener: FolderNavigator? = null

    val listDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as MyTourRow).id == (newItem as MyTourRow).id
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })

    override fun getItemCount() = listDiffer.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(horizontalMargin, topPadding, horizontalMargin, 0)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = listDiffer.currentList[position] as MyTourRow
        holder.text.text = listOfNotNull(row.title, row.distance.toText()).joinToString("\n")
        holder.text.setOnClickListener { listener?.openTour(row.id) }
    }
}

/** Collects the tours (13): the empty state shows while there are none. */
class ToursAdapterCollector(
    private val items: Flow<List<MyTourRow>>,
    completion: Continuation<*>?,
    private val fragment: MyToursOverviewFragment,
    private val adapter: MyToursAdapter,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items.collect { rows ->
            val binding = fragment.binding ?: return@collect
            val empty = if (rows.isEmpty()) View.VISIBLE else View.GONE
            binding.headerIcon.visibility = empty
            binding.firstCaption.visibility = empty
            binding.secondCaption.visibility = empty
            adapter.listDiffer.submitList(rows)
        }
    }
}

/** Collects the sorting (8): the first filter row names it. */
class FlowCollectBlock(private val sorting: Flow<Any?>, completion: Continuation<*>?, private val fragment: MyToursOverviewFragment, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sorting.collect { fragment.binding?.firstFilter?.setText((it as MyTourSorting).label) }
    }
}

/** Collects the search term (1: the search field shows it again) or the filter (2: a set filter shows, and a tap clears it). */
class OverviewCollectTask(scope: CoroutineScope?, completion: Continuation<*>?, private val fragment: MyToursOverviewFragment, private val mode: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (mode == 1) {
            val searchView = fragment.searchView ?: return
            if (value != null && searchView.query.toString() != value) searchView.setQuery(value as String, false)
        } else {
            val set = value as FilterSetModel
            val secondFilter = fragment.binding?.secondFilter ?: return
            secondFilter.setText(R.string.my_tours_filter_reset)
            secondFilter.visibility = if (set.isDefault()) View.GONE else View.VISIBLE
            fragment.binding?.thirdFilter?.visibility = View.GONE
            fragment.toolbarMenuState.setShown(!set.isDefault())
        }
    }
}

/** Hands the view model's events (3) on: a tour opens in its detail, an error is shown. */
class MyToursEventCollector(scope: CoroutineScope?, private val fragment: MyToursOverviewFragment, private val tag: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val event = value as MyToursEvent) {
            is TourOpenEvent -> openMyTour(fragment, event.tourId)
            is TourErrorEvent -> ToastUtils.showError(fragment, event.error, null)
        }
    }
}

/** The pull to refresh and the initial load (2): the spinner runs while the view model refreshes. */
class RefreshToursBlock(private val fragment: MyToursOverviewFragment, private val hasFocus: Boolean, completion: Continuation<*>?, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.swipeRefresh?.isRefreshing = true
        runCatching { fragment.viewModel.refresh() }
            .onFailure { if (hasFocus) fragment.viewModel.events.emit(TourErrorEvent(it)) }
        fragment.binding?.swipeRefresh?.isRefreshing = false
    }
}

/** The screen's clicks: 0 back, 1 the sorting, 2 and 3 clear the filter, 4 and 5 (the info row) refresh. */
class OverviewClickListener(private val fragment: MyToursOverviewFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.toggleSorting()
            2, 3 -> fragment.viewModel.filter.value = FilterSetModel.DEFAULT
            else -> fragment.refreshTours(true)
        }
    }
}

/** The toolbar's menu (the search item expands by itself) and the pull to refresh. */
class OverviewListener(private val fragment: MyToursOverviewFragment) : Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onMenuItemClick(item: MenuItem) = false

    override fun onRefresh() = fragment.refreshTours(true)
}

/** The screen's lazy fields: 0 the toolbar's menu state, 1 the search field's listener. */
class OverviewLazyInitializer<T>(private val fragment: MyToursOverviewFragment, private val mode: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (mode == 0) ToolbarMenuState(fragment) else SearchViewListener(fragment)) as T
}

/** Whether a filter is set; the toolbar marks it under its title. */
class ToolbarMenuState(private val fragment: MyToursOverviewFragment) {
    var shown = false
        private set

    fun setShown(shown: Boolean) {
        this.shown = shown
        fragment.binding?.toolbar?.let { it.post(ToolbarMenuRunnable(it, this, 3)) }
    }
}

class ToolbarMenuRunnable(private val toolbar: Toolbar, private val state: ToolbarMenuState, private val mode: Int) : Runnable {
    override fun run() {
        toolbar.subtitle = if (state.shown) toolbar.context.getString(R.string.my_tours_filtered) else null
    }
}

/** The search field: its text searches the tours' titles, closing it lists them all again. */
class SearchViewListener(private val fragment: MyToursOverviewFragment) : SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.searchTerm.value = newText?.takeIf { it.isNotBlank() }
        return true
    }

    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

    override fun onClose(): Boolean {
        fragment.viewModel.searchTerm.value = null
        return false
    }
}
