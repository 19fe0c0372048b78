/*
 * Sealed interface encoded by SerializableTypeMarkerSerializer instead of a generated serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SerializableTypeMarkerSerializer::class)
internal sealed interface SerializableTypeMarker : TypedEntity {

    companion object
}
