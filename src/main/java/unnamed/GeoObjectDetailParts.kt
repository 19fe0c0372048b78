// Written from its callers (GeoObjectDetailViewModel, GeoObjectDetailFragment, GeoObjectDetailState): the geo
// object detail's repository, reverse geocoder and API, its tab states and the map members the fragment calls.
// The detail's data comes from the backend: the named place at a point (SearchApi.fetch, touren/v2/geo/point) and
// an object's detail by its id (GeoObjectApi, touren/v2/geo/objects/{id}: path assumed in the scheme of the point's).
// No file names a source of nearby tours, related objects, information sections or stored geo objects: those stay
// empty, and a stored object is one this run's repository has loaded.
package unnamed

import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.text.input.TextFieldState
import com.brinefen.tour.common.ui.navigation.TrackIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import retrofit2.http.GET
import retrofit2.http.Path

typealias MapPoint = LatLng2

fun MapFragment.addOnMapClickListener(owner: CoroutineScope, block: (MapPoint) -> Unit): Job =
    addOnMapClickListener(owner, object : MapCameraController.CameraMoveCallback {
        override suspend fun handle(point: LatLng2): Boolean {
            block(point)
            return true
        }
    })

fun MapFragment.addOnMapLongClickListener(owner: CoroutineScope, block: (MapPoint) -> Unit): Job =
    addOnMapLongClickListener(owner, object : MapCameraController.LocationCallback2 {
        override suspend fun handle(point: LatLng2): Boolean {
            block(point)
            return true
        }
    })

/** The map the detail's screen draws on; the detail reads none of its members. */
interface MapHost

/** The photo gallery the detail's photos open; the detail reads none of its members. */
interface PhotoGallery

/** A track stored on this device, by its local id. */
@Parcelize
data class LocalTrackIdentifier(val id: Long) : TrackIdentifier(), Parcelable

enum class GeoObjectTab { Information, Activities }

data class GeoObjectStats(val elevation: Double?)
data class GeoObjectLink(val url: String)
data class GeoObjectAttribution(val title: String, val link: GeoObjectLink)
data class GeoObjectFact(val label: String, val value: String)

fun GeoObject.photoItems(): List<String>? = photos.takeIf { it.isNotEmpty() }

fun createGeoObject(
    id: String,
    location: Coordinate,
    name: String,
    type: String,
    subType: String? = null,
    elevation: Double? = null,
    details: String? = null,
): GeoObject = GeoObject(id, name, type, subType ?: type, null, details, location, GeoObjectStats(elevation))

fun formatCoordinates(location: GeoLocation, format: CoordinateFormat): String = AppUtilities.formatCoordinates(location, format)

fun <T> lazyValue(owner: Any, initializer: () -> T): Lazy<T> = lazy(initializer)

data class RawText(val text: String)
data class SourceInfo(val title: RawText, val onClick: () -> String, val link: Uri)
data class FactItem(val label: TextFieldState, val value: RawText)
data class TourItem(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val icon: Int?,
    val distance: FormattedValue,
    val duration: FormattedValue,
)
data class InformationHeader(val location: Coordinate, val type: String?, val description: String?)
data class InformationTabState(val header: InformationHeader, val sections: List<String>?)
data class ActivitiesTabState(
    val source: SourceInfo?,
    val location: Coordinate,
    val unitSystem: MeasurementSystem,
    val facts: List<FactItem>,
    val toursTitle: String?,
    val tours: List<TourItem>?,
    val secondaryTitle: String?,
    val secondaryItems: List<GeoObject>?,
    val primaryTitle: String?,
    val primaryItems: List<GeoObject>?,
    val photos: List<String>?,
)
data class RelatedTabState(val items: List<GeoObject>)

/** The point the detail's map shows: the picked point, or the object's own position. */
val GeoObjectDetailState.selectedPoint: Coordinate get() = mapContent.header.location

/** Nearby content of a geo object, in the sections the detail shows. */
data class NearbyTour(
    val id: Long,
    val title: String?,
    val typeId: Long,
    val distance: Double,
    val duration: Long?,
    val imageUrl: String?,
)
fun NearbyTour.previewImageUrl(): String? = imageUrl
fun NearbyTour.fallbackImageUrl(): String? = null
data class NearbyTours(val title: String?, val tours: List<NearbyTour>)
data class NearbySection(val title: String?, val items: List<GeoObject>)
data class NearbyContent(val tours: NearbyTours?, val secondarySection: NearbySection?, val primarySection: NearbySection?)

