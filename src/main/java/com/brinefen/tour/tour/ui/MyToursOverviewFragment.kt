/*
 * Shows a list of tours under a title taken from the folderName argument, with toolbar search,
 * three filter buttons, two info views and pull-to-refresh. onViewCreated looks up each child view
 * by id and builds the binding. It then wires the toolbar, search view, adapter and click
 * listeners. Next it starts collectors on the view model's items, sorting, search term, events and
 * filter flows, and finally triggers a refresh. refreshTours checks connectivity first: offline,
 * it stops the spinner and may show an error toast; online, it launches the refresh in the view
 * lifecycle scope. The binding is set in onViewCreated and cleared in onDestroyView, so every
 * binding!! use must fall between the two.
 */
package com.brinefen.tour.tour.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ContextHolder
import unnamed.DateFormatter
import unnamed.FlowCollectBlock
import unnamed.FolderNavigator
import unnamed.HiltFragment
import unnamed.MyToursOverviewFragmentComponent
import unnamed.ItemRepository
import unnamed.LifecycleUtils
import unnamed.MappedFlow
import unnamed.MyToursAdapter
import unnamed.MyToursOverviewBinding
import unnamed.NetworkException
import unnamed.OverviewClickListener
import unnamed.MyToursFlowTask
import unnamed.OverviewLazyInitializer
import unnamed.OverviewListener
import unnamed.RefreshToursBlock
import unnamed.DisplayUtils
import unnamed.SearchListener
import unnamed.SearchViewListener
import unnamed.ToastUtils
import unnamed.ToolbarMenuRunnable
import unnamed.ToolbarMenuState
import unnamed.ToursAdapterCollector
import unnamed.UsageTrackingListener
import unnamed.ThrowUtils
import androidx.viewbinding.ViewBindings
import unnamed.ConnectivityUtils

@AndroidEntryPoint
class MyToursOverviewFragment : HiltFragment(10), FolderNavigator {

    /**
     * Casts the generated component to this fragment's component type and injects this instance;
     * the cast throws if the component is of another type.
     */
    override fun injectMembers() {
        (generatedComponent() as MyToursOverviewFragmentComponent).injectMyToursOverviewFragment(this)
    }

    lateinit var dateFormatter: DateFormatter

    lateinit var tourSelectionHandler: UsageTrackingListener

    lateinit var adapterFactory: ContextHolder

    lateinit var searchListener: SearchListener

    var folderName: String? = null

    /**
     * Null until every child view is found in onViewCreated and null again after onDestroyView;
     * each binding!! use outside that window throws.
     */
    var binding: MyToursOverviewBinding? = null
    /**
     * Holds the search item's action view only when it is a SearchView, so that its listeners can
     * be detached in onDestroyView.
     */
    var searchView: SearchView? = null

    /**
     * Both are built lazily from this fragment on first access: the menu state when the toolbar
     * runnable is posted, the listener when the search listeners are set.
     */
    val toolbarMenuState: ToolbarMenuState by lazy(OverviewLazyInitializer(this, 0))
    val searchViewListener: SearchViewListener by lazy(OverviewLazyInitializer(this, 1))

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * the fragment itself.
     */
    val viewModel: ItemRepository by viewModels()

    /**
     * In the offline branch, hasFocus only decides whether an error toast appears; online it is
     * handed on to the refresh block.
     */
    fun refreshTours(hasFocus: Boolean) {
        val context = requireContext()
        if (!ConnectivityUtils.isNetworkConnected(context)) {
            Timber.d("no internet connection to refresh")
            // No refresh will run, so the spinner, possibly started by a pull gesture, is stopped
            // here; this requires the binding to be set.
            binding!!.swipeRefresh.isRefreshing = false
            if (hasFocus) {
                ToastUtils.showError(this, NetworkException(Exception()), null)
            }
            return
        }

        // The view lifecycle's scope cancels the refresh when the view is destroyed, even if the
        // fragment lives on.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = RefreshToursBlock(this, hasFocus, null, 2))
    }

