/*
 * Backs a geo-object detail screen: it loads one geo object and turns it, with nearby and related
 * content, into a GeoObjectDetailState. setIdentifier runs from init and may be called again
 * later. It sets the shown location and a placeholder object, then launches one of three loaders
 * chosen by the kind of identifier. Each loader writes geoObjectState and in most cases ends with
 * loadDetail. geoObjectState is the shared hub: nearbyFlow, relatedItems and the map pairing in
 * init all derive from it. state() collects every flow on each recomposition to build the UI
 * model. A usage event is sent once an object's type is known.
 */
package com.brinefen.tour.geoObject.ui

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.TrackIdentifier
import com.brinefen.tour.common.ui.navigation.UnknownGeoObjectIdentifier

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.ArrayList

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.ActivitiesTabState
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.ComposeViewModel
import unnamed.Coordinate
import unnamed.CoordinateFormat
import unnamed.DispatcherProvider
import unnamed.FactItem
import unnamed.UnitFormatterProvider
import unnamed.GeoObject
import unnamed.GeoObjectDetailState
import unnamed.GeoObjectRepository
import unnamed.GeoObjectTab
import unnamed.InformationHeader
import unnamed.InformationTabState
import unnamed.LocalTrackIdentifier
import androidx.compose.foundation.text.input.TextFieldState
import unnamed.RawText
import unnamed.RelatedTabState
import unnamed.ReverseGeocoder
import unnamed.SettingsStore
import unnamed.SourceInfo
import unnamed.StringResolver
import unnamed.TourItem
import unnamed.tourTypeIcon
import unnamed.UnitSettings
import unnamed.UsageTracker
import unnamed.UsageTrackingEvent
import unnamed.UserSettings
import unnamed.TrackingParameters
import unnamed.createGeoObject
import unnamed.fallbackImageUrl
import unnamed.formatCoordinates
import unnamed.lazyValue
import unnamed.photoItems
import unnamed.previewImageUrl
import unnamed.formatDuration
import unnamed.formatElevation
import unnamed.formatted
import unnamed.loadInformationSections
import unnamed.observeFormatter
import unnamed.observeSettings
import unnamed.observeUnitSystem

