/*
 * Builds the state for an activity detail screen from one observed user activity. The first init
 * block turns saved-state navigation arguments into `args`. It must stay above the property
 * initializers, because they read `args` in declaration order. Most public flows are derived from
 * `userActivity`: favorite status, location name, photos, comments, likes, elevation, body
 * measurement, matched tour and prepared track. A Molecule composition turns these into
 * `detailItems`. The second init block starts one-off tracking calls and collectors that reset the
 * photo and track-point selections and keep `pendingActivityId` current.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import android.os.Parcelable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import at.brinefen.favorites_library.db.model.FavoriteReference
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import data.ActivityUseCase
import data.ElevationRepository
import data.ElevationUseCase
import data.FriendRepository
import data.MapDownloadUseCase
import data.StatsUseCase
import favorites.MapProvider
import flowutil.collectIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import mapdefinitions.MapDefinitionRepository
import model.UserActivity
import navargs.UserActivityDetailFragmentArgs
import offline.OfflineMapRepository
import preparation.TrackPreparation
import recording.TrackingReferenceHandle
import result.Result
import timber.log.Timber
import tours.TourRepository
import tracking.UsageTracker
import trackpoints.PoiSuggestionService
import units.UnitFormatter
import usecases.RemainingFree3dToursUseCase
import userdata.BodyMeasurementRepository
import userdata.MatchingRepository
import userdata.UserRepository
import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt supplies every dependency. `context` is the application context, so holding it does not tie
 * the view model to a screen.
 */
