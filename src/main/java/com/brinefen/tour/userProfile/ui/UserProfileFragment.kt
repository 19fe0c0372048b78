/*
 * Shows a user profile inside a bottom sheet and wires it into Hilt by hand: a lazily built
 * context wrapper and component manager supply the injected fields, and the view model factory.
 * Injection happens once, in whichever onAttach overload runs first, guarded by the injected flag.
 * onViewCreated looks up every view in the layout and builds one UserProfileBinding from them. It
 * then sets the Compose content, the horizontal list, item rows and click listeners, and starts
 * collecting the view model and repository flows into that binding. bindStatistics loads a
 * four-week summary on a background dispatcher and fills the statistics card. onDestroyView stops
 * any running animator.
 */
package com.brinefen.tour.userProfile.ui

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.GroupedSelectorView
import com.brinefen.tour.common.ui.view.StatsGraphView
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ActivitySettingsViewModel
import unnamed.AdapterItemClickHandler
import unnamed.AdapterUpdateCollector
import unnamed.AuthenticationNavigationDelegate
import unnamed.BackgroundDispatcher
import unnamed.BindingCollector
import unnamed.BindingFlowCollector
import unnamed.BottomSheetFragment
import unnamed.ColorResourceColorRes
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ConcatenatedText
import unnamed.FlowLaunchers
import unnamed.FlowOperators
import unnamed.FragmentFlowCollector
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.GraphStyle
import unnamed.HorizontalItemAdapter
import unnamed.IconHolder
import unnamed.ItemBinding
import unnamed.ItemBindings
import unnamed.LifecycleBlock
import unnamed.LifecycleCollectors
import androidx.lifecycle.Lifecycle
import unnamed.NonEmptyFlow
import unnamed.NavigationController
import unnamed.NavigationEventHandler
import unnamed.OnEachFlow
import unnamed.ProfileDependencies
import unnamed.SelectorOptions
import unnamed.StateChecks
import unnamed.StatisticsLoadBlock
import unnamed.TimePeriod
import unnamed.StatisticsType
import unnamed.StatisticsTypeColors
import unnamed.StatsRunnable
import unnamed.StatsSummaryBinding
import unnamed.TextHelpers
import unnamed.TextResource
import unnamed.TextSpec
import unnamed.ThrowUtils
import unnamed.TintHelpers
import unnamed.TitledLayoutBinding
import unnamed.UserProfileBinding
import unnamed.UserProfileBindingClickListener
import unnamed.UserProfileClickListener
import unnamed.UserProfileComposeContent
import unnamed.UserProfileFragmentInjector
import androidx.core.view.isGone
import androidx.viewbinding.ViewBindings

/**
 * Implementing GeneratedComponentManager lets Hilt reach this fragment's component through
 * generatedComponent(). The fields below are shared state between the Hilt plumbing and the view
 * setup.
 */
@AndroidEntryPoint
class UserProfileFragment : BottomSheetFragment(R.layout.user_profile), GeneratedComponentManager<Any> {

    /**
     * Stays null until initializeComponentContext first runs. From then on getContext returns it
     * instead of the host context.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile because generatedComponent reads it outside the lock. Without it, another thread
     * could see a stale null or a half-built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    // Set by the generated component injector.
    lateinit var navigator: NavigationController

    /**
     * Like navigator, this is lateinit and set during injection in onAttach. Reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var authenticationNavigationDelegate: AuthenticationNavigationDelegate

    /**
     * Also filled in by injection, so it must not be read before onAttach.
     */
    lateinit var dependencies: ProfileDependencies

    /**
     * Cleared in onDestroyView, so any animation assigned here cannot outlive the view it
     * animates.
     */
    var animator: ValueAnimator? = null

    /**
     * Read from FragmentGetContextFix together with the wrapper. While false, getContext returns
     * null once the fragment has no host context.
     */
    var disableGetContextFix = false

    /**
     * Used only by generatedComponent, so at most one FragmentComponentManager is ever created.
     */
    val componentManagerLock = Any()

    /**
     * Set before injecting, so a second onAttach call, or the other overload, does not inject
     * again.
     */
    var injected = false

    /**
     * Built lazily on first access through defaultViewModelProviderFactory, which is the
     * Hilt-wrapped factory below.
     */
    val viewModel: ActivitySettingsViewModel by viewModels()

    /**
     * bindStatistics picks colorActive when the summary reports an increase and colorInactive
     * otherwise.
     */
    val colorActive = ColorResourceColorRes(2131099786)
    val colorInactive = ColorResourceColorRes(2131100650)

