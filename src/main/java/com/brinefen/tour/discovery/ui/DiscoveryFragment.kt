/*
 * Shows the discovery home feed. A RecyclerView is filled from DiscoveryViewModel.items through
 * HomeFeedAdapter, with a Compose header that changes once the list is scrolled, pull-to-refresh,
 * and a dismissable location card. The view model is scoped to the activity, so its state outlives
 * this fragment's view. Clicks go either to the view model or to DiscoveryNavigationDelegate. GPS
 * state is read in onResume and kept current by a receiver that onResume registers and onPause
 * unregisters, so those two calls must stay paired.
 */
package com.brinefen.tour.discovery.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brinefen.shared.touren.domain.common.model.geoObject.OSMGeoObject
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppPreferences
import unnamed.DiscoveryHeader
import unnamed.DiscoveryNavigationDelegate
import unnamed.DiscoveryViewModel
import unnamed.EventTracker
import unnamed.FragmentDiscoveryBinding
import unnamed.HiltFragment
import unnamed.DiscoveryFragmentComponent
import unnamed.HomeFeedAdapter
import unnamed.ItemPresenter
import unnamed.NestedScrollTouchListener
import unnamed.RecyclerViewPrefetcher
import unnamed.SectionSpacingDecoration
import coil3.SingletonImageLoader
import unnamed.SizeProvider
import unnamed.TourInsightsRepository
import unnamed.UnitFormatterProvider
import unnamed.UsageTrackingListener
import unnamed.UserRepository
import unnamed.dp
import unnamed.repeatOnViewLifecycle

@AndroidEntryPoint
class DiscoveryFragment : HiltFragment(3) {

    override fun injectMembers() {
        (generatedComponent() as DiscoveryFragmentComponent).injectDiscoveryFragment(this)
    }

    @Inject
    lateinit var unitFormatterProvider: UnitFormatterProvider

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    @Inject
    lateinit var discoveryNavigationDelegate: DiscoveryNavigationDelegate

    @Inject
    lateinit var usageTrackingListener: UsageTrackingListener

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * activityViewModels shares one instance with every fragment of the same activity that asks
     * for DiscoveryViewModel.
     */
    val viewModel: DiscoveryViewModel by activityViewModels()
    /**
     * Created once per fragment instance and handed to every adapter built in onViewCreated, so it
     * outlives the view.
     */
    val itemPresenter = ItemPresenter(9)

    // Keeps the GPS state of the view model up to date while the fragment is resumed
    val providersChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager = context.getSystemService(LocationManager::class.java)
            // The view model receives the negated provider state: true means GPS is off.
            viewModel.setGpsDisabled(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }

    override fun onDestroyView() {
        view?.let {
            // The binding is re-bound from the existing view to detach the adapter before the view
            // is torn down, so the list no longer holds it.
            FragmentDiscoveryBinding.bind(it).listView.adapter = null
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onResume having registered it.
        requireActivity().unregisterReceiver(providersChangedReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The PROVIDERS_CHANGED broadcast only fires on changes, so the current state is read here
        // to cover changes made while paused.
        val locationManager = requireContext().getSystemService(LocationManager::class.java)
        viewModel.setGpsDisabled(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        requireActivity().registerReceiver(
            providersChangedReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
        )
    }

    private fun openSection(position: Int, item: DiscoveryViewModel.Item) {
        discoveryNavigationDelegate.openSection(position, item)
    }

    private fun openGeoObjectDetail(geoObject: OSMGeoObject) {
        discoveryNavigationDelegate.openGeoObjectDetail(geoObject)
    }

    private fun openTourDetail(id: Long) {
        discoveryNavigationDelegate.openTourDetail(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDiscoveryBinding.bind(view)
        val listView = binding.listView

        // The same SizeProvider goes to the adapter and to the RecyclerViewPrefetcher, so both
        // work with the same sizes.
        val sizeProvider = SizeProvider(1)
        // The same pool instance is given to the adapter and to the list, so views recycled by one
        // can be reused through the other.
        val viewPool = RecyclerView.RecycledViewPool()
        val adapter = HomeFeedAdapter(
            view.context,
            unitFormatterProvider,
            sizeProvider,
            viewPool,
            itemPresenter,
            ::openTourDetail,
            viewModel::onTourFavoriteClicked,
            ::openGeoObjectDetail,
            viewModel::onActivityClicked,
            viewModel::onActivityFavoriteClicked,
            ::openSection,
            viewLifecycleOwner.lifecycleScope,
            tourInsightsRepository,
            viewModel.insightsThreshold,
        )
        listView.adapter = adapter
        // The list's size is not treated as fixed, so content changes can trigger a new layout of
        // the RecyclerView itself.
        listView.setHasFixedSize(false)
        listView.setRecycledViewPool(viewPool)

        listView.addItemDecoration(SectionSpacingDecoration(12f.dp, 24f.dp, 96f.dp, 2))

        // The same listener handles both touch and scroll events of the list
        val touchListener = NestedScrollTouchListener()
        // -1 is the value MotionEvent uses for an invalid pointer, so the listener starts with no
        // tracked pointer.
        touchListener.activePointerId = -1
        listView.addOnItemTouchListener(touchListener)
        listView.addOnScrollListener(touchListener)

        (listView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.swipeView.setOnRefreshListener {
            viewModel.refresh()
        }

        // Emits whether the list can still scroll up, which is true once it has left the top.
        // awaitClose removes the listener when the header's collection is cancelled.
        val listScrolled = callbackFlow {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) checks upward scrolling, so scrolling back to the
                    // top emits false again.
                    trySend(recyclerView.canScrollVertically(-1))
                }
            }
            binding.listView.addOnScrollListener(listener)
            awaitClose { binding.listView.removeOnScrollListener(listener) }
        }

        binding.composeView.setContent {
            // The header starts as not scrolled and only updates on the first scroll callback.
            val scrolled by listScrolled.collectAsState(initial = false)
            DiscoveryHeader(
                isScrolled = scrolled,
                onSearchClicked = { discoveryNavigationDelegate.openSearch() },
            )
        }

        binding.closeButton.setOnClickListener {
            viewModel.dismissLocationCard()
        }

        binding.cardView.setOnClickListener {
            discoveryNavigationDelegate.openLocationSettings(view.context)
        }

        binding.toolbarView.apply {
            setNavigationIcon(R.drawable.ic_location_route)
            setNavigationOnClickListener {
                discoveryNavigationDelegate.onNavigationClicked()
            }
        }

        val imageLoader = SingletonImageLoader.get(view.context)
        listView.addOnScrollListener(RecyclerViewPrefetcher(imageLoader, adapter, sizeProvider, 3))

        val items = viewModel.items
        // Each flow runs in its own block and is collected only while the view is at least
        // STARTED, then restarted when it starts again.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            items.collect { adapter.submitList(it) }
        }

        val isRefreshing = viewModel.isRefreshing
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            isRefreshing.collect { refreshing ->
                binding.swipeView.isRefreshing = refreshing
            }
        }

        val showLocationCard = viewModel.showLocationCard
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            showLocationCard.collect { showCard ->
                binding.cardView.isVisible = showCard
            }
        }

        // Unlike the flows above, events are collected for the whole view lifetime, including
        // while the view is stopped.
        viewModel.events
            .onEach { event -> discoveryNavigationDelegate.onDiscoveryEvent(event) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
