/*
 * Wraps the fragment's existing view in a FragmentWaypointsBinding and connects it to a
 * WaypointsViewModel. onViewCreated looks up six child views in a fixed order and fails with the
 * first id it cannot find. Once all are found, it feeds the view model's non-null state to two
 * collectors, one rendering the binding and one calling showMarker. It also wires the close and
 * next buttons, sets the Compose preview content and collects the location-list events. The view
 * model is built lazily through viewModels with extras from WaypointsFragmentFunction, and the
 * source identifier is held in a synchronized lazy.
 */
package com.brinefen.tour.waypoints.ui

import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import unnamed.HiltFragment
import unnamed.WaypointsFragmentComponent
import unnamed.DisplaySettings
import unnamed.FragmentWaypointsBinding
import unnamed.LazyFactory
import unnamed.LifecycleCollectors
import androidx.lifecycle.Lifecycle
import unnamed.ViewModelFactoryProvider
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.filterNotNull
import unnamed.WaypointFunctions
import unnamed.WaypointNavigationDelegate
import unnamed.WaypointsClickListener
import unnamed.WaypointsEventsCollector
import unnamed.WaypointsFragmentFunction
import unnamed.WaypointsScreenContent
import unnamed.show
import unnamed.showMarker

@AndroidEntryPoint
class WaypointsFragment : HiltFragment(23.toByte()) {

    /**
     * Hands this fragment to the Hilt component for member injection, which is expected to fill
     * the lateinit fields below.
     */
    override fun injectMembers() {
        (generatedComponent() as WaypointsFragmentComponent).injectWaypointsFragment(this)
    }

    /**
     * As a lateinit field, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactoryProvider

    lateinit var navigationDelegate: WaypointNavigationDelegate

    override val bottomSheetConfig: DisplaySettings.() -> Unit = WaypointFunctions(13.toByte())

    val sourceIdentifierLazy = LazyFactory.lazySynchronized(WaypointsFragmentFunction<WaypointsSourceIdentifierParcelable>(this, 0.toByte()))

    /**
     * The view model is created on the first read of viewModel and is scoped to this fragment, so
     * it survives view recreation.
     */
    val viewModelLazy: Lazy<WaypointsViewModel> = viewModels(extrasProducer = WaypointsFragmentFunction(this, 1.toByte()))

    val viewModel: WaypointsViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracks the id of the view being looked up, so a missing one can be reported.
        var missingId = R.id.next_button
        // The nullable cast turns an absent id into null, which drops to the throw at the end,
        // while a view of another type would throw ClassCastException instead.
        val nextButton = ViewBindings.findChildViewById<View>(view, R.id.next_button) as MaterialButton?
        if (nextButton != null) {
            // missingId is moved forward before each lookup, so it always holds the id that
            // failed; for example, a missing close button leaves android.R.id.closeButton here.
            missingId = android.R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<View>(view, android.R.id.closeButton) as ImageButton?
            if (closeButton != null) {
                missingId = 2131362234
                val firstText = ViewBindings.findChildViewById<View>(view, 2131362234) as TextView?
                if (firstText != null) {
                    missingId = 2131363197
                    val secondText = ViewBindings.findChildViewById<View>(view, 2131363197) as TextView?
                    if (secondText != null) {
                        missingId = android.R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, android.R.id.title) as TextView?
                        if (title != null) {
                            missingId = R.id.compose_preview
                            val composePreview = ViewBindings.findChildViewById<View>(view, R.id.compose_preview) as ComposeView?
                            if (composePreview != null) {
                                val binding = FragmentWaypointsBinding(
                                    view as ConstraintLayout,
                                    nextButton,
                                    closeButton,
                                    firstText,
                                    secondText,
                                    title,
                                    composePreview,
                                )
                                // The view model's state starts as null until a waypoint is
                                // available, so filterNotNull keeps show from ever receiving null.
                                val state = viewModel.state
                                val stateFlow = state.filterNotNull()
                                val started = Lifecycle.State.STARTED
                                // Rendering is collected with Lifecycle.State.STARTED passed to
                                // launchOn, alongside the marker collector below.
                                LifecycleCollectors.launchOn(this, started) { stateFlow.collect { binding.show(it) } }
                                closeButton.setOnClickListener(WaypointsClickListener(this, 0.toByte()))
                                nextButton.setOnClickListener(WaypointsClickListener(this, 1.toByte()))
                                composePreview.setContent { WaypointsScreenContent(this) }
                                // The same state flow gets a second, independent collector, so the
                                // binding and the marker update separately from each emission.
                                val stateForFragment = viewModel.state
                                val fragmentStateFlow = stateForFragment.filterNotNull()
                                LifecycleCollectors.launchOn(this, started) { fragmentStateFlow.collect { showMarker(it) } }
                                val events = viewModel.events
                                // The events flow emits the locations of the loaded track's
                                // points, or an empty list before loading.
                                LifecycleCollectors.launchOn(this, started, WaypointsEventsCollector(events, null, this))
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message, and it would itself
        // throw if the id were unknown.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