    /**
     * The last argument is the negation of the toggle state's value at the moment of the call. The
     * row therefore shows a snapshot and does not follow later toggle changes unless it is
     * rebuilt. For example, a current value of true passes false.
     */
    fun createSwitchItem(): TextSpec {
        return TextSpec(
            TextResource(2132019720),
            IconHolder(2131231436),
            false,
            null,
            !viewModel.toggleState.currentValue.invoke(),
        )
    }

    /**
     * Does work only while componentContext is null, so repeated calls from onAttach and
     * getContext are no-ops. The wrapper and the flag are always set together.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The repository load runs inside withContext on BackgroundDispatcher, then resumes on the
     * caller's dispatcher to touch views. It should therefore be called from a main-thread scope.
     */
    suspend fun bindStatistics(binding: UserProfileBinding, type: StatisticsType) {
        val profileViewModel = viewModel
        val repository = profileViewModel.statisticsRepository
        val userIdentifier = profileViewModel.userIdentifier()
        // The summary covers TimePeriod.LAST_4_WEEKS, counted back from the current wall-clock
        // time taken here.
        val time = Date().time
        val period = TimePeriod.LAST_4_WEEKS
        val summary = withContext(
            BackgroundDispatcher.dispatcher,
            StatisticsLoadBlock(time, repository, period, null, type, userIdentifier, null)
        )
        // requireContext throws IllegalStateException if the fragment has detached while the
        // background load was running.
        val graphColor = GraphStyle(requireContext().getColor(StatisticsTypeColors.colorRes(type)))
        val statisticsSummary = binding.statisticsSummary
        val changePercentage = statisticsSummary.changePercentage as UnitFormattingTextView
        val trendIcon = statisticsSummary.trendIcon as ImageView
        val changeValue = statisticsSummary.changeValue as UnitFormattingTextView
        // The loading indicator is hidden only after the summary has arrived, so an exception in
        // the load leaves it visible.
        statisticsSummary.loadingIndicator.visibility = View.GONE
        val primaryValue = statisticsSummary.primaryValue as UnitFormattingTextView
        val primary = summary.primaryValue
        val change = summary.changeValue
        primaryValue.setFormattedValue(primary)
        (statisticsSummary.secondaryValue as UnitFormattingTextView).setFormattedValue(summary.secondaryValue)
        changeValue.setFormattedValue(change)
        changePercentage.setFormattedValue(summary.changePercentage)
        // A null change hides the change value and the trend icon. The percentage is still set and
        // stays visible. With change = null, only the primary, secondary and percentage fields
        // remain shown.
        changeValue.isGone = change == null
        trendIcon.isGone = change == null
        TextHelpers.setText(statisticsSummary.periodLabel, TextResource(2132019403, 4))
        val isIncrease = summary.isIncrease
        // Example: isIncrease true gives colorActive and rotation 0. False gives colorInactive and
        // 180, which flips the arrow.
        val color = if (isIncrease) colorActive else colorInactive
        // The trend arrow points down for a decrease.
        val rotation = if (isIncrease) 0.0f else 180.0f
        TintHelpers.applyTextColor(changePercentage, color)
        TintHelpers.applyTextColor(changeValue, color)
        TintHelpers.applyImageTint(trendIcon, color)
        trendIcon.rotation = rotation
        // Drawing the graph waits 150 ms after the text fields are filled. The runnable keeps the
        // binding, the summary and the graph colour it needs for that.
        binding.statisticsIcon.postDelayed(StatsRunnable(binding, summary, graphColor, 4.toByte()), 150L)
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists. The inner
     * check stops two threads that both saw null from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * When the host context is gone and the fix is not disabled, this returns null, like a
     * detached fragment. When the fix is disabled, the wrapper made earlier is returned even after
     * detachment.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wrapping the default factory lets viewModels() build Hilt view models for this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Checks that a repeated attach comes from the same activity the existing wrapper belongs to.
     * A fragment re-attached to a different activity fails the check.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        StateChecks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as UserProfileFragmentInjector).injectUserProfileFragment(this)
        }
    }

    /**
     * The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment see
     * that wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.Forest.d("onViewCreated UserProfileFragment $savedInstanceState")

        // Binds the layout's views; a missing one is reported with its resource name.
        var id = R.id.profile_item
        // The successful path leaves with the plain return at the end of the block. Code after run
        // is reached only when a top-level lookup returned null.
        run lookup@{
            val profileItemView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            val profileItem = ItemBinding.bind(profileItemView)
            id = R.id.header_card
            val headerView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            // Header children are required even when they are not kept. If one is missing, it is
            // reported with its own resource name and onViewCreated returns at once, skipping all
            // later setup.
            var childId = R.id.header_title
            val headerTitle = ViewBindings.findChildViewById<View>(headerView, childId) as TextView?
            if (headerTitle == null) {
                ThrowUtils.fail("Missing required view with ID: " + headerView.resources.getResourceName(childId))
                return
            }
            childId = 2131362060
            if ((ViewBindings.findChildViewById<View>(headerView, childId) as ImageView?) == null) {
                ThrowUtils.fail("Missing required view with ID: " + headerView.resources.getResourceName(childId))
                return
            }
            childId = 2131362061
            if ((ViewBindings.findChildViewById<View>(headerView, childId) as ImageView?) == null) {
                ThrowUtils.fail("Missing required view with ID: " + headerView.resources.getResourceName(childId))
                return
            }
            childId = 2131362062
            if ((ViewBindings.findChildViewById<View>(headerView, childId) as TextView?) == null) {
                ThrowUtils.fail("Missing required view with ID: " + headerView.resources.getResourceName(childId))
                return
            }
            childId = 2131362063
            if ((ViewBindings.findChildViewById<View>(headerView, childId) as TextView?) == null) {
                ThrowUtils.fail("Missing required view with ID: " + headerView.resources.getResourceName(childId))
                return
            }
            // Only the header root and its title are kept. The other header children are checked
            // for presence but not stored.
            val headerCard = TitledLayoutBinding(headerView as ConstraintLayout, headerTitle, 8.toByte())
            id = R.id.settings_item
            val settingsItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.link_item
            val linkItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.support_item
            val supportItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.item_container
            val itemContainer = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.grouped_selector
            val groupedSelector = ViewBindings.findChildViewById<View>(view, id) as GroupedSelectorView? ?: return@lookup
            id = R.id.feature_item
            val featureItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.summary_card
            val summaryView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            // The summary card children follow the same rule as the header: every one must exist,
            // and a missing one ends onViewCreated after reporting its id.
            var summaryChildId = 2131362598
            val summaryFirstValue = ViewBindings.findChildViewById<View>(summaryView, summaryChildId) as UnitFormattingTextView?
            if (summaryFirstValue == null) {
                ThrowUtils.fail("Missing required view with ID: " + summaryView.resources.getResourceName(summaryChildId))
                return
            }
            summaryChildId = 2131362599
            val summaryTitle = ViewBindings.findChildViewById<View>(summaryView, summaryChildId) as TextView?
            if (summaryTitle == null) {
                ThrowUtils.fail("Missing required view with ID: " + summaryView.resources.getResourceName(summaryChildId))
                return
            }
            summaryChildId = 2131362600
            val summarySecondValue = ViewBindings.findChildViewById<View>(summaryView, summaryChildId) as UnitFormattingTextView?
            if (summarySecondValue == null) {
                ThrowUtils.fail("Missing required view with ID: " + summaryView.resources.getResourceName(summaryChildId))
                return
            }
            summaryChildId = 2131362601
            val summaryThirdValue = ViewBindings.findChildViewById<View>(summaryView, summaryChildId) as UnitFormattingTextView?
            if (summaryThirdValue == null) {
                ThrowUtils.fail("Missing required view with ID: " + summaryView.resources.getResourceName(summaryChildId))
                return
            }
            summaryChildId = 2131362602
            val summaryComposeView = ViewBindings.findChildViewById<View>(summaryView, summaryChildId) as ComposeView?
            if (summaryComposeView == null) {
                ThrowUtils.fail("Missing required view with ID: " + summaryView.resources.getResourceName(summaryChildId))
                return
            }
            val summaryCard = ItemBinding(
                summaryView as ConstraintLayout,
                summaryFirstValue,
                summaryTitle,
                summarySecondValue,
                summaryThirdValue,
                summaryComposeView,
                5.toByte()
            )
            id = R.id.account_item
            val accountItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.switch_item
            val switchItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.details_item
            val detailsItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.list_item
            val listItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.options_item
            val optionsItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.frame_button
            val frameButton = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@lookup
            id = R.id.info_item
            val infoItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.activity_list
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@lookup
            // The root is cast, not looked up, so a layout whose root is not a NestedScrollView
            // throws ClassCastException here.
            val root = view as NestedScrollView
            id = R.id.statistics_summary
            val statisticsSummary = StatsSummaryBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.statistics_container
            val statisticsContainer = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.statistics_item
            val statisticsItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.statistics_icon
            val statisticsIcon = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@lookup
            id = R.id.statistics_title
            val statisticsTitle = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.statistics_graph
            val statisticsGraph = ViewBindings.findChildViewById<View>(view, id) as StatsGraphView? ?: return@lookup
            id = R.id.top_compose_view
            val topComposeView = ViewBindings.findChildViewById<View>(view, id) as ComposeView? ?: return@lookup
            id = R.id.share_item
            val shareItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)
            id = R.id.bottom_content_view
            val bottomComposeView = ViewBindings.findChildViewById<View>(view, id) as ComposeView? ?: return@lookup
            id = R.id.about_item
            val aboutItem = ItemBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@lookup)

            // This single binding is passed to every collector, lifecycle block and binding-aware
            // listener below, so they all update the same view set.
            val binding = UserProfileBinding(
                root, profileItem, headerCard, settingsItem, linkItem, supportItem,
                itemContainer, groupedSelector, featureItem, summaryCard, accountItem, switchItem,
                detailsItem, listItem, optionsItem, frameButton, infoItem, recyclerView,
                statisticsSummary, statisticsContainer, statisticsItem, statisticsIcon, statisticsTitle,
                statisticsGraph, topComposeView, shareItem, bottomComposeView, aboutItem
            )

            val adapter = HorizontalItemAdapter(AdapterItemClickHandler(this, 27.toByte()))
            val topContent = UserProfileComposeContent(this, 0.toByte())
            // Both Compose views get content built from this fragment. The byte argument is the
            // only difference between the two content objects.
            topComposeView.setContent(composableLambdaInstance(-1135635019, true, topContent) as @Composable () -> Unit)
            val bottomContent = UserProfileComposeContent(this, 1.toByte())
            bottomComposeView.setContent(composableLambdaInstance(978070124, true, bottomContent) as @Composable () -> Unit)
            // Any scale or rotation applied to the statistics container is anchored at its top
            // edge.
            statisticsContainer.pivotY = 0.0f
            // The activity list scrolls horizontally, and its click handler is built from this
            // fragment.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // The title joins two text resources with ": " between them.
            TextHelpers.setText(
                statisticsTitle,
                ConcatenatedText(listOf(TextResource(2132019890), TextResource(2132019399, 4)), ": ")
            )

            // Every flow collector below is registered with this fragment and the same
            // Lifecycle.State.STARTED.
            val listItems = viewModel.listItems
            val state = Lifecycle.State.STARTED
            LifecycleCollectors.collect(this, state, AdapterUpdateCollector(16.toByte(), null, listItems, binding, adapter))
            val toggleState = viewModel.toggleState
            LifecycleCollectors.collect(this, state, FragmentFlowCollector(toggleState, null, binding, this, 1.toByte()))
            val userState = viewModel.userState
            LifecycleCollectors.collect(this, state, FragmentFlowCollector(userState, null, binding, this, 2.toByte()))
            val profileState = viewModel.profileState
            LifecycleCollectors.collect(this, state, BindingFlowCollector(profileState, null, binding, 1.toByte()))
            // The user, preferences, user-details and membership flows each go through the same
            // chain: FlowOperators.distinct, then NonEmptyFlow, then a BindingCollector.
            val userFlow = FlowOperators.distinct(viewModel.userRepository.userFlow())
            val mappedUserFlow = NonEmptyFlow(userFlow, 21.toByte())
            LifecycleCollectors.collect(this, state, BindingCollector(mappedUserFlow, null, binding, 23.toByte()))
            val preferencesFlow = FlowOperators.distinct(viewModel.preferencesRepository.preferencesFlow())
            val mappedPreferencesFlow = NonEmptyFlow(preferencesFlow, 22.toByte())
            LifecycleCollectors.collect(this, state, BindingCollector(mappedPreferencesFlow, null, binding, 24.toByte()))
            val userDetailsFlow = FlowOperators.distinct(viewModel.userRepository.userDetailsFlow())
            val mappedUserDetailsFlow = NonEmptyFlow(userDetailsFlow, 19.toByte())
            LifecycleCollectors.collect(this, state, BindingCollector(mappedUserDetailsFlow, null, binding, 25.toByte()))
            val statisticsState = viewModel.statisticsState
            LifecycleCollectors.collect(this, state, BindingFlowCollector(statisticsState, null, binding, 2.toByte()))
            ItemBindings.bind(
                infoItem,
                TextSpec(TextResource(2132019695), IconHolder(2131231555), false, null, false)
            )
            val contentState = viewModel.contentState
            LifecycleCollectors.collect(this, state, FragmentFlowCollector(contentState, null, binding, this, 3.toByte()))
            // Both blocks run in the view lifecycle's coroutine scope, which is cancelled when the
            // view lifecycle is destroyed.
            viewLifecycleOwner.lifecycle.coroutineScope
                .launch(block = LifecycleBlock(this, null, this, binding, 0.toByte()))
            viewLifecycleOwner.lifecycle.coroutineScope
                .launch(block = LifecycleBlock(this, null, this, binding, 1.toByte()))
            val membershipFlow = FlowOperators.distinct(viewModel.membershipRepository.membershipFlow())
            val mappedMembershipFlow = NonEmptyFlow(membershipFlow, 20.toByte())
            LifecycleCollectors.collect(this, state, BindingCollector(mappedMembershipFlow, null, binding, 22.toByte()))
            // viewModel.actions is also collected further down by a BindingFlowCollector, so this
            // flow has two collectors at once.
            val actions = viewModel.actions
            LifecycleCollectors.collect(this, state, FragmentFlowCollector(actions, null, binding, this, 0.toByte()))
            groupedSelector.setData(
                SelectorOptions(TextResource(2132019319), TextResource(2132019305), TextResource(2132019321))
            )
            ItemBindings.bind(
                featureItem,
                TextSpec(TextResource(2132019604), IconHolder(2131231429), false, null, false)
            )
            ItemBindings.bind(
                statisticsItem,
                TextSpec(TextResource(2132019890), IconHolder(2131231448), false, null, false)
            )
            // The switch row is bound once from createSwitchItem, so its spec reflects the toggle
            // value read at this point.
            ItemBindings.bind(switchItem, createSwitchItem())
            ItemBindings.bind(
                shareItem,
                TextSpec(TextResource(2132019958), IconHolder(2131231453), false, null, false)
            )
            ItemBindings.bind(
                aboutItem,
                TextSpec(TextResource(2132020157), IconHolder(2131231681), false, null, false)
            )
            ItemBindings.bind(
                listItem,
                TextSpec(TextResource(2132019740), IconHolder(2131231146), false, null, false)
            )
            // Each UserProfileClickListener wraps this fragment; the instances differ only in
            // their byte argument.
            frameButton.setOnClickListener(UserProfileClickListener(this, 8.toByte()))
            binding.headerCard.root.setOnClickListener(UserProfileClickListener(this, 9.toByte()))
            val actionEvents = viewModel.actions
            LifecycleCollectors.collect(this, state, BindingFlowCollector(actionEvents, null, binding, 0.toByte()))
            (binding.profileItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 0.toByte()))
            (binding.supportItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 17.toByte()))
            (accountItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 1.toByte()))
            (binding.settingsItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 2.toByte()))
            // Unlike the plain row listeners, this listener also holds the binding.
            val selectorClickListener = UserProfileBindingClickListener(this, binding, 0.toByte())
            binding.groupedSelector.setOnClickListener(selectorClickListener)
            (binding.featureItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 3.toByte()))
            (statisticsItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 4.toByte()))
            statisticsGraph.setOnClickListener(UserProfileClickListener(this, 5.toByte()))
            statisticsGraph.setOnClickListener(UserProfileClickListener(this, 6.toByte()))
            (binding.linkItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 7.toByte()))
            statisticsIcon.setOnClickListener(UserProfileBindingClickListener(this, binding, 1.toByte()))
            (binding.switchItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 10.toByte()))
            (binding.detailsItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 11.toByte()))
            (shareItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 12.toByte()))
            (binding.optionsItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 13.toByte()))
            (binding.infoItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 14.toByte()))
            (aboutItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 15.toByte()))
            (binding.listItem.root as ConstraintLayout).setOnClickListener(UserProfileClickListener(this, 16.toByte()))
            // Navigation events are handled through OnEachFlow launched in the view lifecycle
            // scope, so handling stops when the view is destroyed.
            val navigationEvents = viewModel.navigationEvents
            val navigationEventHandler = NavigationEventHandler(this, null, 27.toByte())
            val navigationFlow = OnEachFlow(navigationEvents, navigationEventHandler, 3.toByte())
            FlowLaunchers.launchIn(navigationFlow, viewLifecycleOwner.lifecycle.coroutineScope)
            // Returning here skips the failure report that follows the lookup block.
            return
        }
        // id is the top-level view whose lookup returned null. Its resource name goes into the
        // message.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Shares the injected guard with the Activity overload, so injection happens once whichever
     * overload the framework calls. This path makes no same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as UserProfileFragmentInjector).injectUserProfileFragment(this)
        }
    }

    /**
     * The animator is cancelled before the view is torn down so it cannot keep running past it.
     * Dropping the reference lets a later view start fresh.
     */
    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }
}
