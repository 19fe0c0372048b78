// Written from their caller (FriendsUserActivityOverviewFragment, whose lambdas and helpers are in no file), each with
// the mode the fragment passes, and from the older copies of the screen (the paged list whose load state drives the
// pull to refresh, the search over the list, the empty notice): the view model's owner, store, extras and factory, the
// screen's lazy fields, listeners and collectors, and the list's adapter. A tapped activity opens its detail
// (OpenActivityDetailArgs: its id, source LIST), as the older copies' openFriendsUserActivityDetail does.
package unnamed

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** 28: the fragment, the owner of the view model; 29: the owner that [target] (28) produces. */
class ProducerLambda(private val target: Any, private val mode: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = if (mode.toInt() == 28) target else (target as () -> Any)() as ViewModelStoreOwner
}

/** The owner's 9: view model store, 10: default creation extras. */
class OwnerLambda(private val owner: Lazy<Any>, private val mode: Byte) : () -> Any {
    override fun invoke(): Any {
        val value = owner.value
        return if (mode.toInt() == 9) (value as ViewModelStoreOwner).viewModelStore
        else (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/** The owner's view model factory (21), else the fragment's, as androidx's viewModels() picks it. */
class FactoryLambda(private val fragment: Fragment, private val owner: Lazy<Any>, private val mode: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

/** The view model's lazy value from the producers above (their values typed as the store and the extras). */
fun <VM : ViewModel> LazyViewModel(viewModelClass: KClass<VM>, store: OwnerLambda, factory: FactoryLambda, extras: OwnerLambda): LazyViewModel<VM> =
    LazyViewModel(viewModelClass, { store() as ViewModelStore }, factory, { extras() as CreationExtras })

/** The screen's lazy fields: 0 the search field's listener, 1 the list's adapter, 2 the toolbar's search set-up. */
class OverviewLazyInit(private val fragment: FriendsUserActivityOverviewFragment, private val mode: Byte) : () -> Any {
    override fun invoke(): Any = when (mode.toInt()) {
        0 -> FriendsSearchListener(fragment)
        1 -> FriendsUserActivityAdapter { id ->
            fragment.findNavController().navigateSafe(OpenActivityDetailArgs(UsageTrackingEventActivity.Source.LIST, ActivityItemModel(id), false), null)
        }
        else -> ToolbarHelper(fragment)
    }
}

/** The toolbar's back arrow (10); the coordinate input dialog's buttons (coordinatesInputClick). */
class ClickListenerLambda(private val fragment: Fragment, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) = if (fragment is CoordinatesInputDialogFragment) coordinatesInputClick(fragment, mode)
        else fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** The search field: submitted text lists the activities whose title or owner holds it; closing it lists all again. */
class FriendsSearchListener(private val fragment: FriendsUserActivityOverviewFragment) :
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.getViewModel().search(query)
        return false
    }

    override fun onQueryTextChange(newText: String?) = false

    override fun onClose(): Boolean {
        fragment.getViewModel().search(null)
        return false
    }
}

/** The toolbar's menu (its filter item stays hidden here) and the pull to refresh, which loads the list again. */
class FriendsOverviewListener(private val fragment: FriendsUserActivityOverviewFragment) :
    Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onMenuItemClick(item: MenuItem) = false

    override fun onRefresh() = fragment.getAdapter().refresh()
}

/** Attaches the toolbar's search set-up (3) once the toolbar has its menu. */
class ToolbarRunnable(private val toolbar: Toolbar, private val helper: ToolbarHelper, private val mode: Byte) : Runnable {
    override fun run() = helper.attach(toolbar)
}

object LifecycleRepeater {
    /** Runs [block] in the owner's scope each time its lifecycle reaches [state], cancelled when it falls below. */
    @JvmStatic
    fun launchOn(owner: LifecycleOwner, state: Lifecycle.State, block: suspend (CoroutineScope) -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { block(this) } }
}

object LifecycleScopeFactory {
    @JvmStatic
    fun scopeOf(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
}

/** The list's load state (8): the pull-to-refresh spinner runs while the list loads. */
class FlowCollectLambda(
    private val states: Flow<CombinedLoadStates>,
    completion: Continuation<*>?,
    private val fragment: FriendsUserActivityOverviewFragment,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = states.collect {
        fragment.binding?.swipeRefresh?.isRefreshing = it.refresh is LoadState.Loading
    }
}

/** Once the list has loaded (0), the empty notice shows if it lists nothing. */
class OverviewStateLambda(private val fragment: FriendsUserActivityOverviewFragment, private val mode: Byte) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        val binding = fragment.binding ?: return
        val empty = states.refresh is LoadState.NotLoading && fragment.getAdapter().itemCount == 0
        for (view in listOf(binding.image, binding.firstText, binding.secondText)) {
            view.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}

/** Hands the view model's pages (0) to the list while the view exists. */
class OverviewCollectLambda(private val fragment: FriendsUserActivityOverviewFragment, completion: Continuation<*>?, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getViewModel().activities.collectLatest { fragment.getAdapter().submitData(it) }
}

/** The friends' activities: a month row (item_month_header) before each month's first activity, then one text a row. */
class FriendsUserActivityAdapter(private val onActivityClick: (Long) -> Unit) : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(ListItemDiff), StatsListAdapter {
    /** The list's load states. */
    val stateFlow: Flow<CombinedLoadStates> get() = loadStateFlow

    fun addStateListener(listener: (CombinedLoadStates) -> Unit) = addLoadStateListener(listener)

    override fun getItemViewType(position: Int) = if (peek(position) is MonthStats) MONTH else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == MONTH) BindingHolderInit(parent, 1).invoke() else TextRowHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MonthStats -> bindMonthRow(holder, item)
            is FriendActivityRow -> with((holder as TextRowHolder).text) {
                text = listOfNotNull(item.name, item.title, item.distance.toText()).joinToString("\n")
                setOnClickListener { onActivityClick(item.id) }
            }
            else -> Unit
        }
    }

    override fun itemAt(position: Int): Any? = peek(position)

    private companion object {
        const val ROW = 0
        const val MONTH = 1
    }
}
