/*
 * Supplies a non-null StartupIapConfig for every Unit from the wrapped flow, with
 * StartupIapConfigFlowCollector handling the decoding.
 */
package com.brinefen.tour.app.repository

import iap.IapConfig.StartupIapConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartupIapConfigFlow(
    private val flow: Flow<Unit>,
    private val repository: FirebaseRemoteConfigRepository
) : Flow<StartupIapConfig> {

    /**
     * Each collect call wraps the downstream collector in a new StartupIapConfigFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<StartupIapConfig>) {
        flow.collect(
            StartupIapConfigFlowCollector(collector, repository)
        )
    }

}
