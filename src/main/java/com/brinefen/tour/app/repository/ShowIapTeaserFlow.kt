/*
 * Turns each Unit signal from the wrapped flow into the IAP teaser Boolean, using
 * ShowIapTeaserFlowCollector for the remote config lookup.
 */
package com.brinefen.tour.app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowIapTeaserFlow(
    private val flow: Flow<Unit>,
    private val repository: FirebaseRemoteConfigRepository
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            ShowIapTeaserFlowCollector(collector, repository)
        )
    }

}
