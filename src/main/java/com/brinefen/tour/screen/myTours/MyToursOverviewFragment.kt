/*
 * Shows the user's list of tours with search, sorting, pull-to-refresh and a multi-select edit
 * bar. onViewCreated looks up each required child view, builds the binding by hand and wires
 * toolbar, search and button actions to view model methods. The view model's flows (tour items,
 * sort state, navigation events and edit selection) are collected and applied to the adapter and
 * views, so user actions go in as calls and come back as state. The binding lives from
 * onViewCreated until onDestroyView, which detaches the search listeners and clears it.
 */
package com.brinefen.tour.screen.myTours

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import com.brinefen.tour.worker.DatabaseSyncWorker
import com.google.android.material.appbar.AppBarLayout
import databinding.FragmentMyToursOverviewBinding
import extensions.launchRepeatingOnLifecycle
import extensions.windowSize
import flow.FlowWrapper
import imaging.ImageLoader
import imaging.ToolbarImageRunnable
import kotlinx.coroutines.launch
import mytours.BaseFragment
import mytours.MyToursOverviewFragmentArgs
import search.SearchQueryListener
import timber.log.Timber
import views.ViewLookup

class MyToursOverviewFragment : BaseFragment(R.layout.fragment_my_tours_overview) {

    /**
     * Supplies the optional toolbar title passed in by navigation.
     */
    private val navArgs: MyToursOverviewFragmentArgs by navArgs()
    private val viewModel by viewModels<MyToursOverviewViewModel>()

    /**
     * Held only between onViewCreated and onDestroyView; the lambdas in onViewCreated capture the
     * local binding rather than this field.
     */
    private var binding: FragmentMyToursOverviewBinding? = null
    /**
     * Lazy so requireContext runs on first use, after the fragment is attached, and not at
     * construction.
     */
    private val imageLoader by lazy {
        ImageLoader(requireContext())
    }

    /**
     * One instance serves as both the query-text and the close listener, and passes every query it
     * receives to setSearchFilter.
     */
    private val searchListener: SearchQueryListener by lazy {
        SearchQueryListener { query ->
            viewModel.setSearchFilter(query)
        }
    }
    private var searchView: SearchView? = null
    private var searchQuery: String? = null

    /**
     * Reached from MyToursAdapter, which gets this fragment assigned after creation.
     */
    fun onItemClicked(item: MyToursOverviewViewModel.Item) {
        viewModel.onItemClicked(item)
    }

    override fun onDestroyView() {
        // Detaches both search listeners before the view goes away, so the search view no longer
        // calls into the view model after destruction.
        searchView?.apply {
            setOnCloseListener(null)
            setOnQueryTextListener(null)
        }

        Timber.a.b("onDestroyView MyToursOverviewFragment")
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up a child of the layout and fails with its resource name when it is missing
        fun requireChildView(id: Int): View =
            ViewLookup.findChildViewById(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // The result is discarded, but the lookup still throws if the app bar is missing, so a
        // broken layout fails here.
        requireChildView(R.id.appbar) as AppBarLayout
        val editOptions = requireChildView(R.id.editOptions) as LinearLayout
        val editOptionsDelete = requireChildView(R.id.editOptionsDelete) as TextView
        val editOptionsMove = requireChildView(R.id.editOptionsMove) as TextView
        val editOptionsRename = requireChildView(R.id.editOptionsRename) as TextView
        val imageViewNoTours = requireChildView(R.id.imageViewNoTours) as ImageView
        val recyclerview = requireChildView(R.id.recyclerview) as RecyclerView
        val sortOrder = requireChildView(R.id.sortOrder) as TextView
        val sortOrderDescending = requireChildView(R.id.sortOrderDescending) as ImageView
        val swipeToRefreshUserActivity = requireChildView(R.id.swipeToRefreshUserActivity) as SwipeRefreshLayout
        val textViewNoTours = requireChildView(R.id.textViewNoTours) as TextView
        val textViewNoToursTitle = requireChildView(R.id.textViewNoToursTitle) as TextView
        val toolbar = requireChildView(R.id.toolbar) as Toolbar

        // The arguments are positional and must follow the binding constructor's parameter order;
        // the root cast fails unless the layout root is a CoordinatorLayout.
        val binding = FragmentMyToursOverviewBinding(
            view as CoordinatorLayout,
            editOptions,
            editOptionsDelete,
            editOptionsMove,
            editOptionsRename,
            imageViewNoTours,
            recyclerview,
            sortOrder,
            sortOrderDescending,
            swipeToRefreshUserActivity,
            textViewNoTours,
            textViewNoToursTitle,
            toolbar
        ).also { this.binding = it }

        toolbar.inflateMenu(R.menu.my_tours_overview)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // The title is replaced only when the argument is non-null; otherwise the toolbar
            // keeps its existing title.
            navArgs.title?.let { title = it }

            // Returns true for every item, so all menu clicks count as handled even though only
            // sort acts.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_sort -> viewModel.switchSortOrder()
                }

                true
            }

