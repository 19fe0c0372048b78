/*
 * Builds the discovery screen: a RecyclerView of sections fed by the activity-scoped
 * DiscoveryViewModel, a Compose floating button, a pull-to-refresh control and a hint shown while
 * GPS is off. Data flows from the view model's items flow into DiscoveryAdapter, whose click
 * callbacks route back into the open* methods that navigate and, for tour sections, send a
 * usage-tracking event. GPS state is read once in onResume and then kept current by a broadcast
 * receiver that is registered in onResume and unregistered in onPause, so the two calls must stay
 * paired. The same ItemViewTypeMapper and Glide instance are handed to both the adapter and the
 * preloading scroll listener.
 */
package com.brinefen.tour.app.screen.main.discovery

import adapters.ViewTypeMapper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.GeoObjectIdentifier
import com.brinefen.tour.app.navigation.ParcelableBasicTour
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.app.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.domain.model.geoObject.OSMGeoObject
import com.bumptech.glide.Glide
import common.FormattedValues
import common.MessageDisplay
import common.hide
import common.launchAndCollectLatestIn
import common.show
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDiscoveryStartBinding
import decorations.SpacingItemDecoration
import dimensions.dpToPx
import directions.GeoObjectNavigation
import directions.TourNavigation
import directions.UserActivityNavigation
import directions.UserProfileNavigation
import events.SwipeClick
import insights.TourInsightsRepository
import javax.inject.Inject
import kotlin.collections.u0_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import params.addEventParameter
import com.brinefen.tour.app.screen.main.discovery.ScrollListener
import purchase.purchaseTracked
import routing.navigateSafe
import screens.BaseFragment
import screens.TourListNavigation
import scrolling.ScrollTouchListener
import sharing.SharedState
import theme.AppTheme
import tracking.TrackingHandler
import tracking.UsageTracker

@AndroidEntryPoint
class DiscoveryFragment : BaseFragment(R.layout.fragment_discovery_start) {
    /**
     * Scoped to the activity, so the same view model instance and its loaded items outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: DiscoveryViewModel by activityViewModels()
    /**
     * Created with the fragment rather than the view, so the adapter built in each onViewCreated
     * receives the same instance while the fragment object lives.
     */
    private val sharedState = SharedState()

