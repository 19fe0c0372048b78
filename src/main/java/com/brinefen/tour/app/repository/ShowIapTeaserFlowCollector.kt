/*
 * Reads the ShowIapTeaser boolean from the shared remote config each time an upstream Unit arrives
 * and emits it downstream.
 */
package com.brinefen.tour.app.repository

import kotlinx.coroutines.flow.FlowCollector

class ShowIapTeaserFlowCollector(
    private val collector: FlowCollector<Boolean>,
    repository: FirebaseRemoteConfigRepository
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Because the value is read per signal, it reflects the config at that emission.
        val config = FirebaseRemoteConfigRepository.remoteConfig.getBoolean(FirebaseRemoteConfigRepository.RemoteConfigKey.ShowIapTeaser.key)
        collector.emit(config)
    }

}
