/*
 * Shows geonames search results in a list and passes the user's choices back to the shared search
 * model. The fragment reads the query from a SearchViewModel scoped to its grandparent fragment
 * and pushes each distinct query into GeonamesViewModel. It renders that model's items, loading
 * flag and error state while the view is at least STARTED. Taps on history, clear-history and
 * results go to SearchViewModel. The coordinates entry opens a dialog whose result comes back
 * through the child fragment manager under a shared request key and is handed to
 * searchNavigationDelegate.
 */
package com.brinefen.tour.feature.search.geonames

import aj.AppTheme
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.feature.search.SearchViewModel
import com.brinefen.tour.ui.coordinatesInput.CoordinatesInputDialogFragment
import eu.GeonamesBinding
import eu.ItemSearchNoResultsBinding
import eu.ItemSearchResultCoordinateBinding
import eu.ItemSearchResultOsmObjectBinding
import eu.ItemSearchResultTourBinding
import eu.ItemTourSearchCoordinatesBinding
import eu.ItemTourSearchHistoryBinding
import eu.ItemTourSearchHistoryHeaderBinding
import fu.BaseSearchFragment
import fu.ItemBinder
import fw.SearchResultViewHolder
import hu.SearchNavigationDelegate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mh.GeoCoordinate
import mv.hideKeyboard
import mv.launchAndCollectLatestIn
import mv.showError

internal class SearchGeonamesFragment : BaseSearchFragment(0) {

