/*
 * Shows the user's favorite lists in a RecyclerView whose contents and toolbar state are driven by
 * FavoriteListOverviewViewModel. The toolbar's back arrow pops the navigation back stack, and its
 * edit and done items switch the view model's editMode. A pull-to-refresh gesture asks the view
 * model to refresh, and the view model reports the spinner state and errors back through its
 * events stream. Each new item list is diffed against the adapter's current list so that only the
 * changed rows are updated, and swipe gestures on rows go through an ItemTouchHelper built around
 * the same adapter.
 */
package com.brinefen.tour.screen.favorites.overview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFavoritesListOverviewBinding
import ui.SwipeCallback
import util.launchAndCollectIn
import util.launchAndCollectLatestIn
import util.showError

@AndroidEntryPoint
class FavoriteListOverviewFragment : Fragment(R.layout.fragment_favorites_list_overview) {

    private val viewModel by viewModels<FavoriteListOverviewViewModel>()
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onDestroyView() {
        // The helper is attached to this view's RecyclerView, so the reference is dropped with the
        // view and a new one is built in the next onViewCreated.
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFavoritesListOverviewBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener())
        binding.toolbar.setOnMenuItemClickListener(MenuClickListener())

        val fragment = this@FavoriteListOverviewFragment
        val adapter = FavoriteListAdapter(fragment)
        binding.recyclerview.adapter = adapter
        binding.swipeToRefresh.setOnRefreshListener(RefreshListener())

        itemTouchHelper = ItemTouchHelper(SwipeCallback(adapter)).apply {
            attachToRecyclerView(binding.recyclerview)
        }

        viewModel.events.launchAndCollectIn(this) {
            when (it) {
                is FavoriteListOverviewViewModel.Event.Refreshing -> binding.swipeToRefresh.isRefreshing = it.isRefreshing
                is FavoriteListOverviewViewModel.Event.Error -> showError(fragment, null, null)
            }
        }

        viewModel.items.launchAndCollectLatestIn(this) {
            if (it != null) {
                // The diff takes adapter.items as the old list, so it must be computed and
                // dispatched before adapter.items is replaced. A null emission is skipped and
                // leaves the shown list unchanged.
                val diffUtil = FavoriteListAdapter.DiffCallback(adapter.items, it)
                val diffResults = DiffUtil.calculateDiff(diffUtil)
                diffResults.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                adapter.items = it
            }
        }

        viewModel.editMode.launchAndCollectLatestIn(this) { isEditing ->
            with (binding.toolbar) {
                // Exactly one of edit and done is visible at a time: for example, isEditing true
                // hides edit and shows done.
                menu.findItem(R.id.action_edit).isVisible = !isEditing
                menu.findItem(R.id.action_done).isVisible = isEditing
            }
        }
    }

    private inner class NavigationClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            findNavController().popBackStack()
        }
    }

    private inner class MenuClickListener : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_edit -> {
                    // Writing editMode here triggers the collector in onViewCreated, which swaps
                    // the visible menu items.
                    viewModel.editMode.value = true
                    true
                }
                R.id.action_done -> {
                    viewModel.editMode.value = false
                    true
                }
                else -> false
            }
    }

    private inner class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            viewModel.refreshSwipe()
        }
    }
}
