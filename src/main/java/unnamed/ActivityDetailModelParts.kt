// Written from their one caller, UserActivityDetailViewModel: the view model's numbered steps, events and
// states, whose bodies no file holds. Each step keeps the number the view model passes; what it does is taken from where
// the view model uses its result (which state it fills, which flow it runs on). Where the view model shows nothing of a
// step but that it runs (the effects after loading, following and closing, the observer and the timeout started in its
// init), the step logs that it ran.
package unnamed

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

private typealias DetailModel = UserActivityDetailViewModel

/** The detail's navigation arguments (source, id, isFinishOverview): the screen's OpenActivityDetailArgs. */
typealias UserActivityDetailArguments = OpenActivityDetailArgs

/** An activity named by its server id (the list's and the links' numeric id). */
typealias RemoteActivityIdentifier = ActivityItemModel

/** The view model's one-off events: no replay, [extraBufferCapacity] events buffered for a slow collector. */
object EventStreams {
    fun create(extraBufferCapacity: Int, mask: Int, marker: Any?): MutableSharedFlow<Any?> = MutableSharedFlow(0, extraBufferCapacity)
}

/** The navigation form of an activity's id as the activity table's key: a hash id, else the numeric id. */
object UserActivityIdentifiers {
    fun toIdentifier(identifier: UserActivityIdentifierParcelable): HashKey = when (identifier) {
        is HashIdParcelable -> HashId(identifier.hashId)
        is ActivityItemModel -> EntityId(identifier.id)
        else -> throw IllegalArgumentException("Unknown activity identifier $identifier")
    }
}

/** A flow with its current value at hand ([valueProvider]). */
class ObservedValue<T>(flow: Flow<T>, val valueProvider: () -> T) : Flow<T> by flow

object AuthenticationFlows {
    /** The signed-in user's id, null while nobody is signed in. */
    fun userId(repository: AuthenticationRepository): ObservedValue<String?> {
        val info = repository.userInfo()
        return ObservedValue(info.map { (it as? UserProfile)?.id }) { (info.value as? UserProfile)?.id }
    }
}

object PremiumFlows {
    fun hasProAccess(repository: BillingRepository): ObservedValue<Boolean> =
        ObservedValue(repository.proAccess) { repository.proAccess.value }
}

object NotFoundEvent
data class UpdateFailedEvent(val error: Throwable)
data class ShowPaywallEvent(val source: String)
data class Open3dMapEvent(val activityId: Long)

/** A comment being uploaded: its text, its time and its upload's outcome (null while running). */
data class CommentUpload(val content: String, val createdAt: Long, val status: Any?)
data class UploadFailed(val error: Throwable)
data class UploadSucceeded(val commentId: Long?)

/** A text field's content (the comment input). */
class TextInputState {
    val text = MutableStateFlow("")
}

/** A plural string resource with its quantity and format arguments. */
class PluralText(val resId: Int, val quantity: Int, val args: Array<Any>)

/** The offer to add the gallery's photos taken during the activity. */
data class PhotoImportPrompt(val photos: List<*>, val text: PluralText)

data class PoiDraft(val source: UsageTrackingEventPOI.Source, val location: Coordinate, val name: String?, val photoUrls: List<*>)
data class PoiAddEvent(val draft: PoiDraft)
data class PoiSuggestionItem(val suggestion: PoiSuggestion)
data class ExistingPoi(val location: Coordinate)

/** The detail's inputs: the activity, whether it is the finish overview, whether online, whether publishing. */
data class UserActivityDetailInputs(val activity: UserActivityDetail, val isFinishOverview: Boolean, val isOnline: Boolean, val isPublishing: Boolean)

/** The header: title (else the place), the place, whether the activity is the signed-in user's. */
data class UserActivityHeader(val title: String, val locationName: String, val isOwnActivity: Boolean)

/** The map's content: the activity's points, whether it is the user's own, the user's map settings. */
data class UserActivityMapState(val points: List<TrackPoint>, val isOwnActivity: Boolean, val settings: Any?)

/** The publish prompt for an activity. */
data class PublishPrompt(val activityId: Long)

/** A detail action's handler: its state and what it does with an event (by default, keeps it as the state). */
open class DetailActionHandler(val state: MutableStateFlow<Any?> = MutableStateFlow(null), val onEvent: (Any?) -> Unit = { state.value = it })

/** The POI handler: a POI to add (from a suggestion) waits as the view model's pending POI action. */
class PoiAddHandler(onEvent: (Any?) -> Unit) : DetailActionHandler(onEvent = onEvent)

