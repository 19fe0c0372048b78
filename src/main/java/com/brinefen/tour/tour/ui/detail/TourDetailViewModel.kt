/*
 * A Hilt view model that loads one tour variant for the identifier its assisted factory receives
 * and feeds a tour detail screen. Chained flows, keyed first on the identifier and then on the
 * loaded tour's id, derive the detail summaries, favorite state, cache flags, partner sections,
 * list rows and translation availability. Most of them are shared lazily in viewModelScope, so
 * their work starts only when something collects them. The init block's collectors are such
 * subscribers, which means the variant loads even before the UI observes it. User actions log
 * analytics events through trackEvent and then call repositories, and clearing the model logs a
 * close event.
 */
package com.brinefen.tour.tour.ui.detail

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.TourFollowNavigator
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTrackerProvider
import unnamed.AuthenticationRepository
import unnamed.AppRepository
import unnamed.TourUploadTrigger
import unnamed.CharacteristicsApi
import unnamed.ContwisePoiRepository
import unnamed.ErrorEvent
import unnamed.ErrorHandler
import unnamed.EventTracker
import unnamed.FormatterProvider
import unnamed.FeatureCounter
import unnamed.LookupStore
import unnamed.TourPreviewCache
import unnamed.OfflineToursRepository
import unnamed.ScreenType
import unnamed.UnitFormatterProvider
import unnamed.UsageTracker
import unnamed.SyncOperation
import unnamed.TourCache
import unnamed.TourDetail
import unnamed.TourDetailEventSink
import unnamed.TourDetailState
import unnamed.TourDetailWithLanguage
import unnamed.TourDetailsEvent
import unnamed.TourAvalancheWarnings
import unnamed.OfflineOffer
import unnamed.nearbyUserPhotosSection
import unnamed.houseAdRows
import unnamed.TourEvents
import unnamed.TourNotFoundEvent
import unnamed.TourRegistry
import unnamed.TourRepository
import unnamed.ReportDialogState
import unnamed.TourReportRepository
import unnamed.TourScreenProvider
import unnamed.TourFollower
import unnamed.TourTranslation
import unnamed.translated
import unnamed.TourTypeRegistry
import unnamed.TourVariantRepository
import unnamed.TrackBackupEvent
import unnamed.tourId
import unnamed.id
import unnamed.importReference
import unnamed.TranslationRepository
import unnamed.UserPreferences
import unnamed.TrackingParameters
import unnamed.derivedStateFlow
import unnamed.loggedInState
import unnamed.mapState
import kotlinx.coroutines.flow.StateFlow

