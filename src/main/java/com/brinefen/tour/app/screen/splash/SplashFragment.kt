/*
 * Routes the app away from the splash screen once the shared SplashViewModel publishes its first
 * navigation state. The fragment waits for the first non-null state and hands any pending action
 * to the view model. It then waits until it is resumed before navigating. Navigation happens in
 * two steps: a base destination replaces the splash entry on the back stack, and then at most one
 * follow-up is applied on top of it. Onboarding overrides both steps, forcing Search as the base
 * and opening itself as the only follow-up.
 */
package com.brinefen.tour.app.screen.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.feature.billing.ui.BillingNavigationDelegate
import dagger.hilt.android.AndroidEntryPoint
import hj.PlanningDirection
import hj.SelectTabDirection
import hj.TrackingDirection
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mk.FeatureDialogFragment
import rn.BaseFragment
import us.StartPage.StartDestination
import vj.navigateSafe

@AndroidEntryPoint
class SplashFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so its navigation state is shared with the
     * activity and outlives this fragment.
     */
    private val viewModel by activityViewModels<SplashViewModel>()

    @Inject
    internal lateinit var billingNavigationDelegate: BillingNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun navigateTo(state: SplashViewModel.NavigationState) {
            val deepLink = state.navDirections

            // When onboarding is due, the saved start destination is ignored and Search becomes
            // the base screen under it.
            val navigationDirection: NavDirections = when {
                state.showOnboarding -> ActionOnlyNavDirections(R.id.openSearch)
                else -> when (state.startDestination) {
                    StartDestination.Search -> ActionOnlyNavDirections(R.id.openSearch)
                    StartDestination.Planning -> PlanningDirection(null)
                    StartDestination.Tracking -> TrackingDirection.create(null, 3)
                    StartDestination.Dashboard -> ActionOnlyNavDirections(R.id.openDashboard)
                }
            }

            // Popping up to splash inclusively removes the splash entry, so pressing back from the
            // new screen does not return here.
            findNavController().navigateSafe(
                navigationDirection,
                NavOptions.Builder()
                    .setPopUpTo(R.id.splash, true)
                    .build()
            )

            if (state.showOnboarding) {
                findNavController().navigate(R.id.openOnboarding, null)
            } else when {
                deepLink != null -> findNavController().navigateSafe(deepLink, null)
                state.purchaseRequest != null -> billingNavigationDelegate.startPurchase(
                    state.purchaseRequest,
                    UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        UsageTrackingEventPurchase.Feature.NONE,
                        UsageTrackingEventPurchase.Referrer.STARTUP_CONVERSION
                    ),
                    false
                )
                state.feature != null -> FeatureDialogFragment().apply {
                    // The dialog learns which feature to present from the enum name stored under
                    // the feature key.
                    arguments = Bundle().apply { putString("feature", state.feature.name) }
                }.run {
                    // Show the dialog only once and only while the fragment transaction can still be committed
                    val fragmentManager = (this@SplashFragment.requireActivity() as AppCompatActivity).supportFragmentManager
                    val tag = FeatureDialogFragment::class.java.simpleName
                    // The outcome is discarded, and an exception thrown by show is caught here
                    // rather than crashing the launch.
                    kotlin.runCatching {
                        when {
                            fragmentManager.findFragmentByTag(tag) != null ->
                                Result.failure<Unit>(IllegalStateException("DialogFragment already shown"))
                            !fragmentManager.isStateSaved && !fragmentManager.isDestroyed ->
                                Result.success(show(fragmentManager, tag))
                            else ->
                                Result.failure(IllegalStateException("Activity state saved or destroyed"))
                        }
                    }
                }
                state.selectTab != null -> findNavController().navigateSafe(
                    SelectTabDirection(
                        state.selectTab
                    ),
                    null
                )
                state.showBilling -> billingNavigationDelegate.startBilling(
                    UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        UsageTrackingEventPurchase.Feature.NONE,
                        UsageTrackingEventPurchase.Referrer.STARTUP_CONVERSION
                    ),
                    false
                )
                // The startup routine runs in the activity's own scope, so it continues after this
                // fragment is gone. Nothing happens if the activity is not a MainActivity.
                state.runStartupRoutine -> (requireActivity() as? MainActivity)?.apply {
                    lifecycleScope.launch { startupRoutine() }
                }
                else -> (requireActivity() as? MainActivity)?.showStartPage()
            }
        }

        lifecycleScope.launch {
            // Only the first non-null state is used; later emissions do not navigate again.
            val state = viewModel.navigationState.filterNotNull().first()
            when {
                // The pending action is handed to the view model before waiting for the resumed
                // state, so it is dealt with even while navigation is still delayed.
                state.pendingAction != null -> viewModel.handlePendingAction(state.pendingAction)
            }
            // The navigation suspends until the lifecycle reaches RESUMED. Fragment transactions
            // and dialog commits therefore happen while the fragment is in the foreground.
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) { navigateTo(state) }
        }
    }
}
