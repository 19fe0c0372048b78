/*
 * Exposes in-app purchase availability by decoding the "iap-config" string into an IapConfigDto
 * and the "purchase-options-config" string into a raw JSON element. Each is held as state built by
 * createMappedState over httpKit within the session scope.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

class IapRepository(
    httpKit: Resolver2,
    iapConfigProvider: IapConfigProvider,
    appConfigProvider: AppConfigProvider,
    val configRepository: Optional<*>,
    scope: SessionScope,
) : PermissionChecker {
    val iapProviderConfig: IapProviderConfig = iapConfigProvider.config

    val iapConfig =
        createMappedState(
            httpKit, "iap-config", scope) { jsonString: String ->
                json.decodeFromString(IapConfigDto.serializer(), jsonString)
            }

    val purchaseOptionsConfig =
        createMappedState(httpKit, "purchase-options-config", scope) { jsonString: String ->
            json.parseToJsonElement(jsonString)
        }

    /**
     * Availability is false while no decoded config is held, and otherwise follows its enabled
     * flag.
     */
    override fun isAvailable(): Boolean = iapConfig.value?.enabled ?: false

    val purchaseFlow = flow<Any?> { isAvailable() }

    override fun getPermissionState(): Flow<Any?> = purchaseFlow

    companion object {
        /**
         * ignoreUnknownKeys lets the config JSON carry fields the DTO does not declare without
         * decoding failing.
         */
        val json: Json =
            Json { ignoreUnknownKeys = true }
    }
}
