/*
 * Converts each upstream Unit into the offers whitelist decoded from a JSON string in remote
 * config. When the string is empty or cannot be decoded, an empty map is emitted instead.
 */
package com.brinefen.tour.app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import timber.log.Timber

class PurchaseOffersWhitelistFlowCollector(
    private val collector: FlowCollector<Map<String, List<Long>?>>,
    repository: FirebaseRemoteConfigRepository
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // An empty string is turned into null so that it takes the empty-map branch and never
        // reaches the decoder.
        val config = FirebaseRemoteConfigRepository.remoteConfig.getString(FirebaseRemoteConfigRepository.RemoteConfigKey.PurchaseOffersWhitelist.key).ifEmpty { null }

        val response = if (config != null) {
            runCatching {
                // List values may be JSON null; for example {"a":null,"b":[1,2]} decodes to a map
                // with a null list for "a" and [1, 2] for "b".
                FirebaseRemoteConfigRepository.json.decodeFromString(
                    MapSerializer(String.serializer(), ListSerializer(Long.serializer()).nullable),
                    config
                )
            }
                .onFailure { Timber.w(it, "Unable to decode ${FirebaseRemoteConfigRepository.RemoteConfigKey.PurchaseOffersWhitelist.key}") }
                .getOrNull() ?: emptyMap()
        } else {
            emptyMap()
        }
        collector.emit(response)
    }
}
