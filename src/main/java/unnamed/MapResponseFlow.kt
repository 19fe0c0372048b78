/*
 * Transforms each value before passing it to a downstream FlowCollector, with the kind byte fixed
 * at construction picking the transform. Kind 0 decodes JSON stored in Preferences into a
 * MapCatalogResponse, kind 1 turns such a response into styles through the repository, and any
 * other kind resolves the current map style id from Preferences.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MapResponseFlow(
    private val collector: FlowCollector<Any?>,
    private val repository: MapStyleRepository,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val preferences = value as Preferences
                collector.emit(
                    runCatching {
                        val json =
                            preferences.get(Preferences.Key<String>("KEY_JSON_MAP_RESPONSE"))
                        if (json != null) {
                            repository.json.decodeFromString(
                                MapCatalogResponse.Companion.serializer(),
                                json,
                            )
                        } else {
                            null
                        }
                    }.getOrNull(),
                )
            }
            1.toByte() -> {
                collector.emit(
                    repository.buildStyles(value as MapCatalogResponse),
                )
            }
            else -> {
                val otherPreferences = value as Preferences
                val unavailableStyles = repository.unavailableStyles
                collector.emit(
                    MapStyleId(
                        otherPreferences.get(Preferences.Key<String>("KEY_CURRENT_MAP_ID"))
                            ?.let(::MapStyleId)
                            ?.takeIf { it !in unavailableStyles.ids }
                            ?.value
                            ?: "brinefenOSM",
                    ),
                )
            }
        }
    }
}
