/*
 * Shows one favorites list and connects its views to WeatherDetailViewModel. Setup checks that
 * each required child view is present, wraps the views in a binding, and then starts three
 * coroutines tied to the STARTED state that collect the empty text, the list items and one-off
 * events. A Mode event switches between None, Search and Edit. That switch sets the toolbar menu,
 * the search bar, whether the adapter is editable, and the keyboard. User input goes back through
 * listener objects that each receive this fragment, and through the search field bound to
 * viewModel.searchQuery.
 */
package com.brinefen.tour.app.screen.favorites.listdetail

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.favorites.listdetail.WeatherDetailViewModel.Event
import com.brinefen.tour.app.screen.favorites.listdetail.WeatherDetailViewModel.ModeType
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteEntryEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.FragmentFavoritesListDetailBinding
import dialog.DialogBuilder
import dialoglisteners.CancelClickListener
import display.screenSize
import favoritelistdetail.DeleteClickListener
import favoritelistdetail.FavoriteListDetailBaseFragment
import favoritelistdetail.FavoriteListDetailFragmentArgs
import favoritelistdetail.MenuItemClickListener
import favoritelistdetail.NavigationClickListener
import favoritelistdetail.SearchEndIconClickListener
import kotlinx.coroutines.flow.collectLatest
import swiperefresh.RefreshListener
import ui.bindText
import ui.hideKeyboard
import ui.launchOnLifecycle
import ui.setDisplayText
import ui.showError
import viewlookup.ViewFinder

class FavoriteListDetailFragment : FavoriteListDetailBaseFragment(R.layout.fragment_favorites_list_detail) {

    /**
     * Read lazily from the fragment arguments; only the title is used, when the toolbar is set up.
     */
    private val defaultArgs by navArgs<FavoriteListDetailFragmentArgs>()

    /**
     * Scoped to this fragment, so the same instance outlives configuration changes while the
     * fragment stays alive.
     */
    val viewModel: WeatherDetailViewModel by viewModels()

    /**
     * Only asks for confirmation; the delete button's DeleteClickListener receives both this
     * fragment and the entry, so the deletion itself is handled there.
     */
    fun showDeleteConfirmation(favoriteEntry: FavoriteEntryEntity) {
        val builder = DialogBuilder(requireActivity())
        builder.setMessage(R.string.confirmation_really_delete)
        builder.setPositiveButton(R.string.button_delete, DeleteClickListener(this, favoriteEntry))
        builder.setNegativeButton(R.string.button_cancel, CancelClickListener())
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is only checked for presence and not kept, because the binding constructor
        // has no parameter for it.
        if ((ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) == null) {
            throw missingViewException(view, R.id.appBarLayout)
        }
        // Each lookup casts to a nullable type and throws with the resource name when the view is
        // absent, so a layout mismatch fails here rather than at a later use.
        val emptyView = ViewFinder.findChildViewById(R.id.emptyView, view) as TextView?
            ?: throw missingViewException(view, R.id.emptyView)
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerview, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.recyclerview)
        val searchField = ViewFinder.findChildViewById(R.id.searchField, view) as TextInputEditText?
            ?: throw missingViewException(view, R.id.searchField)
        val searchWrapper = ViewFinder.findChildViewById(R.id.searchWrapper, view) as TextInputLayout?
            ?: throw missingViewException(view, R.id.searchWrapper)
        val swipeToRefresh = ViewFinder.findChildViewById(R.id.swipeToRefresh, view) as SwipeRefreshLayout?
            ?: throw missingViewException(view, R.id.swipeToRefresh)
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
            ?: throw missingViewException(view, R.id.toolbar)

        // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout;
        // the arguments are positional and must follow the constructor's order.
        val binding = FragmentFavoritesListDetailBinding(
            view as CoordinatorLayout,
            emptyView,
            recyclerView,
            searchField,
            searchWrapper,
            swipeToRefresh,
            toolbar
        )

        // A null text hides the view; with collectLatest, a newer value cancels the handling of an
        // older one.
        launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.emptyText.collectLatest {
                binding.emptyView.isVisible = it != null
                binding.emptyView.setDisplayText(it)
            }
        }

        // Bound in the view lifecycle scope, so the binding ends when the view is destroyed rather
        // than with the fragment.
        searchField.bindText(viewLifecycleOwner.lifecycleScope, viewModel.searchQuery)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this))
        searchWrapper.setEndIconOnClickListener(SearchEndIconClickListener(this))
        swipeToRefresh.setOnRefreshListener(RefreshListener(this))
        toolbar.title = defaultArgs.title

        // Item width is the screen width minus the margin on both sides, in pixels and truncated
        // by toInt: a 1080 px screen with a 48 px margin gives 1080 − 96 = 984.
        val adapter = FavoritesListAdapter(
            (screenSize().width - resources.getDimension(R.dimen.tour_search_item_margin) * 2).toInt(),
            resources.getDimension(R.dimen.tour_search_item_image_height).toInt(),
            resources.getDimension(R.dimen.tour_search_small_map_image).toInt(),
            this
        )
        recyclerView.adapter = adapter

        launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.items.collectLatest {
                // Null items are skipped, so the list keeps its last content until a non-null list
                // arrives.
                if (it != null) {
                    adapter.differ.submitList(it, null)
                }
            }
        }

        launchOnLifecycle(Lifecycle.State.STARTED) {
            // Plain collect, unlike the two flows above, so no event is cancelled by the next one
            // and each runs to the end in order.
            viewModel.events.collect {
                when (it) {
                    is Event.Refreshing -> {
                        binding.swipeToRefresh.isRefreshing = it.isRefreshing
                    }

                    is Event.Error -> {
                        showError(null, null)
                    }

                    is Event.Mode -> {
                        // In None, search and edit are shown and done is hidden; in Edit, only
                        // done is shown and the toolbar stays; in Search, the whole toolbar is
                        // hidden and the search bar takes its place.
                        binding.toolbar.menu.findItem(R.id.action_search).isVisible = it.mode == ModeType.None
                        binding.toolbar.menu.findItem(R.id.action_edit).isVisible = it.mode == ModeType.None
                        binding.toolbar.menu.findItem(R.id.action_done).isVisible = it.mode != ModeType.None
                        binding.toolbar.isVisible = it.mode != ModeType.Search
                        binding.searchWrapper.isVisible = it.mode == ModeType.Search

                        // adapter
                        val isEdit = it.mode == ModeType.Edit
                        // Rows are redrawn only when the flag actually changes, so repeated Mode
                        // events with the same mode cost nothing.
                        if (adapter.editable != isEdit) {
                            adapter.editable = isEdit
                            adapter.refreshItems()
                        }

                        // search
                        if (ModeType.None == it.mode) {
                            // The keyboard is hidden while the field still has focus, and focus is
                            // cleared afterwards.
                            binding.searchField.hideKeyboard()
                            binding.searchField.clearFocus()
                        }
                        if (ModeType.Search == it.mode) {
                            // Focus is requested first, because showSoftInput acts on the focused
                            // view; SHOW_IMPLICIT marks it as a request the user did not make
                            // explicitly.
                            binding.searchField.requestFocus()
                            binding.searchField.context.getSystemService(InputMethodManager::class.java)
                                .showSoftInput(binding.searchField, InputMethodManager.SHOW_IMPLICIT)
                        }

                        TransitionManager.beginDelayedTransition(binding.root)
                    }
                }
            }
        }
    }

    // Error raised when a required child view of the layout is absent.
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException if the id is unknown, which would
        // replace the intended error.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
