/*
 * For each availability value, shows either the offline hint group or the offline button, never
 * both, refreshes the offline text and rebinds the button's click action.
 */
package com.brinefen.tour.feature.routing

import android.view.View
import clicks.onClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RoutingFragmentCollector4(
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val fragment: RoutingFragment,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        flow.collectLatest { available ->
            val ctx = fragment.requireContext()
            fragment.binding!!.mapOffline.run {
                mapAvailableOfflineHintGroup.visibility =
                    if (available) View.VISIBLE else View.GONE
                mapOfflineButton.visibility =
                    if (available) View.GONE else View.VISIBLE
                // The text embeds the routing action title and is the same whether or not the map
                // is available.
                mapOfflineText.text =
                    ctx.getString(R.string.map_offline_text, ctx.getString(R.string.map_actionTitle_routing_offline))
                // Each emission replaces the click action; a click collects offlineMapUpdates into
                // an offline handler for this mapOffline binding, launched in the scope onClick
                // supplies.
                mapOfflineButton.onClick { scope ->
                    fragment.viewModel.offlineMapUpdates
                        .onEach(RoutingFragmentOfflineHandler(this, fragment, null))
                        .launchIn(scope)
                }
            }
        }
    }
}
