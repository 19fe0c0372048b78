/*
 * Shows an empty startup screen and decides where the app goes first. Once the view exists, each
 * SplashViewState in the splashStates of the activity-scoped main view model is routed by
 * handleSplashState. That method first opens the deeplink feature through the startup delegate. It
 * then takes the first branch that applies: search, a pending action from the splash view model, a
 * billing product, a feature dialog, an item, a conversion purchase, login, onboarding, or main. A
 * separate coroutine, tied to the fragment's lifecycle, waits on the main view state's status.
 */
package com.brinefen.tour.onboarding.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.BillingNavigationDelegate
import unnamed.ErrorState
import unnamed.FeatureDialogFragment
import unnamed.MainViewModel
import unnamed.SplashFeature
import unnamed.SplashFragmentComponent
import unnamed.SplashViewModel
import unnamed.SplashViewState
import unnamed.StartupNavigationDelegate
import unnamed.navigateSafe

@AndroidEntryPoint
internal class SplashFragment : BaseFragment(13.toByte()) {

    /**
     * Fills the lateinit delegates below. Reading either of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun injectMembers() {
        (generatedComponent() as SplashFragmentComponent).injectSplashFragment(this)
    }

    @Inject
    internal lateinit var billingNavigationDelegate: BillingNavigationDelegate

    @Inject
    lateinit var startupNavigationDelegate: StartupNavigationDelegate

    /**
     * splashViewModel is scoped to this fragment, while mainViewModel is scoped to the hosting
     * activity, so its state is shared with that activity's other fragments.
     */
    private val splashViewModel by viewModels<SplashViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare FrameLayout with no children: this screen only routes and draws nothing of its
        // own.
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads splashStates from the view state current at this moment; the collection stops with
        // the view's lifecycle, so a view created again does not add a second collector.
        mainViewModel.viewState.value.splashStates
            .onEach { handleSplashState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This runs in the fragment's lifecycle scope rather than the view's, so it keeps running
        // if the view is destroyed while the fragment lives.
        lifecycleScope.launch { checkPendingPurchase() }
    }

    /**
     * Suspends until the main view state has a non-null status. If that status is not an
     * ErrorState, it returns at once. Otherwise it suspends again until a later state's status is
     * no longer an ErrorState.
     */
    private suspend fun checkPendingPurchase() {
        val viewState = mainViewModel.viewState.first { it.status != null }
        if (viewState.status !is ErrorState) {
            return
        }
        // A null status also passes this check, since null is not an ErrorState.
        mainViewModel.viewState.first { it.status !is ErrorState }
    }

    /**
     * Branches are checked in a fixed priority, and the first that applies navigates and returns.
     * For example, a state with both a billingProduct and loginRequired opens the product purchase
     * and never shows login.
     */
    internal fun handleSplashState(state: SplashViewState) {
        val deeplinkFeature = if (state.isSearch) {
            SplashFeature.Search
        } else {
            state.feature
        }

        // The feature is opened before any branch, so a search state opens SplashFeature.Search
        // and then ends startup without the other checks.
        startupNavigationDelegate.openFeature(deeplinkFeature)

        if (state.isSearch) {
            startupNavigationDelegate.finishStartup()
            return
        }

        // A pending action stored in the splash view model outranks every field of the state
        // except isSearch.
        val pendingAction = splashViewModel.pendingAction
        if (pendingAction != null) {
            when (pendingAction) {
                is SplashViewModel.PendingAction.Billing -> {
                    billingNavigationDelegate.openPurchase(
                        pendingAction.selectedProduct,
                        pendingAction.tourPlanningId,
                    )
                }

                is SplashViewModel.PendingAction.DialogAction -> {
                    findNavController().navigateSafe(pendingAction.actionId, null)
                }
            }
            return
        }

        val billingProduct = state.billingProduct
        if (billingProduct != null) {
            billingNavigationDelegate.openProductPurchase(
                billingProduct,
                PurchaseTrackingOptions(
                    "none",
                    "startup_conversion"
                )
            )
            return
        }

        val dialogFeature = state.dialogFeature
        if (dialogFeature != null) {
            val dialog = FeatureDialogFragment().apply {
                // The feature travels as its enum name under the "feature" key.
                arguments = Bundle().apply { putString("feature", dialogFeature.name) }
            }

            // Assumes the hosting activity is an AppCompatActivity; any other host throws here.
            val fragmentManager = (requireActivity() as AppCompatActivity).supportFragmentManager
            // The simple class name serves as the tag, so the lookup below finds a
            // FeatureDialogFragment shown earlier under the same tag.
            val tag = FeatureDialogFragment::class.java.simpleName
            // Only show the dialog if it is not already shown and the state can still be changed
            try {
                if (fragmentManager.findFragmentByTag(tag) != null) {
                    Result.failure<Unit>(IllegalStateException("DialogFragment already shown"))
                } else if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                    // isStateSaved is checked first because showing a dialog after the state is
                    // saved throws IllegalStateException.
                    dialog.show(fragmentManager, tag)
                    Result.success(Unit)
                } else {
                    Result.failure<Unit>(IllegalStateException("Activity state saved or destroyed"))
                }
            } catch (e: Throwable) {
                // Any throw is absorbed here, and the branch still returns below, so no later
                // branch runs whether or not the dialog appeared.
                Result.failure<Unit>(e)
            }
            return
        }

        val itemId = state.itemId
        if (itemId != null) {
            startupNavigationDelegate.openItem(itemId)
            return
        }

        if (state.conversionPurchase) {
            billingNavigationDelegate
                .openPurchase(
                    PurchaseTrackingOptions(
                        "none",
                        "startup_conversion"
                    ),
                )
            return
        }

        // Login is checked before the onboarding flag, so a state that needs login never reaches
        // onboarding or main.
        if (state.loginRequired) {
            startupNavigationDelegate.showLogin()
            return
        }


        if (state.skipOnboarding) {
            startupNavigationDelegate.showOnboarding()
            return
        }

        // Reached only when there is no pending action and every earlier field is null or false.
        startupNavigationDelegate.showMain()
    }
}
