/*
 * Mirrors each boolean from the flow into the checked state of the fragment's offline checkbox.
 */
package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.collectLatest

internal class RoutingFragmentCollector3(
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val fragment: RoutingFragment,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        flow.collectLatest {
            // Setting isChecked fires any checked-change listener attached to the checkbox when
            // the state actually changes.
            fragment.binding!!.offlineCheckbox.isChecked =
                it
        }
}