/** The map's handler: the user's map style and the activity's track as its overlay. */
class DetailMapHandler(model: DetailModel) {
    val style: Flow<Any?> = model.userActivitySettings.mapSettings()
    val overlays: Flow<Any?> = model.userActivity.map { points(it as UserActivityDetail?) }
}

private fun points(activity: UserActivityDetail?): List<TrackPoint> = activity?.track?.trackPoints.orEmpty().filterNotNull()

private fun isOwn(model: DetailModel, activity: UserActivityDetail): Boolean =
    activity.userId == AuthenticationFlows.userId(model.authenticationRepository).valueProvider.invoke()

/** The handlers: 0 POI, 1 photo, 2 share, 3 map, 4 menu, 5 title edit (its state the edited title), 6 delete, 7 report. */
fun DetailStateFactory(model: DetailModel, mode: Int): () -> Any? = {
    when (mode) {
        0 -> PoiAddHandler { model.pendingPoiAction.value = it }
        1 -> DetailActionHandler(onEvent = { model.pendingPhotoAction.value = it })
        3 -> DetailMapHandler(model)
        6 -> DetailActionHandler(onEvent = {
            val activity = model.userActivity.value as UserActivityDetail?
            if (activity != null) {
                model.viewModelScope.launch {
                    UserActivityDeletion.delete(model.userActivityRepository, activity)
                    model.events.emit(NotFoundEvent)
                }
            }
        })
        else -> DetailActionHandler()
    }
}

/** 22 the map handler's style, 23 its overlays. */
fun ValueSelector(mode: Int): (Any?) -> Flow<Any?> = { handler ->
    if (mode == 22) (handler as DetailMapHandler).style else (handler as DetailMapHandler).overlays
}

object DerivedStates {
    fun map(handler: Lazy<Any?>, selector: (Any?) -> Flow<Any?>): Flow<Any?> = flow { emitAll(selector(handler.value)) }

    /** A state [block] fills: it is handed the state and runs while the state is collected. */
    fun produce(block: suspend (Any?) -> Unit): Flow<Any?> = flow {
        val state = MutableStateFlow<Any?>(null)
        coroutineScope {
            val job = launch { block(state) }
            try {
                emitAll(state)
            } finally {
                job.cancel()
            }
        }
    }
}

fun BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit): Flow<Any?> = flow(block)

object FlowCollecting {
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job = scope.launch { flow.collect { action(it) } }
}

/** The activity's state as it loads: 19 whether it is being refreshed; 20 refreshes it (syncs it). */
@Suppress("UNCHECKED_CAST")
fun <R> DetailSuspendBlock(model: DetailModel, completion: Any?, mode: Int): suspend R.() -> Unit = {
    val refreshing = refreshStates.getOrPut(model) { MutableStateFlow(false) }
    if (mode == 19) {
        (this as FlowCollector<Any?>).emitAll(refreshing)
    } else {
        refreshing.value = true
        try {
            model.syncActivity()
        } finally {
            refreshing.value = false
        }
    }
}

private val refreshStates: MutableMap<DetailModel, MutableStateFlow<Boolean>> = Collections.synchronizedMap(WeakHashMap())

/** The first value that is an activity (13, 15, 16). */
fun ActivityPredicate(arity: Int, completion: Any?, mode: Int): suspend (Any?) -> Boolean = { it != null }

/** 1 waits for the activity; 3 returns the first activity. */
fun <T> DetailTimeoutBlock(mode: Int, completion: Any?, model: DetailModel): suspend CoroutineScope.() -> T = {
    @Suppress("UNCHECKED_CAST")
    val activity = FlowOps.firstMatching(model.userActivity, ActivityPredicate(2, null, 0)) as T
    if (mode == 1) Timber.d("activity %s loaded", (activity as UserActivityDetail).id)
    activity
}

/** The view model's steps at its start: 12 loads the detail; 13 (with photos) adds the photos to the activity. */
fun DetailLaunchBlock(model: DetailModel, completion: Any?, mode: Int): suspend CoroutineScope.() -> Unit = { model.loadDetail() }

fun DetailLaunchBlock(model: DetailModel, photos: List<*>, completion: Any?, mode: Int): suspend CoroutineScope.() -> Unit = {
    val activity = model.userActivity.value as UserActivityDetail?
    if (activity != null) {
        model.trackAddPhoto(activity)
        model.photoRepository.addPhotos(activity.localId, photos)
    }
}

/** Hidden POI suggestions clear the suggestions shown. */
fun DetailObserverBlock(mode: Int, completion: Any?, model: DetailModel): suspend CoroutineScope.() -> Unit = {
    model.userActivitySettings.poiSuggestionsHidden().collect { hidden -> if (hidden) model.mutablePoiSuggestions.value = emptyList<Any>() }
}

