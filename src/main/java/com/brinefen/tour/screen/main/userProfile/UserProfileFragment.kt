/*
 * Builds the user profile screen from one view binding and a fragment-scoped view model. Static
 * rows are bound once in onViewCreated, while view model and repository flows are collected only
 * while the view is at least STARTED to show or hide sections, rebind dynamic rows and reload
 * statistics. Each click is forwarded to the view model, which answers through its events flow;
 * this fragment turns those events into navigation or an activity start. The statistics section's
 * numbers and graph are filled by updateStatistics for the selected stat type, and the fold button
 * animates that section's vertical scale from its top edge.
 */
package com.brinefen.tour.screen.main.userProfile

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventAuthentication
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import com.brinefen.tour.screen.connectionService.ConnectionServiceActivity
import com.brinefen.tour.view.GroupedSelectorView
import com.brinefen.tour.view.StatsGraphView
import coreui.ColorSpec
import coreui.IconSpec
import coreui.ToolbarTitleState
import coreui.applyTextColor
import coreui.applyTint
import coreui.bindText
import coreui.launchAndRepeatWithViewLifecycle
import coreui.setGone
import databinding.FragmentUserBinding
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitem.ListItemModel
import navext.navigateSafe
import navutil.navigateTo
import rows.bindItem
import stats.UserStatisticsRepository
import timber.log.Timber
import userprofile.BaseUserProfileFragment
import userprofile.statTypeColor

class UserProfileFragment : BaseUserProfileFragment(R.layout.fragment_user) {

    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation while the
     * fragment stays.
     */
    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Green is used when statistics show an increase, red otherwise; both are applied to the
     * difference texts and the arrow.
     */
    private val positiveTint = ColorSpec.Resource(R.color.green)
    private val negativeTint = ColorSpec.Resource(R.color.red)

    /**
     * Kept so a second fold click can cancel a running fold animation before starting the next
     * one.
     */
    private var animator: ValueAnimator? = null

    /**
     * Loads the statistics of the last four weeks for [type] and shows them in the static info section.
     */
    private suspend fun updateStatistics(
        binding: FragmentUserBinding,
        type: UserStatisticsRepository.StatType,
    ) {
        val repository = viewModel.statisticsRepository
        val userId = viewModel.userId()
        // The current wall-clock time in epoch milliseconds is the reference point the repository
        // measures the four-week span from.
        val now = Date().time
        val timespan = UserStatisticsRepository.Timespan.LAST_4_WEEKS
        // The load runs on Dispatchers.Default; withContext then resumes on the caller's
        // dispatcher, where the view updates below run.
        val statistics = withContext(Dispatchers.Default) {
            repository.loadStatistics(now, timespan, type, userId)
        }

        // The graph colour is resolved from the colour resource that statTypeColor picks for this
        // stat type.
        val graphStyle = StatsGraphView.Style(requireContext().getColor(statTypeColor(type)))
        with(binding.staticInfo) {
            timespanTitle.visibility = View.GONE
            value.setFormattedValue(statistics.current)
            valuePrevious.setFormattedValue(statistics.previous)
            differencePercentage.setFormattedValue(statistics.differencePercentage)
            differenceValue.setFormattedValue(statistics.difference)
            // When differencePercentage is null, the percentage text and its arrow are hidden
            // together, while the absolute difference value stays visible.
            differencePercentage.setGone(statistics.differencePercentage == null)
            differenceIndicator.setGone(statistics.differencePercentage == null)
            timespanTitlePrevious.bindText(
                ToolbarTitleState.TitleResource(R.string.time_previous_x_weeks, 4)
            )

            // An increase gives the green tint with the arrow unrotated; anything else gives red
            // with the arrow turned 180 degrees to point the other way.
            val isIncrease = statistics.isIncrease
            val tint = if (isIncrease) positiveTint else negativeTint
            val rotation = if (isIncrease) 0.0f else 180.0f
            differenceValue.applyTextColor(tint)
            differencePercentage.applyTextColor(tint)
            differenceIndicator.applyTint(tint)
            differenceIndicator.rotation = rotation
        }
        // The graph data is posted to the graph view's queue with a 150 ms delay, so it is drawn
        // after the text values have been set.
        binding.statsGraph.postDelayed({
            binding.statsGraph.setData(statistics, graphStyle)
        }, 150L)
    }

