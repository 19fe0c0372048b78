/*
 * Supplies the paywall trigger configuration by decoding the "paywall-trigger-config" string into
 * a PaywallTriggerConfigDto state. get returns its current value, or null when none is held.
 */
package unnamed

import kotlinx.serialization.json.Json

class PaywallTriggerConfigProvider(
    httpKit: Resolver2,
    scope: SessionScope,
) : PaywallTriggerConfigSource {
    val config =
        createMappedState(
            httpKit, "paywall-trigger-config", scope) { jsonString: String ->
                json.decodeFromString(PaywallTriggerConfigDto.serializer(), jsonString)
            }

    override fun get(): PaywallTriggerConfigDto? = config.value

    companion object {
        val json: Json =
            Json { ignoreUnknownKeys = true }
    }
}