/**
 * Instances come only from Factory, which passes the identifier, source and closeOnExit.
 * closeOnExit picks where sessionCloser.close runs: in onCleared when true, or after each
 * updateTour when false.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel(assistedFactory = TourDetailViewModel.Factory::class)
class TourDetailViewModel @AssistedInject constructor(
    @Assisted private val tourIdentifier: TourIdentifier,
    @Assisted private val tourSource: ParcelableTourSource,
    @Assisted private val closeOnExit: Boolean,
    @ApplicationContext private val context: Context,
    private val tourRepository: TourRepository,
    private val userPreferences: UserPreferences,
    private val scope: TourVariantRepository,
    private val analyticsTracker: AnalyticsTrackerProvider,
    private val tourCache: TourCache,
    private val appRepository: AppRepository,
    private val userSession: AuthenticationRepository,
    private val eventTracker: EventTracker,
    private val offlineTours: OfflineToursRepository,
    private val tourScreenProvider: TourScreenProvider,
    private val tourSync: TourFollower,
    private val translationRepository: TranslationRepository,
    private val serverStatus: ContwisePoiRepository,
    private val preferences: LookupStore,
    private val translationApi: CharacteristicsApi,
    private val tourTypeRegistry: TourTypeRegistry,
    val tourTypes: FormatterProvider,
    val navigator: TourFollowNavigator,
    private val sessionCloser: TourUploadTrigger,
    private val tourEvents: TourEvents,
    val featureCounter: FeatureCounter,
    private val tourPreview: TourPreviewCache,
    private val tourRegistry: TourRegistry,
    private val errorHandler: ErrorHandler,
    val usageEditor: UsageTracker,
    val units: UnitFormatterProvider,
    val reportRepository: TourReportRepository,
    private val webcams: fg.WebcamRepository,
) : ViewModel() {
    val tourLoaderFactory = tourScreenProvider.forScreen(ScreenType.TourDetail)

    // The flow has no replay, so an event sent while nobody collects is lost. The 20 extra slots
    // let tryEmit succeed without suspending while collectors lag; once they are full, tryEmit
    // returns false.
    private val eventFlow = MutableSharedFlow<TourDetailsEvent>(extraBufferCapacity = 20)
    val events: SharedFlow<TourDetailsEvent> = eventFlow

    // This starts at the constructor's identifier. Setting a new value restarts the load in
    // tourDetailState.
    val tourIdState = MutableStateFlow(tourIdentifier)
    // This stays null until the screen picks a tour. The init block passes each non-null value to
    // tourRepository.selectTour.
    val tourSelection = MutableStateFlow<TourIdentifier?>(null)
    // Only computeTranslationState writes this value.
    val translationAvailable = MutableStateFlow(false)
    // This is true only between the start and end of the fetch in loadTourTranslation. An early
    // return there leaves it false.
    val isTranslating = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)

    // This mirrors isLoading as a nullable state. It stays null until the mirror is first
    // collected.
    val isLoadingState = isLoading
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val tourDetailState = tourIdState
        .filterNotNull()
        .flatMapLatest {
            // Each identifier first emits null, so observers drop the previous tour while the new
            // variant loads. flatMapLatest cancels a pending load when tourIdState changes.
            flow {
                emit(null)
                emit(scope.getTourVariant(it.id, it.importReference))
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The seed is the id carried by a TrackBackupEvent identifier, so getTourId can answer before
    // any load. After that, it follows the loaded tour's id, which is null while tourDetailState
    // is null.
    val tourIdFlow = tourDetailState
        .map { it?.tour?.id }
        .stateIn(viewModelScope, SharingStarted.Lazily, (tourIdentifier as? TrackBackupEvent)?.tourId)

    // This is false until an id is known. A new id switches to that tour's favorite stream.
    val isFavorite = tourIdFlow
        .filterNotNull()
        .flatMapLatest { scope.getFavoriteStateOfTourVariant(tourId = it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Null lists from the repository are skipped, so the last list stays in place. The first entry
    // is the tour's summary and the rest are the detail items.
    val tourDetailsFlow = tourIdFlow
        .filterNotNull()
        .flatMapLatest { scope.getGeneralDetailsSummary(it) }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // This is null when the list is empty.
    val tourDetailsSummary = tourDetailsFlow.mapState { it.firstOrNull() }

    val selectedElement = MutableStateFlow<Any?>(null)

    // This is null while a variant is loading.
    val currentTour = derivedStateFlow { tourDetailState.value?.tour }

    // The summary is dropped. For a list of three entries, the items are entries two and three,
    // the count is 2 and the last item is entry three.
    val tourDetailItems = derivedStateFlow { tourDetailsFlow.value.drop(1) }
    val firstTourDetailItem = tourDetailItems.mapState { it.firstOrNull() }
    val tourDetailItemCount = tourDetailItems.mapState { it.size }
    val lastTourDetailItem = tourDetailItems.mapState { it.lastOrNull() }

    // This is null until the first cache check finishes, so "unknown" can be told apart from
    // false.
    val isTourCached = tourIdFlow
        .filterNotNull()
        .map { tourCache.isCached(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // This works like isTourCached, but against the preview cache.
    val isTourInPreview = tourIdFlow
        .filterNotNull()
        .map { tourPreview.isTourCached(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val additionalTourDetails = tourDetailsFlow
        .map { it.drop(1) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // This is the id of the list's last entry. For a one-entry list, that is the summary's own id.
    val lastTourDetailId = tourDetailsFlow
        .map { it.lastOrNull() }
        .map { it?.id }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The summaries loaded for that id are paired as first and second entry. getOrNull fills
    // missing ones with null, so a one-entry list gives (entry, null).
    val generalDetailsPair = lastTourDetailId
        .filterNotNull()
        .flatMapLatest { id ->
            scope.getGeneralDetailsSummary(id).map { it.getOrNull(0) to it.getOrNull(1) }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null to null)

    val tourSummary = derivedStateFlow { tourDetailsSummary.value }
    val tourSummaryId = derivedStateFlow { tourSummary.value?.id }
    // This is "unknown" when the type catalogue has no entry for the id, and null with no summary.
    val tourTypeName = derivedStateFlow { tourSummary.value?.let { getTourTypeName(it.tourTypeId) } }

    // This emits only when a summary appears or disappears. flowOf inside flatMapLatest passes
    // each value through unchanged.
    val hasTourSummary = tourSummaryId
        .map { it != null }
        .distinctUntilChanged()
        .flatMapLatest { flowOf(it) }

    // This tells whether the summary carries an import reference. It skips null summaries and
    // repeats of the same answer.
    val importReference = tourSummary
        .filterNotNull()
        .map { it.importReference }
        .map { it != null }
        .distinctUntilChanged()

    // The login state is read once, on first collection. It stays null until then and does not
    // follow later logins or logouts.
    private val loggedInFlow = flow { emit(isLoggedIn()) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // This is true only when logged in and the detail list is non-empty; a null login state counts
    // as logged out.
    private val hasDetailsWhileLoggedIn = loggedInFlow
        .distinctUntilChanged { old, new -> old == new }
        .combine(tourDetailsFlow) { loggedIn, details -> loggedIn == true && details.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // combine waits until all five sources have emitted once. After that, it republishes the
    // summary when any of them changes. The other four values are ignored, and the StateFlow drops
    // repeats of an equal summary.
    val screenState = combine(
        tourSummary,
        userSession.loggedInState(),
        loggedInFlow,
        hasDetailsWhileLoggedIn,
        userPreferences.observeSettings(),
    ) { summary, _, _, _, _ ->
        summary
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The partner POIs near the tour, from the backend (null when there are none).
    val contwisePoiSection = tourIdFlow.filterNotNull().map { serverStatus.getPoiSection(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The webcams near the tour, from the backend (null when there are none).
    val webcamSection = tourIdFlow.filterNotNull().map { webcams.getSection(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The photos users took near the tour (null when there are none), which open the nearby photos screen.
    val nearbyUserPhotosSection = tourIdFlow.filterNotNull().map { nearbyUserPhotosSection(context, it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // The offline map offer of the tour's area (PRO), which the menu offers until the area is queued.
    val offlineState: MutableStateFlow<OfflineOffer> = MutableStateFlow(OfflineOffer(context, tourIdFlow, { tourFlow.value?.title }, tourRepository::fetchTrackPoints, viewModelScope))

    // The screen's view of the loaded tour (with its partner POIs, webcams and nearby photos sections), its events and its list rows (the tour's texts).
    val tourFlow = combine(tourDetailsSummary, contwisePoiSection, webcamSection, nearbyUserPhotosSection, offlineState.value.isQueued) { tour, pois, webcams, photos, queued ->
        tour?.copy(
            contwisePoiSection = pois, webcamSection = webcams, nearbyUserPhotosSection = photos, isOfflineAreaActionVisible = true,
            isMapAvailableOffline = queued,
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, tourDetailsSummary.value)
    // These are read-only aliases of the same flows, for the screen's separate parts.
    val eventsFlow: SharedFlow<TourDetailsEvent> = events
    // Events sent through this sink go into eventFlow, so they reach collectors of events.
    val eventChannel = TourDetailEventSink(eventFlow)
    val headerState = tourFlow
    val detailState = tourFlow
    // This is an empty list while no tour is loaded.
    val actionState = tourFlow.mapState { it?.trackPoints.orEmpty() }
    val itemsFlow = tourDetailItems
    // The report sheet the menu's report entry shows (none until then).
    val reportDialogState = ReportDialogState()
    // The translation the translate action loaded (none until then), laid over the tour's texts.
    val translation = MutableStateFlow<TourTranslation?>(null)
    // The house ad among the rows, for an unpaid user (none until the backend's branding is loaded).
    private val houseAd = houseAdRows(context).stateIn(viewModelScope, SharingStarted.Lazily) { _: MutableList<Any> -> }
    // The rows are the tour's texts after translated applies the current translation, in a fixed
    // order. Absent texts are dropped. The house ad function then edits the mutable list. Until
    // houseAdRows emits, its no-op seed leaves the rows unchanged. The result is not shared, so
    // each collector computes it anew.
    val listItems = combine(tourFlow, translation, houseAd) { tour, translation, placeAd ->
        val texts = tour?.translated(translation)
        listOfNotNull<Any>(texts?.descriptionShort, texts?.descriptionLong, texts?.startingPoint, texts?.directions, texts?.equipment, texts?.tips)
            .toMutableList().also(placeAd)
    }

    init {
        // This emits 0 to userPreferences.smartContwiseInfo each time a detail view model is
        // created.
        viewModelScope.launch { userPreferences.smartContwiseInfo.emit(0) }
        // The type catalogue that getTourTypeName reads, where no screen fetched it yet (a tour opened by a link).
        viewModelScope.launch { if (tourTypes.typeMap.isEmpty()) tourTypes.syncCatalog() }

        (tourIdentifier as? TrackBackupEvent)?.let {
            // Only a TrackBackupEvent identifier carries an id before loading, so only then are
            // details refreshed from the server at once.
            val tourId = it.tourId
            viewModelScope.launch { fetchTourDetails(tourId) }
        }

        // Each non-null selection reaches the repository in order. The collection runs until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            tourSelection
                .filterNotNull()
                .collect { tourRepository.selectTour(it) }
        }

        // General details are generated for each loaded variant. Null values, which mark a load in
        // progress, are skipped.
        viewModelScope.launch {
            tourDetailState
                .filterNotNull()
                .collect { scope.generateGeneralDetails(it.tour) }
        }

        // onEach suspends, so translation state for a newer variant waits until the previous
        // computation ends.
        tourDetailState
            .filterNotNull()
            .onEach { computeTranslationState(it) }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // When closeOnExit is true, the session is closed here, not after updateTour.
        if (closeOnExit) {
            sessionCloser.close()
        }
        // The id comes from the identifier first, then from the loaded summary, and 0L when
        // neither is known.
        val tourId = (tourIdentifier as? TrackBackupEvent)?.tourId
            ?: tourSummary.value?.id
            ?: 0L
        val summary = tourSummary.value
        // When no summary loaded, the event reports "unknown" as the type.
        val tourType = if (summary != null) getTourTypeName(summary.tourTypeId) else "unknown"
        val importReference = tourSummary.value?.importReference

        val parameters = LinkedHashMap<String, Any>()
        parameters["tour_id"] = tourId
        parameters["tour_type"] = tourType
        if (importReference != null) {
            parameters["import_reference"] = importReference
        }
        trackEvent("tour_detail_close", parameters)

        // viewModelScope is already cancelled when onCleared runs, so this emit of 100 is launched
        // in a new MainScope.
        MainScope().launch { userPreferences.trackingIntervalScale.emit(100) }
    }

    // This is null until a tour id is known.
    fun getTourId(): Long? = tourIdFlow.value

    // The tour's avalanche warnings (PRO): a paying user's open their reports, an unpaid user's the purchase.
    val avalancheWarnings = TourAvalancheWarnings(context, tourIdFlow, tourRepository::fetchTrackPoints, viewModelScope)

    // This reads the paid flag's current value once; it does not observe it.
    fun isAvalancheInfoAvailable(): Boolean = avalancheWarnings.isPaid.value

    // The track's first point, whose weather the detail's weather action opens (the first commit's weatherAtStartingPoint).
    val startingPoint = tourIdFlow.filterNotNull().map { tourRepository.fetchTrackPoints(it).getOrNull()?.firstOrNull() as? unnamed.GeoLocation2 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // This returns null without logging an event when no tour id is known yet or no device
    // language is offered.
    suspend fun loadTourTranslation(): TourTranslation? {
        val tourId = getTourId() ?: return null
        // The device languages come from the system configuration, not the app's resources, in
        // locale priority order.
        val deviceLanguages = getLanguageCodes(Resources.getSystem().configuration.locales)
        val supportedLanguages = translationRepository.getSupportedLanguages()?.toSet() ?: emptySet()
        // First device language for which a translation is offered
        val targetLanguage = deviceLanguages.intersect(supportedLanguages).firstOrNull() ?: return null

        // The event is logged before the fetch, so it is sent whether or not the fetch succeeds.
        isTranslating.value = true
        val parameters = LinkedHashMap<String, Any>()
        parameters["tour_id"] = tourId
        parameters["target_language"] = targetLanguage
        trackEvent("tour_translate", parameters)

        val result = tourRepository.fetchTourTranslation(tourId, targetLanguage)
        val error = result.exceptionOrNull()
        // On failure, the error is logged and sent as an ErrorEvent through tryEmit, which drops
        // it if the buffer is full. The method then returns null. It only returns the translation
        // and does not store it in translation.
        val translation = if (error == null) {
            result.getOrNull()
        } else {
            Timber.e(error, "Unable to load tour translation")
            eventFlow.tryEmit(ErrorEvent(error))
            null
        }
        isTranslating.value = false
        return translation
    }

    // This reads the catalogue that init syncs when it is empty. Ids missing from it give
    // "unknown".
    fun getTourTypeName(tourTypeId: Long): String {
        return tourTypes.typeMap[tourTypeId]?.name ?: "unknown"
    }

    // This reads the current login state once.
    fun isLoggedIn(): Boolean =
        userSession.loggedInState().currentValue()

    // On success, this returns without emitting anything.
    suspend fun fetchTourDetails(tourId: Long) {
        val result = tourRepository.fetchTourDetails(tourId)
        val error = result.exceptionOrNull() ?: return
        Timber.w(error, "Unable to load tour details from server")
        // Only report the tour as missing if it is not available locally either
        val available = tourRepository.checkToursAvailable(listOf(tourId))
        // The tour counts as missing unless the availability map holds true for it. getValue
        // expects an entry for tourId and throws otherwise.
        if (available.getValue(tourId) != true) {
            eventFlow.emit(TourNotFoundEvent)
        }
    }

    // The event is logged first. follow then runs in its own coroutine, so the event is sent even
    // when following fails.
    fun onFollowClicked(tour: TourDetailState) {
        val parameters = LinkedHashMap<String, Any>()
        parameters["tour_id"] = tour.id
        parameters["tour_type"] = getTourTypeName(tour.tourTypeId)
        val importReference = tour.importReference
        if (importReference != null) {
            parameters["import_reference"] = importReference
        }
        trackEvent("tour_follow", parameters)

        viewModelScope.launch {
            tourSync.follow(tour.id)
        }
    }

    // This only logs the share event and does nothing while no summary is loaded.
    fun onShareClicked() {
        val tour = tourSummary.value ?: return

        val parameters = LinkedHashMap<String, Any>()
        parameters["tour_id"] = tour.id
        parameters["tour_type"] = getTourTypeName(tour.tourTypeId)
        val importReference = tour.importReference
        if (importReference != null) {
            parameters["import_reference"] = importReference
        }
        trackEvent("tour_share", parameters)
    }

    // This does nothing while no variant is loaded.
    suspend fun updateTour(converters: TourDetail.() -> TourDetail) {
        val details = tourDetailState.value ?: return
        val tour = details.tour

        // A negative id marks a tour that exists only locally.
        val isLocalOnlyTour = tour.id < 0L
        // Tours that were never uploaded must be created, others only need a metadata update
        val syncOperation = when (tour.tourSyncStat) {
            SyncOperation.CREATE_OR_UPDATE -> SyncOperation.CREATE_OR_UPDATE
            SyncOperation.UPDATE_METADATA -> if (isLocalOnlyTour) {
                SyncOperation.CREATE_OR_UPDATE
            } else {
                SyncOperation.UPDATE_METADATA
            }

            else -> SyncOperation.UPDATE_METADATA
        }

        // converters runs on the copy that already carries the chosen sync state, so a converter
        // can still change that state.
        tourRepository.updateTours(
            listOf(
                converters(
                    tour.copy(tourSyncStat = syncOperation),
                ),
            ),
        )
        // This runs when closeOnExit is false, mirroring onCleared.
        if (!closeOnExit) sessionCloser.close()
    }

    // If the tour has no language data, this returns and translationAvailable keeps its previous
    // value. Supported languages are still fetched first.
    suspend fun computeTranslationState(tour: TourDetailWithLanguage) {
        val supportedLanguages = translationRepository.getSupportedLanguages()?.toSet() ?: emptySet()
        val languages = tour.languages ?: return
        // All 24 text language slots count as tour languages. sourceLanguages uses only slots 7 to
        // 22.
        val tourLanguages = setOfNotNull(
            languages.textLanguage1,
            languages.textLanguage2,
            languages.textLanguage3,
            languages.textLanguage4,
            languages.textLanguage5,
            languages.textLanguage6,
            languages.textLanguage7,
            languages.textLanguage8,
            languages.textLanguage9,
            languages.textLanguage10,
            languages.textLanguage11,
            languages.textLanguage12,
            languages.textLanguage13,
            languages.textLanguage14,
            languages.textLanguage15,
            languages.textLanguage16,
            languages.textLanguage17,
            languages.textLanguage18,
            languages.textLanguage19,
            languages.textLanguage20,
            languages.textLanguage21,
            languages.textLanguage22,
            languages.textLanguage23,
            languages.textLanguage24,
        )
        val sourceLanguages = tour.languages?.let {
            setOfNotNull(
                it.textLanguage7,
                it.textLanguage8,
                it.textLanguage9,
                it.textLanguage10,
                it.textLanguage11,
                it.textLanguage12,
                it.textLanguage13,
                it.textLanguage14,
                it.textLanguage15,
                it.textLanguage16,
                it.textLanguage17,
                it.textLanguage18,
                it.textLanguage19,
                it.textLanguage20,
                it.textLanguage21,
                it.textLanguage22,
            )
        } ?: emptySet()
        val deviceLanguages = getLanguageCodes(Resources.getSystem().configuration.locales)
        val isDeviceLanguageAvailable = deviceLanguages.containsAll(sourceLanguages)
        val hasNoSupportedDeviceLanguage = deviceLanguages.intersect(supportedLanguages).isEmpty()
        val areTourLanguagesSupported = supportedLanguages.containsAll(tourLanguages)
        // A translation is offered when device languages miss at least one source language, some
        // device language is supported, and all tour languages are supported. For example, device
        // {de}, supported {de, en} and tour and source {en} give true. An empty source set is
        // always covered by the device languages, which gives false.
        translationAvailable.value =
            !isDeviceLanguageAvailable && !hasNoSupportedDeviceLanguage && areTourLanguagesSupported
    }

    // Each entry of the read-only copy is turned into an event parameter in map order before one event is
    // sent.
    private fun trackEvent(name: String, parameters: Map<String, Any>) {
        val normalized = parameters.toMap()
        val list = ArrayList<Pair<String, Any?>>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key, list)
        }
        eventTracker.track(AnalyticsEvent(name, list))
    }

    // Hilt finds this factory through the assistedFactory argument of @HiltViewModel. It supplies
    // the three assisted values.
    @AssistedFactory
    interface Factory {
        fun create(
            tourIdentifier: TourIdentifier,
            tourSource: ParcelableTourSource,
            closeOnExit: Boolean,
        ): TourDetailViewModel
    }

    companion object {
        /** Language codes of the given locales. */
        @JvmStatic
        fun getLanguageCodes(list: LocaleList): Set<String> {
            // The tags arrive comma-separated, in the list's priority order.
            val tags = list.toLanguageTags()
            val parts = tags.split(",")
            val codes = ArrayList<String>(parts.size)
            for (part in parts) {
                // Keeps the language subtag of each tag, so "en-US,de-AT" gives {"en","de"}.
                // toSet drops duplicates and keeps locale priority order, which
                // loadTourTranslation relies on.
                codes.add(part.substringBefore('-'))
            }
            return codes.toSet()
        }
    }
}
