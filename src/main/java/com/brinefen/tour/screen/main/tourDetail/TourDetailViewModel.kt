/*
 * Backs the tour detail screen by turning the navigation tour identifier into a chain of eagerly
 * started state flows that the UI reads. tourIdentifierState feeds tourDetail, and each result
 * carrying a tour writes its id into tourIdState. That id drives the favorite flag, track points,
 * usage insights and the free 3D tour count. Track points feed the elevation graph and, once they
 * form a line, the avalanche warnings. tourState is rebuilt from the detail and any requested
 * translation, then mapped with the pro flag into the Section list in uiState. One-off navigation
 * and errors go out through effects, and edits are saved locally with an upload queued either at
 * once or when the screen closes.
 */
package com.brinefen.tour.screen.main.tourDetail

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.LocaleList
import android.os.Parcelable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import at.brinefen.favorites_library.db.model.FavoriteEntry
import at.brinefen.favorites_library.db.model.FavoriteList
import at.brinefen.favorites_library.db.model.FavoriteReference
import authentication.AuthenticationRepository
import avalanche.AvalancheWarningsListItemModel
import com.brinefen.tour.data.db.SyncState
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.screen.imageViewer.ImageViewerModel
import com.brinefen.tour.view.ElevationGraphPointDetailView
import com.brinefen.tour.view.ElevationGraphView
import com.brinefen.tour.worker.TourUploadWorker
import com.brinefen.usage_tracking.events.UsageTrackingEventAttribute
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import detailitems.DifficultyBadge
import detailitems.TourDetail
import detailitems.TourRating
import favorites.FavoriteRepository
import favorites.FavoriteRepositoryImpl
import flowutil.DerivedStateFlow
import flowutil.mapStateFlow
import generalinfo.GeneralInfoRepository
import geo.GeoPoint
import geo.TourPoint
import java.io.Serializable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import mapdefinition.MapDefinitionRepository
import matching.MatchingRepository
import matching.MatchingRequest
import nearby.NearbyActivitiesListItemModel
import nearby.NearbyUsersPoiPhotosModel
import nearby.NearbyWebcamsModel
import offlinemap.OfflineMapRepository
import personalization.PersonalizationRepository
import result.Result
import text.TextResource
import timber.log.Timber
import tourdata.TourInsightsRepository
import tourdata.TourRepository
import tourdetail.Arguments
import tourdetail.TourState
import tourmodel.OsmGeoObject
import tourmodel.TourDetailEntity
import tourmodel.TourPhoto
import tourmodel.TourTranslation
import tourmodel.UploadAction
import unitformat.UnitFormatter
import usagetracking.UsageTracker
import usecase.GetAvalancheWarningsForTrackUseCase
import usecase.GetRemainingFree3dToursUseCase

