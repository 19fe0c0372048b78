// Written from the discovery response's readers (FetchDiscoveryLambda, the plugin-serializer copies of the
// tree: DiscoveryResponse.Collection.Tours.Data, .OsmObjects.Data, .TourTypesPicker) and the collection
// kinds the tree holds (ActivityCollection, OsmObjects, TourTypesPicker): the sections of GET/POST
// touren/v2/discovery.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The activities' collection kind of the discovery response (ActivityCollection is the one). */
abstract class CollectionBase : DiscoverySection()

/** The activities collection's data: how it shows, its label and the activities. */
@Serializable
internal data class ActivityData(
    val displayType: TourDisplayType,
    val label: String,
    val activities: List<ActivityResponse>,
)

/** A tours collection: a swipe row or a banner of tours. */
@Serializable
data class Tours(
    val type: String,
    val data: TourInfo2,
) : DiscoverySection()

/** The tours collection's data, in the keys of the tree's serializer copy (photos: the banner's photo addresses, assumed). */
@Serializable
data class TourInfo2(
    val displayType: TourDisplayType,
    val label: String,
    val locality: String,
    val photos: List<String>,
    val tourCategory: String,
    val tours: List<TourResponse3>,
)

/** A collection of a kind this app doesn't show. */
@Serializable
data object TourSectionPlaceholder : DiscoverySection()

/**
 * Picks a section's class by its "type": "tours", "osmObjects", "tourTypesPicker" or "activities" (assumed from
 * the collection classes' names); any other is a [TourSectionPlaceholder].
 */
object DiscoverySectionSerializer : JsonContentPolymorphicSerializer<DiscoverySection>(DiscoverySection::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<DiscoverySection> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "tours" -> Tours.serializer()
            "osmObjects" -> OsmObjects.serializer()
            "tourTypesPicker" -> TourTypesPicker.serializer()
            "activities" -> ActivityCollection.serializer()
            else -> ReadPastSerializer<DiscoverySection>("TourSectionPlaceholder", TourSectionPlaceholder)
        }
}
