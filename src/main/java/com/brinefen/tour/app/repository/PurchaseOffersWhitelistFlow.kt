/*
 * Exposes the offers whitelist as a flow of maps. Each Unit from the wrapped flow makes
 * PurchaseOffersWhitelistFlowCollector decode the current remote config value.
 */
package com.brinefen.tour.app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOffersWhitelistFlow(
    private val flow: Flow<Unit>,
    private val repository: FirebaseRemoteConfigRepository
) : Flow<Map<String, List<Long>?>> {

    override suspend fun collect(collector: FlowCollector<Map<String, List<Long>?>>) {
        // A fresh collector per collect call ties decoding to this downstream collector only.
        val flowCollector = PurchaseOffersWhitelistFlowCollector(collector, repository)
        return flow.collect(flowCollector)
    }

}