    /**
     * Built once when called, so the final flag reflects the pro state at that moment: it is true
     * only when the user is not pro.
     */
    private fun offlineMapsItem() = ListItemModel(
        ToolbarTitleState.TitleResource(R.string.title_offline_maps),
        IconSpec.Resource(R.drawable.ic_material_offline_maps),
        false,
        null,
        !viewModel.proState.isPro(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated UserProfileFragment $savedInstanceState")

        val binding = FragmentUserBinding.bind(view)
        // Taps on a friend's activity card are passed straight to the view model.
        val adapter = FriendsActivityAdapter { activity -> viewModel.onFriendActivityClicked(activity) }

        // The status area is Compose content hosted inside the view-based layout.
        binding.userProfileStatusView.setContent {
            UserProfileStatus(this@UserProfileFragment)
        }
        // Pivot at the top edge, so scaling staticsLayout on Y during folding shrinks it toward
        // its top instead of its centre.
        binding.staticsLayout.pivotY = 0.0f
        // Friends' activities scroll horizontally, in normal (not reversed) order.
        binding.recentFriendsActivityRecyclerView.layoutManager = LinearLayoutManager(
            binding.recentFriendsActivityRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        binding.recentFriendsActivityRecyclerView.adapter = adapter

        // The header reads the statistics title and the last-4-weeks title joined with ": ".
        val titles = listOf(
            ToolbarTitleState.TitleResource(R.string.title_statistics),
            ToolbarTitleState.TitleResource(R.string.time_last_x_weeks, 4),
        )
        binding.statisticsHeader.bindText(ToolbarTitleState.Joined(titles, ": "))

        // Each launchAndRepeatWithViewLifecycle block starts collecting when the view reaches
        // STARTED and is cancelled when it drops below.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.friendsActivities.collect { activities ->
                binding.recentFriendsActivityRecyclerView.isVisible = activities.isNotEmpty()
                adapter.submitList(activities)
            }
        }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.profileState.collect { state ->
                binding.genericInfoSection.isVisible = state != null
            }
        }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.myToursItem.collect { item -> binding.myTours.bindItem(item) }
        }
        // distinctUntilChanged acts on the raw value before map, so two different non-null
        // activities both emit true; setting the same visibility again has no effect.
        val hasLastActivity = viewModel.activityRepository.store.observeLastActivity()
            .distinctUntilChanged()
            .map { it != null }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            hasLastActivity.collect { binding.lastActivity.root.isVisible = it }
        }
        // The badge shows for a count of 1 or more and hides for 0.
        val hasFriendRequests = viewModel.friendRepository.observeFriendRequestCount()
            .distinctUntilChanged()
            .map { it > 0 }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            hasFriendRequests.collect { binding.connect.connectBadge.isVisible = it }
        }
        // The whole statistics layout is shown only once at least one activity is stored.
        val hasActivities = viewModel.activityRepository.store.observeActivityCount()
            .distinctUntilChanged()
            .map { it > 0 }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            hasActivities.collect { binding.staticsLayout.isVisible = it }
        }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.favoritesItem.collect { item -> binding.favorites.bindItem(item) }
        }

        binding.ratings.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.title_my_ratings),
                IconSpec.Resource(R.drawable.ic_rate_review),
                false,
                null,
                false,
            )
        )

        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.proBannerState.collect { state ->
                binding.proBanner.isVisible = state.isVisible
            }
        }

        // Same STARTED-bound collection as the helper above, written directly with
        // repeatOnLifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.friendsItem.collect { item -> binding.friends.bindItem(item) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.friendsActivitiesItem.collect { item -> binding.friendsActivities.bindItem(item) }
            }
        }

        // The points-of-interest row is shown only when the peak count is above zero.
        val hasPeaks = viewModel.peakRepository.observePeakCount()
            .distinctUntilChanged()
            .map { it > 0 }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            hasPeaks.collect { binding.pois.root.isVisible = it }
        }
        // collect runs updateStatistics to completion before taking the next type, so a newer
        // selection waits until the current load has finished.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.selectedStatType.collect { type -> updateStatistics(binding, type) }
        }

        // Item order must match the StatType ordinals, because the collector below sets
        // selectedIndex from type.ordinal and the click handler sends selectedIndex back to the
        // view model.
        binding.groupedSelector.setData(
            GroupedSelectorView.Items(
                ToolbarTitleState.TitleResource(R.string.stat_type_distance),
                ToolbarTitleState.TitleResource(R.string.stat_type_ascent),
                ToolbarTitleState.TitleResource(R.string.stat_type_duration),
            )
        )

        binding.heatmap.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.title_heatmap),
                IconSpec.Resource(R.drawable.ic_material_heatmap),
                false,
                null,
                false,
            )
        )
        binding.statistics.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.title_statistics),
                IconSpec.Resource(R.drawable.ic_material_statistics),
                false,
                null,
                false,
            )
        )
        binding.offlineMaps.bindItem(offlineMapsItem())
        binding.utils.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.title_utils),
                IconSpec.Resource(R.drawable.ic_material_utils),
                false,
                null,
                false,
            )
        )
        binding.yearlyReviews.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.yearly_review_title),
                IconSpec.Resource(R.drawable.ic_trophy),
                false,
                null,
                false,
            )
        )
        binding.peakLog.bindItem(
            ListItemModel(
                ToolbarTitleState.TitleResource(R.string.title_peak_log),
                IconSpec.Resource(R.drawable.ic_book),
                false,
                null,
                false,
            )
        )

        binding.proBanner.setOnClickListener { viewModel.onProBannerClicked() }
        binding.connect.root.setOnClickListener { viewModel.onConnectClicked() }

        // Keeps the selector in step with the view model, including after view recreation, by
        // mapping the stat type to its ordinal position.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.selectedStatType.collect { type ->
                binding.groupedSelector.selectedIndex = type.ordinal
            }
        }

        binding.activities.root.setOnClickListener { viewModel.onActivitiesClicked() }
        binding.friendsActivities.root.setOnClickListener { viewModel.onFriendsActivitiesClicked() }
        binding.myTours.root.setOnClickListener { viewModel.onMyToursClicked() }
        binding.favorites.root.setOnClickListener { viewModel.onFavoritesClicked() }
        // Only the index is sent; the view model maps it back to a stat type.
        binding.groupedSelector.setOnClickListener {
            viewModel.onStatTypeSelected(binding.groupedSelector.selectedIndex)
        }
        binding.heatmap.root.setOnClickListener { viewModel.onHeatmapClicked() }
        binding.statistics.root.setOnClickListener { viewModel.onStatisticsClicked() }
        binding.statsGraph.setOnClickListener { viewModel.onStatsGraphClicked() }
        binding.statsGraph.setOnClickListener { viewModel.onStatisticsClicked() }
        binding.friends.root.setOnClickListener { viewModel.onFriendsClicked() }
        binding.statisticsFoldButton.setOnClickListener {
            // Folds or unfolds the statistics section by scaling it from its top edge.
            animator?.cancel()
            // Rotation 0 means the section is expanded, so this click collapses it; the rotation
            // set below records the new state for the next click.
            val collapse = binding.statisticsFoldButton.rotation == 0.0f
            // Starts from the current scaleY, so reversing mid-fold continues smoothly: at scaleY
            // 0.4 during a collapse, a click has collapse false and animates 0.4 to 1.0.
            animator = ValueAnimator.ofFloat(binding.staticsLayout.scaleY, if (collapse) 0.0f else 1.0f).apply {
                addUpdateListener { binding.staticsLayout.scaleY = it.animatedValue as Float }
                start()
            }
            binding.statisticsFoldButton.rotation = if (collapse) 180.0f else 0.0f
        }
        binding.offlineMaps.root.setOnClickListener { viewModel.onOfflineMapsClicked() }
        binding.peakFinder.root.setOnClickListener { viewModel.onPeakFinderClicked() }
        binding.utils.root.setOnClickListener { viewModel.onUtilsClicked() }
        binding.pois.root.setOnClickListener { viewModel.onPoisClicked() }
        binding.ratings.root.setOnClickListener { viewModel.onRatingsClicked() }
        binding.yearlyReviews.root.setOnClickListener { viewModel.onYearlyReviewsClicked() }
        binding.peakLog.root.setOnClickListener { viewModel.onPeakLogClicked() }

        // Unlike the collectors above, this runs from view creation until the view is destroyed
        // and is not paused below STARTED.
        viewModel.events.onEach { event ->
            when (event) {
                // Navigates by action id with no arguments.
                UserProfileEvent.OpenPeakFinder ->
                    navigateTo(R.id.openPeakFinder, findNavController(), null)

                // The purchase screen receives tracking options naming the peak finder feature and
                // this screen as referrer.
                UserProfileEvent.OpenPeakFinderPurchase -> {
                    val navController = findNavController()
                    val options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        feature = UsageTrackingEventPurchase.Feature.PEAK_FINDER,
                        referrer = UsageTrackingEventPurchase.Referrer.MY_BRINEFEN,
                    )
                    navController.navigateSafe(UserProfileFragmentDirections.openPurchase(options), null)
                }

                // The connection service is a separate activity started by an explicit intent, not
                // a navigation graph destination.
                UserProfileEvent.OpenConnectionService -> {
                    val intent = Intent(requireContext(), ConnectionServiceActivity::class.java)
                    startActivity(intent)
                }

                UserProfileEvent.OpenLogin -> {
                    val navController = findNavController()
                    // Tells the authentication flow it was opened from this screen, for usage
                    // tracking.
                    val args = AuthNavHostArgs(UsageTrackingEventAuthentication.Source.MyBrinefen)
                    navController.navigateSafe(UserProfileFragmentDirections.openAuthentication(args), null)
                }

                UserProfileEvent.OpenPeakLog ->
                    navigateTo(R.id.openPeakLog, findNavController(), null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
