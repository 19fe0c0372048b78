/*
 * Routes the app away from a blank splash screen once the shared splash state is known.
 * SplashFragment reads the first SplashState from the activity-scoped SplashViewModel, lets the
 * view model handle any pending action, then waits for the RESUMED state before calling
 * navigateFromSplash. That function first replaces the splash with a base start screen. It then
 * opens, by a fixed priority, at most one extra screen, purchase flow or dialog on top, or else
 * tells a MainActivity host that the splash is done.
 */
package com.brinefen.tour.screen.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.feature.billing.ui.BillingNavigationDelegate
import com.brinefen.tour.screen.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import directions.ItemDirections
import directions.PlanningDirections
import directions.TrackingDirections
import featuredialog.FeatureDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.NavControllerExtensions
import navigationhelper.ActionNavigator
import startscreen.StartScreenSettings

@AndroidEntryPoint
class SplashFragment : Fragment() {

    /**
     * Scoped to the activity, so the state read here comes from the same view model instance the
     * host activity sees.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    @Inject
    lateinit var billingNavigationDelegate: BillingNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // An empty container is enough, since the fragment draws nothing and only triggers
        // navigation.
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Only the first emitted state is used, so later emissions do not run the navigation
            // again.
            val state = viewModel.state.first()

            state.pendingAction?.let {
                viewModel.handle(it)
            }

            // Navigation is held back until the fragment is resumed, so it does not run while the
            // fragment is stopped, for example when the app goes to the background during startup.
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                navigateFromSplash(this@SplashFragment, state)
            }
        }
    }
}

/**
 * Shows the dialog unless one with the same tag is already shown or the
 * fragment manager can no longer commit transactions.
 */
private fun DialogFragment.showSafely(manager: FragmentManager, tag: String): Result<Unit> {
    // The returns inside runCatching leave showSafely directly because runCatching is inline, and
    // any exception thrown by show is caught and returned as a failure instead.
    return runCatching {
        if (manager.findFragmentByTag(tag) != null) {
            return Result.failure(IllegalStateException("DialogFragment already shown"))
        }
        if (manager.isStateSaved || manager.isDestroyed) {
            return Result.failure(IllegalStateException("Activity state saved or destroyed"))
        }
        show(manager, tag)
    }
}

/**
 * Two navigation steps happen in order: the base screen first, then the one overlay chosen below.
 * In the other order, the pop of the splash destination would also remove the overlay.
 */
private fun navigateFromSplash(fragment: SplashFragment, state: SplashViewModel.SplashState) {
    NavControllerExtensions.navigateSafe(
        fragment.findNavController(),
        if (state.showOnboarding) {
            ActionOnlyNavDirections(R.id.openSearch)
        } else {
            when (state.startScreen) {
                StartScreenSettings.StartScreen.Search -> ActionOnlyNavDirections(R.id.openSearch)
                StartScreenSettings.StartScreen.Planning -> PlanningDirections(null)
                StartScreenSettings.StartScreen.Tracking -> TrackingDirections.create(null, 3)
                StartScreenSettings.StartScreen.Dashboard -> ActionOnlyNavDirections(R.id.openDashboard)
            }
        },
        NavOptions.Builder().setPopUpTo(R.id.splash, true).build()
    )

    // Checked in this order, so only the first matching field acts; for example, a state with both
    // directions and an itemId opens only the directions.
    if (state.showOnboarding) {
        ActionNavigator.navigateToAction(R.id.openOnboarding, fragment.findNavController(), null)
    } else if (state.directions != null) {
        NavControllerExtensions.navigateSafe(fragment.findNavController(), state.directions, null)
    } else if (state.purchaseOffer != null) {
        fragment.billingNavigationDelegate.navigateToPurchase(
            iap = state.purchaseOffer,
            options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                UsageTrackingEventPurchase.Feature.NONE,
                UsageTrackingEventPurchase.Referrer.STARTUP_CONVERSION
            ),
            checkProUser = false
        )
    } else if (state.feature != null) {
        FeatureDialogFragment().apply {
            arguments = Bundle().apply {
                putString("feature", state.feature.name)
            }
        }.showSafely(
            /* manager = */ (fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
            /* tag = */ FeatureDialogFragment::class.java.simpleName,
        )
    } else if (state.itemId != null) {
        NavControllerExtensions.navigateSafe(
            fragment.findNavController(),
            ItemDirections(state.itemId!!),
            null
        )
    } else if (state.showPaywall) {
        fragment.billingNavigationDelegate.navigateToPaywall(
            options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                UsageTrackingEventPurchase.Feature.NONE,
                UsageTrackingEventPurchase.Referrer.STARTUP_CONVERSION
            ),
            checkProUser = false
        )
    } else {
        // Only a MainActivity host is notified, and any other activity gets nothing here. With
        // launchActivityTask the call runs in a coroutine of the activity's lifecycleScope, so it
        // does not run if that scope has already been cancelled.
        if (state.launchActivityTask) {
            when (val activity = fragment.requireActivity()) {
                is MainActivity -> {
                    activity.lifecycleScope.launch {
                        activity.onSplashFinished()
                    }
                }
            }
        } else when (val activity = fragment.requireActivity()) {
            is MainActivity -> activity.onSplashFinished()
        }
    }
}