/**
 * The favorites repository comes in as the concrete implementation but is kept under its interface
 * type. addToFavorites casts it back, so callers must keep passing FavoriteRepositoryImpl.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TourDetailViewModel(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    favoriteRepository: FavoriteRepositoryImpl,
    private val offlineMapRepository: OfflineMapRepository,
    private val mapDefinitionRepository: MapDefinitionRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val usageTracker: UsageTracker,
    private val ratingRepository: RatingRepository,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
    private val personalizationRepository: PersonalizationRepository,
    private val workManager: WorkManager,
    private val generalInfoRepository: GeneralInfoRepository,
    private val matchingRepository: MatchingRepository,
    private val tourInsightsRepository: TourInsightsRepository,
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val getRemainingFree3dToursUseCase: GetRemainingFree3dToursUseCase,
    private val getAvalancheWarningsForTrackUseCase: GetAvalancheWarningsForTrackUseCase,
) : ViewModel() {
    /**
     * The field shadows the constructor parameter. Lambdas in property initializers below that
     * name favoriteRepository bind to the parameter, while member functions use this field.
     */
    private val favoriteRepository: FavoriteRepository = favoriteRepository

    private val tourDetailRemoteConfig = remoteConfigRepository.matchingConfig(MatchingRequest.Screen.TourDetail)

    // Navigation arguments, read and validated from the saved state
    private val arguments: Arguments = run {
        // "id" has no default, so constructing the ViewModel without it throws before any flow is
        // set up.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // This check depends only on the compile-time class, not on the stored value. For a given
        // TourIdentifier type it either always passes or always throws.
        if (!Parcelable::class.java.isAssignableFrom(TourIdentifier::class.java) &&
            !Serializable::class.java.isAssignableFrom(TourIdentifier::class.java)
        ) {
            throw UnsupportedOperationException(
                TourIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // contains was checked just above, so a null here means a null was stored explicitly under
        // "id".
        val identifier = savedStateHandle.get<TourIdentifier>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("source")) {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UsageTrackingEventTour.TourSource::class.java) &&
            !Serializable::class.java.isAssignableFrom(UsageTrackingEventTour.TourSource::class.java)
        ) {
            throw UnsupportedOperationException(
                UsageTrackingEventTour.TourSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val source = savedStateHandle.get<UsageTrackingEventTour.TourSource>("source")
            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        // "uploadOnClose" is optional and defaults to false. A key that is present with a null
        // value is rejected.
        val uploadOnClose = if (savedStateHandle.contains("uploadOnClose")) {
            savedStateHandle.get<Boolean>("uploadOnClose")
                ?: throw IllegalArgumentException("Argument \"uploadOnClose\" of type boolean does not support null values")
        } else {
            false
        }

        // Built once per ViewModel. The identifier seeds tourIdentifierState, and uploadOnClose
        // decides whether uploads are queued after each edit or only in onCleared.
        Arguments(identifier, source, uploadOnClose)
    }

    /**
     * Each fixed section kind carries a constant sectionId, for example Photos 1, Statistics 2 and
     * AvalancheWarning 18. Divider and Placeholder take their id from the caller, so several of
     * them can sit in one list with distinct ids.
     */
    sealed class Section(val sectionId: Long) {
        class Divider(id: Long) : Section(id)

        data class AnimatedHeaderSection(
            val tourId: Long,
            val title: String,
            val userId: String? = null,
            val isUserTour: Boolean,
            val image: String?,
            val difficulty: DifficultyBadge.Difficulty?,
            val tourTypeName: String,
            val duration: UnitFormatter.ElevationValue,
            val distance: UnitFormatter.ElevationValue,
            val ascent: UnitFormatter.ElevationValue,
            val points: List<ElevationGraphView.Point>,
            val link: String?,
            val rating: Float?,
            val isSharedTour: Boolean,
            val isMemorized: Boolean,
        ) : Section(0)

        data class AvalancheWarning(
            val avalancheWarningsListItemModel: AvalancheWarningsListItemModel,
        ) : Section(18)

        data class ContwisePois(
            val sectionTitle: String,
            val contwisePois: List<TourDetail>,
        ) : Section(13)

        data class DescriptionSection(
            val description: TextResource?,
            val directions: TextResource?,
            val highestPoint: TextResource?,
            val endPoint: TextResource?,
            val alternatives: TextResource?,
            val retreat: TextResource?,
            val equipment: TextResource?,
            val securityRemarks: TextResource?,
            val tips: TextResource?,
            val arrival: TextResource?,
            val literature: TextResource?,
            val publicTransport: TextResource?,
            val parking: TextResource?,
            val numberOfTextLinesToShow: Int?,
        ) : Section(3)

        data class DescriptionShortSection(val descriptionShort: TextResource?) : Section(14)

        data class ElevationGraph(
            val points: List<ElevationGraphView.Point>,
            val totalStats: ElevationGraphPointDetailView.TotalStats?,
        ) : Section(6)

        /**
         * The progress is a live StateFlow, so the row can follow a download without a new section
         * being emitted for every progress step.
         */
        data class MapOfflineDownloadButton(
            val isMapAvailableOffline: Boolean,
            val downloadProgress: StateFlow<Float>,
        ) : Section(11)

        data class NearbyActivities(
            val nearbyActivitiesListItemModel: NearbyActivitiesListItemModel,
        ) : Section(17)

        data class NearbyUserPhotos(val nearbyUsersPoiPhotosModel: NearbyUsersPoiPhotosModel) : Section(16)

        data class Photos(
            val tourId: Long,
            val totalPhotos: List<TourPhoto>,
            val totalPhotoCount: TextResource?,
            val additionalPhotoCount: TextResource?,
            val editable: Boolean = false,
            val tourTitleForOverview: TextResource,
            val tourTypeIdForOverview: Long?,
        ) : Section(1)

        class Placeholder(id: Long) : Section(id)

        data class Ratings(val rating: TourRating, val tourId: Long, val hasRatedAlready: Boolean) : Section(10)

        data class ReviewSection(
            val technique: Int,
            val stamina: Int,
            val landscape: Int,
            val adventure: Int,
            val bestMonth: List<Int>?,
            val startingPoint: TextResource?,
        ) : Section(5)

        data class Source(
            val authorLogo: String?,
            val authorInfo: TextResource?,
            val createDate: TextResource?,
            val link: Uri?,
            val outdoorActiveLink: TextResource?,
        ) : Section(7)

        data class Statistics(
            val duration: UnitFormatter.ElevationValue,
            val distance: UnitFormatter.ElevationValue,
            val minMaxAltitude: TextResource,
            val ascent: UnitFormatter.ElevationValue,
            val descent: TextResource,
        ) : Section(2)

        data class TourUsageInsights(val lastTrackedBadgeText: String?, val isPopular: Boolean) : Section(15)

        data class TranslationItem(val isTranslated: Boolean, val isTranslating: Boolean) : Section(9)

        /**
         * Carries the formatter itself so waypoint rows can format distances with the same unit
         * settings as the rest of the screen.
         */
        data class WaypointsListSection(
            val tourId: Long,
            val tourProvider: String?,
            val points: List<TourPoint>,
            val unitFormatter: UnitFormatter,
            val distance: Long,
            val osmGeoObjects: List<OsmGeoObject>,
        ) : Section(8)

        data class Webcams(val nearbyWebcamsModel: NearbyWebcamsModel) : Section(12)
    }

    /**
     * One-shot screen events sent through effects rather than held in state, so they are not
     * replayed to a new collector.
     */
    sealed class Effect {
        data class NavigateToStart(val point: TourPoint) : Effect()
        data class Open3dTour(val tourId: Long) : Effect()
        data class OpenLink(val uri: Uri) : Effect()
        data object OpenLoginScreenForTourRating : Effect()
        data class OpenPhotos(val photos: List<ImageViewerModel.Item.Photo>, val position: Int) : Effect()
        data class OpenTourRateScreen(val tourId: Long) : Effect()
        data class OpenWebcam(val webcamId: Long) : Effect()
        data class Show3dTourPaywall(val referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) : Effect()
        data object ShowAvalancheWarningPaywall : Effect()
        data class ShowError(val throwable: Throwable) : Effect()
        data object ShowTourNotFound : Effect()
    }

    /**
     * With replay 0, an effect emitted while nobody collects is dropped. While a collector exists,
     * up to 20 pending effects are buffered, so tryEmit in translateTour succeeds without
     * suspending until that buffer is full.
     */
    private val effectChannel = MutableSharedFlow<Effect>(replay = 0, extraBufferCapacity = 20)
    val effects: SharedFlow<Effect> = effectChannel

    private val tourIdentifierState = MutableStateFlow(arguments.identifier)
    /**
     * Stays null until the numeric id is known. init sets it at once for TourIdentifier.Id; for
     * other identifiers, tourDetail's onEach sets it when a result with a tour arrives. Every
     * filterNotNull consumer below waits until then.
     */
    private val tourIdState = MutableStateFlow<Long?>(null)
    val showTranslateButton = MutableStateFlow(false)
    val isTranslating = MutableStateFlow(false)
    val isTranslationRequested = MutableStateFlow(false)

    /**
     * Setting isTranslationRequested to true runs the suspending translateTour inside map. Setting
     * it back to false yields null, so tourState falls back to the untranslated texts. Because the
     * source is a StateFlow, quick toggles during a running translation are conflated, and only
     * the latest value is handled next.
     */
    val translatedTour: StateFlow<TourTranslation?> = isTranslationRequested
        .map { requested -> if (requested) translateTour() else null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * flatMapLatest drops the favorite flow of the previous id whenever tourIdState changes, so
     * the flag always reflects the current tour.
     */
    val isFavorite: StateFlow<Boolean> = tourIdState.filterNotNull()
        .flatMapLatest { tourId -> favoriteRepository.isFavorite(FavoriteReference.TOURS, tourId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The second filterNotNull keeps the last known point list when the repository emits null,
     * instead of resetting it to empty.
     */
    val trackPoints: StateFlow<List<TourPoint>> = tourIdState.filterNotNull()
        .flatMapLatest { tourId -> tourRepository.trackPoints(tourId) }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The onEach is how a non-Id identifier resolves to a numeric id. Because sharing is Eager,
     * this runs even before any UI collects tourDetail.
     */
    val tourDetail: StateFlow<TourRepository.TourDetailResult?> = tourIdentifierState.filterNotNull()
        .flatMapLatest { identifier -> tourRepository.tourDetail(identifier) }
        .onEach { result -> result?.tour?.let { tourIdState.value = it.id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Yields null for zero or one point, so a lone start point never reaches the avalanche lookup.
     * Only lists of at least two points pass the filterNotNull below.
     */
    private val trackLine: DerivedStateFlow<List<TourPoint>?> =
        mapStateFlow({ points: List<TourPoint> -> points.takeIf { it.size > 1 } }, trackPoints)

    val avalancheWarnings: StateFlow<AvalancheWarningsListItemModel?> = trackLine.filterNotNull()
        .flatMapLatest { points -> getAvalancheWarningsForTrackUseCase(points) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only for non-pro users while warnings exist. For example, a pro user with warnings gets
     * false, and a free user gets false until the warnings flow yields a non-null model.
     */
    val showAvalancheWarningPaywall: StateFlow<Boolean> = combine(
        authenticationRepository.isPro(),
        avalancheWarnings,
    ) { isPro, warnings -> !isPro && warnings != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Uses map rather than flatMapLatest, so each id gets one suspending fetch. The value stays
     * null until the first id arrives and its fetch returns.
     */
    val tourUsageInsights = tourIdState.filterNotNull()
        .map { tourId -> tourInsightsRepository.getUsageInsights(tourId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val remainingFree3dTours = tourIdState.filterNotNull()
        .map { tourId -> getRemainingFree3dToursUseCase(tourId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * mapNotNull drops any track point whose conversion returns null, so the graph can hold fewer
     * points than the track.
     */
    val elevationGraphPoints: StateFlow<List<ElevationGraphView.Point>> = trackPoints
        .map { points -> points.mapNotNull { it.toElevationGraphPoint() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Molecule recomposes this block on the main frame clock whenever tourDetail or translatedTour
     * changes. The result is null until a detail carrying a tour exists, and a non-null
     * translation is merged in through TourState.from.
     */
    val tourState: StateFlow<TourState?> = (viewModelScope + AndroidUiDispatcher.Main)
        .launchMolecule(RecompositionMode.ContextClock) {
            val detail by tourDetail.collectAsState()
            val translation by translatedTour.collectAsState()
            detail?.tour?.let { tour -> TourState.from(tour, translation) }
        }

    /**
     * Waypoints are sorted by their distance along the track. distinctUntilChanged suppresses
     * emissions when tourState changes but the sorted list stays equal.
     */
    val tourPoints: Flow<List<TourPoint>> = tourState.filterNotNull()
        .map { state -> state.waypoints }
        .map { waypoints -> waypoints.sortedBy { it.distance } }
        .distinctUntilChanged()

    /**
     * Rebuilt whenever tourState or the pro flag changes. It stays null while tourState is null,
     * which lets the screen tell loading apart from an empty section list.
     */
    val uiState: StateFlow<List<Section>?> = combine(
        tourState,
        authenticationRepository.isPro(),
    ) { state, isPro -> state?.toSections(isPro, unitFormatter, context) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This block must stay below the flow properties: Kotlin runs initializers in textual order,
     * and the code here uses tourIdState and tourDetail, which would still be null if it ran
     * earlier.
     */
    init {
        viewModelScope.launch {
            matchingRepository.refresh()
        }

        (arguments.identifier as? TourIdentifier.Id)?.let { identifier ->
            val tourId = identifier.id
            tourIdState.value = tourId
            viewModelScope.launch {
                loadTourDetails(tourId)
            }
        }

        viewModelScope.launch {
            // Refreshes insights for each new non-null id. The collect runs until viewModelScope
            // is cancelled.
            tourIdState.filterNotNull().collect { tourId -> tourInsightsRepository.refresh(tourId) }
        }
        viewModelScope.launch {
            mapDefinitionRepository.refresh()
        }

        // Recomputes the translate button visibility for every loaded detail, including updates
        // after edits or server refreshes.
        tourDetail.filterNotNull()
            .onEach { updateTranslationAvailability(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing until a detail with a tour is loaded. A tour already marked CREATE_OR_UPDATE
     * keeps that action; any other value becomes UPDATE_METADATA. transform runs after the action
     * is set, so it can still override it. The upload is queued here unless uploadOnClose defers
     * it to onCleared.
     */
    private suspend fun updateTour(transform: (TourDetailEntity) -> TourDetailEntity) {
        val detail = tourDetail.value ?: return
        val tour = detail.tour ?: return
        val uploadAction = if (tour.uploadAction != UploadAction.CREATE_OR_UPDATE) {
            UploadAction.UPDATE_METADATA
        } else {
            UploadAction.CREATE_OR_UPDATE
        }
        tourRepository.save(listOf(transform(tour.copy(uploadAction = uploadAction))))
        if (!arguments.uploadOnClose) {
            TourUploadWorker.enqueue(workManager)
        }
    }

    // The translate button is shown when the tour has texts in languages the device does not use,
    // a device language can be translated to and all of the tour's languages can be translated.
    private suspend fun updateTranslationAvailability(detail: TourRepository.TourDetailResult) {
        // When the repository returns null, supported codes are empty. This makes
        // hasSupportedDeviceLanguage false, which hides the button.
        val supportedLanguageCodes = generalInfoRepository.languageCodes()?.toSet() ?: emptySet()
        // Returns without touching showTranslateButton, so a detail without language data leaves
        // the previous visibility in place.
        val languages = detail.languages ?: return
        val tourLanguageCodes = setOfNotNull(
            languages.titleLanguage,
            languages.descriptionShortLanguage,
            languages.descriptionLanguage,
            languages.directionsLanguage,
            languages.highestPointLanguage,
            languages.endPointLanguage,
            languages.alternativesLanguage,
            languages.retreatLanguage,
            languages.equipmentLanguage,
            languages.securityRemarksLanguage,
            languages.tipsLanguage,
            languages.arrivalLanguage,
            languages.literatureLanguage,
            languages.publicTransportLanguage,
            languages.parkingLanguage,
            languages.startingPointLanguage,
            languages.highlightsLanguage,
            languages.conditionsLanguage,
            languages.accessLanguage,
            languages.safetyLanguage,
            languages.historyLanguage,
            languages.mapsLanguage,
            languages.weatherLanguage,
            languages.additionalInfoLanguage,
        )

        // Resources.getSystem() gives the system locale list, not any per-app override.
        val deviceLanguageCodes = getLanguageCodes(Resources.getSystem().configuration.locales)

        // Worked case: device {de, en}, tour {fr}, supported {de, en, fr} gives true, true and
        // true, so the button shows. With a tour in {de} only, the first value is false and the
        // button is hidden.
        val hasLanguagesNotInDeviceLocales = !deviceLanguageCodes.containsAll(tourLanguageCodes)
        val hasSupportedDeviceLanguage = deviceLanguageCodes.intersect(supportedLanguageCodes).isNotEmpty()
        val allTourLanguagesSupported = supportedLanguageCodes.containsAll(tourLanguageCodes)

        showTranslateButton.value =
            hasLanguagesNotInDeviceLocales && hasSupportedDeviceLanguage && allTourLanguagesSupported
    }

    /**
     * toLanguageTags joins tags with commas, and the first two characters of each are kept. For
     * example, "de-AT,en-US" becomes {"de", "en"}.
     */
    private fun getLanguageCodes(list: LocaleList): Set<String> {
        val languageTags = list.toLanguageTags()
        return languageTags.split(",").map { it.substring(0, 2) }.toSet()
    }

    /**
     * Returns null without tracking or touching isTranslating when no id is known yet or no device
     * language is supported.
     */
    private suspend fun translateTour(): TourTranslation? {
        val tourId = getTourId() ?: return null
        val deviceLanguageCodes = getLanguageCodes(Resources.getSystem().configuration.locales)
        val supportedLanguageCodes = generalInfoRepository.languageCodes()?.toSet() ?: emptySet()

        // intersect keeps the receiver's iteration order, so device locale priority decides. With
        // device [de, en] and supported {en, de}, the target is "de".
        val targetLanguageCode = deviceLanguageCodes.intersect(supportedLanguageCodes).firstOrNull() ?: return null

        // isTranslating brackets the whole tracked request so the UI can show progress until the
        // repository returns.
        isTranslating.value = true
        val attributes = LinkedHashMap<String, Any>()
        attributes["tour_id"] = tourId
        attributes["target_language"] = targetLanguageCode
        usageTracker.track(
            UsageTrackingEventTour(
                "tour_translate",
                attributes.map { (key, value) -> UsageTrackingEventAttribute(key, value) },
            ),
        )
        // A Failure surfaces as a ShowError effect and yields null, so translatedTour stays null
        // and the original texts remain shown.
        val translation = when (val result = tourRepository.translate(targetLanguageCode, tourId)) {
            is Result.SearchSuccess -> result.data
            is Result.Failure -> {
                Timber.Forest.p("Unable to load tour translation", arrayOf<Any>(), result.throwable)
                effectChannel.tryEmit(Effect.ShowError(result.throwable))
                null
            }
        }
        isTranslating.value = false
        return translation
    }

    /**
     * The current tourState, which may still be null this early in init, is handed to loadDetails.
     * Any result that is not a Failure ends here, and the local flow delivers the data.
     */
    private suspend fun loadTourDetails(tourId: Long) {
        val result = tourRepository.loadDetails(tourId, tourState.value)
        if (result !is Result.Failure) {
            return
        }
        Timber.Forest.b("Unable to load tour details from server", arrayOf<Any>(), result.throwable)

        // After a failed load, the tour counts as not found unless the availability map holds true
        // for this id. A missing key or false both trigger ShowTourNotFound.
        val availableTours = tourRepository.loadTranslations(listOf(tourId))
        if (availableTours[tourId] != true) {
            effectChannel.emit(Effect.ShowTourNotFound)
        }
    }

    suspend fun addToFavorites(tourId: Long): Result<FavoriteList?> {
        // The list is resolved only when tourFavoriteListId is set and the dao still has that
        // list. Otherwise favoriteListId is null and the entry goes into the default entries.
        val repository = favoriteRepository as FavoriteRepositoryImpl
        val listId = repository.tourFavoriteListId
        val favoriteList = if (listId != null) repository.dao.getList(listId) else null
        val favoriteListId = favoriteList?.id

        // Only the first emission of the entries flow is read. Example: with a current first entry
        // at 3.0 the new entry gets 2.0; with no entries it gets 0.0.
        val currentEntries = if (favoriteListId == null) {
            (favoriteRepository as FavoriteRepositoryImpl).dao.defaultEntries().first()
        } else {
            (favoriteRepository as FavoriteRepositoryImpl).dao.entries(favoriteListId).first()
        }
        // New entries are placed in front of the current first entry
        val newPosition = (currentEntries?.firstOrNull()?.position ?: 1.0) - 1.0

        // The entry is stamped with the current time and marked CREATED so sync can pick it up.
        val favoriteEntry = FavoriteEntry(
            tourId,
            FavoriteReference.TOURS,
            favoriteListId,
            newPosition,
            null,
            null,
            null,
            System.currentTimeMillis(),
            SyncState.CREATED,
        )

        // Tracking and personalization only happen when tourState is loaded. Personalization runs
        // in its own coroutine, so the favorite insert does not wait for it.
        tourState.value?.let { state ->
            val tourType = getTourTypeName(state.tourTypeId)
            usageTracker.track(
                UsageTrackingEventTour(
                    "tour_favorite",
                    tourEventAttributes(state.id, tourType, state.importReference),
                ),
            )

            viewModelScope.launch {
                personalizationRepository.track(PersonalizationRepository.Action.FAVORITE, state)
            }
        }

        // On success, returns the resolved list, which is null for the default entries; any
        // failure is passed on with its throwable.
        return when (val result = (favoriteRepository as FavoriteRepositoryImpl).add(listOf(favoriteEntry))) {
            is Result.SearchSuccess -> Result.SearchSuccess(favoriteList)
            is Result.Failure -> Result.failure(result.throwable)
        }
    }

    fun getTourId(): Long? {
        return tourIdState.value
    }

    /**
     * Falls back to "unknown" when tour types are not loaded or contain no entry for the id.
     */
    fun getTourTypeName(tourTypeId: Long): String =
        tourRepository.tourTypes().value?.get(tourTypeId)?.trackingName ?: "unknown"

    /**
     * LinkedHashMap keeps insertion order, so attributes come out as tour_id, tour_type, then
     * import_reference, which is added only when non-null.
     */
    private fun tourEventAttributes(
        tourId: Long,
        tourType: String,
        importReference: String?,
    ): List<UsageTrackingEventAttribute> {
        val attributes = LinkedHashMap<String, Any>()
        attributes["tour_id"] = tourId
        attributes["tour_type"] = tourType
        if (importReference != null) {
            attributes["import_reference"] = importReference
        }
        val hashMap = attributes.toMap()
        return hashMap.map { (key, value) -> UsageTrackingEventAttribute(key, value) }
    }

    /**
     * Tracking happens synchronously. The personalization call then the review request run in
     * order in one coroutine, so the review request waits for personalization.
     */
    fun trackFollowEvent(state: TourState) {
        val tourType = getTourTypeName(state.tourTypeId)
        usageTracker.track(
            UsageTrackingEventTour(
                "tour_follow",
                tourEventAttributes(state.id, tourType, state.importReference),
            ),
        )
        viewModelScope.launch {
            personalizationRepository.track(PersonalizationRepository.Action.FOLLOW, state)
            ratingRepository.requestReview(RatingRepository.ReviewTriggerPoint.TOUR_FOLLOW)
        }
    }

    /**
     * viewModelScope is already cancelled when onCleared runs, so clearing translations uses
     * GlobalScope on Main to let that call run after the ViewModel is gone.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        if (arguments.uploadOnClose) {
            TourUploadWorker.enqueue(workManager)
        }

        // The id comes from the navigation Id first, then the loaded state, and 0L if neither is
        // known, so the close event is always sent.
        val tourId = (arguments.identifier as? TourIdentifier.Id)?.id ?: tourState.value?.id ?: 0L
        val tourType = tourState.value?.let { getTourTypeName(it.tourTypeId) } ?: "unknown"
        val importReference = tourState.value?.importReference

        usageTracker.track(
            UsageTrackingEventTour(
                "tour_detail_close",
                tourEventAttributes(tourId, tourType, importReference),
            ),
        )
        GlobalScope.launch(Dispatchers.Main) {
            tourRepository.clearTranslations()
        }
    }
}
