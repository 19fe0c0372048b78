/*
 * Shows the friends list with search and pull-to-refresh. onViewCreated builds the binding from
 * three required child views and wires the search view to the view model's query. It collects the
 * view model's friends flow into the adapter while the fragment is started, then asks for a
 * refresh. The binding and the adapter's fragment reference exist only between onViewCreated and
 * onDestroyView.
 */
package com.brinefen.tour.screen.friend

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import jv.SearchListener
import kj.launchAndRepeatOnLifecycle
import la0.ViewFinder
import nn.FriendsOverviewBinding
import s0.RefreshListener
import timber.log.Timber
import ur.BaseFragment
import ur.NavigationClickListener

class FriendsOverviewFragment : BaseFragment(R.layout.fragment_friends_overview) {
    private val viewModel by viewModels<FriendsViewModel>()
    private var _binding: FriendsOverviewBinding? = null
    /**
     * Throws outside the onViewCreated to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * One listener serves both query-text and close events, and each event passes its query to the
     * view model.
     */
    private val searchListener by lazy { SearchListener { query -> viewModel.setSearchQuery(query) } }
    /**
     * Created once per fragment, not per view, so each new view reattaches this same adapter.
     */
    private val adapter = FriendsAdapter()

    private var initialized = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate FragmentFriendsOverview " + savedInstanceState.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated FriendsUserActivityOverviewFragment " + savedInstanceState.toString())

        // Each lookup throws with the missing resource name, so a layout mismatch fails at view
        // creation.
        val recyclerview = ViewFinder.findChildView(R.id.recyclerview, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerview)
            )
        val swipeToRefreshUserActivity =
            ViewFinder.findChildView(R.id.swipeToRefreshUserActivity, view) as SwipeRefreshLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.swipeToRefreshUserActivity)
                )
        val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        // The layout root must be a LinearLayout, or this cast throws.
        _binding = FriendsOverviewBinding(view as LinearLayout, recyclerview, swipeToRefreshUserActivity, toolbar)

        binding.toolbar.inflateMenu(R.menu.friends_overview)
        // Safe cast: if the item has no SearchView, the search listeners below are skipped.
        val searchView = binding.toolbar.menu.findItem(R.id.action_search).actionView as? SearchView

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener(NavigationClickListener(this@FriendsOverviewFragment))
        }

        searchView?.setOnQueryTextListener(searchListener)
        searchView?.setOnCloseListener(searchListener)

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@FriendsOverviewFragment.adapter
        }
        // Reset to null in onDestroyView.
        adapter.fragment = this

        binding.swipeToRefreshUserActivity.setOnRefreshListener(
            RefreshListener(this)
        )

        val flow = viewModel.friends

        // Collection runs only while the lifecycle is at least STARTED and restarts on each return
        // to STARTED.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { adapter.submitList(it) }
        }

        // Runs on every view creation, not once per fragment instance.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView FriendsUserActivityOverviewFragment")
        // The adapter outlives the view, so these links are cut before the binding is dropped to
        // keep it from holding the destroyed view hierarchy.
        adapter.fragment = null
        binding.recyclerview.adapter = null
        _binding = null

        super.onDestroyView()
    }
}