/** 0 the first publish prompt is tracked as shown; 1, 2, 4 (after closing, following, loading) log. */
fun <R> DetailEffectBlock(mode: Int, completion: Any?, model: DetailModel): suspend R.() -> Unit = {
    if (mode == 0) {
        model.usageTracker.track(ActivityUsageEvent("activity_publish_prompt_shown", null))
    } else {
        Timber.d("activity detail effect %d", mode)
    }
}

/** 0 logs the publish prompt; 1 saves the edited title; 2 fills the produced recommendations with the POI suggestions. */
fun DetailFlowBlock(mode: Int, completion: Any?, model: DetailModel): suspend (Any?) -> Unit = { value ->
    when (mode) {
        0 -> Timber.d("publish prompt %s", value)
        1 -> model.updateActivity { it.copy(title = value as String?) }
        else -> model.poiSuggestions.collect { (value as MutableStateFlow<Any?>).value = it }
    }
}

/** Emits the edited title of each (stored title, edited title) pair whose edit differs from the stored title. */
fun FlowTransformBlock(mode: Int, completion: Any?, inputs: Flow<*>): suspend FlowCollector<Any?>.() -> Unit = {
    inputs.collect { pair ->
        val (title, edited) = pair as Pair<*, *>
        if (edited != null && edited != title) emit(edited)
    }
}

/** The edit handler's state (the edited title). */
fun StateValueFlow(handler: Lazy<Any?>, mode: Int): Flow<Any?> = flow { emitAll((handler.value as DetailActionHandler).state) }

/** The activity's fields: 8 and 10 its photos, 9 its local id, 11 its title. */
fun DetailFieldFlow(flow: Flow<Any?>, mode: Int): Flow<Any?> = flow.map {
    val activity = it as UserActivityDetail
    when (mode) {
        9 -> activity.localId
        11 -> activity.title
        else -> activity.photos.orEmpty()
    }
}

/** The activity mapped: 0 its kilometre splits, 1 whether it is the finish overview, 2 its likes, 3 its comments. */
fun DetailMappedFlow(flow: Flow<Any?>, model: DetailModel, mode: Int): Flow<Any?> = flow.map {
    val activity = it as UserActivityDetail
    when (mode) {
        0 -> ActivitySplits.of(points(activity))
        1 -> model.arguments.isFinishOverview
        2 -> activity.likeCount
        else -> activity.commentCount
    }
}

/** 25 the photo viewer's photos (their URLs); 26 the value as it is. */
class DetailDerivedFlow(flow: Flow<Any?>, model: DetailModel, mode: Int) : Flow<Any?> by (
    if (mode == 25) flow.map { (it as UserActivityDetail?)?.photos.orEmpty().mapNotNull { photo -> photo.urlString } } else flow
)

/** 0 the detail's state from its inputs; 1 the elevation profile (distance, altitude in metres) of the activity. */
fun DetailFlowTransform(flow: Flow<Any?>, model: DetailModel, mode: Int): Flow<Any?> =
    if (mode == 0) flow else flow.map { ActivitySplits.elevationProfile(points(it as UserActivityDetail?)) }

fun DetailInputsBlock(model: DetailModel, completion: Any?, mode: Int): suspend (Any?, Any?, Any?, Any?) -> Any? =
    { activity, finishOverview, online, publishing ->
        UserActivityDetailInputs(activity as UserActivityDetail, finishOverview as Boolean, online as Boolean, publishing as Boolean)
    }

/** The photo selection: the user's add-photo choice and the selected photo. */
fun DetailCombineBlock(mode: Int, completion: Any?, model: DetailModel): suspend (Any?, Any?) -> Any? = { behaviour, index -> Pair(behaviour, index) }

/** The recommendations of a loaded activity. */
fun ViewModelBlock(model: DetailModel, completion: Any?, mode: Int): suspend (Any?, Any?) -> Any? =
    { activity, recommendations -> if (activity == null) emptyList<Any>() else recommendations }

/** 0 the detail's figures; 1 the place's name. */
fun DetailLatestBlock(mode: Int, completion: Any?, model: DetailModel): suspend (Any?) -> Any? = {
    val activity = it as UserActivityDetail
    if (mode == 0) ActivitySplits.figures(activity) else model.locationName(activity)
}

