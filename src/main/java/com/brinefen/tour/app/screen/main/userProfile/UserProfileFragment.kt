/*
 * Builds the user profile screen from a view binding: fixed menu rows get constant DiscoveryItems,
 * while sections tied to view model and repository flows are shown, hidden or rebound by
 * collectors started with the STARTED state. The selected statistic type drives both the grouped
 * selector's index and bindStatistics, which loads a four-week comparison and fills the summary
 * values and the graph. Expanding or folding the statistics block animates its vertical scale
 * through one shared animator, which onDestroyView cancels. Most row clicks navigate by action id,
 * while peak finder, peak log and connect clicks go to the view model and are answered by the
 * UserProfileEvent handler at the end of onViewCreated.
 */
package com.brinefen.tour.app.screen.main.userProfile

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import authnav.LoginNavigationAction
import com.brinefen.shared.authentication.domain.analytics.AuthenticationEvents
import com.brinefen.shared.authentication.ui.login.AuthNavHostArgs
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.connectionService.ConnectionServiceActivity
import com.brinefen.tour.app.view.GroupedSelectorView
import com.brinefen.tour.app.view.StatsGraphView
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentUserBinding
import discovery.DiscoveryItem
import discoveryview.bindItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navext.safeNavigate
import navhelper.navigateSafely
import navhelper.purchaseDirections
import profile.statTypeColor
import stats.StatsRepository
import timber.log.Timber
import uiutil.ColorRef
import uiutil.DrawableRef
import uiutil.TextRef
import uiutil.launchRepeatOnLifecycle
import uiutil.setHidden
import uiutil.setTextColorRef
import uiutil.setTextRef
import uiutil.setTintRef
import java.util.Date

@AndroidEntryPoint
class UserProfileFragment : Fragment(R.layout.fragment_user) {
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Holds the fold animation currently running, so a new expanded value can cancel it before
     * starting another, and onDestroyView can stop it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Both color refs are shared by every bindStatistics call, which picks one per comparison.
     */
    private val greenColor = ColorRef.Resource(R.color.green)
    private val redColor = ColorRef.Resource(R.color.red)

    /**
     * Suspends on the repository load, so when it runs inside collect, the next stat type is not
     * bound until this load returns.
     */
    private suspend fun bindStatistics(binding: FragmentUserBinding, statType: StatsRepository.StatType) {
        // Compares the window ending at the current time with the window before it over
        // LAST_4_WEEKS, which matches the "previous 4 weeks" label set below.
        val comparison = viewModel.statsRepository.loadComparison(
            statType,
            viewModel.userId,
            Date().time,
            StatsRepository.TimeSpan.LAST_4_WEEKS
        )
        // The graph color is resolved from the stat type's color resource against the current
        // context, so this must run while the fragment is attached.
        val style = StatsGraphView.GraphStyle(requireContext().getColor(statTypeColor(statType)))

        binding.staticInfo.apply {
            // The single timespan title is hidden, and the header set in onViewCreated carries the
            // period instead.
            timespanTitle.isVisible = false

            currentValue.setFormattedValue(comparison.current)
            previousValue.setFormattedValue(comparison.previous)
            differencePercentage.setFormattedValue(comparison.differencePercentage)
            differenceValue.setFormattedValue(comparison.difference)

            // A null percentage hides both the percentage text and its arrow, while the absolute
            // difference stays visible.
            differencePercentage.setHidden(comparison.differencePercentage == null)
            differenceIndicator.setHidden(comparison.differencePercentage == null)
            timespanTitlePrevious.setTextRef(TextRef.Resource(R.string.time_previous_x_weeks, 4))

            // isIncrease chooses both color and direction: for example, a decrease gives red text
            // and an arrow rotated 180 degrees, and an increase gives green with no rotation.
            val color = if (comparison.isIncrease) greenColor else redColor
            val rotation = if (comparison.isIncrease) 0f else 180f

            differenceValue.setTextColorRef(color)
            differencePercentage.setTextColorRef(color)
            differenceIndicator.setTintRef(color)

            differenceIndicator.rotation = rotation
        }

        // The graph data is applied 150 ms after the text fields, on the graph view's own queue;
        // each call posts its own update, so when the stat type changes twice quickly, the later
        // post is applied last.
        binding.statsGraph.postDelayed(150L) {
            binding.statsGraph.setData(comparison.graphEntries, style)
        }
    }