    override fun onDestroyView() {
        // Detaching both listeners keeps the old search view from calling back into this fragment;
        // the field itself is not nulled and is overwritten on the next onViewCreated.
        val searchView = searchView
        if (searchView != null) {
            searchView.setOnCloseListener(null)
            searchView.setOnQueryTextListener(null)
        }

        Timber.d("onDestroyView MyToursOverviewFragment")

        // Dropping the binding releases the old view hierarchy while the fragment stays alive; any
        // later binding!! access throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve every required child view; the last id tried is reported if one is missing
        var missingId = 2131361922
        // Each step assigns missingId before its lookup, so an early return@lookup leaves
        // missingId naming the view not found; the full path ends in return and never reaches the
        // failure call.
        run lookup@{
            // The app bar is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) == null) return@lookup
            missingId = 2131362222
            val filterLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131362224
            val firstFilter = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131362225
            val secondFilter = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131362226
            val thirdFilter = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131362465
            val headerIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = 2131362961
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@lookup
            missingId = 2131363132
            val infoText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363133
            val infoIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = R.id.swipe
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@lookup
            missingId = 2131363229
            val firstCaption = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363230
            val secondCaption = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@lookup

            // The root view must be a CoordinatorLayout, or this cast throws ClassCastException.
            binding = MyToursOverviewBinding(
                view as CoordinatorLayout, filterLayout, firstFilter, secondFilter, thirdFilter, headerIcon,
                recycler, infoText, infoIcon, swipeRefresh, firstCaption, secondCaption, toolbar,
            )

            // The menu has to be inflated before findItem(R.id.menu_item_search) below, which
            // otherwise returns null, and reading actionView from it would throw.
            toolbar.inflateMenu(R.menu.tour_overview)
            val menuToolbar = binding!!.toolbar
            menuToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            menuToolbar.setNavigationOnClickListener(OverviewClickListener(this, 0))
            // requireArguments throws if the fragment has no arguments; a missing folderName key
            // only leaves the title unchanged.
            val folderNameArgument = requireArguments().getString("folderName")
            if (folderNameArgument != null) {
                menuToolbar.title = folderNameArgument
            }
            menuToolbar.setOnMenuItemClickListener(OverviewListener(this))
            val menuState = toolbarMenuState
            // Posting defers the runnable to a later turn of the main loop instead of running it
            // during view setup.
            menuToolbar.post(ToolbarMenuRunnable(menuToolbar, menuState, 3))
            val actionView = menuToolbar.menu.findItem(R.id.menu_item_search).actionView
            // A safe cast: if the action view is not a SearchView, searchView stays null and both
            // listener calls are skipped.
            searchView = actionView as? SearchView
            searchView?.setOnQueryTextListener(searchViewListener)
            searchView?.setOnCloseListener(searchViewListener)

            val topPadding = resources.getDimension(R.dimen.tour_list_top_padding).toInt()
            // Example: a 1080 px wide screen and a 40 px overlap dimension give 1080 - 2 * 40 =
            // 1000 px; toInt drops any fractional pixel.
            val leftOverlap = (DisplayUtils.getScreenSize(this).width -
                resources.getDimension(R.dimen.tour_list_left_overlap) * 2.0f).toInt()
            val horizontalMargin = resources.getDimension(R.dimen.tour_list_horizontal_margin).toInt()
            val toursAdapter = MyToursAdapter(leftOverlap, topPadding, horizontalMargin)
            binding!!.recycler.adapter = toursAdapter
            // The adapter reports to this fragment, which must therefore fit the adapter's
            // listener type.
            toursAdapter.listener = this
            // Pull-to-refresh gets its own OverviewListener instance, of the same type the toolbar
            // menu uses.
            binding!!.swipeRefresh.setOnRefreshListener(OverviewListener(this))

            // Each collector below gets the STARTED state and this fragment through
            // LifecycleUtils; the items collector also receives the adapter.
            val items = viewModel.items
            val startedState = Lifecycle.State.STARTED
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, ToursAdapterCollector(items, null, this, toursAdapter, 13),
            )
            val sorting = viewModel.sorting
            // Sorting is wrapped in MappedFlow first, so its collector sees the mapped values
            // rather than the raw flow.
            val mappedSorting = MappedFlow(sorting, 1)
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, FlowCollectBlock(mappedSorting, null, this, 8),
            )
            val searchTerm = viewModel.searchTerm
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, MyToursFlowTask(searchTerm, null, this, 1),
            )
            // The three filters, the info text and the info icon each get their own
            // OverviewClickListener, differing only in the number passed with the fragment.
            binding!!.firstFilter.setOnClickListener(OverviewClickListener(this, 1))
            binding!!.secondFilter.setOnClickListener(OverviewClickListener(this, 2))
            binding!!.thirdFilter.setOnClickListener(OverviewClickListener(this, 3))
            binding!!.infoText.setOnClickListener(OverviewClickListener(this, 4))
            binding!!.infoIcon.setOnClickListener(OverviewClickListener(this, 5))
            val events = viewModel.events
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, MyToursFlowTask(events, null, this, 0),
            )
            val filter = viewModel.filter
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, MyToursFlowTask(filter, null, this, 2),
            )
            // The first refresh passes false, so opening the screen offline stops the spinner
            // without an error toast.
            refreshTours(false)
            return
        }
        // Reached only after an early return from the lookup; getResourceName turns missingId into
        // a readable resource name for the message.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