/** 12 the figures in the user's units; 13 the publish prompt of an activity whose prompt is not hidden. */
fun ViewModelCombineBlock(model: DetailModel, completion: Any?, mode: Int): suspend (Any?, Any?) -> Any? = { first, second ->
    if (mode == 12) {
        ActivitySplits.format(first as List<*>, Booleans(second as UnitSettings))
    } else {
        val activity = second as UserActivityDetail
        if ((first as Collection<*>?).orEmpty().contains(activity.id)) null else PublishPrompt(activity.id)
    }
}

fun HeaderCombineBlock(model: DetailModel, completion: Any?, mode: Int): suspend (Any?, Any?, Any?) -> Any? = { activity, place, userId ->
    activity as UserActivityDetail
    UserActivityHeader(activity.title ?: place as String, place as String, activity.userId == userId)
}

/** The activity's figures in the user's units. */
fun StatisticsCombineBlock(arity: Int, completion: Any?, mode: Int): suspend (Any?, Any?) -> Any? = { activity, settings ->
    ActivitySplits.format(ActivitySplits.figures(activity as UserActivityDetail), Booleans(settings as UnitSettings))
}

/** The splits' durations, formatted. */
fun GenericCombineBlock(arity: Int, completion: Any?, mode: Int): suspend (Any?, Any?) -> Any? = { splits, settings ->
    (splits as List<*>).map { Booleans.formatDuration((it as Number).toLong()) }
}

fun PairCombineBlock(arity: Int, completion: Any?, mode: Int): suspend (Any?, Any?) -> Any? = { first, second -> Pair(first, second) }

fun MapCombineBlock(arity: Int, completion: Any?, mode: Int): suspend (Any?, Any?, Any?) -> Any? = { activity, userId, settings ->
    val detail = activity as UserActivityDetail?
    UserActivityMapState(points(detail), detail != null && detail.userId == userId, settings)
}

/** The signed-in user with the activity (run for as long as the view model lives). */
fun UserInfoCombineBlock(model: DetailModel, completion: Any?): suspend (Any?, Any?) -> Any? = { user, activity -> Pair(user, activity) }

/** A new activity (its local id) starts with no photo selected. */
fun DetailCollector(model: DetailModel, completion: Any?, mode: Int): suspend (Any?) -> Unit = { model.selectedPhotoIndex.value = null }

/** Each activity's place is looked up once (locationName keeps it). */
fun ActivityCollector(model: DetailModel, completion: Any?): suspend (Any?) -> Unit = { model.locationName(it as UserActivityDetail) }

/** Publishing: the activity is synced, then publishing ends. */
fun ActivityCollector(model: DetailModel, localId: Long, completion: Any?, mode: Int): suspend CoroutineScope.() -> Unit = {
    try {
        model.syncRepository.sync(localId)
    } finally {
        model.isPublishing.value = false
    }
}

/** A selected photo past the end of the activity's photos is unselected. */
fun PhotoCollector(model: DetailModel, completion: Any?): suspend (Any?) -> Unit = { photos ->
    val index = model.selectedPhotoIndex.value as Int?
    if (index != null && index >= (photos as List<*>).size) model.selectedPhotoIndex.value = null
}

/** On the activity's first photos, the offer to add the gallery's photos of its time opens as the dialog. */
fun PhotoEffectBlock(model: DetailModel, completion: Any?): suspend (Any?) -> Unit = {
    val activity = model.userActivity.value as UserActivityDetail?
    if (activity != null) {
        model.photoImportPrompt(activity, false, isOwn(model, activity))?.let { prompt -> model.dialogState.value = prompt }
    }
}

/** The share of [tracking]'s points within 50 metres of a point of [route]. */
fun CoverageBlock(tracking: List<TrackPoint?>, route: List<TrackPoint?>, completion: Any?, mode: Int): suspend CoroutineScope.() -> Any = {
    val points = tracking.filterNotNull()
    val reference = route.filterNotNull()
    if (points.isEmpty()) {
        0.0
    } else {
        points.count { point ->
            reference.any { GeoDistance.between(point.latitude, point.longitude, null, it.latitude, it.longitude, null) < 50.0 }
        }.toDouble() / points.size
    }
}

/** The finish overview's POI suggestions from the activity's placed photos (no POIs of the area are stored here). */
fun PoiSuggestionBlock(activity: UserActivityDetail, model: DetailModel, completion: Any?): suspend CoroutineScope.() -> Any? = {
    val photos = activity.photos.orEmpty().map { ActivityPhoto(it.urlString, it.thumbURLString, it.latitude, it.longitude, it.id) }
    model.mutablePoiSuggestions.value =
        model.findPoiSuggestions(photos, ArrayList(), model.remoteConfigRepository.getPoiFinishTrackingRecommendation())
}
