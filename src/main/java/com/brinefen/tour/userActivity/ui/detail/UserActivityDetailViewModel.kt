/*
 * Drives the detail screen for one user activity. The constructor reads an identifier, a source
 * and an optional finish-overview flag from the saved state, and init turns one repository-backed
 * `userActivity` state flow into many derived flows for details, statistics, header, likes,
 * comments, elevation, map, splits and publish prompts; it also launches the side-effect
 * collectors in `viewModelScope`. One-shot UI events leave through `eventStream` (exposed as
 * `events`), and dialogs through `dialogState`. Most public methods read `userActivity.value` and
 * return early or fail while nothing is loaded yet. `loadDetail` records `detailShownAt` and sends
 * the show event, and `onCleared` later turns that timestamp into the seconds the screen was
 * shown.
 */
package com.brinefen.tour.userActivity.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Ownership
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI.Source as PoiSource
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI.SuggestionShowSource
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

import java.io.Serializable
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import kotlinx.datetime.Instant
import timber.log.Timber

import unnamed.ActiveTrackingState
import unnamed.ActivityCollector
import unnamed.ActivityFollowedEvent
import unnamed.ActivityPhoto
import unnamed.ActivityPredicate
import unnamed.ActivityUsageEvent
import unnamed.ActivityViewedEvent
import com.google.android.gms.common.api.ApiException
import unnamed.AuthenticationFlows
import unnamed.AuthenticationRepository
import unnamed.BillingRepository
import unnamed.BlockFlow
import unnamed.BookmarkRepository
import unnamed.BoundsMath
import unnamed.ClusterPoint
import unnamed.CombinedFlow
import unnamed.CommentRepository
import unnamed.CommentUpload
import unnamed.ConnectivityRepository
import unnamed.Coordinate
import unnamed.Coroutines
import unnamed.CoverageBlock
import unnamed.DerivedStates
import unnamed.DetailCollector
import unnamed.DetailCombineBlock
import unnamed.DetailDerivedFlow
import unnamed.DetailEffectBlock
import unnamed.DetailFieldFlow
import unnamed.DetailFlowBlock
import unnamed.DetailFlowTransform
import unnamed.DetailInputsBlock
import unnamed.DetailLatestBlock
import unnamed.DetailLaunchBlock
import unnamed.DetailMappedFlow
import unnamed.DetailObserverBlock
import unnamed.DetailStateFactory
import unnamed.DetailSuspendBlock
import unnamed.DetailTimeoutBlock
import unnamed.ElevationRepository
import unnamed.EngagementEvent
import unnamed.EngagementRepository
import unnamed.EventStreams
import unnamed.ExistingPoi
import unnamed.FeatureFlagRepository
import unnamed.FlowCollecting
import unnamed.FlowLaunch
import unnamed.FlowOperators
import unnamed.FlowOps
import unnamed.FlowSharing
import unnamed.FlowTransformBlock
import unnamed.FollowedRoute
import unnamed.FreeUsageCounter
import unnamed.GalleryRepository
import unnamed.GenericCombineBlock
import unnamed.GeoDistance
import unnamed.GeocodingRepository
import unnamed.HeaderCombineBlock
import unnamed.InAppReviewRepository
import unnamed.ItemType
import unnamed.LikeRepository
import unnamed.LiveLocationRepository
import unnamed.LiveShareRepository
import unnamed.LocationNameRepository
import unnamed.MapCombineBlock
import unnamed.MappedFlow
import unnamed.NavigationRepository
import unnamed.NotFoundEvent
import unnamed.NotificationRepository
import unnamed.OfflineMapRepository
import unnamed.OnEachFlow
import unnamed.Open3dMapEvent
import unnamed.PairCombineBlock
import unnamed.PhotoAddBehaviour
import unnamed.PhotoAddBehaviourRepository
import unnamed.PhotoCollector
import unnamed.PhotoEffectBlock
import unnamed.PhotoImportPrompt
import unnamed.PhotoKeys
import unnamed.PhotoRepository
import unnamed.PluralText
import unnamed.PoiAddEvent
import unnamed.PoiAddHandler
import unnamed.PoiDraft
import unnamed.PoiRecommendationSettings
import unnamed.PoiSuggestion
import unnamed.PoiSuggestionBlock
import unnamed.PoiSuggestionItem
import unnamed.PoiUsageEvent
import unnamed.PremiumFlows
import unnamed.RemoteActivityIdentifier
import unnamed.RemoteConfigRepository
import unnamed.ReportRepository
import unnamed.ShareRepository
import unnamed.ShowPaywallEvent
import unnamed.SocialRepository
import unnamed.StateValueFlow
import unnamed.StatisticsCombineBlock
import unnamed.StatisticsRepository
import unnamed.TextInputState
import unnamed.TimeConversions
import unnamed.Timestamps
import unnamed.TourRepository
import unnamed.TourTypeRepository
import unnamed.TrackingController
import unnamed.TrackingParameters
import unnamed.TrackingSessionRepository
import unnamed.TransformedFlow
import unnamed.UnitFormatter
import unnamed.UpdateFailedEvent
import unnamed.UploadFailed
import unnamed.UploadSucceeded
import unnamed.UsageTracker
import unnamed.UserActivityDetail
import unnamed.UserActivityDetailArguments
import unnamed.UserActivityIdentifiers
import unnamed.UserActivityRepository
import unnamed.UserActivitySettingsRepository
import unnamed.UserActivitySyncRepository
import unnamed.UserActivityTimes
import unnamed.UserInfoCombineBlock
import unnamed.UserRepository
import unnamed.ValueSelector
import androidx.lifecycle.ViewModel
import unnamed.ViewModelBlock
import unnamed.ViewModelCombineBlock
import unnamed.WeatherRepository
import unnamed.defaultSharingStarted