    /**
     * The last flag is the negation of isOfflineMapsAvailable and is read once, when the view is
     * created, so a later change in availability does not rebind this row.
     */
    private fun buildOfflineMapsItem(): DiscoveryItem {
        val data = DiscoveryItem(
            TextRef.Resource(R.string.title_offline_maps),
            DrawableRef.Resource(R.drawable.ic_material_offline_maps),
            false,
            null,
            !viewModel.isOfflineMapsAvailable
        )
        return data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated UserProfileFragment $savedInstanceState")
        val binding = FragmentUserBinding.bind(view)

        // Clicks on a friend activity card are forwarded to the view model rather than handled
        // here.
        val adapter = RecentFriendsActivityAdapter { item -> viewModel.onFriendActivityClicked(item) }

        binding.userProfileStatusView.setContent {
            UserProfileStatus(viewModel = viewModel)
        }

        // Statistics fold animation scales from the top edge
        binding.staticsLayout.pivotY = 0f

        // The horizontal layout manager makes friends' recent activities scroll sideways as a
        // single row.
        binding.recentFriendsActivityRecyclerView.layoutManager = LinearLayoutManager(
            binding.recentFriendsActivityRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recentFriendsActivityRecyclerView.adapter = adapter

        // Joins the statistics title and the last-4-weeks label with ": ", matching the
        // LAST_4_WEEKS window that bindStatistics loads.
        binding.statisticsHeader.setTextRef(
            TextRef.Joined(
                listOf(
                    TextRef.Resource(R.string.title_statistics),
                    TextRef.Resource(R.string.time_last_x_weeks, 4),
                ),
                ": "
            )
        )

        // Every launchRepeatOnLifecycle call and both explicit repeatOnLifecycle blocks use this
        // one state, so all sections follow the same start and stop points.
        val state = Lifecycle.State.STARTED

        val recentFriendsActivities = viewModel.recentFriendsActivities
        launchRepeatOnLifecycle(state) {
            recentFriendsActivities.collect { items ->
                adapter.submitList(items)
                // setHidden receives true when the list is empty, so the recycler view is tied to
                // whether there are any items.
                binding.recentFriendsActivityRecyclerView.setHidden(items.isEmpty())
            }
        }

        val lastActivity = viewModel.lastActivity
        launchRepeatOnLifecycle(state) {
            lastActivity.collect { activity ->
                binding.lastActivity.root.setHidden(activity == null)
            }
        }

        val myToursItem = viewModel.myToursItem
        launchRepeatOnLifecycle(state) {
            myToursItem.collect { item -> binding.myTours.bindItem(item) }
        }

        // distinctUntilChanged is applied to the user value before it becomes a logged-in boolean,
        // and the generic info section gets setHidden(true) whenever a user is present.
        val isLoggedIn = viewModel.userRepository.userStore.userFlow().distinctUntilChanged().map { it != null }
        launchRepeatOnLifecycle(state) {
            isLoggedIn.collect { loggedIn -> binding.genericInfoSection.setHidden(loggedIn) }
        }

        // A friend count above zero counts as having friends, and the friends activity section
        // gets setHidden(true) only when the count is zero.
        val hasFriends = viewModel.friendsRepository.friendCount().distinctUntilChanged().map { it > 0 }
        launchRepeatOnLifecycle(state) {
            hasFriends.collect { friends -> binding.friendsActivities.root.setHidden(!friends) }
        }

        val isPro = viewModel.userRepository.userStore.isProUser().distinctUntilChanged().map { it }
        launchRepeatOnLifecycle(state) {
            isPro.collect { pro -> binding.proBanner.setHidden(pro) }
        }

        val favoritesItem = viewModel.favoritesItem
        launchRepeatOnLifecycle(state) {
            favoritesItem.collect { item -> binding.favorites.bindItem(item) }
        }

        // The ratings row has no backing flow and is bound once with fixed text and icon.
        binding.ratings.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.title_my_ratings),
                DrawableRef.Resource(R.drawable.ic_rate_review),
                false,
                null,
                false
            )
        )

        // One emission carries all four rows, so activities, friends, POIs and peak finder are
        // always rebound together.
        val rowItems = viewModel.rowItems
        launchRepeatOnLifecycle(state) {
            rowItems.collect { items ->
                binding.activities.bindItem(items.activities)
                binding.friends.bindItem(items.friends)
                binding.pois.bindItem(items.pois)
                binding.peakFinder.bindItem(items.peakFinder)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // The animation starts from the current scaleY rather than from 0 or 1: if a fold
                // is cancelled at 0.4 and expanded becomes true, the new animator runs from 0.4 to
                // 1.
                viewModel.isStatisticsExpanded.collect { expanded ->
                    animator?.cancel()
                    val target = if (expanded) 1f else 0f
                    animator = ValueAnimator.ofFloat(binding.staticsLayout.scaleY, target).apply {
                        addUpdateListener { binding.staticsLayout.scaleY = it.animatedValue as Float }
                        start()
                    }
                    // The fold button flips at once, while the layout scale animates toward its
                    // target.
                    binding.statisticsFoldButton.rotation = if (expanded) 180f else 0f
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                viewModel.isYearlyReviewAvailable.collect { available ->
                    binding.yearlyReviews.root.setHidden(!available)
                }
            }
        }

        // Any non-empty connection list counts as connected, and the connect badge gets
        // setHidden(true) once a connection exists.
        val hasConnections = viewModel.connectionRepository.connections().distinctUntilChanged().map { it.isNotEmpty() }
        launchRepeatOnLifecycle(state) {
            hasConnections.collect { connected -> binding.connect.connectBadge.setHidden(connected) }
        }

        val selectedStatType = viewModel.selectedStatType
        launchRepeatOnLifecycle(state) {
            // Each new stat type reloads the comparison and rebinds the summary and graph through
            // bindStatistics.
            selectedStatType.collect { statType -> bindStatistics(binding, statType) }
        }

        // The option order here must match StatType's declaration order, because the selector
        // index and the enum ordinal are converted back and forth below.
        binding.groupedSelector.setData(
            GroupedSelectorView.Options(
                TextRef.Resource(R.string.stat_type_distance),
                TextRef.Resource(R.string.stat_type_ascent),
                TextRef.Resource(R.string.stat_type_duration)
            )
        )

        binding.heatmap.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.title_heatmap),
                DrawableRef.Resource(R.drawable.ic_material_heatmap),
                false,
                null,
                false
            )
        )
        binding.statistics.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.title_statistics),
                DrawableRef.Resource(R.drawable.ic_material_statistics),
                false,
                null,
                false
            )
        )
        // Offline maps is the only fixed row whose item depends on view model state, through
        // buildOfflineMapsItem.
        binding.offlineMaps.bindItem(buildOfflineMapsItem())
        binding.utils.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.title_utils),
                DrawableRef.Resource(R.drawable.ic_material_utils),
                false,
                null,
                false
            )
        )
        binding.yearlyReviews.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.yearly_review_title),
                DrawableRef.Resource(R.drawable.ic_trophy),
                false,
                null,
                false
            )
        )
        binding.peakLog.bindItem(
            DiscoveryItem(
                TextRef.Resource(R.string.title_peak_log),
                DrawableRef.Resource(R.drawable.ic_book),
                false,
                null,
                false
            )
        )

        // Navigation uses action ids on this fragment's NavController, with no arguments.
        binding.proBanner.setOnClickListener { navigateSafely(R.id.openPro, findNavController(), null) }
        binding.connect.root.setOnClickListener { viewModel.onConnectClicked() }

        // This second collector of selectedStatType keeps the selector's highlighted option in
        // step with the view model, by the enum ordinal.
        val statTypeSelection = viewModel.selectedStatType
        launchRepeatOnLifecycle(state) {
            statTypeSelection.collect { statType -> binding.groupedSelector.selectedIndex = statType.ordinal }
        }

        binding.activities.root.setOnClickListener { navigateSafely(R.id.openMyActivities, findNavController(), null) }
        binding.friendsActivities.root.setOnClickListener {
            navigateSafely(R.id.openFriendsActivities, findNavController(), null)
        }
        binding.myTours.root.setOnClickListener { navigateSafely(R.id.openMyTours, findNavController(), null) }
        binding.favorites.root.setOnClickListener { navigateSafely(R.id.openFavorites, findNavController(), null) }
        // Sends the index the selector reports back to the view model, which closes the loop with
        // the ordinal collector above.
        binding.groupedSelector.setOnClickListener {
            viewModel.selectStatType(binding.groupedSelector.selectedIndex)
        }
        binding.heatmap.root.setOnClickListener { navigateSafely(R.id.openHeatmap, findNavController(), null) }
        binding.statistics.root.setOnClickListener { navigateSafely(R.id.openStatistics, findNavController(), null) }
        // The second listener replaces the first one
        binding.statsGraph.setOnClickListener { navigateSafely(R.id.openStatistics, findNavController(), null) }
        binding.statsGraph.setOnClickListener { navigateSafely(R.id.openStatistics, findNavController(), null) }
        binding.friends.root.setOnClickListener { navigateSafely(R.id.openFriends, findNavController(), null) }
        // Only toggles state in the view model; the animation runs when the isStatisticsExpanded
        // collector above sees the new value.
        binding.statisticsFoldButton.setOnClickListener { viewModel.toggleStatisticsExpanded() }
        binding.offlineMaps.root.setOnClickListener { navigateSafely(R.id.openOfflineMaps, findNavController(), null) }
        // Peak finder, peak log and connect clicks go to the view model instead of navigating;
        // their destinations are reached only through the event handler below.
        binding.peakFinder.root.setOnClickListener { viewModel.onPeakFinderClicked() }
        binding.utils.root.setOnClickListener { navigateSafely(R.id.openUtils, findNavController(), null) }
        binding.pois.root.setOnClickListener { navigateSafely(R.id.openPois, findNavController(), null) }
        binding.ratings.root.setOnClickListener { navigateSafely(R.id.openMyRatings, findNavController(), null) }
        binding.yearlyReviews.root.setOnClickListener {
            navigateSafely(R.id.openYearlyReviews, findNavController(), null)
        }
        binding.peakLog.root.setOnClickListener { viewModel.onPeakLogClicked() }

        // Unlike the other collectors, events are collected with launchIn on the view lifecycle
        // scope, so they are handled for the whole life of the view and not only while it is
        // STARTED.
        viewModel.events.onEach { event ->
            when (event) {
                UserProfileEvent.OpenPeakFinder -> navigateSafely(R.id.openPeakFinder, findNavController(), null)
                // Sends the purchase flow tagged with the peak finder feature and this screen as
                // the referrer for usage tracking.
                UserProfileEvent.OpenPeakFinderPurchase -> {
                    safeNavigate(
                        findNavController(),
                        purchaseDirections(
                            UsageTrackingEventPurchase.PurchaseTrackingOptions(
                                UsageTrackingEventPurchase.Feature.PEAK_FINDER,
                                UsageTrackingEventPurchase.Referrer.MY_BRINEFEN,
                            )
                        ),
                        null
                    )
                }
                // The connection service is a separate activity, so it is opened with an explicit
                // Intent instead of the NavController.
                UserProfileEvent.OpenConnectionService -> {
                    startActivity(Intent(requireContext(), ConnectionServiceActivity::class.java))
                }
                // The login flow receives the raw source value of this screen through
                // AuthNavHostArgs.
                UserProfileEvent.OpenLogin -> {
                    safeNavigate(
                        findNavController(),
                        LoginNavigationAction(
                            AuthNavHostArgs(AuthenticationEvents.Source.MyBrinefen.raw)
                        ),
                        null
                    )
                }
                UserProfileEvent.OpenPeakLog -> navigateSafely(R.id.openPeakLog, findNavController(), null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Cancelling first stops the update listener from writing scaleY to a binding whose view is
     * being destroyed, and clearing the field means the next view's first expanded value starts
     * with no stale animator.
     */
    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }
}
