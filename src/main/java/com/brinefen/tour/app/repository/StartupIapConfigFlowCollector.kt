/*
 * On each upstream Unit, decodes the startup IAP JSON from remote config into
 * StartupIapConfigResponse and copies its firstValue, secondValue and values into a
 * StartupIapConfig. Every signal emits a value.
 */
package com.brinefen.tour.app.repository

import iap.IapConfig.StartupIapConfig
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class StartupIapConfigFlowCollector(
    private val collector: FlowCollector<StartupIapConfig>,
    repository: FirebaseRemoteConfigRepository
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // An empty string becomes null so that it goes straight to the fallback without a decode
        // attempt.
        val config = FirebaseRemoteConfigRepository.remoteConfig.getString(FirebaseRemoteConfigRepository.RemoteConfigKey.StartupIapConfig.key).ifEmpty { null }

        val response = if (config != null) {
            runCatching {
                // The reified decodeFromString overload picks the serializer from the type
                // argument.
                FirebaseRemoteConfigRepository.json.decodeFromString<FirebaseRemoteConfigRepository.StartupIapConfigResponse>(config)
            }
                .onFailure { Timber.w(it, "Unable to decode ${FirebaseRemoteConfigRepository.RemoteConfigKey.StartupIapConfig.key}") }
                .getOrNull()?.let { StartupIapConfig(it.firstValue, it.secondValue, it.values) }
        } else {
            null
        }
        // Missing or undecodable config falls back to the response defaults
        collector.emit(response ?: FirebaseRemoteConfigRepository.StartupIapConfigResponse().let { StartupIapConfig(it.firstValue, it.secondValue, it.values) })
    }
}
