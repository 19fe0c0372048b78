// Written from its caller (SearchRepository.submitRecording): the place search's response, whose items are an
// OSM object (OsmObject, as the tree's serializer names it), a feature, a coordinate the query names, or an
// empty item. Each item is an object of a "type" and its payload, as the tree's search result serializers
// (OsmObject, TourResult) show; the type names are assumed.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class SearchResponse(val items: List<@Serializable(with = SearchItemSerializer::class) SearchItem>)

/** One item of the place search's response. */
sealed interface SearchItem

/** A feature of the map (a POI), given as an OSM object. */
@Serializable
data class FeatureItem(val type: String, val feature: OsmObjectResponse) : SearchItem

@Serializable
data class CoordinateItem(val type: String, val coordinate: SearchCoordinate) : SearchItem

@Serializable
data class SearchCoordinate(val latitude: Double, val longitude: Double, val label: String?)

/** An item of a kind this app doesn't show. */
data object EmptyItem : SearchItem

/** A feature the place search found. */
data class FeatureResult(val feature: GeonamePlace) : SearchResult

/** The feature as a place. */
fun OsmObjectResponse.toModel() = GeonamePlace(id, name, type, elevation, icon, country, region, LatLng2(latitude, longitude), matcherId)

/** Picks an item's class by its "type": "osm", "feature" or "coordinate"; any other is an empty item. */
object SearchItemSerializer : JsonContentPolymorphicSerializer<SearchItem>(SearchItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SearchItem> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "osm" -> OsmObject.serializer()
            "feature" -> FeatureItem.serializer()
            "coordinate" -> CoordinateItem.serializer()
            else -> EmptyItemSerializer
        }

    private val EmptyItemSerializer = ReadPastSerializer<SearchItem>("EmptyItem", EmptyItem)
}

/** Reads past a JSON element of a kind the app doesn't show and gives [value]; such elements are only read. */
class ReadPastSerializer<T>(name: String, private val value: T) : KSerializer<T> {
    override val descriptor = buildClassSerialDescriptor(name)

    override fun deserialize(decoder: Decoder): T {
        (decoder as JsonDecoder).decodeJsonElement()
        return value
    }

    override fun serialize(encoder: Encoder, value: T) = throw SerializationException("$value is only read")
}
