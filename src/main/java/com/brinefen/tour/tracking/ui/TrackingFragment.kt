/*
 * Runs the tracking screen: once the view exists it looks up each required child view by id and
 * fails naming the first one missing, fills the Compose containers, and starts collectors on the
 * view model's flows, all at the same minimum lifecycle state. Click listeners and map listeners
 * are attached, and each map controller the host publishes gets its location layer started once
 * tracking state reaches an ActiveStatus value. A purchase helper lives only as long as the view,
 * and messages from the MessageHost methods become toasts.
 */
package com.brinefen.tour.tracking.ui

import unnamed.TrackingFragmentCallback2
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.lifecycle.coroutineScope
import unnamed.ActiveStatus
import unnamed.AnchoredSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthenticationArgsHandler
import unnamed.BillingNavigationDelegate
import unnamed.CombinedFlow
import unnamed.CoordinateConverter
import unnamed.DelayedViewAction
import unnamed.DisplayUnits
import unnamed.FragmentStateCollector
import unnamed.FragmentTrackingBinding
import unnamed.HiltFragment
import unnamed.MapController
import unnamed.MapRouteLoader
import unnamed.MessageHost
import unnamed.PixelOffset
import unnamed.PurchaseHelper
import unnamed.RecorderService3
import unnamed.SignatureScheme
import unnamed.ToastUtils
import unnamed.ToolbarLayoutCollector
import unnamed.TrackingClickListener
import unnamed.TrackingEventSink
import unnamed.TrackingMapClickListener
import unnamed.TrackingMapLongClickListener
import unnamed.TrackingScreenContent
import unnamed.TypedHolder3
import unnamed.UsageTrackingListener
import unnamed.LocationPermissionResultHandler
import unnamed.TrackingBackCallback
import unnamed.TrackingBindingCollector
import unnamed.TrackingContentRestarter
import unnamed.TrackingFlowCollector
import unnamed.TrackingPhotoHandler
import unnamed.TrackingSheetConfig
import unnamed.WarningLayoutCombine
import unnamed.VerticalAlignment
import unnamed.ViewLifecycleLauncher
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentViewModelFactories
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class TrackingFragment : HiltFragment(18.toByte()), MessageHost {

    override fun injectMembers() {
        (generatedComponent() as TrackingFragmentCallback2).onTrackingFragment(this)
    }

    @Inject
    lateinit var userSettings: AnalyticsTracker

    @Inject
    lateinit var navigationHandler: CoordinateConverter

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var mapViewModelFactory: UsageTrackingListener

    @Inject
    lateinit var preferenceStore: TrackingEventSink

    @Inject
    lateinit var billingNavigationDelegate: BillingNavigationDelegate

    @Inject
    lateinit var sheetStateHolder: AuthenticationArgsHandler

    @Inject
    lateinit var mapRouteLoader: MapRouteLoader

    @Inject
    lateinit var trackingStateObserver: TypedHolder3

    @Inject
    lateinit var mapLayerController: SignatureScheme

    /**
     * Non-null only between onViewCreated and onDestroyView, since it is built with the view and
     * dropped with it.
     */
    var purchaseHelper: PurchaseHelper? = null

    override val bottomSheetConfig = TrackingSheetConfig

    /**
     * Scoped to this fragment and created lazily on first access, so it outlives view recreation.
     */
    val viewModel: TrackingViewModel by viewModels()

    /**
     * Registered in onViewCreated against the view lifecycle owner, so it is removed again
     * whenever the view is destroyed.
     */
    val backPressedCallback = TrackingBackCallback(this)

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created; the permission results go to
     * LocationPermissionResultHandler.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionResultHandler(this))

    /**
     * Held by the fragment rather than the view and passed to AnchoredSheet.show each time
     * composeContent runs, so it survives recomposition.
     */
    private val bottomSheetState = RecorderService3()

    /**
     * Reports the throwable as an error toast; null is passed as the third argument.
     */
    override fun recordException(e: Throwable) {
        ToastUtils.showError(this, e, null)
    }

    /**
     * Shows the given string as a toast text.
     */
    override fun setUserId(userId: String) {
        ToastUtils.showText(this, userId)
    }

    // Shows the given content together with the sheet anchored at the bottom; re-runs itself on recomposition.
    fun composeContent(content: ComposableLambda, composer: Composer, changed: Int) {
        val startedComposer = composer.startRestartGroup(655817562)
        // Adds 32 when this fragment instance differs from the last composition, or 16 when it is
        // the same, to the caller's change flags.
        val dirty = (if (startedComposer.changedInstance(this)) 32 else 16) or changed
        // The body is skipped only when the composer is skipping and the masked flags equal 18;
        // for example, an unchanged fragment (16) with changed = 2 gives 18 & 0x13 = 18, so the
        // group jumps to its end.
        if ((dirty and 0x13) != 18 || !startedComposer.skipping) {
            val alignment = VerticalAlignment.BOTTOM
            // Both axes get 8 dp converted to pixels.
            val offset = PixelOffset(DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f))
            // Remembering the sheet lambda under a fixed key lets recompositions reuse it.
            val sheetContent = FragmentViewModelFactories.rememberComposableLambda(1281863800, true, TrackingScreenContent(this, 0.toByte()), startedComposer)
            AnchoredSheet.show(bottomSheetState, alignment, offset, sheetContent, content, startedComposer, 113246600)
        } else {
            startedComposer.skipToGroupEnd()
        }
        // A null scope means Compose has nothing to restart here; otherwise
        // TrackingContentRestarter is registered so Compose can call composeContent again with the
        // same content and changed flags.
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TrackingContentRestarter(this, content, changed))
        }
    }

    /**
     * Opens the purchase flow for the given product, with "quick_menu" as the fixed source value.
     */
    fun launchPurchase(productId: String) {
        billingNavigationDelegate.openPurchase(
            PurchaseTrackingOptions(
                productId,
                "quick_menu",
            ),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the helper that was observing the old view lifecycle; the next onViewCreated
        // builds a fresh one.
        purchaseHelper = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity's result registry and observes the view lifecycle, so the helper
        // follows view creation and destruction; TrackingPhotoHandler is handed to it as its third
        // argument.
        this.purchaseHelper = PurchaseHelper(
            requireContext(),
            requireActivity().activityResultRegistry,
            TrackingPhotoHandler(this),
        ).also { viewLifecycleOwner.lifecycle.addObserver(it) }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Binds the layout's views; the first missing one is reported by its resource name.
        var id = R.id.bottom_sheet_container
        // Each lookup first stores its id in `id`, so the exception at the end names the view
        // whose lookup failed.
        val bottomSheetContainer = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_container) as ComposeView?
        if (bottomSheetContainer != null) {
            id = R.id.action_button
            val actionButton = ViewBindings.findChildViewById<View>(view, R.id.action_button) as ImageButton?
            if (actionButton != null) {
                id = R.id.action_frame
                val actionFrame = ViewBindings.findChildViewById<View>(view, R.id.action_frame) as FrameLayout?
                if (actionFrame != null) {
                    id = R.id.action_content
                    val actionContent = ViewBindings.findChildViewById<View>(view, R.id.action_content) as ComposeView?
                    if (actionContent != null) {
                        id = R.id.secondary_frame
                        val secondaryFrame = ViewBindings.findChildViewById<View>(view, R.id.secondary_frame) as FrameLayout?
                        if (secondaryFrame != null) {
                            id = R.id.overlay_view
                            val overlayView = ViewBindings.findChildViewById<View>(view, R.id.overlay_view)
                            if (overlayView != null) {
                                // This view is only checked for presence; it is not passed to the
                                // binding.
                                id = 2131362967
                                if ((ViewBindings.findChildViewById<View>(view, 2131362967) as TextView?) != null) {
                                    id = R.id.label_text
                                    val labelText = ViewBindings.findChildViewById<View>(view, R.id.label_text) as TextView?
                                    if (labelText != null) {
                                        id = R.id.header_layout
                                        val headerLayout = ViewBindings.findChildViewById<View>(view, R.id.header_layout) as ConstraintLayout?
                                        if (headerLayout != null) {
                                            id = R.id.compose_quick_actions
                                            val composeQuickActions = ViewBindings.findChildViewById<View>(view, R.id.compose_quick_actions) as ComposeView?
                                            if (composeQuickActions != null) {
                                                id = R.id.compose_toolbar
                                                val composeToolbar = ViewBindings.findChildViewById<View>(view, R.id.compose_toolbar) as ComposeView?
                                                if (composeToolbar != null) {
                                                    // The root view is cast to ScrollView, so a layout
                                                    // with another root type throws ClassCastException
                                                    // here.
                                                    val binding = FragmentTrackingBinding(
                                                        view as ScrollView, bottomSheetContainer, actionButton, actionFrame, actionContent,
                                                        secondaryFrame, overlayView, labelText, headerLayout, composeQuickActions, composeToolbar,
                                                    )

                                                    bottomSheetContainer.setContent(composableLambdaInstance(445343560, true, TrackingScreenContent(this, 2.toByte())) as @Composable () -> Unit)

                                                    // This same minimum state is passed to every
                                                    // ViewLifecycleLauncher.launch call below.
                                                    val minState = Lifecycle.State.STARTED
                                                    ViewLifecycleLauncher.launch(this, minState, TrackingBindingCollector(viewModel.bottomSheetState, null, binding, 0.toByte()))

                                                    // These four pixel sizes are computed once and
                                                    // passed only to the ToolbarLayoutCollector below: 6
                                                    // dp spacing and heights of 54, 80 and 100 dp.
                                                    val spacingPx = DisplayUnits.dpToPx(6.0f)
                                                    val compactHeightPx = DisplayUnits.dpToPx(54.0f)
                                                    val mediumHeightPx = DisplayUnits.dpToPx(80.0f)
                                                    val expandedHeightPx = DisplayUnits.dpToPx(100.0f)
                                                    composeToolbar.setContent(composableLambdaInstance(-1691387810, true, TrackingScreenContent(this, 3.toByte())) as @Composable () -> Unit)
                                                    // Runs DelayedViewAction on the binding 250 ms after
                                                    // the toolbar content is set.
                                                    composeToolbar.postDelayed(DelayedViewAction(binding, 29.toByte()), 250L)

                                                    composeQuickActions.setContent(composableLambdaInstance(-1118270137, true, TrackingScreenContent(this, 4.toByte())) as @Composable () -> Unit)

                                                    ViewLifecycleLauncher.launch(this, minState, TrackingFlowCollector(7.toByte(), null, viewModel.quickMenuState, binding, this))
                                                    ViewLifecycleLauncher.launch(this, minState, TrackingBindingCollector(viewModel.goalState, null, binding, 1.toByte()))
                                                    ViewLifecycleLauncher.launch(this, minState, FragmentStateCollector(viewModel.rendererState, null, this, 3.toByte()))
                                                    ViewLifecycleLauncher.launch(this, minState, TrackingBindingCollector(viewModel.trackingState, null, binding, 2.toByte()))

                                                    // Merges warningState and layoutState through
                                                    // WarningLayoutCombine, so the toolbar collector
                                                    // receives both values together.
                                                    val combinedLayoutState = CombinedFlow(
                                                        viewModel.warningState,
                                                        viewModel.layoutState,
                                                        WarningLayoutCombine(),
                                                        3.toByte(),
                                                    )
                                                    ViewLifecycleLauncher.launch(
                                                        this,
                                                        minState,
                                                        ToolbarLayoutCollector(combinedLayoutState, null, compactHeightPx, spacingPx, mediumHeightPx, expandedHeightPx, this),
                                                    )

                                                    // Four listeners share one class; the byte argument
                                                    // tells each instance which view it serves.
                                                    actionButton.setOnClickListener(TrackingClickListener(this, 2.toByte()))
                                                    headerLayout.setOnClickListener(TrackingClickListener(this, 3.toByte()))
                                                    actionFrame.setOnClickListener(TrackingClickListener(this, 0.toByte()))
                                                    secondaryFrame.setOnClickListener(TrackingClickListener(this, 1.toByte()))

                                                    ViewLifecycleLauncher.launch(this, minState, FragmentStateCollector(viewModel.warningState, null, this, 0.toByte()))
                                                    // The label is read once from the current
                                                    // locationDisplay value, so a later locationDisplay
                                                    // value with a different label is not picked up by
                                                    // this collector.
                                                    val locationLabel = viewModel.locationDisplay.value.label
                                                    ViewLifecycleLauncher.launch(this, minState, FragmentStateCollector(locationLabel, null, this, 1.toByte()))
                                                    ViewLifecycleLauncher.launch(this, minState, FragmentStateCollector(viewModel.trackTypeState, null, this, 2.toByte()))

                                                    // Both map listeners are tied to the view
                                                    // lifecycle's coroutine scope.
                                                    addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, TrackingMapClickListener(this))
                                                    addOnMapLongClickListener(viewLifecycleOwner.lifecycle.coroutineScope, TrackingMapLongClickListener(this))
                                                    // The map's location layer starts with a recording, once
                                                    // for each controller the host publishes (a started layer
                                                    // returns at once); it waits itself for location access
                                                    // and a loaded style.
                                                    viewLifecycleOwner.lifecycle.coroutineScope.launch {
                                                        // collectLatest cancels the wait for an earlier
                                                        // controller when a new one arrives, and null
                                                        // controllers are skipped.
                                                        getHostViewModel().filterNotNull().collectLatest { controller ->
                                                            viewModel.trackingState.first { it is ActiveStatus }
                                                            controller.startCoroutine()
                                                        }
                                                    }
                                                    // Returning here is the only way to avoid the
                                                    // exception below, reached only when every lookup
                                                    // succeeded.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the id whose lookup failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
