/*
 * Shows the discovery screen: a refreshable list of sections fed by the activity-scoped
 * DiscoveryViewModel, a Compose floating button, a GPS-disabled hint, and a toolbar. onViewCreated
 * builds the adapter, spacing, scroll listeners and flow collectors, and the view model's items,
 * refresh flag, GPS flag and events then drive the view. GPS state is pushed into the view model
 * on resume and by a broadcast receiver that is registered in onResume and unregistered in
 * onPause, so those two calls must stay paired. Adapter clicks come back through method references
 * to the open methods, which navigate and, for tour sections, also send a tracking event.
 */
package com.brinefen.tour.screen.main.discovery

import adapter.ItemLayoutProvider
import analytics.DiscoverySectionEvent
import analytics.TrackingProperty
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.core.domain.model.geoObject.OSMGeoObject
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.tour.navigation.ParcelableBasicTour
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.navigation.UserActivityIdentifierParcelable
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDiscoveryStartBinding
import decoration.DiscoverySpacingDecoration
import destinations.DiscoveryInfoDestination
import destinations.GeoObjectDetailDestination
import destinations.PurchaseDestination
import destinations.TourDetailDestination
import destinations.UserActivityDetailDestination
import dimension.DimensionUtils
import insights.TourInsightsRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafely
import p30.p0_2
import preload.DiscoverySwipeListener
import properties.addTrackingProperty
import recycler.SectionPool
import scroll.NestedScrollTouchListener
import theme.AppTheme
import tracking.TrackingTarget
import tracking.UsageTracker
import ui.BaseFragment
import ui.DiscoveryToursDestination
import util.UnitFormatter
import util.hide
import util.launchAndCollectLatestIn
import util.show
import util.showError

@AndroidEntryPoint
class DiscoveryFragment : BaseFragment(R.layout.fragment_discovery_start) {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and it
     * outlives this fragment's view.
     */
    private val viewModel: DiscoveryViewModel by activityViewModels()

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    /**
     * Created once per fragment instance, so every adapter built in onViewCreated gets the same
     * pool, even after the view is recreated.
     */
    private val sectionViewPool = SectionPool()


    override fun onResume() {
        super.onResume()
        // The current state is read on every resume because the receiver is unregistered while
        // paused, so a change made meanwhile, for example in the settings screen opened from the
        // hint, would otherwise be missed.
        val isEnabled = requireContext().getSystemService(LocationManager::class.java)!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        viewModel.setGpsDisabled(!isEnabled)

        requireActivity().registerReceiver(
            gpsStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    /**
     * The intent is not inspected; any providers-changed broadcast makes it read the GPS provider
     * state again and pass the inverted value to the view model.
     */
    private val gpsStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isEnabled = context.getSystemService(LocationManager::class.java)!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            viewModel.setGpsDisabled(!isEnabled)
        }
    }

    override fun onPause() {
        super.onPause()
        // Must match the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireActivity().unregisterReceiver(gpsStateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDiscoveryStartBinding.bind(view)
        val glide = Glide.with(view)
        // One resolver instance is shared by the adapter and DiscoverySwipeListener, so both map
        // items to the same layouts.
        val layoutResolver = SectionLayoutResolver()
        // The same pool is handed to the adapter and set on the outer list below.
        val sharedRecycledViewPool = RecyclerView.RecycledViewPool()
        // This is the view's scope, not the fragment's, so work the adapter launches is cancelled
        // when the view is destroyed.
        val discoveryAdapter = DiscoveryAdapter(
            unitFormatter = unitFormatter,
            glide = glide,
            layoutResolver = layoutResolver,
            recycledViewPool = sharedRecycledViewPool,
            sectionPool = sectionViewPool,
            onTourClick = ::openTourDetail,
            onGeoObjectClick = ::openGeoObjectDetail,
            onSectionClick = ::openSection,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            tourInsightsRepository = tourInsightsRepository
        )

        val recyclerView = binding.recyclerView
        recyclerView.adapter = discoveryAdapter
        // False because the list's size changes with its content.
        recyclerView.setHasFixedSize(false)
        recyclerView.setRecycledViewPool(sharedRecycledViewPool)
        // Values are given in dp and converted to pixels; the 96 dp value goes to the decoration
        // as extra bottom space.
        val horizontal = DimensionUtils.dpToPx(12)
        val vertical = DimensionUtils.dpToPx(24)
        val bottomFabInset = DimensionUtils.dpToPx(96)
        recyclerView.addItemDecoration(
            DiscoverySpacingDecoration(
                horizontal = horizontal,
                vertical = vertical,
                extraBottom = bottomFabInset
            )
        )
        // Listens to both touch and scroll events of the list
        val touchListener = NestedScrollTouchListener()
        touchListener.pointerId = -1
        recyclerView.addOnItemTouchListener(touchListener)
        recyclerView.addOnScrollListener(touchListener)

        // isRefreshing is reset right after asking for a refresh, so the spinner is dismissed at
        // once, not when new data arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // A cold flow that emits true whenever the vertical scroll offset is 0. The listener is
        // added only while someone collects, and awaitClose removes it when collection ends. It
        // may emit the same value repeatedly, and trySend results are ignored.
        val isScrolledToTop = callbackFlow {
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
            // Starts as true, so the button renders in its at-top state before the first scroll
            // event is sent.
            val scrolledToTop by isScrolledToTop.collectAsState(initial = true)
            AppTheme {
                DiscoveryFab(this@DiscoveryFragment, scrolledToTop)
            }
        }

        binding.close.setOnClickListener { onCloseClicked() }

        // Opens the system location settings; when the user returns, onResume checks the GPS state
        // again.
        binding.gpsDisabledHint.setOnClickListener { onGpsHintClicked(view) }

        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onNavigationClicked() }