    @Inject
    lateinit var unitFormatter: FormattedValues

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    /**
     * Fires on every location-provider change and pushes the new GPS state to the view model; it
     * only catches changes, which is why onResume also reads the state directly.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager = context.getSystemService(LocationManager::class.java)
            viewModel.updateGpsDisabled(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }

    private fun openTourDetail(id: Long) {
        findNavController().navigateSafe(
            TourNavigation(TourIdentifier.Id(id), UsageTrackingEventTour.TourSource.DISCOVER),
            null,
        )
    }

    private fun openGeoObjectDetail(geoObject: OSMGeoObject) {
        findNavController().navigateSafe(
            GeoObjectNavigation(
                GeoObjectIdentifier.Remote(geoObject),
                UsageTrackingEventTour.GeoObjectSource.DISCOVER,
                null,
                false,
            ),
            null,
        )
    }

    /**
     * Only the Tours, Premium and Profile sections lead anywhere; Empty, Other and geo-object
     * swipe sections ignore clicks.
     */
    private fun openSection(position: Int, section: DiscoveryViewModel.Item) {
        when (section) {
            is DiscoveryViewModel.Item.Tours -> {
                findNavController().navigateSafe(
                    TourListNavigation(section.title, section.tours.map { ParcelableBasicTour.fromBasicTour(it) }.toTypedArray()),
                    null,
                )
                // Tracking runs after navigation has been requested; navigateSafe does not stop
                // the event from being sent.
                val tracker = usageTracker
                // Exhaustive over the two Tours subtypes, so a new subtype will not compile until
                // it is mapped to a tracking target here.
                val displayType = when (section) {
                    is DiscoveryViewModel.Item.Tours.Banner -> SwipeClick.DiscoveryTrackingTarget.Banner
                    is DiscoveryViewModel.Item.Tours.Swipe -> SwipeClick.DiscoveryTrackingTarget.Swipe
                }
                // Tracking parameters of the clicked section
                val parameters = LinkedHashMap<String, Any>()
                // Example: a banner section at position 2 gives list_position = 2 and display_type
                // = the Banner target's value.
                parameters["list_position"] = position
                parameters["display_type"] = displayType.value
                // The map is passed through u0_2.n, and each entry of its result is handed to
                // addEventParameter, which fills eventParameters for the SwipeClick event.
                val hashMap = u0_2.n(parameters)
                val eventParameters = ArrayList<Any>(hashMap.size)
                for (entry in hashMap.entries) {
                    addEventParameter(entry, entry.key, eventParameters)
                }
                // AllExceptAppsFlyer limits which tracking handlers receive this event.
                tracker.track(SwipeClick(eventParameters, TrackingHandler.AllExceptAppsFlyer))
            }
            is DiscoveryViewModel.Item.Premium -> {
                // Premium clicks carry no specific feature and name discovery as the referrer, so
                // the purchase screen can attribute the visit.
                val options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                    UsageTrackingEventPurchase.Feature.NONE,
                    UsageTrackingEventPurchase.Referrer.DISCOVERY,
                )
                findNavController().navigateSafe(purchaseTracked(options, "trackingOptions", options, null), null)
            }
            is DiscoveryViewModel.Item.Profile -> {
                findNavController().navigateSafe(UserProfileNavigation(section.userId), null)
            }
            is DiscoveryViewModel.Item.Empty -> Unit
            is DiscoveryViewModel.Item.Other -> Unit
            is DiscoveryViewModel.Item.GeoObjects.Swipe -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // Must mirror the registration in onResume; unregistering a receiver that is not
        // registered throws, so moving either call breaks the pairing.
        requireActivity().unregisterReceiver(gpsReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The broadcast only reports changes, so the current state is read here before listening
        // to avoid a stale hint after returning from settings.
        val locationManager = requireContext().getSystemService(LocationManager::class.java)
        viewModel.updateGpsDisabled(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        requireActivity().registerReceiver(
            gpsReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDiscoveryStartBinding.bind(view)
        val glide = Glide.with(view)

        // Maps items to layout resource ids, which serve as view-type ints; the mapper is shared
        // with ScrollListener below.
        val itemViewTypeMapper = ItemViewTypeMapper()
        // One pool is set on the outer list and given to the adapter, so nested lists can reuse
        // view holders across sections.
        val viewPool = RecyclerView.RecycledViewPool()

        val itemAdapter = DiscoveryAdapter(
            unitFormatter = unitFormatter,
            glide = glide,
            itemViewTypeMapper = itemViewTypeMapper,
            viewPool = viewPool,
            sharedState = sharedState,
            onTourClick = this@DiscoveryFragment::openTourDetail,
            onGeoObjectClick = this@DiscoveryFragment::openGeoObjectDetail,
            onSectionClick = this@DiscoveryFragment::openSection,
            lifecycleScope = lifecycleScope,
            tourInsightsRepository = tourInsightsRepository,
        )
        binding.recyclerView.apply {
            adapter = itemAdapter
            // Sections differ in height and change with submitted data, so the list must remeasure
            // rather than assume a fixed size.
            setHasFixedSize(false)
            setRecycledViewPool(viewPool)
            val spacing = 12.dpToPx
            val spacingAfterFullWidthItem = 24.dpToPx
            // Three spacing values in dp: the normal gap, the gap after full-width items, and
            // extra space that keeps the floating button clear of the content.
            val spacingForFabToBeginOnClick = 96.dpToPx
            addItemDecoration(SpacingItemDecoration(spacing, spacingAfterFullWidthItem, spacingForFabToBeginOnClick))
            // Listens to both touch and scroll events of the list
            val swipeCallback = ScrollTouchListener()
            swipeCallback.hPadding = -1
            addOnItemTouchListener(swipeCallback)
            addOnScrollListener(swipeCallback)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; refresh progress is not shown by this control, and
            // the view model reloads the items flow.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refresh()
        }
        // Emits true only when the vertical scroll offset is 0, e.g. after scrolling down 40 px it
        // emits false; awaitClose removes the listener when the Compose collector stops.
        val isScrolledToTop: Flow<Boolean> = callbackFlow {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    trySend(recyclerView.computeVerticalScrollOffset() == 0)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trySend(recyclerView.computeVerticalScrollOffset() == 0)
                }
            }

            binding.recyclerView.addOnScrollListener(listener)
            awaitClose {
                binding.recyclerView.removeOnScrollListener(listener)
            }
        }
        binding.fabComposeView.setContent {
            // Starts as true so the button shows its top-of-list state before any scroll event
            // arrives.
            val scrolledToTop by isScrolledToTop.collectAsState(initial = true)
            AppTheme {
                FabContent(viewModel = viewModel, isScrolledToTop = scrolledToTop)
            }
        }

        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.gpsDisabledHint.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Preloads images for upcoming items using the same Glide request manager and view-type
        // mapping as the adapter.
        binding.recyclerView.addOnScrollListener(ScrollListener(glide = glide, discoveryAdapter = itemAdapter, itemViewTypeMapper = itemViewTypeMapper, preload = 3))

        // A failed result leaves the adapter's current items in place and only shows an error
        // message.
        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { result ->
            result
                .onSuccess {
                    itemAdapter.submitItems(it)
                }
                .onFailure {
                    MessageDisplay.showError(this@DiscoveryFragment, it, null)
                }
        }

        viewModel.refreshEnabled.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            binding.swipeRefreshLayout.isEnabled = it
        }

        viewModel.gpsDisabled.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            // Comparing with true means both false and null hide the hint.
            if (it == true) {
                binding.gpsDisabledHint.show()
            } else {
                binding.gpsDisabledHint.hide()
            }
        }

        // Collected in the view lifecycle scope, so events are handled until the view is
        // destroyed, not only while started.
        viewModel.navigationEvents.onEach {
            when (it) {
                is DiscoveryViewModel.Event.ShowUserActivity -> findNavController().navigateSafe(
                    UserActivityNavigation(
                        UserActivityIdentifierParcelable.IdIdentifier(it.id),
                        UsageTrackingEventActivity.Source.DISCOVER,
                        false,
                    ),
                    null,
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

/**
 * Every DiscoveryListItem subtype maps to its own layout id; adding a subtype requires a branch
 * here for the when to stay exhaustive.
 */
private class ItemViewTypeMapper : ViewTypeMapper<DiscoveryListItem>() {
    override fun viewTypeFor(item: DiscoveryListItem): Int = when (item) {
        is DiscoveryListItem.ToursSwipe -> R.layout.item_discovery_section_tours_swipe_item
        is DiscoveryListItem.ToursBanner -> R.layout.item_discovery_section_tours_banner
        is DiscoveryListItem.GeoObjects -> R.layout.item_discovery_section_geo_objects_swipe_item
    }
}
