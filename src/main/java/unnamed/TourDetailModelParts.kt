// Written from their callers (com.brinefen.tour.tour.ui.detail.TourDetailViewModel and TourDetailFragment): the tour
// detail's events, its tour with the languages of its texts, and the pieces the view model reads them through. Types
// the view model only takes (and calls nothing on) are declared with no members.
package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the tour detail's view model tells its screen. */
sealed interface TourDetailsEvent

/** A failed step, shown as an error. */
data class ErrorEvent(val error: Throwable) : TourDetailsEvent

/** The tour is neither on the server nor on this device. */
data object TourNotFoundEvent : TourDetailsEvent

/** Opens the tour's 3D view. */
data class Open3d(val tourId: Long) : TourDetailsEvent

/** Opens the tour's waypoints. */
data class OpenWaypoints(val tourId: Long) : TourDetailsEvent

/** Opens the 3D view's purchase (an unpaid user past the free uses), from [referrerDetails]. */
data class Teaser(val referrerDetails: String) : TourDetailsEvent

/** The screens whose tour loaders [TourScreenProvider] gives. */
enum class ScreenType { TourDetail }

/** Gives the tour loader of a screen. */
fun interface TourScreenProvider {
    fun forScreen(screen: ScreenType): Any?
}

/** A tour's texts in a target language, as the translation answers them (null where it has none for a text). */
data class TourTranslation(
    val title: String?, val descriptionShort: String?, val descriptionLong: String?, val startingPoint: String?,
    val endPoint: String?, val directions: String?, val alternatives: String?, val additionalInfo: String?,
    val equipment: String?, val securityRemarks: String?, val tips: String?, val arrival: String?,
    val literature: String?, val publicTransport: String?, val parking: String?,
)

/**
 * The languages a tour's texts are written in (the first 24 text fields, in the tour detail language table's order;
 * null where a field has no text): the tour's "Languages", keyed by the texts' keys as the older version read them.
 */
@Serializable
data class TourTextLanguages(
    @SerialName("Titel") val textLanguage1: String? = null,
    @SerialName("ErlebniswertAnmerkung") val textLanguage2: String? = null,
    @SerialName("LandschaftAnmerkung") val textLanguage3: String? = null,
    @SerialName("KonditionAnmerkung") val textLanguage4: String? = null,
    @SerialName("TechnikAnmerkung") val textLanguage5: String? = null,
    @SerialName("StreckeAnmerkung") val textLanguage6: String? = null,
    @SerialName("BeschreibungKurz") val textLanguage7: String? = null,
    @SerialName("BeschreibungLage") val textLanguage8: String? = null,
    @SerialName("Beschreibung") val textLanguage9: String? = null,
    @SerialName("Anreise") val textLanguage10: String? = null,
    @SerialName("OeffentlicheTransporte") val textLanguage11: String? = null,
    @SerialName("Parken") val textLanguage12: String? = null,
    @SerialName("Ausgangspunkt") val textLanguage13: String? = null,
    @SerialName("AusgangspunktBeschreibung") val textLanguage14: String? = null,
    @SerialName("Zielpunkt") val textLanguage15: String? = null,
    @SerialName("Wegbeschreibung") val textLanguage16: String? = null,
    @SerialName("Alternativen") val textLanguage17: String? = null,
    @SerialName("Ausruestung") val textLanguage18: String? = null,
    @SerialName("RastEinkehr") val textLanguage19: String? = null,
    @SerialName("Sicherheitshinweise") val textLanguage20: String? = null,
    @SerialName("Tipps") val textLanguage21: String? = null,
    @SerialName("Zusatzinfos") val textLanguage22: String? = null,
    @SerialName("Literatur") val textLanguage23: String? = null,
    @SerialName("Kartenmaterial") val textLanguage24: String? = null,
)

/** A tour with the languages of its texts (null when they are not known). */
data class TourDetailWithLanguage(val tour: TourDetail, val languages: TourTextLanguages?)

/** The tour variants the detail shows: the tour itself, its favourite state and its summary rows. */
interface TourVariantRepository {
    suspend fun getTourVariant(id: Long?, importReference: String?): TourDetailWithLanguage?
    fun getFavoriteStateOfTourVariant(tourId: Long): Flow<Boolean>
    fun getGeneralDetailsSummary(tourId: Long): Flow<List<TourDetailState>>
    suspend fun generateGeneralDetails(tour: TourDetail)
}

/** The languages the text translation offers (null while none are known). */
fun interface TranslationRepository {
    suspend fun getSupportedLanguages(): List<String>?
}

