/*
 * Pushes values from several flows into the routing screen's views, track layer and fragment
 * callback. Each class pairs one flow, or one handler input, with the fragment or its binding.
 * Each suspending collect() runs until the flow completes or the calling coroutine is cancelled,
 * so it must be launched from a coroutine. Because collectLatest is used, a new emission cancels
 * unfinished handling of the previous one.
 */
package com.brinefen.tour.screen.main.routing

import androidx.core.view.isVisible
import avalanche.AvalancheWarnings
import com.brinefen.tour.R
import databinding.FragmentRoutingBinding
import fragment.FragmentCallbacks
import g1.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import map.TrackRenderer
import track.TrackLayer.Style.Type
import ui.ClickListeners

interface RoutingFragmentCollectors {

    class TrackCollector(
        private val flow: Flow<List<*>>,
        private val fragment: RoutingFragment
    ) {
        suspend fun collect() {
            flow.collectLatest { tracks ->
                TrackRenderer.showTrack(fragment, "routingTrack", tracks, Type.Planning)
                // The routing state callback is installed only when more than one track is
                // emitted; an empty or single-track list clears it to null, e.g. two tracks
                // install RoutingStateUpdater, one track removes it.
                if (tracks.size > 1) {
                    FragmentCallbacks.setCallback(fragment, RoutingFragment.RoutingStateUpdater(fragment))
                } else {
                    FragmentCallbacks.setCallback(fragment, null)
                }
            }
        }
    }

    class RoutingTypeCollector(
        private val flow: Flow<RoutingType>,
        private val binding: FragmentRoutingBinding
    ) {
        suspend fun collect() {
            flow.collectLatest { type ->
                binding.routingTypeIcon.setImageResource(type.drawable)
                binding.routingTypeName.setText(type.shortName)
            }
        }
    }

    class FitnessLevelCollector(
        private val flow: Flow<RoutingFitnessLevel>,
        private val binding: FragmentRoutingBinding
    ) {
        suspend fun collect() {
            flow.collectLatest { level ->
                binding.fitnessLevelName.setText(level.displayName)
            }
        }
    }

    class OfflineCheckedCollector(
        private val flow: Flow<Boolean>,
        private val binding: FragmentRoutingBinding
    ) {
        suspend fun collect() {
            flow.collectLatest { checked ->
                binding.toggleSwitch.setChecked(checked)
            }
        }
    }

    class OfflineHintCollector(
        private val flow: Flow<Boolean>,
        private val fragment: RoutingFragment,
        private val binding: FragmentRoutingBinding
    ) {
        suspend fun collect() {
            flow.collectLatest { show ->
                val context = fragment.requireContext()
                val overlay = binding.mapOverlay
                with(overlay) {
                    // The hint group and the offline button are shown mutually exclusively: show =
                    // true reveals the hint and hides the button.
                    mapAvailableOfflineHintGroup.isVisible = show
                    mapOfflineButton.isVisible = !show
                    val subscriptionHint = context.getString(R.string.offline_hint_subscription)
                    mapAvailableOfflineHintText.setText(context.getString(R.string.offline_hint, subscriptionHint))
                    // The click listener is set again on every emission, whether or not the button
                    // is visible.
                    ClickListeners.setOnClick(mapOfflineButton, RoutingFragment.PendingActionCollector(fragment, overlay))
                }
            }
        }
    }

    class AvalancheWarningHandler(
        private val binding: FragmentRoutingBinding,
        private val fragment: RoutingFragment
    ) {
        fun handle(warnings: AvalancheWarnings?) {
            // Visibility tracks nullness, but content is set only for non-null warnings, so a
            // hidden view keeps whatever content it last received.
            binding.avalancheWarningsCompose.isVisible = warnings != null
            if (warnings != null) {
                binding.avalancheWarningsCompose.setContent(
                    b_2(-474562590, RoutingFragment.ComposeContentLambda(warnings, fragment), true)
                )
            }
        }
    }
}