    /**
     * Must be assigned before a coordinates result arrives, since reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var searchNavigationDelegate: SearchNavigationDelegate

    val geonamesViewModel by viewModels<GeonamesViewModel>()
    /**
     * Owned by the grandparent fragment, so the query and click handling are shared with any other
     * fragment that uses the same owner.
     */
    private val searchViewModel by viewModels<SearchViewModel>({ requireParentFragment().requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = GeonamesBinding.bind(view)

        // The request key here must match the listener key registered below and the bundle key
        // read in onCoordinatesInputResult, or the picked coordinates are never delivered.
        fun onCoordinatesClicked(initialLocation: GeoCoordinate?) {
            CoordinatesInputDialogFragment.builder(
                requestKey = "CoordinatesInputDialogFragmentResult",
                initialLocation = initialLocation,
            ).show(childFragmentManager, null)
        }

        val adapter = SearchResultAdapter(
            onCoordinatesClicked = { onCoordinatesClicked(null) },
            onHistoryItemClicked = { query ->
                searchViewModel.onHistoryClicked(query)
            },
            onClearHistoryClicked = {
                searchViewModel.clearHistory()
            },
            onResultClicked = { result ->
                searchViewModel.onSearchResultClicked(result)
            },
        )
        // Holds back the saved scroll position until the list has items, so after recreation it is
        // applied once the first non-empty submitList lands.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Any insertion scrolls back to the top, so results for a new query are shown from their
        // first row instead of at the old offset.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.recyclerView.scrollToPosition(0)
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts only when the user starts dragging; scrollToPosition does not enter the
                // dragging state, so the jump-to-top above leaves the keyboard open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) binding.recyclerView.let(::hideKeyboard)
            }
        })

        binding.fabComposeView.setContent {
            AppTheme {
            }
        }

        // Collection runs only while the view is at least STARTED and restarts when it returns
        // there; submitList diffs the new list against the current one.
        geonamesViewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            adapter.submitList(it)
        }
        geonamesViewModel.loading.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            binding.progress.isVisible = it
        }
        // Only the Error state has a branch; any other state is ignored here.
        geonamesViewModel.state.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { state ->
            when (state) {
                is GeonamesViewModel.State.Error -> this@SearchGeonamesFragment.showError(state.error, null)
            }
        }

        // Maps to the query and drops repeats, so GeonamesViewModel gets a new value only when the
        // query text changes, not on every other change to searchState.
        searchViewModel.searchState
            .map { it.query }
            .distinctUntilChanged()
            .launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
                geonamesViewModel.query.value = it
            }

        // Tied to viewLifecycleOwner, so the listener goes away with the view; a result set while
        // the view is not started is delivered once it is.
        childFragmentManager.setFragmentResultListener(
            "CoordinatesInputDialogFragmentResult",
            viewLifecycleOwner,
            ::onCoordinatesInputResult,
        )
    }

    /**
     * On API 33 and up the typed getParcelable overload is used; older versions use the untyped
     * one with a safe cast, so a missing or wrong-typed value yields null and nothing happens.
     */
    private fun onCoordinatesInputResult(requestKey: String, arguments: Bundle) {
        val result = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments.getParcelable(
                    "CoordinatesInputDialogFragmentResult",
                    CoordinatesInputDialogFragment.CoordinatesInputResult::class.java
                )
            }
            else -> {
                arguments.getParcelable("CoordinatesInputDialogFragmentResult") as? CoordinatesInputDialogFragment.CoordinatesInputResult
            }
        }

        if (result != null) {
            val coordinate = GeoCoordinate(result.latitude, result.longitude)
            searchNavigationDelegate.onCoordinatesPicked(initialCoordinates = null, pickedCoordinate = coordinate)
        }
    }

    /**
     * Each item subtype maps to a layout resource id that serves as its view type, and that id
     * also selects the binding to inflate.
     */
    class SearchResultAdapter(
        val onCoordinatesClicked: () -> Unit,
        val onHistoryItemClicked: (query: String) -> Unit,
        val onClearHistoryClicked: () -> Unit,
        val onResultClicked: (result: GeonamesViewModel.SearchItem.SearchResult) -> Unit,
    ) : ListAdapter<GeonamesViewModel.SearchItem, SearchResultViewHolder>(SearchResultDiffCallback()) {

        /**
         * The when has no else, so the compiler requires every subtype to be covered; each maps to
         * a distinct layout id.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is GeonamesViewModel.SearchItem.SearchResult.Coordinate -> R.layout.item_search_result_coordinate
                is GeonamesViewModel.SearchItem.SearchResult.Tour -> R.layout.item_search_result_tour
                is GeonamesViewModel.SearchItem.SearchResult.OsmObject -> R.layout.item_search_result_osm_object
                is GeonamesViewModel.SearchItem.NoResults -> R.layout.item_search_no_results
                is GeonamesViewModel.SearchItem.Coordinates -> R.layout.item_tour_search_coordinates
                is GeonamesViewModel.SearchItem.HistoryHeader -> R.layout.item_tour_search_history_header
                is GeonamesViewModel.SearchItem.History -> R.layout.item_tour_search_history
            }
        }

        override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
            // Binding is delegated to ItemBinder, built from this adapter and the position and
            // then applied to the holder's binding.
            ItemBinder(this, position)(holder.binding)
        }

        /**
         * Only reached with ids returned by getItemViewType; the else branch throws if the two
         * lists ever diverge.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
            val viewCreator = when (viewType) {
                R.layout.item_search_result_osm_object -> ItemSearchResultOsmObjectBinding::inflate
                R.layout.item_search_result_tour -> ItemSearchResultTourBinding::inflate
                R.layout.item_search_no_results -> ItemSearchNoResultsBinding::inflate
                R.layout.item_tour_search_coordinates -> ItemTourSearchCoordinatesBinding::inflate
                R.layout.item_tour_search_history_header -> ItemTourSearchHistoryHeaderBinding::inflate
                R.layout.item_tour_search_history -> ItemTourSearchHistoryBinding::inflate
                R.layout.item_search_result_coordinate -> ItemSearchResultCoordinateBinding::inflate
                else -> throw IllegalArgumentException("Unknown view type: $viewType")
            }
            return SearchResultViewHolder.create(parent, viewCreator)
        }

        class SearchResultDiffCallback : DiffUtil.ItemCallback<GeonamesViewModel.SearchItem>() {

            /**
             * Any two Coordinates items, or any two HistoryHeader items, count as identical; all
             * other items compare by equals. For example, replacing History("a") with History("b")
             * is diffed as a removal plus an insertion, which also triggers the scroll to top.
             */
            private fun isSameItem(
                oldItem: GeonamesViewModel.SearchItem,
                newItem: GeonamesViewModel.SearchItem,
            ): Boolean {
                return when {
                    oldItem is GeonamesViewModel.SearchItem.Coordinates && newItem is GeonamesViewModel.SearchItem.Coordinates -> true
                    oldItem is GeonamesViewModel.SearchItem.HistoryHeader && newItem is GeonamesViewModel.SearchItem.HistoryHeader -> true
                    else -> oldItem == newItem
                }
            }

            override fun areItemsTheSame(
                oldItem: GeonamesViewModel.SearchItem,
                newItem: GeonamesViewModel.SearchItem,
            ) = isSameItem(oldItem, newItem)

            /**
             * Uses the same test as identity, so an item that passes areItemsTheSame is never
             * rebound as a content change.
             */
            override fun areContentsTheSame(
                oldItem: GeonamesViewModel.SearchItem,
                newItem: GeonamesViewModel.SearchItem,
            ) = isSameItem(oldItem, newItem)

        }

    }

}
