/*
 * Shows a user's activities as a paged list with search, swipe-to-refresh, multi-selection and a
 * visibility bottom sheet. updateResults builds a Pager over UserActivityPagingSource, combines
 * its pages with the view model's selection mode, selected set and list settings, and submits the
 * result to the adapter after cancelling any earlier run. It runs when the view is created, on
 * swipe refresh and when the visibility sheet posts its result. The view model's page value goes
 * through the instance-state Bundle and sizes the first load. Other flows toggle the edit options,
 * the empty state and the toolbar, and navigation events open an activity or the visibility sheet.
 */
package com.brinefen.tour.app.screen.activity.overview

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import base.ActivityBaseFragment
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import databinding.FragmentUserActivityBinding
import directions.UserActivityNavigation
import extensions.launchAndRepeatWithViewLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.navigateSafe
import searchbar.AttachToolbarSearch
import searchbar.ToolbarSearchAttacher
import sheet.show
import timber.log.Timber
import ui.ActivityDecoration
import ui.SearchQueryListener
import visibility.UserActivityVisibilitySelectorBottomSheet

class UserActivityFragment : ActivityBaseFragment(R.layout.fragment_user_activity) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so code that can run after the view is
     * gone must use safe calls.
     */
    private var binding: FragmentUserActivityBinding? = null
    var userId: String? = null
    private val viewModel: ActivityOverviewViewModel by viewModels()
    private val searchListener by lazy { SearchQueryListener(this) }

    private val loadingHelper by lazy { ToolbarSearchAttacher() }

    private val userActivityAdapter by lazy { UserActivityAdapter(this) }

    /**
     * Holds the current list pipeline so a later updateResults can cancel it before starting a new
     * one.
     */
    private var resultsJob: Job? = null

    private fun updateResults() {
        Timber.b("updateResults")
        // Cancelling also ends the cachedIn scope and the collectLatest of the previous Pager, so
        // only one source feeds the adapter.
        resultsJob?.cancel()
        resultsJob = lifecycleScope.launch {
            val overviewViewModel = viewModel
            val filter = overviewViewModel.filterState.value
            // Example: restored with page 12, the first load fetches 12 items and later pages
            // fetch 2 each, with at most 50 kept in memory; later rebuilds start from 6.
            val config = PagingConfig(
                pageSize = 2,
                initialLoadSize = overviewViewModel.page,
                maxSize = 50
            )
            // the restored initial load size is only used for the first load
            overviewViewModel.page = 6
            // A fresh source is built per call, and the Pager factory returns this one instance,
            // so a refresh means calling updateResults again.
            val pagingSource = UserActivityPagingSource(
                overviewViewModel.userActivityRepository,
                overviewViewModel.userRepository,
                overviewViewModel.unitFormatter,
                overviewViewModel.usageTracker,
                userId,
                filter,
                { isEmpty -> overviewViewModel.onPageLoaded(isEmpty) }
            )
            // Selection or settings changes re-map the cached pages through withSelection without
            // reloading from the source.
            combine(
                Pager(
                    config = config,
                    pagingSourceFactory = { pagingSource }
                )
                    .flow
                    .cachedIn(this),
                overviewViewModel.selectionMode,
                overviewViewModel.selectedActivities,
                overviewViewModel.listSettings
            ) { pagingData, selectionMode, selectedActivities, listSettings ->
                pagingData.map { item ->
                    item.withSelection(selectionMode, selectedActivities, listSettings)
                }
            }
                .collectLatest { pagingData ->
                    userActivityAdapter.submitData(pagingData)
                }
        }
    }

    /**
     * Restoring page here, before onViewCreated calls updateResults, lets the first load after
     * recreation use the saved size.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.b("onCreate UserActivityFragment $savedInstanceState")
        if (savedInstanceState != null) {
            viewModel.page = savedInstanceState.getInt("lastKey", 6)
        }

        // The visibility sheet's result triggers a full reload so changed visibility shows in the
        // list.
        childFragmentManager.setFragmentResultListener("USER_ACTIVITY_VISIBILITY_SELECTOR_BOTTOM_SHEET_RESULT", this) { _, _ ->
            updateResults()
        }
    }

    override fun onDestroyView() {
        Timber.b("onDestroyView UserActivityFragment")
        // The adapter is lazy and lives as long as the fragment, so it is detached from the
        // RecyclerView before the binding is dropped.
        binding!!.recyclerview.adapter = null

        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves whatever page the view model holds now; onCreate reads it back with a default of
        // 6.
        val lastKey = viewModel.page
        outState.putInt("lastKey", lastKey)
        Timber.b("onSaveInstanceState UserActivityFragment $lastKey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUserActivityBinding.bind(view)
        binding!!.toolbar.inflateMenu(R.menu.activity_overview)

        val toolbar = binding!!.toolbar
        val searchView = toolbar.menu.findItem(R.id.action_search).actionView as? SearchView

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        searchView?.setOnQueryTextListener(searchListener)
        searchView?.setOnCloseListener(searchListener)

        // Returning true marks every menu click as handled.
        binding!!.toolbar.setOnMenuItemClickListener {
            true
        }

        // Posting defers attaching the search until the toolbar's message queue runs it, after the
        // current setup pass.
        binding!!.toolbar.post(AttachToolbarSearch(toolbar, loadingHelper))

        viewLifecycleOwner.lifecycleScope.launch {
            // The toolbar is disabled while loading, and collection stops below STARTED and
            // restarts on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect { loading ->
                    toolbar.isEnabled = !loading
                }
            }
        }

        binding!!.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = userActivityAdapter
            addItemDecoration(ActivityDecoration(userActivityAdapter, binding!!.root))
            // Item animations are turned off.
            itemAnimator = null
        }

        binding!!.swipeToRefreshUserActivity.setOnRefreshListener {
            updateResults()
        }

        val loadStateFlow = userActivityAdapter.loadStateFlow
        // The refresh spinner follows only the refresh load state, so appending pages never shows
        // it.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            loadStateFlow.collect { loadStates ->
                binding?.swipeToRefreshUserActivity?.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }

        // Initial load for this view; it also replaces any pipeline left from a previous view.
        updateResults()

        binding!!.editOptionsAll.setOnClickListener {
            viewModel.selectAll()
        }

        binding!!.editOptionsVisibility.setOnClickListener {
            viewModel.showVisibilitySheet()
        }

        // Collected in the view lifecycle scope until the view is destroyed, not paused at
        // STOPPED; the safe call skips emissions after the binding is cleared.
        viewModel.selectionMode.onEach { selectionMode ->
            binding?.editOptions?.isVisible = selectionMode
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // All three empty-state views share one visibility flag.
        viewModel.emptyState.onEach { isEmptyState ->
            val currentBinding = binding ?: return@onEach
            currentBinding.imageViewNoActivities.isVisible = isEmptyState
            currentBinding.textViewNoActivitiesTitle.isVisible = isEmptyState
            currentBinding.textViewNoActivities.isVisible = isEmptyState
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.navigationEvents
            .onEach { event ->
                when (event) {

                    is ActivityOverviewViewModel.Event.OpenActivity -> {
                        // Opens the tapped activity with the LIST tracking source.
                        findNavController().navigateSafe(
                            UserActivityNavigation(
                                event.id,
                                UsageTrackingEventActivity.Source.LIST,
                                false
                            ),
                            null
                        )
                    }

                    is ActivityOverviewViewModel.Event.ShowVisibilitySheet -> {
                        // The sheet receives the current selection; its result reaches the
                        // listener registered in onCreate.
                        UserActivityVisibilitySelectorBottomSheet().apply {
                            selectedActivities = event.selectedActivities
                        }.show(this)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
