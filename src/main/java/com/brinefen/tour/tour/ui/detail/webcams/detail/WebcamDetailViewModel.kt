/*
 * Builds the state of the webcam detail screen. On creation it tracks a webcam event carrying the
 * source identifier, then starts eagerly shared flows: the detail from the repository, plus side
 * info and map state derived from one archive load shared between them, the map state also rebuilt
 * whenever the number formatter flow emits. A null detail navigates back, and events of the base
 * node go to the navigator. uiState collects these flows in composition and maps the detail into a
 * PoiSuggestionState with localized labels, image kind and location.
 */
package com.brinefen.tour.tour.ui.detail.webcams.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import unnamed.AnalyticsService
import unnamed.WebcamNavigator
import unnamed.BaseNode
import unnamed.ApplicationContextHolder
import unnamed.DateFormatter
import unnamed.LocationPoint
import unnamed.NumberFormatterProvider
import unnamed.PoiSuggestionData
import unnamed.PoiSuggestionState
import unnamed.EventTracker
import unnamed.TrackingParameters
import unnamed.WebcamDetail
import unnamed.WebcamImage
import unnamed.WebcamMapState
import unnamed.WebcamRepositoryProvider
import unnamed.WebcamSideInfo
import unnamed.WebcamStillImage
import unnamed.WebcamStreamImage
import unnamed.WebcamTrackingEvent

class WebcamDetailViewModel @AssistedInject constructor(
    @Assisted val webcamId: Long,
    @Assisted source: UsageTrackingEventWebcam.Source,
    private val repositoryProvider: WebcamRepositoryProvider,
    private val contextHolder: ApplicationContextHolder,
    private val numberFormatterProvider: NumberFormatterProvider,
    private val trackingEvents: EventTracker,
    private val analytics: AnalyticsService,
    private val dateFormatter: DateFormatter,
    val navigator: WebcamNavigator,
) : BaseNode() {

    private val detailState: StateFlow<WebcamDetail?>
    private val sideInfoState: StateFlow<WebcamSideInfo?>
    private val mapState: StateFlow<WebcamMapState?>

    init {
        val parameters = hashMapOf("source" to source.identifier)
        val trackingParameters = ArrayList<Pair<String, Any?>>(parameters.size)
        for (entry in parameters.entries) {
            TrackingParameters.addEntry(entry, entry.key, trackingParameters)
        }
        trackingEvents.track(WebcamTrackingEvent(trackingParameters, false))

        // A null emission triggers navigateBack before filterNotNull removes it, so after its
        // initial null the state only holds a detail; Eagerly starts collecting at once in
        // viewModelScope.
        detailState = repositoryProvider.value
            .createDelayedFlow(webcamId)
            .onEach { data -> if (data == null) navigator.navigateBack() }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Shared source for the side info and the map state
        val archiveFlow = flow { emit(repositoryProvider.value.loadArchive(webcamId)) }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        // shareIn with a replay of 1 runs loadArchive once and replays its result both here and to
        // mapState, so the archive is not loaded twice.
        sideInfoState = archiveFlow.distinctUntilChanged()
            .map { it.sideInfo }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // combine emits only after both the archive and a formatter are present, then rebuilds the
        // map state each time either emits, for example when the formatter changes.
        mapState = combine(
            archiveFlow.distinctUntilChanged(),
            numberFormatterProvider.formatterFlow(),
        ) { archive, formatter -> archive.toMapState(formatter) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Each event emitted by the base node is passed to the navigator for as long as
        // viewModelScope lives.
        events.onEach { event -> navigator.navigate(event) }.launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): PoiSuggestionState {
        val formatterState = numberFormatterProvider.formatterFlow().collectAsState()
        // Until the repository delivers a detail, the screen gets an empty PoiSuggestionState.
        val detail = detailState.collectAsState().value ?: return PoiSuggestionState()
        val type = detail.type
        val imageUrl = detail.imageUrl
        val sideInfoState = sideInfoState.collectAsState()
        val mapState = mapState.collectAsState()
        val formatter = formatterState.value
        val context = contextHolder.context

        // Label of the equipment state, by declaration order of the enum
        val equipmentString = detail.equipment?.let { equipment ->
            when (equipment.ordinal) {
                // Each branch yields a string resource id passed to context.getString; an ordinal
                // above 15 throws NoWhenBranchMatchedException.
                0 -> 2132017705
                1 -> 2132017709
                2 -> 2132017707
                3 -> 2132017703
                4 -> 2132017701
                5 -> 2132017704
                6 -> 2132017715
                7 -> 2132017717
                8 -> 2132017713
                9 -> 2132017718
                10 -> 2132017719
                11 -> 2132017724
                12 -> 2132017721
                13 -> 2132017723
                14 -> 2132017711
                15 -> 2132017710
                else -> throw NoWhenBranchMatchedException()
            }.let(context::getString)
        }

        // Label of the webcam type, by declaration order of the enum
        val typeString = when (type.ordinal) {
            0 -> 2132019990
            1 -> 2132019988
            2 -> 2132019989
            3 -> 2132019991
            else -> throw NoWhenBranchMatchedException()
        }.let(context::getString)

        val poiSuggestionData = PoiSuggestionData(
            detail.id,
            imageUrl ?: "",
            detail.title,
            detail.description ?: "",
            detail.region,
            null,
            detail.elevation?.let { formatter.formatElevation(it.toInt()).format() },
            equipmentString,
            detail.copyright?.let { "\u00a9 " + it },
            type,
            typeString,
            detail.archiveEnd != null && detail.archiveStart != null,
        )

        // Type ordinals 0 and 1 become a stream image and 2 and 3 a still image, both built from
        // the image URL or an empty string.
        val image: WebcamImage = when (type.ordinal) {
            0, 1 -> WebcamStreamImage(imageUrl ?: "")
            2, 3 -> WebcamStillImage(imageUrl ?: "")
            else -> throw NoWhenBranchMatchedException()
        }

        // The location is only set when both coordinates are present; side info and map state can
        // still be null while the archive loads.
        return PoiSuggestionState(
            poiSuggestionData,
            image,
            if (detail.latitude != null && detail.longitude != null) {
                LocationPoint(detail.latitude, detail.longitude)
            } else {
                null
            },
            sideInfoState.value,
            mapState.value,
        )
    }

    /**
     * WebcamDetailFragment calls this through Hilt's creation callback to pass the runtime
     * webcamId and source.
     */
    @AssistedFactory
    interface Factory {
        fun create(webcamId: Long, source: UsageTrackingEventWebcam.Source): WebcamDetailViewModel
    }
}