class GeoObjectDetailViewModel @AssistedInject internal constructor(
    @Assisted("identifier") identifier: GeoObjectIdentifier,
    @Assisted("source") source: UsageTrackingEventTour.GeoObjectSource,
    @Assisted("trackIdentifier") private val trackIdentifier: TrackIdentifier?,
    @Assisted("shouldReload") private var shouldReload: Boolean,
    private val geoObjectRepository: GeoObjectRepository,
    private val formatterProvider: UnitFormatterProvider,
    private val tracker: UsageTracker,
    private val reverseGeocoder: ReverseGeocoder,
    private val stringResolver: StringResolver,
    settingsStore: SettingsStore,
    private val settings: AppSettings,
    private val userSettings: UserSettings,
    private val preferences: AppPreferences,
    private val dispatcher: DispatcherProvider?,
    private val unitSettings: UnitSettings,
) : ComposeViewModel<GeoObjectDetailState>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("identifier") identifier: GeoObjectIdentifier,
            @Assisted("source") source: UsageTrackingEventTour.GeoObjectSource,
            @Assisted("trackIdentifier") trackIdentifier: TrackIdentifier?,
            @Assisted("shouldReload") shouldReload: Boolean,
        ): GeoObjectDetailViewModel
    }

    /**
     * Holds the loader coroutine from the latest setIdentifier call; it is cancelled before the
     * next loader is launched.
     */
    private var locationJob: Job? = null

    val displayTitle = lazyValue(this) { getDisplayTitle() }

    /**
     * Stays null until a placeholder or loaded object arrives. Every derived flow and state() read
     * it, so each write here updates the whole screen.
     */
    private val geoObjectState = MutableStateFlow<GeoObject?>(null)
    /**
     * Starts at the identifier's picked location; init then calls setIdentifier, which replaces it
     * with objectLocation when that is present.
     */
    private val pickedLocationState = MutableStateFlow<Coordinate>(identifier.pickedLocation)
    /**
     * Opening from the peak log starts on the Activities tab; every other source starts on
     * Information.
     */
    private val selectedTabState =
        MutableStateFlow(if (source == UsageTrackingEventTour.GeoObjectSource.PEAK_LOG) GeoObjectTab.Activities else GeoObjectTab.Information)

    /**
     * Null objects are skipped and equal objects are not re-queried. flatMapLatest drops the
     * previous observation when the object changes, for example when loadDetail replaces a
     * placeholder. Lazily starts on the first collector and holds null until the first result
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val nearbyFlow = geoObjectState
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { geoObject ->
            geoObjectRepository.observeNearbyContent(geoObject)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Loads the information sections once, on first collection; the value is null until then.
     */
    private val extraFlow = flow {
        emit(userSettings.loadInformationSections())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Re-queries on every emission of either input, including a null geo object. If the query
     * throws, catch emits a single empty list and the flow then completes, so it stops updating.
     */
    private val relatedItems = combine(
        settingsStore.observeSettings(),
        geoObjectState,
    ) { contentSettings, geoObject ->
        geoObjectRepository.getRelatedGeoObjects(contentSettings, geoObject)
    }
        .catch { emit(emptyList()) }

    /**
     * Takes Any and ignores values that are not a GeoObjectTab.
     */
    private val onTabSelected: (Any) -> Unit = { tab ->
        if (tab is GeoObjectTab) selectedTabState.value = tab
    }

    /**
     * Runs after all property initializers above, so setIdentifier can already use the flows and
     * locationJob.
     */
    init {
        // Pairs the loaded geo-object with the currently shown location
        val mapContent = combine(geoObjectState, pickedLocationState) { geoObject, location ->
            geoObject?.let { it to location }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

        setIdentifier(identifier, source)

        // Collecting here starts mapContent. Every non-null pairing, on each new object or
        // location, sets shouldReload to true.
        mapContent
            .filterNotNull()
            .onEach { shouldReload = true }
            .launchIn(viewModelScope)
    }

    /**
     * Recomputed on each recomposition. Collecting a Lazily shared flow here is what starts it.
     */
    @Composable
    override fun state(): GeoObjectDetailState {
        val geoObject = geoObjectState.collectAsState().value
        val pickedLocation = pickedLocationState.collectAsState()
        val nearbyValue = nearbyFlow.collectAsState()
        val unitSystem = unitSettings.observeUnitSystem().collectAsState()
        val selectedTab = selectedTabState.collectAsState()
        val extraValue = extraFlow.collectAsState()
        // relatedItems is not a StateFlow, so an initial value is needed; an empty list means no
        // related section until results arrive.
        val relatedItems = relatedItems.collectAsState(initial = emptyList()).value
        val formatter = formatterProvider.observeFormatter().collectAsState()

        val title: String? = geoObject?.name
        // Uses typeLabel when it is not empty, else type, with the first letter capitalised. For
        // example, typeLabel "" and type "peak" with elevation 2962 give "Peak, " followed by the
        // formatted 2962. If both parts are missing, the empty join becomes null.
        val subtitle: String? = geoObject?.let { value ->
            val typeText = (value.typeLabel.takeIf { it.isNotEmpty() }
                ?: value.type.takeIf { it.isNotEmpty() })
                ?.replaceFirstChar { it.uppercase() }

            val elevationText = value.stats.elevation?.let { elevation ->
                formatter.value.formatElevation(elevation.toDouble()).formatted()
            }

            listOfNotNull(typeText, elevationText)
                .joinToString(", ")
                .takeIf { it.isNotEmpty() }
        }

        val description: String? = geoObject?.let { it.categoryLabel ?: it.typeLabel }

        val selectedTabValue = selectedTab.value

        // extraValue is null until extraFlow has loaded the sections.
        val geoObjectContent = InformationTabState(
            InformationHeader(
                pickedLocation.value,
                geoObject?.type,
                geoObject?.description,
            ),
            extraValue.value,
        )

        // The link lambda is remembered per attribution, so the same instance is kept across
        // recompositions until the source changes.
        val attribution = geoObject?.source
        val geoObjectMapInfo = if (attribution == null) {
            null
        } else {
            SourceInfo(
                RawText(attribution.title),
                remember(attribution) { { attribution.link.url } },
                Uri.parse(attribution.link.url),
            )
        }

        // Maps the object's facts to label and value items; the result is an empty list when there
        // is no object or no facts.
        val geoObjectTours =
            geoObject?.facts?.map { fact ->
                FactItem(
                    TextFieldState(fact.label),
                    RawText(fact.value)
                )
            }.orEmpty()

        val toursTitle = nearbyValue.value?.tours?.title
        // A missing title becomes "", a missing image falls back to fallbackImageUrl, and a
        // missing duration is formatted as 0. An empty tour list becomes null.
        val nearbyTours = nearbyValue.value?.tours?.tours?.map { tour ->
            TourItem(
                tour.id,
                tour.title ?: "",
                tour.previewImageUrl() ?: tour.fallbackImageUrl(),
                tourTypeIcon(tour.typeId),
                formatter.value.formatDistance(tour.distance),
                formatter.value.formatDuration(tour.duration ?: 0L),
            )
        }?.takeIf { it.isNotEmpty() }
        val secondaryTitle = nearbyValue.value?.secondarySection?.title
        val secondaryItems = nearbyValue.value?.secondarySection?.items
        val primaryTitle = nearbyValue.value?.primarySection?.title
        val primaryItems = nearbyValue.value?.primarySection?.items

        val imageUrls = geoObject?.photoItems()
        val activitiesSectionData = ActivitiesTabState(
            geoObjectMapInfo,
            pickedLocation.value,
            unitSystem.value,
            geoObjectTours,
            toursTitle,
            nearbyTours,
            secondaryTitle,
            secondaryItems,
            primaryTitle,
            primaryItems,
            imageUrls,
        )

        // No related section is produced while the list is empty.
        val relatedSection = relatedItems.takeIf { it.isNotEmpty() }?.let { RelatedTabState(it) }

        return GeoObjectDetailState(
            title,
            subtitle,
            description,
            selectedTabValue,
            geoObjectContent,
            activitiesSectionData,
            relatedSection,
            events,
            onTabSelected,
        )
    }

    /**
     * A failed lookup is only logged. loadDetail runs in either case and may replace the local
     * object with its detail.
     */
    private suspend fun loadLocalObject(
        identifier: LocalGeoObjectIdentifier,
        source: UsageTrackingEventTour.GeoObjectSource,
    ) {
        val result = geoObjectRepository.getLocalGeoObject(identifier.id)
        result.exceptionOrNull()?.let {
            Timber.e(it, "Unable to get local geo-object for $identifier")
        }
        result.getOrNull()?.let { geoObject ->
            geoObjectState.value = geoObject
            trackDetailShown(geoObject.type, source)
        }
        loadDetail(identifier.id)
    }

    /**
     * Failures of the local lookup are ignored. Tracking runs after loadDetail, so it uses the
     * detailed type when available. Otherwise it uses the placeholder set in setIdentifier, whose
     * missing type became "", and an empty type is not tracked.
     */
    private suspend fun loadTrackObject(
        identifier: RemoteGeoObjectIdentifier,
        source: UsageTrackingEventTour.GeoObjectSource,
    ) {
        geoObjectRepository.getLocalGeoObject(identifier.id)
            .getOrNull()
            ?.let { geoObjectState.value = it }

        loadDetail(identifier.id)
        geoObjectState.value?.type
            ?.takeIf { it.isNotEmpty() }
            ?.let { trackDetailShown(it, source) }
    }

    /**
     * The object's name is the geocoded name when that is not empty; otherwise it is the point's
     * coordinates in degrees, minutes and seconds. The id and type fall back to "".
     */
    private suspend fun loadCoordinateObject(
        identifier: UnknownGeoObjectIdentifier,
        source: UsageTrackingEventTour.GeoObjectSource,
    ) {
        val resolvedItem = reverseGeocoder.reverseGeocode(
            identifier.pickedLocation.latitude,
            identifier.pickedLocation.longitude
        ).getOrNull()

        geoObjectState.value = createGeoObject(
            resolvedItem?.id ?: "",
            identifier.pickedLocation,
            resolvedItem?.name?.takeIf { it.isNotEmpty() }
                ?: formatCoordinates(identifier.pickedLocation, CoordinateFormat.degreesMinutesSeconds),
            resolvedItem?.type ?: "",
            elevation = resolvedItem?.elevation,
            details = resolvedItem?.details,
        )

        // When geocoding fails, the coordinate-only object stays; no detail is loaded and no event
        // is sent.
        if (resolvedItem == null) return

        resolvedItem.id?.let { id ->
            loadDetail(id)
        }
        resolvedItem.type.takeIf { it.isNotEmpty() }
            ?.let { trackDetailShown(it, source) }
    }

    /**
     * The import reference is added only for a LocalTrackIdentifier, taken from the first value
     * observeTrack emits. For example, source PEAK_LOG, no track and type "peak" give source,
     * reference "peak_log", type and object-type "peak".
     */
    private suspend fun trackDetailShown(
        type: String?,
        source: UsageTrackingEventTour.GeoObjectSource,
    ) {
        val importReference = (trackIdentifier as? LocalTrackIdentifier)?.let { track ->
            geoObjectRepository.observeTrack(track.id).firstOrNull()?.track?.importReference
        }
        val event = UsageTrackingEventTour.Type.OSM
        val reference = when (source) {
            UsageTrackingEventTour.GeoObjectSource.PEAK_LOG -> "peak_log"
            else -> "tour"
        }

        val parameterMap = buildMap {
            if (importReference != null) {
                put("import_reference", importReference)
            }
            put("source", source.identifier)
            put("reference", reference)
            put("type", event.identifier)
            if (type != null) {
                put("object-type", type)
            }
        }
        // The list is presized to the map's size; each entry goes through
        // TrackingParameters.addEntry with its key, in insertion order.
        val parameters = ArrayList<Pair<String, Any?>>(parameterMap.size)
        for (entry in parameterMap.entries) {
            TrackingParameters.addEntry(entry, entry.key, parameters)
        }

        tracker.track(UsageTrackingEvent("tour_geo_object_detail_show", parameters))
    }

    /**
     * Public, so the screen can switch to another object without a new view model.
     */
    fun setIdentifier(
        geoObjectIdentifier: GeoObjectIdentifier,
        source: UsageTrackingEventTour.GeoObjectSource,
    ) {
        locationJob?.cancel(null)

        pickedLocationState.value =
            geoObjectIdentifier.objectLocation
                ?: geoObjectIdentifier.pickedLocation

        // Remote identifiers get an immediate placeholder built from their own fields, using
        // pickedLocation rather than objectLocation. Local and unknown identifiers clear the
        // object until their loader fills it.
        geoObjectState.value = when (geoObjectIdentifier) {
            is RemoteGeoObjectIdentifier -> createGeoObject(
                geoObjectIdentifier.id,
                geoObjectIdentifier.pickedLocation,
                geoObjectIdentifier.name,
                geoObjectIdentifier.type ?: "",
                geoObjectIdentifier.subType,
            )
            is LocalGeoObjectIdentifier, is UnknownGeoObjectIdentifier -> null
        }

        locationJob = viewModelScope.launch {
            when (geoObjectIdentifier) {
                is LocalGeoObjectIdentifier -> loadLocalObject(
                    geoObjectIdentifier,
                    source
                )

                is UnknownGeoObjectIdentifier -> loadCoordinateObject(
                    geoObjectIdentifier,
                    source
                )

                is RemoteGeoObjectIdentifier -> loadTrackObject(
                    geoObjectIdentifier,
                    source
                )
            }
        }
    }

    /**
     * Falls back to the shown location in degrees, minutes and seconds while no object has a name.
     */
    fun getDisplayTitle(): String {
        return geoObjectState.value?.name
            ?: formatCoordinates(pickedLocationState.value, CoordinateFormat.degreesMinutesSeconds)
    }

    /**
     * Only a successful result replaces geoObjectState, so on failure the placeholder or local
     * object stays on screen.
     */
    private suspend fun loadDetail(id: String) {
        val result = geoObjectRepository.getGeoObjectDetail(id)
        result.exceptionOrNull()?.let {
            Timber.e(it, "Unable to get geo-object detail for id $id")
        }
        val geoObject = result.getOrNull() ?: return
        geoObjectState.value = geoObject
    }
}