        recyclerView.addOnScrollListener(
            DiscoverySwipeListener(glide, discoveryAdapter, layoutResolver, 3)
        )

        // On success the section list goes to the adapter; on failure the error is shown and the
        // adapter keeps its previous list.
        viewModel.items.launchAndCollectLatestIn(this) { result ->
            result.onSuccess {
                discoveryAdapter.submitList(it)
            }.onFailure {
                showError(it, null)
            }
        }
        viewModel.isRefreshEnabled.launchAndCollectLatestIn(this) {
            binding.swipeRefreshLayout.isEnabled = it
        }
        viewModel.isGpsDisabled.launchAndCollectLatestIn(this) { isGpsDisabled ->
            if (isGpsDisabled == true) {
                binding.gpsDisabledHint.show()
            } else {
                binding.gpsDisabledHint.hide()
            }
        }

        // Collected in the view's lifecycle scope, so it stops when the view is destroyed.
        // OpenUserActivity is the only branch; it opens the activity detail with the discover
        // source and no nav options.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is DiscoveryViewModel.Event.OpenUserActivity -> findNavController().navigateSafely(
                        UserActivityDetailDestination(
                            UserActivityIdentifierParcelable.Builder(event.id),
                            UsageTrackingEventActivity.Source.DISCOVER,
                            false
                        ),
                        null
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Does the same thing as the toolbar's navigation click.
     */
    private fun onCloseClicked() {
        findNavController().navigateUp()
    }

    private fun onGpsHintClicked(view: View) {
        view.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onNavigationClicked() {
        findNavController().navigateUp()
    }

    /**
     * The when has no else branch, so adding a subtype of DiscoverySectionItem fails to compile
     * until it is mapped to a layout here.
     */
    private class SectionLayoutResolver : ItemLayoutProvider<DiscoverySectionItem>() {
        override fun getLayoutId(item: DiscoverySectionItem): Int {
            return when (item) {
                is DiscoverySectionItem.SwipeTour -> R.layout.item_discovery_section_tours_swipe_item
                is DiscoverySectionItem.BannerTour -> R.layout.item_discovery_section_tours_banner
                is DiscoverySectionItem.SwipeGeoObject -> R.layout.item_discovery_section_geo_objects_swipe_item
            }
        }
    }

    /**
     * Wraps the raw id as TourIdentifier.Id and tags the discover screen as the tour source.
     */
    private fun openTourDetail(tourId: Long) {
        findNavController().navigateSafely(
            TourDetailDestination(
                TourIdentifier.Id(tourId),
                UsageTrackingEventTour.TourSource.DISCOVER
            ),
            null
        )
    }

    /**
     * The geo object is passed whole to the identifier builder, with the discover source and no
     * extra arguments.
     */
    private fun openGeoObjectDetail(geoObject: OSMGeoObject) {
        findNavController().navigateSafely(
            GeoObjectDetailDestination(
                GeoObjectIdentifier.Builder(geoObject),
                UsageTrackingEventTour.GeoObjectSource.DISCOVER,
                null,
                false
            ),
            null
        )
    }

    /**
     * pos is used only in tracking, as list_position. Clicks on Empty, Loading and Error items
     * fall to the Unit branch and do nothing.
     */
    private fun openSection(pos: Int, section: DiscoveryViewModel.Item) {
        when (section) {
            is DiscoveryViewModel.Item.Info -> {
                // The destination receives only the section's id.
                findNavController().navigateSafely(
                    DiscoveryInfoDestination(section.id), null
                )
            }
            is DiscoveryViewModel.Item.Purchase -> {
                // No feature is attached, so only the discovery referrer tells where the purchase
                // flow began.
                val trackingOptions = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                    UsageTrackingEventPurchase.Feature.NONE,
                    UsageTrackingEventPurchase.Referrer.DISCOVERY
                )
                findNavController().navigateSafely(
                    PurchaseDestination(trackingOptions, null), null
                )
            }
            is DiscoveryViewModel.Item.Tours -> {
                // Navigation comes first and the tracking event is sent after it. The tours are
                // converted to parcelable objects so they can travel as an argument array.
                findNavController().navigateSafely(
                    DiscoveryToursDestination(
                        section.title,
                        section.tours.map {
                            ParcelableBasicTour.from(it)
                        }.toTypedArray(),
                    ), null
                )

                val tracker = usageTracker
                // Again no else branch, so a new Tours subtype needs its own display type here.
                val displayType = when (section) {
                    is DiscoveryViewModel.Item.Tours.Banner -> DiscoverySectionEvent.DisplayType.Banner
                    is DiscoveryViewModel.Item.Tours.Swipe -> DiscoverySectionEvent.DisplayType.Swipe
                }
                // A LinkedHashMap keeps insertion order. For a banner section at position 2 this
                // holds list_position=2 and then display_type set to the Banner identifier.
                val map = LinkedHashMap<String, Any>()
                map["list_position"] = pos
                map["display_type"] = displayType.identifier
                val hashMap = p0_2.n(map)
                // Sized to the entry count so the list doesn't need to grow.
                val properties = ArrayList<TrackingProperty>(hashMap.size)
                for (entry in hashMap.entries) {
                    // Keys are cast to String, and each entry adds its property to the list in the
                    // map's iteration order.
                    addTrackingProperty(entry, entry.key as String, properties)
                }
                // The event is sent to every tracking target except AppsFlyer.
                tracker.track(DiscoverySectionEvent(properties, TrackingTarget.AllExceptAppsFlyer))
            }
            is DiscoveryViewModel.Item.Empty,
            is DiscoveryViewModel.Item.Loading,
            is DiscoveryViewModel.Item.Message.Error -> Unit
        }
    }
}
