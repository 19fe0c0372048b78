/*
 * Writes each display value from the flow, formatted by DisplayFormatter, into the fragment's
 * distance text until collection stops.
 */
package com.brinefen.tour.feature.routing

import display.DisplayValue
import formatting.DisplayFormatter
import kotlinx.coroutines.flow.collectLatest

internal class RoutingFragmentCollector2(
    private val flow: kotlinx.coroutines.flow.Flow<DisplayValue>,
    private val fragment: RoutingFragment,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        flow.collectLatest {
            // The binding is asserted non-null, so collection must end before the view binding is
            // cleared, or this throws.
            fragment.binding!!.distanceText.text =
                DisplayFormatter.format(it)
        }
}