            post(ToolbarImageRunnable(this, imageLoader))

            // Safe cast: if the action view is not a SearchView, searchView stays null and no
            // search listeners are attached.
            searchView = (menu.findItem(R.id.action_search).actionView as? SearchView)
            searchView?.setOnQueryTextListener(searchListener)
            searchView?.setOnCloseListener(searchListener)
        }

        val myToursAdapter = run {
            val listImageHeight = resources.getDimension(R.dimen.tour_search_item_image_height).toInt()
            // Full window width minus a margin on each side, for example 1080 - 2 × 16 = 1048
            // pixels.
            val listItemImageWidth = (windowSize(this).width - resources.getDimension(R.dimen.tour_search_item_margin) * 2).toInt()
            val mapImageSize = resources.getDimension(R.dimen.tour_search_small_map_image).toInt()

            MyToursAdapter(listItemImageWidth, listImageHeight, mapImageSize)
        }
        binding.recyclerview.adapter = myToursAdapter
        myToursAdapter.fragment = this

        binding.swipeToRefreshUserActivity.setOnRefreshListener {
            // Pull-to-refresh reloads with the cache bypassed, unlike the sync-triggered reload
            // below.
            viewModel.loadData(withoutCache = true)
        }

        val tourItems = FlowWrapper(viewModel.tourItems)
        // One shared lifecycle state, passed to every launchRepeatingOnLifecycle call below.
        val state = Lifecycle.State.STARTED
        launchRepeatingOnLifecycle(this, state) {
            tourItems.collect { myToursAdapter.submitList(it) }
        }

        val sortState = FlowWrapper(viewModel.sortState)
        launchRepeatingOnLifecycle(this, state) {
            sortState.collect {
                // Pull-to-refresh is allowed only in DATE_DESCENDING order.
                binding.swipeToRefreshUserActivity.isEnabled = it.sortOrder == MyToursSortOrder.DATE_DESCENDING
            }
        }

        val navigationEvents = viewModel.navigationEvents
        launchRepeatingOnLifecycle(this, state) {
            navigationEvents.collect { event ->
                event?.consumeAsEvent {
                    findNavController().navigate(it)
                }
            }
        }

        binding.editOptionsDelete.setOnClickListener {
            // Runs in the view's lifecycle scope, so the delete is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.deleteSelection() }
        }
        binding.editOptionsMove.setOnClickListener {
            viewModel.moveSelection()
        }
        binding.editOptionsRename.setOnClickListener {
            viewModel.renameSelection()
        }
        binding.sortOrder.setOnClickListener {
            viewModel.switchSortOrder()
        }
        binding.sortOrderDescending.setOnClickListener {
            viewModel.sortOrderDescendingToggle()
        }
        val editSelection = viewModel.editSelection
        launchRepeatingOnLifecycle(this, state) {
            editSelection.collect {
                // A non-null selection means edit mode: the toolbar is hidden and the edit bar
                // shown.
                val isEditing = it != null

                binding.apply {
                    toolbar.isGone = isEditing
                    editOptions.isVisible = isEditing

                    // Reads the current sort state instead of collecting it, so the buttons change
                    // only when the selection emits; editing in DATE_DESCENDING enables them, and
                    // in any other order they are shown but disabled.
                    val currentSortOrder = viewModel.sortState.value.sortOrder
                    listOf(editOptionsRename, editOptionsMove, editOptionsDelete).forEach { view ->
                        view.isEnabled = isEditing && currentSortOrder == MyToursSortOrder.DATE_DESCENDING
                    }
                }
                // Applies the same DATE_DESCENDING rule as the sort-state collector, so the
                // refresh switch stays consistent whichever flow emitted last.
                binding.swipeToRefreshUserActivity.isEnabled =
                    viewModel.sortState.value.sortOrder == MyToursSortOrder.DATE_DESCENDING
            }
        }

        // Without a context the sync observer is not registered.
        val context = context ?: return

        // Each emission of the sync status reloads the list with the default caching.
        DatabaseSyncWorker.syncStatusLiveData(context)
            .observe(viewLifecycleOwner) {
                viewModel.loadData()
            }
    }
}
