/*
 * Shows a paged, searchable list of friends' user activities and opens an activity's detail screen
 * when an item is tapped. The view model's paging flow feeds the adapter, and the adapter's load
 * states drive the swipe-to-refresh spinner, while pulling to refresh asks the view model to
 * reload. The view model's lastKey is written to the saved-state bundle and read back in onCreate.
 * The binding exists only between onViewCreated and onDestroyView.
 */
package com.brinefen.tour.screen.activity.friendOverview

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.databinding.FragmentFriendsUserActivityOverviewBinding
import com.brinefen.tour.navigation.UserActivityIdentifierParcelable
import dagger.hilt.android.AndroidEntryPoint
import directions.UserActivityDetailDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifecycle.launchAndRepeatWithViewLifecycle
import menu.MenuHelper
import navigation.navigateTo
import overview.FriendsItemDecoration
import overview.SearchListener
import timber.log.Timber

@AndroidEntryPoint
class FriendsUserActivityOverviewFragment :
    Fragment(R.layout.fragment_friends_user_activity_overview) {

    /**
     * Nullable because it holds views: it is set in onViewCreated and cleared in onDestroyView, so
     * the fragment does not keep a destroyed view hierarchy.
     */
    private var binding: FragmentFriendsUserActivityOverviewBinding? = null
    private val viewModel: FriendsUserActivityOverviewViewModel by viewModels()
    private val searchListener by lazy { SearchListener(this) }
    /**
     * Lazy, so it is created once per fragment instance and the same adapter is reattached
     * whenever the view is recreated.
     */
    private val adapter by lazy { FavoriteListAdapter() }
    private val menuHelper by lazy { MenuHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate FriendsUserActivityOverviewFragment $savedInstanceState")
        if (savedInstanceState != null) {
            // Restores lastKey only when the fragment is recreated from saved state, and a bundle
            // without the key yields 6.
            viewModel.lastKey = savedInstanceState.getInt("lastKey", 6)
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView FriendsUserActivityOverviewFragment")
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        binding!!.recyclerview.adapter = null
        this.binding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val lastKey = viewModel.lastKey
        outState.putInt("lastKey", lastKey)
        Timber.d("onSaveInstanceState FriendsUserActivityOverviewFragment $lastKey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated FriendsUserActivityOverviewFragment $savedInstanceState")

        val binding = FragmentFriendsUserActivityOverviewBinding.bind(view)
        this.binding = binding

        binding.toolbar.inflateMenu(R.menu.activity_overview)
        // The safe cast gives null if the action view is not a SearchView, and the listener setup
        // below is then skipped.
        val searchView = binding.toolbar.menu.findItem(R.id.action_search).actionView as? SearchView
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        searchView?.apply {
            setOnQueryTextListener(searchListener)
            setOnCloseListener(searchListener)
        }

        binding.toolbar.setOnMenuItemClickListener { menuHelper.onMenuItemClick(it) }
        // Posted, so menu setup runs after the current pass through onViewCreated rather than
        // immediately.
        binding.toolbar.post { menuHelper.setup(binding.toolbar) }
        // The edit action from the shared menu resource is hidden on this screen.
        binding.toolbar.menu.findItem(R.id.action_edit).isVisible = false

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@FriendsUserActivityOverviewFragment.adapter
            addItemDecoration(
                FriendsItemDecoration(
                    adapter = this@FriendsUserActivityOverviewFragment.adapter,
                    root = binding.root
                )
            )
        }

        binding.swipeToRefreshUserActivity.setOnRefreshListener { viewModel.refresh() }

        // Collects only while the view is at least STARTED. The spinner shows only while the
        // refresh load is Loading, so it stops on both success and error.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            adapter.loadStateFlow.collect { loadStates ->
                this@FriendsUserActivityOverviewFragment.binding?.swipeToRefreshUserActivity?.isRefreshing =
                    loadStates.refresh is LoadState.Loading
            }
        }

        adapter.setOnItemClick {
            openFriendsUserActivityDetail(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels submitting an older PagingData once a newer one arrives, and
            // the view lifecycle scope stops collection with the view.
            viewModel.pagingDataFlow.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Wraps the raw id for the detail destination, marks the source as the list, and passes false
     * as the third argument.
     */
    private fun openFriendsUserActivityDetail(activityIdentifier: Long) {
        Timber.d("openFriendsUserActivityDetail $activityIdentifier")
        findNavController().navigateTo(
            UserActivityDetailDirections(
                UserActivityIdentifierParcelable.Id(activityIdentifier),
                UsageTrackingEventActivity.Source.LIST,
                false
            ),
            null
        )
    }

}
