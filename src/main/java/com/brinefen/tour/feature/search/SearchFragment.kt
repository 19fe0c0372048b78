/*
 * Hosts the search screen inside a bottom sheet, letting the view model's current destination
 * drive which child fragment is shown, how the sheet is configured and when the Compose header
 * re-lays out. The destination stream is read three separate times, each with
 * distinctUntilChanged, so each part reacts only when the destination changes. Sheet slide
 * progress and offset feed the header and toggle the root view's background. Map clicks are
 * forwarded to the navigation delegate.
 */
package com.brinefen.tour.feature.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.feature.search.geonames.SearchGeonamesFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchBinding
import geo.MapLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import locals.LocalSearchHeaderActions
import mapview.MapHandler
import navigation.SearchNavigationDelegate
import overview.SearchOverviewFragment
import repository.TourRepository
import searchscreen.BaseSearchFragment
import searchscreen.SearchHeaderActions
import util.ThemeColor
import util.launchAndCollectLatestIn
import util.resolve

@AndroidEntryPoint
class SearchFragment : BaseSearchFragment(R.layout.fragment_search) {
    /**
     * Scoped to this fragment and built with the fragment's default creation extras.
     */
    private val viewModel: SearchViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    @Inject
    lateinit var searchNavigationDelegate: SearchNavigationDelegate

    @Inject
    lateinit var tracker: TourRepository

    /**
     * Supplies a configuration block that sets nothing.
     */
    override val bottomSheetConfig: BottomSheet.BottomSheetConfig.() -> Unit = {}

    /**
     * Lazy, so a single instance, holding this fragment, is shared by every composition of the
     * header.
     */
    private val headerActions by lazy { SearchHeaderActions(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the child screen that belongs to the current destination
        viewModel.viewState
            .map { it.destination }
            .distinctUntilChanged()
            .onEach { destination ->
                childFragmentManager.commit(allowStateLoss = true) {
                    // This runs in the fragment's lifecycleScope rather than the view's, so child
                    // swaps continue across view recreation. allowStateLoss lets a commit go
                    // through even if it lands after state has been saved.
                    when (destination) {
                        SearchViewState.SearchDestination.Geonames -> replace<SearchGeonamesFragment>(R.id.searchFragmentContainerView)
                        SearchViewState.SearchDestination.Default -> replace<SearchOverviewFragment>(R.id.searchFragmentContainerView)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSearchBinding.bind(view)

        binding.headerComposeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inverts the progress, so 0.25 becomes 0.75. The value is 1.0 until the first
                // emission.
                val bottomSheetPosition = bottomSheet.slideProgress
                    .map { progress -> 1f - progress }
                    .collectAsState(initial = 1.0f).value
                // Remembered so the flow is not rebuilt on every recomposition. The destination
                // only triggers a new emission and its value is discarded, and the padding is
                // always 0.dp.
                val headerLayout = remember {
                    viewModel.viewState
                        .map { it.destination }
                        .distinctUntilChanged()
                        .combine(bottomSheet.slideOffset) { _, slideOffset -> Pair(0.dp, slideOffset) }
                }
                // Uses 0.dp and offset 1.0 until the combined flow first emits.
                val (headerPadding, slideOffset) = headerLayout.collectAsState(initial = Pair(0.dp, 1.0f)).value
                CompositionLocalProvider(LocalSearchHeaderActions provides headerActions) {
                    SearchHeader(
                        bottomSheetPosition = bottomSheetPosition,
                        bottomNavigationContainerFragment = this@SearchFragment,
                        slideOffset = slideOffset,
                        headerPadding = headerPadding,
                    )
                }
            }
        }

        // The Default event sets the sheet state to 3, leaving the other sheet settings untouched.
        viewModel.events
            .onEach { event ->
                when (event) {
                    SearchEvent.Default -> bottomSheet { state = 3 }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected against the view's lifecycle at STARTED. A destination change applies one of
        // the two configurator objects below.
        viewModel.viewState
            .map { it.destination }
            .distinctUntilChanged()
            .launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { destination ->
                when (destination) {
                    SearchViewState.SearchDestination.Geonames -> bottomSheet(ExpandedSheetConfigurator)
                    SearchViewState.SearchDestination.Default -> bottomSheet(CollapsedSheetConfigurator)
                }
            }

        // A positive offset such as 0.1 gives true and paints the surface color, while 0 or less
        // clears the background. The color is resolved only when the boolean flips.
        bottomSheet.slideOffset
            .map { it > 0f }
            .distinctUntilChanged()
            .onEach { scrolledToTop ->
                val backgroundColor = ThemeColor.Attribute(R.attr.colorSurface).resolve(requireContext())
                if (scrolledToTop) view.setBackgroundColor(backgroundColor)
                else view.background = null
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, object : MapHandler.MapClickListener {
            override suspend fun onClick(location: MapLocation?): Boolean {
                // Passes null as the first argument along with the clicked location, which may
                // itself be null.
                searchNavigationDelegate.navigate(null, location)
                // Reports every click as handled.
                return true
            }
        })
    }

    /**
     * Sets state 3 and disables dragging, so the sheet stays where it is placed.
     */
    private object ExpandedSheetConfigurator : (BottomSheet.BottomSheetConfig) -> Unit {
        override fun invoke(config: BottomSheet.BottomSheetConfig) {
            config.state = 3
            config.isDraggable = false
        }
    }

    /**
     * Only re-enables dragging and leaves the current state as it was.
     */
    private object CollapsedSheetConfigurator : (BottomSheet.BottomSheetConfig) -> Unit {
        override fun invoke(config: BottomSheet.BottomSheetConfig) {
            config.isDraggable = true
        }
    }
}
