// Written from their callers (com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel and ContwisePoiFragment,
// the tour detail's ContwisePoiRepository): the partner POIs near a tour, as the backend
// answers them, and the pieces the partner POI screen reads them through. Assumed, as no file names them: the endpoints
// (GET touren/touren/{tourId}/contwise, GET touren/contwise/{id}), the opening hours' and photos' keys.
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/** A partner POI: its place, name, texts, contact, photos and opening hours (the keys of the tree's ContwisePoiResponseSerializer). */
@Serializable
class ContwisePoiResponse(
    val id: Long,
    val lat: Double?,
    val lng: Double?,
    val title: String,
    val description: String?,
    val contact: PoiContact?,
    val photos: List<ContwisePhoto> = emptyList(),
    val openingHours: List<ContwiseOpeningHours> = emptyList(),
    val openingHoursNote: String?,
) {
    val latitude: Double? get() = lat
    val longitude: Double? get() = lng
    val note: String? get() = openingHoursNote

    /** The link the screen shows: the contact's (the response carries no other). */
    val subtitle: String? get() = contact?.url
}

/** A partner POI's contact. */
@Serializable
data class PoiContact(
    val name: String? = null, val street: String? = null, val zip: String? = null, val city: String? = null,
    val phone: String? = null, val email: String? = null, val url: String? = null,
)

@Serializable
data class ContwisePhoto(val id: Long, val url: String, val title: String? = null)

/** One row of opening hours: the weekdays it covers and its times (their dates give the season). */
@Serializable
data class ContwiseOpeningHours(
    val monday: Boolean = false, val tuesday: Boolean = false, val wednesday: Boolean = false, val thursday: Boolean = false,
    val friday: Boolean = false, val saturday: Boolean = false, val sunday: Boolean = false,
    val from: Time? = null, val to: Time? = null,
)

/** The day of a time's timestamp (epoch seconds) in this device's zone. */
fun Time.toLocalDate(): LocalDate = LocalDate.ofInstant(Instant.ofEpochSecond(timestamp.toLong()), ZoneId.systemDefault())

interface ContwisePoiApi {
    @GET("touren/touren/{tourId}/contwise")
    suspend fun fetchNearTour(@Path("tourId") tourId: Long): Result<List<ContwisePoiResponse>>

    @GET("touren/contwise/{id}")
    suspend fun fetchPoi(@Path("id") id: Long): Result<ContwisePoiResponse>
}

/** The partner POIs of the backend: those near a tour (the detail's section), one with its details, its photos. */
class ContwisePoiStore(private val context: Context, private val api: ContwisePoiApi) : ContwisePoiRepository, ContwiseRepository {
    override suspend fun getPoiSection(tourId: Long): PoiSection? =
        api.fetchNearTour(tourId).getOrNull()?.takeIf { it.isNotEmpty() }?.let { PoiSection(context.getString(R.string.contwise_pois_title), it) }

    override suspend fun getPOIInfo(poiId: Long, externalId: Long): ContwisePoiResponse? = api.fetchPoi(externalId).getOrNull()

    override suspend fun getPhotos(poiId: Long, contentId: Long): List<ContwisePhoto> = getPOIInfo(poiId, contentId)?.photos.orEmpty()
}

/** The partner POI screen's view model factory (the screen reads none of it; its model comes through Hilt's callback). */
interface PoiViewModelFactory

/** Moves the sheet of a screen in the main activity's bottom sheet. */
class BottomSheetNavigator(private val fragment: BottomSheetFragment) {
    fun navigateBack() {
        fragment.findNavController().navigateUp()
    }

    fun openFullscreen() = fragment.bottomSheet { state = 3 }
}

data class RemotePhotoItem(val type: Int, val id: Long, val url: String, val title: String?)

/** An opening hours row: its season and each weekday's times (or closed). */
data class ContwiseScheduleRow(
    val season: String, val monday: String, val tuesday: String, val wednesday: String, val thursday: String,
    val friday: String, val saturday: String, val sunday: String,
)

data class DetailList(val openingInfo: List<ContwiseScheduleRow>, val note: String?)

/** What the partner POI screen shows. */
data class ContwisePoiUiState(
    val poiList: ContwisePoiResponse?,
    val location: LatLng2?,
    val note: String,
    val isOpenNow: Boolean?,
    val website: String?,
    val photoItemList: List<RemotePhotoItem>,
    val contactSection: ContactSection?,
    val detailList: DetailList?,
)

/** Opens a partner POI of the tour detail's section. */
data class OpenContwisePoi(val poiId: Long, val externalId: Long) : TourDetailsEvent

fun Fragment.openContwisePoi(event: OpenContwisePoi) = NavigationExtensions.navigateSafe(findNavController(), object : androidx.navigation.NavDirections {
    override val actionId = R.id.open_contwise_poi
    override val arguments = androidx.core.os.bundleOf("poiId" to event.poiId, "externalId" to event.externalId)
}, null)
