/*
 * Shows the entries of one favorites list and lets the user search, edit, delete and pull to
 * refresh them. The fragment binds the layout, passes toolbar, search field and swipe-to-refresh
 * actions to the view model as mode changes, updates and deletions, and collects the view model's
 * empty text, item list and event flows. Mode-change events are what actually switch the toolbar
 * menu, the search bar, the adapter's edit flag and the keyboard. The adapter is given this
 * fragment as its last argument.
 */
package com.brinefen.tour.screen.favorites.listdetail

import android.content.DialogInterface
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteEntry
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFavoritesListDetailBinding
import navigation.FavoriteListDetailFragmentArgs
import util.bindTo
import util.closeScreen
import util.hideKeyboard
import util.launchAndCollectIn
import util.launchAndCollectLatestIn
import util.screenSize
import util.setTextResource

@AndroidEntryPoint
class FavoriteListDetailFragment : Fragment(R.layout.fragment_favorites_list_detail) {

    private val args by navArgs<FavoriteListDetailFragmentArgs>()

    private val viewModel: FavoriteListDetailViewModel by viewModels()

    /**
     * Asks for confirmation first; only the positive button calls delete with the entry's id,
     * while cancel does nothing.
     */
    fun showDeleteDialog(favoriteEntry: FavoriteEntry) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.confirmation_really_delete)
            .setPositiveButton(R.string.button_delete) { _: DialogInterface, _: Int ->
                viewModel.delete(favoriteEntry.id)
            }
            .setNegativeButton(R.string.button_cancel) { _, _ -> }
            .show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFavoritesListDetailBinding.bind(view)

        // A null text means there is nothing to explain, so the empty view is hidden; any other
        // value shows it with that string resource.
        viewModel.emptyText.launchAndCollectLatestIn(this) { text ->
            binding.emptyView.isVisible = text != null
            binding.emptyView.setTextResource(text)
        }

        // Uses the view's lifecycle scope, so the binding to searchQuery ends when the view is
        // destroyed rather than the fragment.
        binding.searchField.bindTo(viewLifecycleOwner.lifecycleScope, viewModel.searchQuery)

        binding.toolbar.setNavigationOnClickListener {
            findNavigationController().popBackStack()
        }
        // Menu items only request a mode; which items are visible is changed later by the
        // ModeChanged event. Unknown ids return false so they stay unhandled here.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_edit -> viewModel.setMode(FavoriteListDetailViewModel.Mode.Edit)
                R.id.action_search -> viewModel.setMode(FavoriteListDetailViewModel.Mode.Search)
                R.id.action_done -> viewModel.setMode(FavoriteListDetailViewModel.Mode.None)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        // The search field's end icon leaves search by going back to None.
        binding.searchWrapper.setEndIconOnClickListener {
            viewModel.setMode(FavoriteListDetailViewModel.Mode.None)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.update(manual = true)
        }

        binding.toolbar.title = args.name

        // Screen width minus the item margin on both sides, for example 1080 px with a 16 px
        // margin gives 1048 px, truncated to an Int below.
        val itemImageWidth =
            screenSize().width - resources.getDimension(R.dimen.tour_search_item_margin) * 2

        val adapter = FavoriteListAdapter(
            itemImageWidth.toInt(),
            resources.getDimension(R.dimen.tour_search_item_image_height).toInt(),
            resources.getDimension(R.dimen.tour_search_small_map_image).toInt(),
            this
        )
        binding.recyclerview.adapter = adapter

        // Null values are skipped, so the adapter keeps its current rows until a list arrives.
        viewModel.items.launchAndCollectLatestIn(this) { value ->
            value?.let {
                adapter.differ.submitList(it, null)
            }
        }

        viewModel.events.launchAndCollectIn(this) {
            when (it) {
                is FavoriteListDetailViewModel.Event.Close -> closeScreen(null, null)
                is FavoriteListDetailViewModel.Event.ModeChanged -> {
                    // None is the idle mode: search and edit show only there, and done shows only
                    // in Edit or Search.
                    val isIdle = it.mode == FavoriteListDetailViewModel.Mode.None

                    binding.toolbar.menu.findItem(R.id.action_search).isVisible = isIdle
                    binding.toolbar.menu.findItem(R.id.action_edit).isVisible = isIdle
                    binding.toolbar.menu.findItem(R.id.action_done).isVisible = isIdle.not()

                    // In Search mode the search wrapper takes the toolbar's place.
                    binding.toolbar.isVisible = it.mode != FavoriteListDetailViewModel.Mode.Search
                    binding.searchWrapper.isVisible = it.mode == FavoriteListDetailViewModel.Mode.Search

                    val isEdit = it.mode == FavoriteListDetailViewModel.Mode.Edit
                    // Rows are rebound only when the edit flag really flips, so repeated events
                    // with the same mode cost nothing.
                    if (adapter.isEditMode != isEdit) {
                        adapter.isEditMode = isEdit
                        adapter.notifyDataSetChanged()
                    }

                    // Returning to None drops the keyboard and focus; entering Search focuses the
                    // field and asks for the soft keyboard implicitly.
                    if (isIdle) {
                        binding.searchField.hideKeyboard()
                        binding.searchField.clearFocus()
                    }
                    if (it.mode == FavoriteListDetailViewModel.Mode.Search) {
                        binding.searchField.requestFocus()
                        binding.searchField.context.getSystemService(InputMethodManager::class.java).showSoftInput(
                            binding.searchField,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }

                    TransitionManager.beginDelayedTransition(binding.root)
                }
                is FavoriteListDetailViewModel.Event.ShowLoading -> {
                    // The refresh spinner follows ShowLoading, whether loading began with a pull
                    // to refresh or elsewhere in the view model.
                    binding.swipeToRefresh.isRefreshing = it.visible
                }
            }
        }
    }
}