/**
 * All collaborators arrive as public constructor properties. `galleryRepository` and
 * `mediaRepository` share the `GalleryRepository` type, and `userRepository` and
 * `otherUserRepository` share `UserRepository`, so each call site picks one of the pair
 * explicitly.
 */
class UserActivityDetailViewModel(
    val engagementRepository: EngagementRepository,
    savedStateHandle: SavedStateHandle,
    val userActivityRepository: UserActivityRepository,
    val elevationRepository: ElevationRepository,
    val unitFormatter: UnitFormatter,
    val authenticationRepository: AuthenticationRepository,
    val billingRepository: BillingRepository,
    val userActivitySettings: UserActivitySettingsRepository,
    val connectivityRepository: ConnectivityRepository,
    val offlineMapRepository: OfflineMapRepository,
    val commentRepository: CommentRepository,
    val likeRepository: LikeRepository,
    val bookmarkRepository: BookmarkRepository,
    val userRepository: UserRepository,
    val geocodingRepository: GeocodingRepository,
    val locationNameRepository: LocationNameRepository,
    val usageTracker: UsageTracker,
    val photoRepository: PhotoRepository,
    val mediaRepository: GalleryRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val socialRepository: SocialRepository,
    val notificationRepository: NotificationRepository,
    val freeUsageCounter: FreeUsageCounter,
    val weatherRepository: WeatherRepository,
    val shareRepository: ShareRepository,
    val reportRepository: ReportRepository,
    val trackingSessionRepository: TrackingSessionRepository,
    val tourTypeRepository: TourTypeRepository,
    val trackingController: TrackingController,
    val galleryRepository: GalleryRepository,
    val syncRepository: UserActivitySyncRepository,
    val photoAddBehaviourRepository: PhotoAddBehaviourRepository,
    val tourRepository: TourRepository,
    val navigationRepository: NavigationRepository,
    val otherUserRepository: UserRepository,
    val liveShareRepository: LiveShareRepository,
    val liveLocationRepository: LiveLocationRepository,
    val statisticsRepository: StatisticsRepository,
    val featureFlagRepository: FeatureFlagRepository,
    val inAppReviewRepository: InAppReviewRepository,
) : ViewModel() {

    // Epoch milliseconds written by `loadDetail` once the activity has loaded. `onCleared` reads
    // and clears it; when it is still null there, the close event carries no `time` parameter.
    var detailShownAt: Long? = null
    var fragment: UserActivityDetailFragment? = null
    var attachedState: StateFlow<Any?>? = null
    // `@JvmField` exposes this as a plain field without a getter. It starts as null.
    @JvmField val myActivitiesState = MutableStateFlow<Any?>(null)

    // Built in init as a state flow that keeps its upstream alive for five seconds after the last
    // subscriber leaves.
    val refreshState: StateFlow<Any?>
    // This and the other `Lazy` handlers are created by `DetailStateFactory` with a distinct index
    // each (0 to 7), and are built only on the first `.value` read.
    val poiActionHandler: Lazy<Any?>
    // Starts as null. No method shown here writes it.
    val pendingPoiAction: MutableStateFlow<Any?>
    val photoActionHandler: Lazy<Any?>
    val pendingPhotoAction: MutableStateFlow<Any?>
    val shareActionHandler: Lazy<Any?>
    val arguments: UserActivityDetailArguments
    val isBookmarked: StateFlow<Any?>

    // Last resolved location name, keyed by activity id
    var locationNameCache: Pair<Long, String?>

    // Created by `EventStreams.create`. Every sender here uses `tryEmit` and ignores its boolean
    // result, so the senders never suspend.
    val eventStream: MutableSharedFlow<Any?>
    // The very same object as `eventStream`, handed out under a second name.
    val events: MutableSharedFlow<Any?>
    val dialogState: MutableStateFlow<Any?>
    // The very same object as `dialogState`.
    val dialog: MutableStateFlow<Any?>
    // The single source most other flows and methods read. It is null until the repository's first
    // emission. `WhileSubscribed(0)` stops the upstream as soon as the last collector leaves, so
    // `.value` only stays current while something collects it.
    val userActivity: StateFlow<Any?>
    // Skips the initial null, so flows built on it wait until an activity exists.
    val loadedUserActivity: Flow<Any?>
    // Like `activityStatistics`, this maps `userActivity` and then drops consecutive equal values,
    // so downstream work reruns only when the mapped part changes.
    val activityDetails: Flow<Any?>
    val activityStatistics: Flow<Any?>
    // A header projection of the activity, shared with `defaultSharingStarted` and starting as
    // null.
    val activityHeader: StateFlow<Any?>
    val photoAddBehaviour: StateFlow<Any?>
    val selectedPhotoIndex: MutableStateFlow<Any?>
    // Combines the user's photo-add behaviour with the selected photo index.
    val photoSelection: CombinedFlow
    // Starts from the `isFinishOverview` argument and is then replaced by the value mapped from
    // the loaded activity.
    val showFinishOverview: StateFlow<Any?>
    // Set to true by `publishActivity`, and part of the inputs of `detailState`.
    val isPublishing: MutableStateFlow<Any?>
    val detailState: StateFlow<Any?>
    val mapHandler: Lazy<Any?>
    val mapStyle: Flow<Any?>
    val mapOverlays: Flow<Any?>
    val mutablePoiSuggestions: MutableStateFlow<Any?>
    val poiSuggestions: MutableStateFlow<Any?>
    val poiRecommendations: Flow<Any?>
    val recommendationState: CombinedFlow
    val statisticsState: CombinedFlow
    val headerState: Flow<Any?>
    // Holds the pending comment upload. `uploadComment` only rewrites its status when an upload is
    // already stored here.
    val commentUploadState: MutableStateFlow<Any?>
    val photoViewerState: DetailDerivedFlow
    val likesState: StateFlow<Any?>
    val commentsState: StateFlow<Any?>
    val elevationState: StateFlow<Any?>
    val publishPromptState: StateFlow<Any?>
    val formattedStatistics: CombinedFlow
    val formattedSplits: CombinedFlow
    val mapState: Flow<Any?>
    val menuHandler: Lazy<Any?>
    val editHandler: Lazy<Any?>
    val deleteHandler: Lazy<Any?>
    val reportHandler: Lazy<Any?>

    // Kotlin runs init and property initializers in declaration order. Each flow below must
    // therefore be built after the flows it reads, and `commentInput`, declared after this block,
    // is initialized only once init has finished.
    init {
        // `WhileSubscribed(5000 ms, Long.MAX_VALUE)` keeps the upstream alive five seconds after
        // the last collector leaves and never expires the cached value. The initial value is null.
        refreshState = FlowSharing.toState(
            BlockFlow(DetailSuspendBlock(this, null, 19)),
            this.viewModelScope,
            SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds, Long.MAX_VALUE),
            null,
        )
        // `lazy(lock, initializer)` synchronizes the first construction on this view model, so
        // concurrent first reads build the handler only once.
        poiActionHandler = lazy(this, DetailStateFactory(this, 0))
        pendingPoiAction = MutableStateFlow(null)
        photoActionHandler = lazy(this, DetailStateFactory(this, 1))
        pendingPhotoAction = MutableStateFlow(null)
        shareActionHandler = lazy(this, DetailStateFactory(this, 2))

        // `requireNotNull` throws `IllegalArgumentException` with this message, so a missing `id`
        // fails construction of the view model.
        val parcelable = requireNotNull(savedStateHandle.get<UserActivityIdentifierParcelable>("id")) {
            "UserActivityDetail requires an 'id' argument"
        }
        // A missing flag means a normal detail view, not the finish overview.
        val isFinishOverview = savedStateHandle.get<Boolean>("isFinishOverview") ?: false
        val source = requireNotNull(savedStateHandle.get<Source>("source")) {
            "UserActivityDetail requires a 'source' argument"
        }
        // Later read by `loadDetail`, `onCleared` and `findPoiSuggestions` to choose tracking
        // sources and POI behaviour.
        arguments = UserActivityDetailArguments(source, parcelable, isFinishOverview)

        // Only remote identifiers are looked up in the bookmark repository. Any other identifier
        // gets a constant `false` flow that nothing here changes.
        val remoteIdentifier = parcelable as? RemoteActivityIdentifier
        val started = defaultSharingStarted
        isBookmarked = if (remoteIdentifier != null) {
            FlowSharing.toState(
                bookmarkRepository.isBookmarked(remoteIdentifier.id, ItemType.Activities),
                this.viewModelScope,
                started,
                false,
            )
        } else {
            MutableStateFlow(false)
        }
        // An id of 0 with no name. Because `locationName` ignores a null cached name, this entry
        // never short-circuits a lookup, even for an activity whose id is 0.
        locationNameCache = Pair(0L, null)
        eventStream = EventStreams.create(20, 5, null)
        events = eventStream
        dialogState = MutableStateFlow(null)
        dialog = dialogState
        // Observes the activity addressed by the navigation identifier. The flow starts as null
        // and receives every repository update after that.
        userActivity = FlowSharing.toState(
            userActivityRepository.observeUserActivity(UserActivityIdentifiers.toIdentifier(parcelable), true, true),
            this.viewModelScope,
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            null,
        )
        loadedUserActivity = userActivity.filterNotNull()
        // `activityDetails` and `activityStatistics` are distinct projections of the same state
        // flow.
        activityDetails = FlowOperators.distinct(MappedFlow(userActivity, 17))
        activityStatistics = FlowOperators.distinct(MappedFlow(userActivity, 18))
        val headerSource = MappedFlow(userActivity, 19)
        // The header projection passes through a transform before being shared, and starts as
        // null.
        activityHeader = FlowSharing.toState(TransformedFlow(headerSource, 27), this.viewModelScope, started, null)
        photoAddBehaviour = photoAddBehaviourRepository.behaviour()
        selectedPhotoIndex = MutableStateFlow(null)
        photoSelection = CombinedFlow(photoAddBehaviour, selectedPhotoIndex, DetailCombineBlock(1, null, this), 3)
        // Uses `isFinishOverview` from the arguments as the initial value, so the screen can pick
        // its mode before the activity arrives.
        showFinishOverview = FlowSharing.toState(
            DetailMappedFlow(userActivity.filterNotNull(), this, 1),
            this.viewModelScope,
            started,
            isFinishOverview,
        )
        val isOnline = connectivityRepository.isOnline()
        isPublishing = MutableStateFlow(false)
        // `combine` emits only after all four inputs have produced a value, and `distinct` drops
        // repeated tuples. For example, a connectivity flip that leaves the inputs unchanged
        // causes no recomputation.
        val detailInputs = FlowOperators.distinct(
            combine(
                userActivity.filterNotNull(),
                showFinishOverview,
                isOnline,
                isPublishing,
                DetailInputsBlock(this, null, 0),
            )
        )
        // The state of the detail body, derived from the combined inputs and starting as null.
        detailState = FlowSharing.toState(DetailFlowTransform(detailInputs, this, 0), this.viewModelScope, started, null)
        mapHandler = lazy(this, DetailStateFactory(this, 3))
        // `mapStyle` and `mapOverlays` are both read from the one lazily created map handler.
        mapStyle = DerivedStates.map(mapHandler, ValueSelector(22))
        mapOverlays = DerivedStates.map(mapHandler, ValueSelector(23))
        // One empty list serves as the initial value for both the POI suggestions and the detail
        // items.
        val noSuggestions = emptyList<Any>()
        mutablePoiSuggestions = MutableStateFlow(noSuggestions)
        poiSuggestions = mutablePoiSuggestions
        // Produced by `DetailFlowBlock`, then combined with `userActivity` into
        // `recommendationState`.
        poiRecommendations = DerivedStates.produce(DetailFlowBlock(2, null, this))
        recommendationState = CombinedFlow(userActivity, poiRecommendations, ViewModelBlock(this, null, 28), 3)
        // `mapLatest` cancels the running transformation whenever new details arrive, so only the
        // newest details produce items. The list starts empty.
        val detailItems = FlowSharing.toState(
            FlowOperators.mapLatest(activityDetails, DetailLatestBlock(0, null, this)),
            this.viewModelScope,
            started,
            noSuggestions,
        )
        // Recomputed whenever either the items or the unit settings change.
        statisticsState = CombinedFlow(detailItems, unitFormatter.unitSettings(), ViewModelCombineBlock(this, null, 12), 3)
        // Every input is non-null and `combine` waits for all of them, so the header emits nothing
        // while no user id is available or before the activity loads.
        headerState = combine(
            userActivity.filterNotNull(),
            FlowOperators.mapLatest(activityDetails, DetailLatestBlock(1, null, this)),
            AuthenticationFlows.userId(authenticationRepository).filterNotNull(),
            HeaderCombineBlock(this, null, 6),
        )
        commentUploadState = MutableStateFlow(null)
        // Derived directly from `userActivity`, including its initial null.
        photoViewerState = DetailDerivedFlow(userActivity, this, 25)
        // `likesState` and `commentsState` map only non-null activities and start as null until
        // the first mapping.
        likesState = FlowSharing.toState(
            DetailMappedFlow(userActivity.filterNotNull(), this, 2),
            this.viewModelScope,
            started,
            null,
        )
        commentsState = FlowSharing.toState(
            DetailMappedFlow(userActivity.filterNotNull(), this, 3),
            this.viewModelScope,
            started,
            null,
        )
        // Elevation is derived from `activityDetails`, so it is recomputed only when the details
        // change.
        elevationState = FlowSharing.toState(DetailFlowTransform(activityDetails, this, 1), this.viewModelScope, started, null)
        val publishPrompts = userActivitySettings.publishPrompts()
        // Combines the stored publish-prompt settings with the loaded activity. Init consumes this
        // flow twice: once for every value and once for the first non-null value.
        publishPromptState = FlowSharing.toState(
            CombinedFlow(publishPrompts, userActivity.filterNotNull(), ViewModelCombineBlock(this, null, 13), 3),
            this.viewModelScope,
            started,
            null,
        )
        // Unlike `statisticsState`, this formats straight from the loaded activity together with
        // the unit settings.
        formattedStatistics = CombinedFlow(loadedUserActivity, unitFormatter.unitSettings(), StatisticsCombineBlock(3, null, 0), 3)
        // The splits pass through a mapping, a transform and a derived step before being formatted
        // with the unit settings.
        val splits = DetailDerivedFlow(TransformedFlow(DetailMappedFlow(loadedUserActivity, this, 0), 26), this, 26)
        formattedSplits = CombinedFlow(splits, unitFormatter.unitSettings(), GenericCombineBlock(3, null, 29), 3)
        // Unlike `headerState`, this passes the nullable activity and the nullable user id through
        // unfiltered, so map state is produced before loading and while signed out.
        mapState = combine(
            userActivity,
            AuthenticationFlows.userId(authenticationRepository),
            userActivitySettings.mapSettings(),
            MapCombineBlock(4, null, 8),
        )
        menuHandler = lazy(this, DetailStateFactory(this, 4))
        editHandler = lazy(this, DetailStateFactory(this, 5))
        deleteHandler = lazy(this, DetailStateFactory(this, 6))
        reportHandler = lazy(this, DetailStateFactory(this, 7))

        // Three coroutines start as soon as the view model is built and are cancelled with
        // `viewModelScope`.
        Coroutines.launch(this.viewModelScope, block = DetailLaunchBlock(this, null, 12))
        Coroutines.launch(this.viewModelScope, block = DetailObserverBlock(0, null, this))
        Coroutines.launch(this.viewModelScope, block = DetailTimeoutBlock(1, null, this))
        // Collected only for the effects of `UserInfoCombineBlock`, which reruns whenever the user
        // info or the activity changes.
        FlowLaunch.launchIn(
            CombinedFlow(authenticationRepository.userInfo(), userActivity, UserInfoCombineBlock(this, null), 3),
            this.viewModelScope,
        )
        // Each collector below reacts to one field of the loaded activity, and `distinct` stops
        // unchanged values from retriggering it.
        FlowCollecting.collectIn(
            FlowOperators.distinct(DetailFieldFlow(loadedUserActivity, 9)),
            this.viewModelScope,
            DetailCollector(this, null, 2),
        )
        // Runs `ActivityCollector` on every distinct details value.
        FlowCollecting.collectIn(activityDetails, this.viewModelScope, ActivityCollector(this, null))
        FlowCollecting.collectIn(
            FlowOperators.distinct(DetailFieldFlow(loadedUserActivity, 10)),
            this.viewModelScope,
            PhotoCollector(this, null),
        )
        // Runs the effect on every publish-prompt state, including null.
        FlowLaunch.launchIn(OnEachFlow(publishPromptState, DetailFlowBlock(0, null, this), 3), this.viewModelScope)
        // `limit(..., 1)` takes only the first non-null prompt, so the effect on the next line
        // happens at most once per view model.
        val firstPublishPrompt = FlowOperators.limit(publishPromptState.filterNotNull(), 1)
        FlowLaunch.launchIn(OnEachFlow(firstPublishPrompt, DetailEffectBlock(0, null, this), 3), this.viewModelScope)
        // Like the publish prompt above, the photo effect runs once, for the first value of this
        // field.
        val firstPhotos = FlowOperators.limit(DetailFieldFlow(loadedUserActivity, 8), 1)
        FlowLaunch.launchIn(OnEachFlow(firstPhotos, PhotoEffectBlock(this, null), 3), this.viewModelScope)
        // Pairs a field of the loaded activity with a state taken from the edit handler. Reading
        // `editHandler` here forces the lazy handler to be built.
        val editInputs = CombinedFlow(
            DetailFieldFlow(loadedUserActivity, 11),
            StateValueFlow(editHandler, 4),
            PairCombineBlock(3, null, 10),
            3,
        )
        // Nulls are removed and repeated pairs dropped before the edit flow reacts.
        val distinctEditInputs = FlowOperators.distinct(editInputs.filterNotNull())
        val editFlow = BlockFlow(FlowTransformBlock(1, null, distinctEditInputs))
        FlowLaunch.launchIn(OnEachFlow(editFlow, DetailFlowBlock(1, null, this), 3), this.viewModelScope)
    }

    // Initialized after init because it is declared after the init block.
    val commentInput = TextInputState()

    // All tracking methods share one pattern: a `LinkedHashMap` keeps the parameters in insertion
    // order, and each entry is appended to a pre-sized list through `TrackingParameters.addEntry`
    // before the event is sent.
    fun trackAddPhoto(activity: UserActivityDetail) {
        val activityId = activity.id
        val activityType = activityTypeName(activity)
        val parameters = LinkedHashMap<String, Any>()
        parameters["activity_id"] = activityId
        parameters["activity_type"] = activityType
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(ActivityUsageEvent("activity_add_photo", entries))
    }

    // Ownership compares the activity owner with the current user id. Any mismatch, including no
    // signed-in user, counts as `FRIEND`. The engagement call afterwards still skips own and
    // local-only activities.
    fun trackFollow(activity: UserActivityDetail) {
        val activityId = activity.id
        val activityType = activityTypeName(activity)
        val ownership = if (activity.userId == AuthenticationFlows.userId(authenticationRepository).valueProvider.invoke()) {
            Ownership.MY
        } else {
            Ownership.FRIEND
        }
        val parameters = LinkedHashMap<String, Any>()
        parameters["activity"] = ownership.identifier
        parameters["activity_id"] = activityId
        parameters["activity_type"] = activityType
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(ActivityUsageEvent("activity_follow", entries))
        recordEngagement(ActivityFollowedEvent(activityId))
        Coroutines.launch(this.viewModelScope, block = DetailEffectBlock(2, null, this))
    }

    // `isTrackingStop` selects the tracking-stop source rather than the activity-detail source.
    // `findPoiSuggestions` passes `arguments.isFinishOverview` for it.
    fun trackPoiSuggestionsShown(total: Int, shown: Int, isTrackingStop: Boolean) {
        val source = if (isTrackingStop) {
            SuggestionShowSource.TRACKING_STOP
        } else {
            SuggestionShowSource.ACTIVITY_DETAIL
        }
        val parameters = LinkedHashMap<String, Any>()
        parameters["source"] = source.identifier
        parameters["count_total"] = total
        parameters["count_shown"] = shown
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(PoiUsageEvent("poi_suggestions_shown", entries))
    }

    // Without a loaded activity this fails without calling the repository. A repository failure
    // both emits `UpdateFailedEvent` and is returned, so the caller sees the same result the UI
    // was told about.
    suspend fun updateActivity(update: (UserActivityDetail) -> UserActivityDetail): Result<Unit> {
        val localId = (userActivity.value as UserActivityDetail?)?.localId
            ?: return Result.failure(IllegalStateException("Tried to update activity, but no activity was loaded"))
        val result = userActivityRepository.updateUserActivity(localId, update)
        val error = result.exceptionOrNull()
        if (error != null) {
            eventStream.tryEmit(UpdateFailedEvent(error))
        }
        return result
    }

    // Engagement is reported only for a loaded activity that is neither local-only nor owned by
    // the current user.
    fun recordEngagement(event: EngagementEvent) {
        val activity = userActivity.value as UserActivityDetail?
        if (activity != null) {
            val id = activity.id
            // Activities that exist only locally have a negative id equal to their local id
            val isLocalOnly = id < 0L && activity.localId == id
            val isOwnActivity = activity.userId == AuthenticationFlows.userId(authenticationRepository).valueProvider.invoke()
            // For example, id 42 with local id 7, owned by another user, is reported. Id -5 with
            // local id -5 is not.
            if (!isLocalOnly && !isOwnActivity) {
                engagementRepository.onEvent(event)
            }
        }
    }

    // Fails early when no user info is present. A failed upload is logged, marks the stored upload
    // as failed and is returned. A successful upload marks it succeeded and is tracked only when
    // an activity is loaded.
    suspend fun uploadComment(activityId: Long, comment: String): Result<Unit> {
        if (authenticationRepository.userInfo().value == null) {
            return Result.failure(IllegalStateException("Upload comment: User info was null"))
        }
        val result = commentRepository.uploadComment(activityId, comment)
        val error = result.exceptionOrNull()
        if (error != null) {
            // An `ApiException` is logged at debug level, and any other error at warning level.
            if (error is ApiException) {
                Timber.Forest.d(error, "Unable to upload comment")
            } else {
                Timber.Forest.w(error, "Unable to upload comment")
            }
            val upload = commentUploadState.value as CommentUpload?
            commentUploadState.value = if (upload != null) {
                CommentUpload(upload.content, upload.createdAt, UploadFailed(error))
            } else {
                null
            }
        }
        // Reached after the failure branch, so a failed result returns here without tracking.
        if (!result.isSuccess) {
            return result
        }
        val upload = commentUploadState.value as CommentUpload?
        commentUploadState.value = if (upload != null) {
            CommentUpload(upload.content, upload.createdAt, UploadSucceeded(null))
        } else {
            null
        }
        val activity = userActivity.value as UserActivityDetail? ?: return result
        val parameters = LinkedHashMap<String, Any>()
        parameters["activity_id"] = activity.id
        parameters["activity_type"] = activityTypeName(activity)
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(ActivityUsageEvent("activity_comment", entries))
        return result
    }

    // The tracking session is reset for the finish overview before the null check, so it is reset
    // even when no activity ever loaded.
    public override fun onCleared() {
        if (arguments.isFinishOverview) {
            trackingSessionRepository.reset()
        }
        val activity = userActivity.value as UserActivityDetail? ?: return
        val shownAt = detailShownAt
        // Integer division truncates the time. For example, shown at 10_000 ms and closed at
        // 73_900 ms gives 63 seconds.
        val secondsShown = if (shownAt != null) {
            ((System.currentTimeMillis() - shownAt) / 1000L).toInt()
        } else {
            null
        }
        detailShownAt = null
        val parameters = LinkedHashMap<String, Any>()
        parameters["activity_id"] = activity.id
        parameters["activity_type"] = activityTypeName(activity)
        if (secondsShown != null) {
            parameters["time"] = secondsShown
        }
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(ActivityUsageEvent("activity_detail_close", entries))
        // `viewModelScope` is cancelled when the view model is cleared, so this final effect is
        // launched in a fresh `MainScope`.
        Coroutines.launch(MainScope(), block = DetailEffectBlock(1, null, this))
    }

    // Returns false when the loaded activity has no track points or tracking is not active.
    // Otherwise the coverage is computed on the Default dispatcher and compared with the
    // threshold.
    suspend fun isTrackOnReferenceRoute(): Boolean {
        val activityPoints = (userActivity.value as UserActivityDetail?)?.track?.trackPoints ?: return false
        val trackingPoints = (trackingController.trackingState().value as? ActiveTrackingState)?.trackPoints ?: return false
        val coverage = (Coroutines.withContext(Dispatchers.Default, CoverageBlock(trackingPoints, activityPoints, null, 23)) as Number).toDouble()
        Timber.Forest.d("Reference route coverage: $coverage")
        // The recorded track counts as following the route from 85 % coverage on
        return coverage >= 0.85
    }

    // Fire-and-forget: the photos are handed to a coroutine in `viewModelScope`, and the caller
    // gets no result.
    fun addPhotos(photos: List<*>) {
        Coroutines.launch(this.viewModelScope, block = DetailLaunchBlock(this, photos, null, 13))
    }

    // Defaults apply to each missing config value: a cluster size of 3, a 100 m radius, 200 m from
    // existing POIs and at most 3 suggestions. Photos without both coordinates are dropped before
    // clustering.
    suspend fun findPoiSuggestions(
        photos: List<ActivityPhoto>,
        existingPois: ArrayList<ExistingPoi>,
        config: PoiRecommendationSettings,
    ): List<PoiSuggestionItem> {
        val arguments = arguments
        if (config.enabled != true) {
            Timber.Forest.d("Poi recommendations not enabled per remote config")
            return emptyList()
        }
        val minClusterSize = config.minClusterForRecommendation ?: 3
        val clusterRadius = config.clusterRadius ?: 100
        val existingPoiDistance = config.minDistanceToExistingPoi ?: 200
        val maxSuggestions = config.maxNumberOfRecommendations ?: 3

        val points = photos.mapNotNull { photo ->
            val latitude = photo.latitude ?: return@mapNotNull null
            val longitude = photo.longitude ?: return@mapNotNull null
            ClusterPoint(photo.id.toString(), latitude, longitude)
        }
        // When there are too few located photos, a 0/0 shown event is still tracked.
        if (points.size < minClusterSize) {
            Timber.Forest.d("cluster Need more photos to check cluster; ${points.size}")
            trackPoiSuggestionsShown(0, 0, arguments.isFinishOverview)
            return emptyList()
        }

        // Density based clustering: a point with enough neighbours within the radius starts or extends a cluster
        val radius = clusterRadius.toDouble()
        // Cluster ids start at 1, and a null cluster marks a point not yet claimed. A point's
        // neighbour list includes the point itself (distance 0), so with the default size of 3 a
        // point needs two others within 100 m.
        var clusterId = 0
        for (point in points) {
            if (point.cluster == null) {
                val neighbours = ArrayList(
                    points.filter {
                        GeoDistance.between(it.latitude, it.longitude, null, point.latitude, point.longitude, null) < radius
                    }
                )
                if (neighbours.size >= minClusterSize) {
                    clusterId++
                    point.cluster = clusterId
                    // The queue is consumed from the front. Points that already have a cluster are
                    // skipped, so each point is claimed at most once and the loop ends. Only a
                    // neighbour with enough reachable points extends the queue, so border points
                    // join without expanding the cluster.
                    while (neighbours.isNotEmpty()) {
                        val neighbour = neighbours.removeAt(0)
                        // Example: A, B and C lie within 50 m of each other and D is 500 m away. A
                        // starts cluster 1 and B and C join it, while D keeps a null cluster and
                        // is dropped on grouping.
                        if (neighbour.cluster == null) {
                            neighbour.cluster = clusterId
                            val reachable = points.filter {
                                GeoDistance.between(it.latitude, it.longitude, null, neighbour.latitude, neighbour.longitude, null) < radius
                            }
                            if (reachable.size >= minClusterSize) {
                                neighbours.addAll(reachable)
                            }
                        }
                    }
                }
            }
        }

        val clusters = ArrayList<List<ClusterPoint>>()
        // `groupBy` keeps first-appearance order, and the null group of unclustered points is
        // skipped.
        for ((key, value) in points.groupBy { it.cluster }) {
            if (key != null) {
                clusters.add(value)
            }
        }
        Timber.Forest.d("Found cluster= ${clusters.size}")

        // `index` counts all clusters, including those dropped later. If cluster 0 sits near an
        // existing POI, the first suggestion returned has index 1.
        val suggestions = clusters.mapIndexedNotNull { index, cluster ->
            val bounds = GalleryRepository(7, false)
            val photoUrls = ArrayList<String>()
            for (point in cluster) {
                val photo = photos.firstOrNull { it.id.toString() == point.id }
                val url = if (photo == null) {
                    null
                } else {
                    bounds.includePoint(point.latitude, point.longitude)
                    photo.url
                }
                if (url != null) {
                    photoUrls.add(url)
                }
            }
            val boundingBox = bounds.buildBounds() ?: return@mapIndexedNotNull null
            val center = BoundsMath.center(boundingBox)
            // The cluster is discarded when its bounds center lies strictly closer than
            // `existingPoiDistance` to any existing POI.
            val nearExistingPoi = existingPois.any {
                GeoDistance.between(it.location.latitude, it.location.longitude, null, center.latitude, center.longitude, null) < existingPoiDistance
            }
            if (nearExistingPoi) {
                return@mapIndexedNotNull null
            }
            // A failed reverse geocode yields an empty name rather than dropping the suggestion.
            val name = geocodingRepository.reverseGeocode(center).getOrNull()
            PoiSuggestionItem(PoiSuggestion(index, name ?: "", center.latitude, center.longitude, photoUrls))
        }
        // The total and the capped count are tracked before trimming. For example, 5 suggestions
        // with a maximum of 3 tracks 5 and 3 and returns the first 3.
        trackPoiSuggestionsShown(suggestions.size, minOf(suggestions.size, maxSuggestions), arguments.isFinishOverview)
        return suggestions.take(maxSuggestions)
    }

    suspend fun photoImportPrompt(
        activity: UserActivityDetail,
        promptDismissed: Boolean,
        isOwnActivity: Boolean,
    ): PhotoImportPrompt? {
        // Returns a prompt only for the user's own activity when it has no photos, the prompt was
        // not dismissed and photos are not added automatically. The prompt also needs at least one
        // new gallery photo.
        if (!isOwnActivity) {
            return null
        }
        val photos = activity.photos
        // `&&` binds tighter than `||`, so an existing photo or a dismissed prompt alone is enough
        // to return null.
        if (photos != null && photos.isNotEmpty() || promptDismissed) {
            return null
        }
        if (isAlwaysAddPhotos()) {
            return null
        }
        val newPhotos = newGalleryPhotos() as List<*>
        if (newPhotos.isNotEmpty()) {
            // The plural text uses the photo count both to pick the quantity form and as its
            // format argument.
            return PhotoImportPrompt(newPhotos, PluralText(2131886132, newPhotos.size, arrayOf<Any>(newPhotos.size)))
        }
        return null
    }

    // Does nothing when no activity is loaded. Otherwise it stores the hidden state per activity
    // id and tracks the hide.
    fun hidePublishPrompt() {
        val activity = userActivity.value as UserActivityDetail? ?: return
        userActivitySettings.hidePublishPrompt(activity.id)
        usageTracker.track(ActivityUsageEvent("activity_publish_prompt_hidden", null))
    }

    // Tries, in order, the title, the stored location name, the cache for this activity id, and
    // finally a lookup of the first track point with a 1.5 s limit.
    suspend fun locationName(activity: UserActivityDetail): String {
        activity.title?.let { return it }
        activity.locationName?.let { return it }
        val cached = locationNameCache.takeIf { it.first == activity.id }?.second
        if (cached != null) {
            return cached
        }
        // An activity without track points returns an empty name, and the cache is not touched.
        val firstPoint = activity.track.trackPoints?.firstOrNull() ?: return ""
        val result = locationNameRepository.getLocationName(firstPoint, 1.5.toDuration(DurationUnit.SECONDS))
        val error = result.exceptionOrNull()
        val name = if (error == null) {
            result.getOrNull()
        } else {
            Timber.Forest.d(error, "Unable to get activity location name")
            null
        }
        // A failed lookup is cached as null. Since a null cached name is ignored, the next call
        // tries the lookup again.
        locationNameCache = Pair(activity.id, name)
        return name ?: ""
    }

    // Waits for the first activity accepted by the predicate, then returns the URIs of gallery
    // photos in the activity's time range whose keys are not among the activity's photos. A failed
    // gallery query gives an empty list.
    suspend fun newGalleryPhotos(): Serializable {
        val activity = FlowOps.firstMatching(userActivity, ActivityPredicate(2, null, 13)) as UserActivityDetail?
            ?: return emptyList<Any>() as Serializable
        val knownKeys = (activity.photos ?: emptyList()).map { PhotoKeys.keyOf(PhotoKeys.toLocalPhoto(it)) }.toSet()
        val range = UserActivityTimes.timeRange(activity)
        val galleryPhotos = galleryRepository.photosInRange(range.start, range.end as Instant).getOrNull()
            ?: return emptyList<Any>() as Serializable
        return galleryPhotos.filter { !knownKeys.contains(PhotoKeys.keyOf(it)) }.map { it.uri } as Serializable
    }

    // Falls back to `"unknown"` when the tour type is not in the repository's map or has no
    // tracking name.
    fun activityTypeName(activity: UserActivityDetail): String {
        val tourType = tourTypeRepository.tourTypes()[activity.tourTypeId]
        if (tourType != null) {
            val name = tourType.trackingName
            if (name != null) {
                return name
            }
        }
        return "unknown"
    }

    // This and `isAskToAddPhotos` compare only the first value of the behaviour flow, not later
    // changes.
    suspend fun isAlwaysAddPhotos(): Boolean {
        return photoAddBehaviourRepository.behaviour().first() == PhotoAddBehaviour.AlwaysAdd
    }

    suspend fun isAskToAddPhotos(): Boolean {
        return photoAddBehaviourRepository.behaviour().first() == PhotoAddBehaviour.AskToAdd
    }

    // `runCatching` turns each exception below into a failed `Result`, including the checks for a
    // loaded activity and for track points and any error from `followRoute`. The follow is tracked
    // before the route is handed to the tracking controller.
    suspend fun followActivity(referenceId: Long): Result<Unit> = runCatching {
        val activity = userActivity.value as UserActivityDetail?
            ?: throw IllegalStateException("No user activity loaded")
        val points = activity.track.trackPoints
        if ((points ?: emptyList()).isEmpty()) {
            throw IllegalArgumentException("No track points")
        }
        trackFollow(activity)
        // The route name is the title, else the location name, else empty.
        val name = activity.title ?: activity.locationName ?: ""
        trackingController.followRoute(FollowedRoute(referenceId, name, points ?: emptyList()))
    }

    // The publishing flag is set before the activity check, so it turns true even when nothing is
    // loaded. Nothing in this method resets it.
    fun publishActivity() {
        isPublishing.value = true
        val activity = userActivity.value as UserActivityDetail?
        if (activity != null) {
            val localId = activity.localId
            Coroutines.launch(this.viewModelScope, block = ActivityCollector(this, localId, null, 4))
        }
    }

    // Fire-and-forget: the refresh work runs in `viewModelScope`.
    fun reload() {
        Coroutines.launch(this.viewModelScope, block = DetailSuspendBlock(this, null, 20))
    }

    // Without pro access, a remaining free count of zero or less emits the paywall event and
    // stops. With pro access the 3D map always opens. This method does not decrement the counter.
    fun open3dMap(source: String) {
        val activity = userActivity.value as UserActivityDetail?
        if (activity != null) {
            val activityId = activity.id
            val remaining = freeUsageCounter.remaining("free3dMapsAccessedCounter", "teaser_3d_maps_count")
            val hasProAccess = PremiumFlows.hasProAccess(billingRepository).valueProvider.invoke()
            if (!hasProAccess && remaining <= 0) {
                eventStream.tryEmit(ShowPaywallEvent(source))
                return
            }
            eventStream.tryEmit(Open3dMapEvent(activityId))
        }
    }

    // The finish overview waits for the first activity the predicate accepts. Any other source
    // waits at most 60 s, and a timeout yields null, which emits `NotFoundEvent`.
    suspend fun loadDetail() {
        val arguments = arguments
        val activity = if (arguments.isFinishOverview) {
            FlowOps.firstMatching(userActivity, ActivityPredicate(2, null, 15)) as UserActivityDetail?
        } else {
            withTimeoutOrNull(60.toDuration(DurationUnit.SECONDS), DetailTimeoutBlock<UserActivityDetail?>(3, null, this))
        }
        if (activity == null) {
            eventStream.tryEmit(NotFoundEvent)
            return
        }
        val activityId = activity.id
        val source = arguments.source
        // Recorded here so that `onCleared` can report how long the detail was shown.
        detailShownAt = System.currentTimeMillis()
        val activityType = activityTypeName(activity)
        val ownership = if (activity.userId == AuthenticationFlows.userId(authenticationRepository).valueProvider.invoke()) {
            Ownership.MY
        } else {
            Ownership.FRIEND
        }
        val startTime = Timestamps.fromEpochMillis(UserActivityTimes.startTime(activity), 0L)
        val photoCount = activity.photoCount
        val parameters = LinkedHashMap<String, Any>()
        parameters["activity_id"] = activityId
        parameters["activity_type"] = activityType
        parameters["activity"] = ownership.identifier
        parameters["source"] = source.identifier
        parameters["photo_count"] = photoCount
        val date = TimeConversions.toInstant(startTime).atZone(ZoneId.systemDefault()).toLocalDate()
        parameters["year"] = date.year
        parameters["month"] = date.monthValue
        parameters["day"] = date.dayOfMonth
        // Age is the number of whole days from the start date, in the device's time zone, to
        // today. An activity started three days before today gives 3.
        parameters["age"] = date.until(LocalDate.now(), ChronoUnit.DAYS)
        val normalized = parameters.toMap()
        val entries = ArrayList<Any>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, entries)
        }
        usageTracker.track(ActivityUsageEvent("activity_detail_show", entries))
        recordEngagement(ActivityViewedEvent(activityId))
        Coroutines.launch(this.viewModelScope, block = DetailEffectBlock(4, null, this))
        // POI suggestions are computed only when remote config enables them, the screen is the
        // finish overview and the user has not hidden suggestions. The work then runs on the
        // Default dispatcher.
        if (remoteConfigRepository.getPoiFinishTrackingRecommendation().enabled != true ||
            !arguments.isFinishOverview ||
            userActivitySettings.poiSuggestionsHidden().value
        ) {
            return
        }
        Coroutines.withContext(Dispatchers.Default, PoiSuggestionBlock(activity, this, null))
    }

    // Waits for the first matching activity and syncs it by its local id. It returns quietly when
    // none is found.
    suspend fun syncActivity() {
        val activity = FlowOps.firstMatching(userActivity, ActivityPredicate(2, null, 16)) as UserActivityDetail?
            ?: return
        syncRepository.sync(activity.localId)
    }

    // Reading `poiActionHandler.value` builds the handler on first use. The draft is marked as
    // coming from a suggestion.
    fun addPoiFromSuggestion(latitude: Double, longitude: Double, name: String?, photoUrls: List<*>) {
        (poiActionHandler.value as PoiAddHandler).onEvent.invoke(
            PoiAddEvent(PoiDraft(PoiSource.SUGGESTION, Coordinate(latitude, longitude), name, photoUrls))
        )
    }

    interface Factory

    interface Marker
}