@HiltViewModel
class UserActivityDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val userActivityRepository: UserActivityRepository,
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val authenticationRepository: AuthenticationRepository,
    private val addPhotoRepository: AccountRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val friendRepository: FriendRepository,
    private val userActivityCommentRepository: MapDownloadUseCase,
    private val userActivityTrackPointsStore: PoiSuggestionService,
    private val trackPreparation: TrackPreparation,
    private val userActivityLikeRepository: ActivityUseCase,
    private val favoriteRepository: MapProvider,
    private val createTourRepository: ElevationUseCase,
    private val geocoderRepository: UserRepository,
    private val usageTracker: UsageTracker,
    private val ratingRepository: RatingRepository,
    private val geoMatcherRelationRepository: StatsUseCase,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
    private val bodyMeasurementRepository: BodyMeasurementRepository,
    private val elevationRepository: ElevationRepository,
    private val trackingReferenceHandle: TrackingReferenceHandle,
    private val offlineMapRepository: OfflineMapRepository,
    private val mapDefinitionRepository: MapDefinitionRepository,
    private val getRemainingFree3dToursUseCase: RemainingFree3dToursUseCase,
    private val matchingRepository: MatchingRepository,
) : ViewModel() {

    // A single-method interface, so a lambda can be passed wherever a listener is expected.
    fun interface SuggestionListener {
        fun onSuggestionsReady(
            activityId: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.PoiSuggestion>,
        )
    }

    // A plain nullable var: assigning a new listener replaces the old one, and null means nobody
    // receives suggestions.
    var suggestionListener: SuggestionListener? = null

    // Several collectors in the second init block write this id: the first loaded id, each
    // distinct id afterwards, and the id current when a matched tour first appears. The last write
    // wins.
    var pendingActivityId: Long? = null

    // Assigned exactly once in the init block below. Initializers declared after that block may
    // rely on it being set.
    val args: UserActivityDetailFragmentArgs

    // Reads the navigation arguments from the saved state.
    init {
        // A missing "id" key fails construction before any flow is built.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // A reflection check on the class itself rather than on the value. It throws only if the
        // identifier type is neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(UserActivityIdentifier::class.java) &&
            !Serializable::class.java.isAssignableFrom(UserActivityIdentifier::class.java)
        ) {
            throw UnsupportedOperationException(
                UserActivityIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // A key that is present but holds null is rejected the same way as a missing one.
        val identifier = savedStateHandle.get<UserActivityIdentifier>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        // Optional argument: an absent key yields false, but a key that is present with a null
        // value throws.
        val isFinishOverview = if (savedStateHandle.contains("isFinishOverview")) {
            savedStateHandle.get<Boolean>("isFinishOverview")
                ?: throw IllegalArgumentException("Argument \"isFinishOverview\" of type boolean does not support null values")
        } else {
            false
        }
        // "source" is required, with the same missing, type and null checks as "id".
        if (!savedStateHandle.contains("source")) {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UsageTrackingEventActivity.Source::class.java) &&
            !Serializable::class.java.isAssignableFrom(UsageTrackingEventActivity.Source::class.java)
        ) {
            throw UnsupportedOperationException(
                UsageTrackingEventActivity.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val source = savedStateHandle.get<UsageTrackingEventActivity.Source>("source")
            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        // Argument order is identifier, source, finish-overview flag.
        args = UserActivityDetailFragmentArgs(identifier, source, isFinishOverview)
    }

    // Only server identifiers can be favorites. For them, a non-null DAO row maps to true,
    // starting eagerly from false. Any other identifier gets a constant false flow that never
    // changes.
    val isFavorite: StateFlow<Boolean> = (args.id as? UserActivityIdentifier.Server)?.let { server ->
        val reference = FavoriteReference.ACTIVITIES
        favoriteRepository.dao.observeFavorite(server.id, reference)
            .map { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    } ?: MutableStateFlow(false)

    // Caches the last geocoded location name per activity id.
    private var matchingPair: Pair<Long, String?> = Pair(0L, null)

    // With no replay, an event emitted while nobody collects is dropped. The 20 extra slots absorb
    // bursts for slow collectors so `tryEmit` does not fail.
    private val mutableEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 20)
    val events: SharedFlow<UiEvent> = mutableEvents

    // Null means no photo is selected. The init collectors reset it to null when both user and
    // activity are present, and on the first prepared track.
    private val mutablePhotoSelection = MutableStateFlow<Int?>(null)
    val photoSelection: StateFlow<Int?> = mutablePhotoSelection

    // Starts as null until the repository emits. `WhileSubscribed` would stop the upstream without
    // collectors, but the eager `trackPoints` below always collects it, so it stays active for the
    // view model's lifetime.
    val userActivity = userActivityRepository.observeUserActivity(args.id, true, true)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Skips the initial null and any later null, so downstream mappers never see a missing
    // activity.
    private val nonNullUserActivity = userActivity.filterNotNull()

    // Emits only when the id actually changes, so repeated updates of the same activity do not
    // refetch comments, likes or photos.
    private val activityIdFlow: Flow<Long> = userActivity
        .mapNotNull { it?.id }
        .distinctUntilChanged()

    // Null whenever the activity, its track or the track's points are null.
    val trackPoints = userActivity
        .map { it?.track }
        .map { it?.points }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Always holds `args.isFinishOverview`. The initial value already equals it, and every mapped
    // emission repeats it.
    private val showFinishOverview = nonNullUserActivity
        .map { args.isFinishOverview }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), args.isFinishOverview)

    private val elevationGraphSetting = userSettingsRepository.elevationGraphSetting
    // A non-null override replaces the stored setting; null falls back to the setting.
    private val elevationGraphSettingOverride = MutableStateFlow<Any?>(null)
    val effectiveElevationGraphSetting = combine(
        elevationGraphSetting,
        elevationGraphSettingOverride,
    ) { setting, override ->
        override ?: setting
    }

    private val statisticsSetting = userSettingsRepository.statisticsSetting
    // Flips to true on the first setting emission and never back, so the header can tell "not
    // loaded yet" from a loaded value.
    private val statisticsSettingLoaded = MutableStateFlow(false).also { loaded ->
        statisticsSetting.onEach { loaded.value = true }.launchIn(viewModelScope)
    }

    // `combine` waits for all four sources. Even then it yields null until the setting has loaded
    // and an activity exists. For example, if the activity arrives before the setting, `loaded` is
    // false and the result is null.
    val headerState = combine(
        showFinishOverview,
        statisticsSetting,
        userActivity,
        statisticsSettingLoaded,
    ) { finishOverview, setting, activity, loaded ->
        if (!loaded || activity == null) null else Triple(finishOverview, setting, activity)
    }

    // `mapLatest` cancels a reverse geocode still running when a newer activity emission arrives.
    // Only the latest name is kept.
    val locationName = nonNullUserActivity
        .mapLatest { resolveActivityLocationName(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // An empty string from `resolveActivityLocationName` counts as no name, so the label is hidden
    // then and also while logged out.
    val showLocationName = combine(
        authenticationRepository.isUserLoggedIn(),
        locationName,
    ) { loggedIn, name ->
        loggedIn && !name.isNullOrEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val mutablePhotos = MutableStateFlow<List<AccountRepository.Photo>>(emptyList())
    val photos: StateFlow<List<AccountRepository.Photo>> = mutablePhotos

    // A cold flow: each collector of `photoState` runs its own fetch, and it emits once.
    private val storedPhotos = flow { emit(getAllPhotosForActivity()) }

    // Empty until an activity exists. Afterwards, activity updates re-pair with the single fetched
    // list instead of refetching.
    val photoState = combine(userActivity, storedPhotos) { activity, stored ->
        if (activity == null) emptyList() else stored
    }

    // Starts as an empty list and refetches for each distinct id. A fetch still in flight for an
    // older id is cancelled.
    private val comments = activityIdFlow
        .mapLatest { activityId -> userActivityCommentRepository.getComments(activityId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val commentCount = comments.map { it.size }

    // Emits nothing until there is an activity, a likes result and a non-null user, so a
    // logged-out user never gets a value. The activity value is discarded and only gates emission.
    val likeState = combine(
        nonNullUserActivity,
        activityIdFlow.mapLatest { activityId -> userActivityLikeRepository.getLikes(activityId) },
        authenticationRepository.userInfo().filterNotNull(),
    ) { _, likes, user ->
        likes to user
    }

    // Null means no track point is selected. It is cleared whenever the track changes or a
    // prepared track state arrives.
    private val mutableSelectedTrackPointIndex = MutableStateFlow<Int?>(null)

    // Null before the activity loads; otherwise the distance is formatted by `unitFormatter`.
    val formattedDistance = userActivity.map { activity ->
        activity?.let { unitFormatter.formatDistance(it.distance) }
    }

    // Plain `map`, so each profile is computed in order for every activity emission. It starts
    // from null.
    val elevationGraph = nonNullUserActivity
        .map { elevationRepository.getElevationProfile(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val bodyMeasurement = nonNullUserActivity
        .map { bodyMeasurementRepository.getBodyMeasurement(it.id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Looked up once per distinct activity id, starting from null.
    val matchedTour = activityIdFlow
        .map { matchingRepository.getMatchingTour(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Re-prepares the track whenever either the track settings or the activity change.
    val trackState = combine(
        userSettingsRepository.trackSettings,
        nonNullUserActivity,
    ) { settings, activity ->
        trackPreparation.prepare(activity, settings)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Runs on the Android UI dispatcher with `ContextClock`, so recompositions follow that
    // dispatcher's frame clock rather than running immediately.
    val detailItems: StateFlow<List<DetailItem>> = launchMolecule(
        viewModelScope + AndroidUiDispatcher.Main,
        RecompositionMode.ContextClock,
    ) {
        presentDetailItems()
    }

    init {
        // Initial photo load. The collector on `activityIdFlow` below also fires for the first id,
        // so photos load again once the activity arrives.
        viewModelScope.launch {
            mutablePhotos.value = getAllPhotosForActivity()
        }
        viewModelScope.launch {
            // Runs once per view-model instance. A configuration change keeps the view model, so
            // the opening is not tracked again.
            usageTracker.trackActivityOpened(args.source)
        }
        viewModelScope.launch {
            ratingRepository.onActivityDetailOpened()
        }
        viewModelScope.launch {
            // `first()` suspends until the first non-null id appears.
            pendingActivityId = activityIdFlow.first()
        }
        // Clears the photo selection on every emission where both user and activity are non-null,
        // not just the first.
        combine(authenticationRepository.userInfo(), userActivity) { user, activity ->
            if (user != null && activity != null) {
                mutablePhotoSelection.value = null
            }
        }.launchIn(viewModelScope)
        // Any track that differs by equality from the previous one invalidates the selected point
        // index.
        nonNullUserActivity.map { it.track }.distinctUntilChanged().collectIn(viewModelScope) {
            mutableSelectedTrackPointIndex.value = null
        }
        activityIdFlow.collectIn(viewModelScope) {
            mutablePhotos.value = getAllPhotosForActivity()
        }
        nonNullUserActivity.map { it.id }.distinctUntilChanged().collectIn(viewModelScope) { id ->
            pendingActivityId = id
        }
        // Every non-null prepared track clears the point selection.
        trackState.onEach { state ->
            if (state != null) {
                mutableSelectedTrackPointIndex.value = null
            }
        }.launchIn(viewModelScope)
        // `take(1)`: only the first prepared track clears the photo selection.
        trackState.filterNotNull().take(1).onEach {
            mutablePhotoSelection.value = null
        }.launchIn(viewModelScope)
        // Fires once, for the first emission that has both an activity and a non-null matched
        // tour.
        combine(nonNullUserActivity, matchedTour.filterNotNull()) { activity, tour ->
            activity to tour
        }.take(1).onEach { (activity, _) ->
            pendingActivityId = activity.id
        }.launchIn(viewModelScope)
    }

    // Tries the stored location name, then the region name, then the one-entry cache for this id,
    // then reverse geocoding the first track point with `maxDistance` 1500.
    private suspend fun resolveActivityLocationName(activity: UserActivity): String {
        activity.locationName?.let { return it }
        activity.regionName?.let { return it }
        matchingPair.takeIf { it.first == activity.id }?.second?.let { return it }
        // An activity without points returns "" and leaves the cache untouched.
        val firstPoint = activity.track.points?.firstOrNull() ?: return ""

        val name = when (
            val result = geocoderRepository.reverseGeocode(
                latitude = firstPoint.latitude,
                longitude = firstPoint.longitude,
                maxDistance = 1500L,
            )
        ) {
            is Result.SearchSuccess -> result.value
            is Result.Failure -> {
                // A failed lookup is logged and yields null. That null is cached, but the cache
                // check only returns non-null names, so the next call for the same id geocodes
                // again.
                Timber.Forest.p("Unable to get activity location name", arrayOf(), result.throwable)
                null
            }
        }
        // The single-entry cache is overwritten, so switching to another activity evicts the
        // previous name.
        matchingPair = Pair(activity.id, name)
        // A null name is returned as "", which `showLocationName` treats as hidden.
        return name.orEmpty()
    }
}
