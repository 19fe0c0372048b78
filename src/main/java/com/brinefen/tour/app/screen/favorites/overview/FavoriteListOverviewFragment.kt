/*
 * Displays the favorites list from FavoriteListOverviewViewModel in a RecyclerView. onViewCreated
 * wires the toolbar, pull-to-refresh and a touch helper, then collects three view model flows
 * while the lifecycle is at least STARTED. Items drive diffed adapter updates, edit mode toggles
 * the menu actions, and events drive the refresh spinner or a message.
 */
package com.brinefen.tour.app.screen.favorites.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import com.brinefen.tour.R
import eo.ItemTouchCallback
import kj.FavoriteListOverviewBinding
import lk.BaseListFragment
import lk.NavigationClickListener
import lk.RefreshListener
import mv.launchAndCollectIn
import mv.launchAndCollectLatestIn
import mv.showMessage

class FavoriteListOverviewFragment : BaseListFragment(R.layout.fragment_favorites_list_overview) {

    private var itemTouchHelper: ItemTouchHelper? = null

    private val viewModel: FavoriteListOverviewViewModel by viewModels()

    override fun onDestroyView() {
        // The helper was attached to the RecyclerView of the view being destroyed, so the field is
        // cleared first.
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FavoriteListOverviewBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_edit -> viewModel.editModeStarted()
                R.id.action_done -> viewModel.editModeFinished()
            }
            // Every menu click is reported as handled, including ids that neither branch matches.
            true
        }

        val adapter = FavoriteListAdapter(this)

        binding.recyclerview.adapter = adapter

        binding.swipeToRefresh.setOnRefreshListener(RefreshListener(this))

        val touchHelper = ItemTouchHelper(ItemTouchCallback(adapter))
        itemTouchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.recyclerview)

        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { items ->
            if (items != null) {
                // The diff is computed against adapter.items while it still holds the old list,
                // and the new list is assigned after dispatch. A null emission leaves the adapter
                // unchanged.
                val diff = DiffUtil.calculateDiff(FavoriteListAdapter.DiffCallback(adapter.items, items))
                diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                adapter.items = items
            }
        }

        viewModel.editMode.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { editMode ->
            binding.toolbar.menu.findItem(R.id.action_edit).isVisible = !editMode
            binding.toolbar.menu.findItem(R.id.action_done).isVisible = editMode
        }

        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is FavoriteListOverviewViewModel.UiEvent.Refreshing -> {
                    binding.swipeToRefresh.isRefreshing = event.isRefreshing
                }
                is FavoriteListOverviewViewModel.UiEvent.Message -> showMessage(null, null)
            }
        }
    }
}