data class StoredTrack(val importReference: String?)
data class TrackWithReference(val track: StoredTrack)

/** The named place a point lies in, as the reverse geocoder answers it. */
data class GeocodedPlace(val id: String?, val name: String, val type: String, val elevation: Double?, val details: String?)

interface GeoObjectApi {
    @GET("touren/v2/geo/objects/{id}")
    suspend fun detail(@Path("id") id: String): Result<DataResponse<OsmObjectResponse>>
}

/** Names a point through the backend's geo point lookup; a point with no named place is a failure. */
class ReverseGeocoder(private val searchApi: SearchApi) {
    suspend fun reverseGeocode(latitude: Double, longitude: Double): Result<GeocodedPlace> =
        searchApi.fetch(latitude, longitude).mapCatching { response ->
            val place = response.data ?: throw NoSuchElementException("No place at $latitude/$longitude")
            GeocodedPlace(place.id.toString(), place.name, place.type, place.elevation, place.region)
        }
}

class GeoObjectRepository(private val api: GeoObjectApi) {
    /** The objects this repository loaded, by id. */
    private val loaded = MutableStateFlow<Map<String, GeoObject>>(emptyMap())

    suspend fun getGeoObjectDetail(id: String): Result<GeoObject> = api.detail(id).map { response ->
        val place = response.data
        GeoObject(
            place.id.toString(), place.name, place.type, place.type, null, place.region,
            Coordinate(place.latitude, place.longitude), GeoObjectStats(place.elevation),
        ).also { geoObject -> loaded.value = loaded.value + (geoObject.id to geoObject) }
    }

    fun getLocalGeoObject(id: String): Result<GeoObject> =
        loaded.value[id]?.let { Result.success(it) } ?: Result.failure(NoSuchElementException("No stored geo object $id"))

    fun observeNearbyContent(geoObject: GeoObject): Flow<NearbyContent?> = emptyFlow()

    fun getRelatedGeoObjects(settings: Any?, geoObject: GeoObject?): List<GeoObject> = emptyList()

    fun observeTrack(id: Long): Flow<TrackWithReference?> = emptyFlow()
}

/** The related objects' settings are the store itself; no file names a narrower value. */
fun SettingsStore.observeSettings(): Flow<Any?> = flowOf(this)

fun UserSettings.loadInformationSections(): List<String>? = null

fun UnitSettings.observeUnitSystem(): StateFlow<MeasurementSystem> = MutableStateFlow(measurementSystem)

fun UnitFormatterProvider.observeFormatter(): StateFlow<UnitFormatter> = formatter()

fun UnitFormatter.formatElevation(meters: Double): FormattedValue = formatAltitude(meters)

fun UnitFormatter.formatDuration(seconds: Long): FormattedValue = Booleans.formatDurationAbs(seconds)

fun FormattedValue.formatted(): String = toText()

/** Told when a detail that the peak finder opened is dismissed; no file names what it does, so the dismissal is logged. */
fun interface GeoObjectNavigationDelegate {
    fun onDismiss()
}

val com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment.geoObjectNavigationDelegate: GeoObjectNavigationDelegate
    get() = GeoObjectNavigationDelegate { timber.log.Timber.d("Geo object detail from the peak finder dismissed") }

/** The detail's view model reads none of these members (nor any of UserSettings, AppSettings, AppPreferences). */
interface StringResolver
interface DispatcherProvider

/** What the graph gives the detail: its repository over the backend, and its view model for the object it opens. */
object GeoObjectDetailGraph {
    @JvmStatic
    fun repository(graph: AppGraph): GeoObjectRepository = GeoObjectRepository(ServiceFactory(graph, 0).api(GeoObjectApi::class.java))

    @JvmStatic
    fun viewModel(
        graph: AppGraph,
        identifier: com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier,
        source: com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource,
        trackIdentifier: TrackIdentifier?,
        shouldReload: Boolean,
    ): com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel {
        val formatter = graph.settingsUnitFormatterProvider.get()
        return com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel(
            identifier, source, trackIdentifier, shouldReload,
            repository(graph),
            formatter,
            UsageTracker(ServiceFactory.analyticsTracker()),
            ReverseGeocoder(ServiceFactory(graph, 0).api(SearchApi::class.java)),
            object : StringResolver {},
            graph.mapStyleRepositoryProvider.get() as SettingsStore,
            object : AppSettings {},
            object : UserSettings {},
            object : AppPreferences {},
            null,
            formatter.formatter().value.settings,
        )
    }
}
