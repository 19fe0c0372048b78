// Written from their callers (SearchViewModel2's query list and results, SearchMapContentCollector's map
// content): the tours the search finds and the rows of its query list.
package unnamed

/**
 * A tour found by the search: the fields of the backend's tour response (TourResponse3) that the list,
 * the query rows and the map read. duration is in seconds (the response's time is in minutes).
 */
data class SearchTour(
    val id: Long,
    val title: String?,
    val type: Long,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val ascent: Int?,
    val duration: Int?,
    val difficulty: Difficulty?,
) : SearchTourItem {
    companion object {
        fun of(response: TourResponse3) = SearchTour(
            response.id, response.title, response.type, response.lat, response.lng, response.distance,
            response.elevationGain, response.time * 60, response.difficulty,
        )
    }
}

/** A hit of a typed query. */
sealed interface SearchHit

data class TourHit(val tour: SearchTour) : SearchHit

data class PlaceHit(
    val title: String,
    val kind: String,
    val distance: Double?,
    val region: String,
    val area: String?,
    val imagePath: String,
    val position: LocationPoint,
    val reference: String?,
) : SearchHit

data class LinkHit(val position: LocationPoint, val title: String) : SearchHit

/** The rows of the query list. */
data object SearchPrompt

/** The row that opens the coordinate input (the older place lists' coordinates row, always their first). */
data object EnterCoordinates

data object RecentHeader

data class RecentQuery(val query: String, val isFirst: Boolean)

data object NoResults

data class TourEntry(
    val id: Long,
    val title: String,
    val typeName: String?,
    val icon: Int,
    val duration: String?,
    val distance: String,
    val ascent: String?,
    val image: String?,
)

data class PlaceEntry(
    val title: String,
    val subtitle: String,
    val location: String,
    val image: ImageSource,
    val imageName: String,
    val position: LocationPoint,
    val reference: String?,
)

data class LinkEntry(val position: LocationPoint, val title: String)

/** An image the list loads by its path. */
data class ImageSource(val path: String)

/** The tour type's icon (the map's tour icons, IconResourceMap). */
fun tourTypeIcon(typeId: Long): Int = IconResourceMap.getIconResId(typeId)

/**
 * The tour's preview image on the backend; assumed: the tree names no image path for a search hit, so
 * tours without photos have none and fall back to [mapImage].
 */
fun previewImage(tour: SearchTour): String? = null

/** The tour's map thumbnail; assumed, as [previewImage]: no path in the tree, so none. */
fun mapImage(tour: SearchTour): String? = null