/** Whether a tour is kept on this device. */
fun interface TourCache {
    suspend fun isCached(tourId: Long): Boolean
}

/** Whether a tour is kept in the search preview's list. */
fun interface TourPreviewCache {
    suspend fun isTourCached(tourId: Long): Boolean
}

/** Runs when the detail closes (the tour's upload when it was opened to upload on close). */
fun interface TourUploadTrigger {
    fun close()
}

/** Follows a tour: it becomes the tracking tab's reference. */
fun interface TourFollower {
    suspend fun follow(tourId: Long)
}

/** Opens the navigation along a tour. */
fun interface TourFollowNavigator {
    fun navigate(target: TourNavigationTarget)
}

/** A tour to navigate along: its id, title and track. */
data class TourNavigationTarget(val tourId: Long, val title: String, val points: List<TrackPoint>)

/** Counts a feature's free uses. */
fun interface FeatureCounter {
    fun getCount(counterKey: String, remoteKey: String): Int
}

interface AnalyticsTrackerProvider
interface AppRepository
interface CharacteristicsApi
/** The partner POIs: those near a tour, as the detail's section, and one POI's details. */
interface ContwisePoiRepository {
    suspend fun getPoiSection(tourId: Long): PoiSection?
    suspend fun getPOIInfo(poiId: Long, externalId: Long): ContwisePoiResponse?
}
interface LookupStore
interface OfflineToursRepository
interface TourEvents
interface TourRegistry
interface TourTypeRegistry

/** Whether a user is signed in: its current value and its changes. */
class LoggedInState(private val user: StateFlow<Any?>) : Flow<Boolean> {
    fun currentValue(): Boolean = user.value != null

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        user.map { it != null }.distinctUntilChanged().collect(collector)
}

fun AuthenticationRepository.loggedInState() = LoggedInState(userInfo())

/** A state flow of [transform] applied to this one's value. */
fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = DerivedStateFlow({ transform(value) }, map { transform(it) })

/** A state flow whose value [compute] reads from other state flows each time. */
fun <R> derivedStateFlow(compute: () -> R): StateFlow<R> = DerivedStateFlow(compute, null)

private class DerivedStateFlow<R>(private val compute: () -> R, private val changes: Flow<R>?) : StateFlow<R> {
    override val value: R get() = compute()
    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        (changes ?: kotlinx.coroutines.flow.flowOf(value)).distinctUntilChanged().collect(collector)
        kotlinx.coroutines.awaitCancellation()
    }
}

/** The tour's id where the identifier names one (a hash names none). */
val TourIdentifier.id: Long? get() = (this as? TourIdentifier.Id)?.id

/** The tour's reference where the identifier names the tour by its hash. */
val TourIdentifier.importReference: String? get() = (this as? TourIdentifier.Hash)?.hashId

/** Sends the detail's events from code that doesn't suspend (dropped when the buffer is full). */
class TourDetailEventSink(private val events: MutableSharedFlow<TourDetailsEvent>) {
    fun send(event: TourDetailsEvent) {
        events.tryEmit(event)
    }
}

/** A photo of the tour, as the backend's detail lists it (the older detail answer's keys). */
@kotlinx.serialization.Serializable
data class TourPicture(
    @kotlinx.serialization.SerialName("ID") val id: Long,
    @kotlinx.serialization.SerialName("Url") val url: String,
    @kotlinx.serialization.SerialName("Title") val title: String? = null,
)

/**
 * A waypoint of the tour: a point of its stored routing (as the waypoint list shows them, named by its coordinates).
 * Assumed: a placed point is in the short list, a via point (the route's shaping point) only in the long one.
 */
data class WayPoint(val name: String, val isInShortList: Boolean)

/** The routing's points as the tour's waypoints, in their order. */
fun TourDetailRoutingEntity.detailWaypoints() = planningPoints.map { point ->
    WayPoint("%.5f, %.5f".format(java.util.Locale.ROOT, point.latitude, point.longitude), point.attribute != PlanningSnapshot.VIA_POINT)
}

/** The parts of the detail's state that nothing loads yet: the elevation profile's points, the insight, avalanche
 * warnings and the weather checks. */
data class ElevationGraphItem(val distance: Double, val altitude: Double)
/** A tour's insight (PointRepository's): its level and its usage. */
data class Insight(val id: Long, val level: StarLevelMapping, val usage: UsageInsight)
data class Warning(val level: Int)
data class CheckboxState(val checked: Boolean)
