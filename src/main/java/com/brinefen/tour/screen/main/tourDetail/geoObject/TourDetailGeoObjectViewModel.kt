/*
 * Loads one geo-object by the id passed in navigation arguments and turns it into a screen State
 * for its detail page. The first init block reads the arguments; the second starts two independent
 * coroutines, one for the geo-object and one for the tour's list. After the geo-object loads, a
 * first State is built from local data only. Remote detail and matches are then fetched in
 * parallel, and a combine over their flows rebuilds the State whenever either arrives. buildState
 * prefers remote detail and otherwise decodes JSON stored on the local object.
 */
package com.brinefen.tour.screen.main.tourDetail.geoObject

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import a6.UnitFormatter
import ad.UsageTracker
import b6.TextValue
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourDetailInput
import com.brinefen.tour.screen.main.tourDetail.geoObject.GeoObjectPhotos.PhotoItem
import com.brinefen.tour.screen.main.tourDetail.geoObject.GeoObjectPois.PoiItem
import com.brinefen.tour.screen.main.tourDetail.geoObject.GeoObjectQuickFacts.QuickFact
import com.brinefen.tour.screen.main.tourDetail.geoObject.GeoObjectTours.TourItem
import com.brinefen.usage_tracking.events.UsageTrackingEventProperty
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import hb.GeoObjectArgs
import j8.GeoObjectDetail
import kc.tourTypeIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import p6.LatLng
import p6.Poi
import p6.Tour
import q8.TourRepository
import q8.TourRepository.GeoObjectMatch
import r7.GeoObjectResponse
import timber.log.Timber
import v5.ItemGroup
import v5.Result
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException

/**
 * Initializers run in declaration order, so args and every state flow must be declared above the
 * init block that launches the loading coroutines.
 */
class TourDetailGeoObjectViewModel(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val usageTracker: UsageTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned once in the first init block and read by every coroutine launched below.
     */
    private val args: GeoObjectArgs

    // Reads and validates the navigation arguments
    init {
        // The contains check tells a missing key apart from a key stored with null, which get
        // alone would both report as null.
        if (!savedStateHandle.contains("geoObjectId")) {
            throw IllegalArgumentException("Required argument \"geoObjectId\" is missing and does not have an android:defaultValue")
        }
        val geoObjectId = savedStateHandle.get<String>("geoObjectId")
            ?: throw IllegalArgumentException("Argument \"geoObjectId\" is marked as non-null but was passed a null value")

        if (!savedStateHandle.contains("source")) {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
        // This checks the argument type, not the stored value, so it gives the same result on
        // every run; enums pass because Java enums are Serializable.
        if (!Parcelable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java) &&
            !Serializable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java)
        ) {
            throw UnsupportedOperationException(
                UsageTrackingEventTour.GeoObjectSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val source = savedStateHandle.get<UsageTrackingEventTour.GeoObjectSource>("source")
            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")

        if (!savedStateHandle.contains("tour")) {
            throw IllegalArgumentException("Required argument \"tour\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TourDetailInput::class.java) &&
            !Serializable::class.java.isAssignableFrom(TourDetailInput::class.java)
        ) {
            throw UnsupportedOperationException(
                TourDetailInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val tour = savedStateHandle.get<TourDetailInput>("tour")
            ?: throw IllegalArgumentException("Argument \"tour\" is marked as non-null but was passed a null value")

        args = GeoObjectArgs(
            geoObjectId = geoObjectId,
            source = source,
            tour = tour,
        )
    }

    /**
     * Stays null until the local geo-object loads, and stays null for good if that load fails.
     */
    private val geoObjectState = MutableStateFlow<GeoObjectResponse?>(null)
    val geoObjectStateFlow = geoObjectState

    /**
     * Null means nothing can be shown yet; once set, it is replaced on every rebuild of the State.
     */
    private val viewState = MutableStateFlow<State?>(null)
    val viewStateFlow = viewState

    /**
     * Filled by its own coroutine keyed on the tour id, whatever happens to the geo-object load.
     */
    private val toursState = MutableStateFlow<List<GeoObjectResponse>?>(null)
    val toursStateFlow = toursState

    /**
     * Written only by the child coroutines below and read through combine; null means not loaded
     * yet or failed.
     */
    private val detailState = MutableStateFlow<GeoObjectDetail?>(null)
    private val matchesState = MutableStateFlow<GeoObjectMatch?>(null)

    init {
        viewModelScope.launch {
            // On failure only a log line is written: no state is published, no child fetch starts
            // and no usage event is sent.
            when (val geoObject = tourRepository.getGeoObject(args.geoObjectId)) {
                is Result.Success -> {
                    val geoObjectValue = geoObject.value

                    geoObjectState.value = geoObjectValue
                    // Publishing a State from local data first lets the screen render before
                    // either remote call returns.
                    viewState.value = buildState(
                        geoObject = geoObjectValue,
                        detail = null,
                        publicPois = null,
                        privatePois = null,
                        tours = null,
                    )

                    // The child fetches run concurrently inside the parent coroutine, and a
                    // failure is only logged and leaves its flow null, so the combined State still
                    // builds from whatever else arrives.
                    launch {
                        when (val detail = tourRepository.getGeoObjectDetail(args.geoObjectId)) {
                            is Result.Success -> {
                                detailState.value = detail.value
                            }

                            is Result.Failure -> {
                                Timber.e(detail.error, "Unable to get geo-object detail for %s", args.geoObjectId)
                            }
                        }
                    }

                    launch {
                        when (val matches = tourRepository.getGeoObjectMatches(args.geoObjectId)) {
                            is Result.Success -> {
                                matchesState.value = matches.value
                            }

                            is Result.Failure -> {
                                Timber.e(matches.error, "Unable to get geo-object matches for %s", args.geoObjectId)
                            }
                        }
                    }

                    launch {
                        // Both inputs are StateFlows with an initial null, so combine emits at
                        // once with two nulls, giving the same State as the initial one, and then
                        // again on each update. If detail arrives first, the State gets detail
                        // data with no lists; when matches arrive, it gains them.
                        combine(detailState, matchesState) { detail, matches ->
                            buildState(
                                geoObject = geoObjectValue,
                                detail = detail,
                                publicPois = matches?.publicPois,
                                privatePois = matches?.privatePois,
                                tours = matches?.tours,
                            )
                        }.collectLatest { state ->
                            viewState.value = state
                        }
                    }

                    // Because launch returns immediately, the event below is tracked without
                    // waiting for the detail or matches fetches.
                    val source = args.source
                    val type = UsageTrackingEventTour.Type.OSM
                    val provider = args.tour.provider
                    // buildMap keeps insertion order, so properties follow this order. With no
                    // provider and no object type, exactly three entries remain: source, reference
                    // "tour" and type.
                    val attributes = buildMap<String, Any> {
                        if (provider != null) {
                            put("import_reference", provider)
                        }
                        put("source", source.identifier)
                        put("reference", "tour")
                        put("type", type.identifier)
                        val objectType = geoObjectValue.type
                        if (objectType != null) {
                            put("object-type", objectType)
                        }
                    }
                    val properties = ArrayList<UsageTrackingEventProperty>(attributes.size)
                    for ((key, value) in attributes) {
                        properties.add(UsageTrackingEventProperty(key, value))
                    }
                    // Runs only on the success path, and at most once per ViewModel because it
                    // sits in init.
                    usageTracker.track(UsageTrackingEventTour("tour_geo_object_detail_show", properties))
                }

                is Result.Failure -> {
                    Timber.e(geoObject.error, "Unable to get local geo-object for %s", args.geoObjectId)
                }
            }
        }

        // Independent of the geo-object coroutine; the two may finish in either order.
        viewModelScope.launch {
            when (val track = tourRepository.getTours(args.tour.id)) {
                is Result.Success -> {
                    toursState.value = track.value
                }

                is Result.Failure -> {
                    Timber.e(track.error, "Unable to get track for %s", args.tour.id)
                }
            }
        }
    }

    /**
     * Called with all-null remote parts for the initial State and with the current detail and
     * matches on every rebuild.
     */
    private fun buildState(
        geoObject: GeoObjectResponse,
        detail: GeoObjectDetail?,
        publicPois: ItemGroup<Poi>?,
        privatePois: ItemGroup<Poi>?,
        tours: ItemGroup<Tour>?,
    ): State {
        // Without a loaded detail, each part falls back to the JSON stored with the local geo-object
        val summaryDetail = detail?.summary ?: geoObject.summaryJson?.let { json ->
            val result = try {
                // Parsing errors become a Failure, and getOrNull turns that into null, so bad
                // stored JSON leaves the section out instead of crashing.
                Result.Success(Json.decodeFromString<GeoObjectDetail.Summary>(json))
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling viewModelScope is not swallowed by
                // this catch.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            result.getOrNull()
        }

        // The attribution text is produced lazily from the source URL, and the same URL is parsed
        // into a Uri for opening.
        val summary = summaryDetail?.let { summaryValue ->
            State.Summary(
                content = TextValue.Rich(summaryValue.text),
                attribution = TextValue.Lambda { summaryValue.source.url },
                source = Uri.parse(summaryValue.source.url),
            )
        }

        // The fallback applies both when detail is null and when a loaded detail has no facts.
        val facts = detail?.facts ?: geoObject.factsJson?.let { json ->
            val result = try {
                Result.Success(Json.decodeFromString<List<GeoObjectDetail.Fact>>(json))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            result.getOrNull()
        }

        // The list always ends with the coordinate entry, even when there are no facts at all.
        val quickFacts = buildList {
            facts?.forEach {
                add(
                    QuickFact(
                        QuickFact.Type.Other,
                        TextValue.Plain(it.label),
                        TextValue.Plain(it.value),
                        null,
                    )
                )
            }

            // String.format uses the default locale, so the separator may be a comma. For latitude
            // 47.123456 and longitude 11.5 the text is "47.12346 / 11.50000".
            val coordinate = String.format("%.5f / %.5f", geoObject.latitude, geoObject.longitude)
            // Only this entry carries a copy icon; fact entries pass null.
            add(
                QuickFact(
                    QuickFact.Type.Coordinate,
                    TextValue.Resource(R.string.title_coordinate),
                    TextValue.Plain(coordinate),
                    R.drawable.ic_content_copy_small,
                )
            )
        }

        val photos = detail?.photos ?: geoObject.photosJson?.let { json ->
            val result = try {
                Result.Success(Json.decodeFromString<List<GeoObjectDetail.PhotoGroup>>(json))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            result.getOrNull()
        }

        // Every list is passed through takeIf, so an empty group gives null and the screen can
        // treat null as nothing to show, while the group label can still be set.
        return State(
            title = geoObject.title,
            subtitle = geoObject.subtitle,
            location = LatLng(geoObject.latitude, geoObject.longitude),
            altitude = geoObject.elevation?.let { unitFormatter.formatElevation(it.toFloat()) },
            summary = summary,
            quickFacts = quickFacts,
            toursLabel = tours?.name,
            toursList = tours?.items?.map {
                // Each tour row carries its type icon and formatted distance and elevation gain
                // next to the tour itself.
                TourItem(
                    it,
                    tourTypeIcon(it.type),
                    unitFormatter.formatDistance(it.distance),
                    unitFormatter.formatElevation(it.elevationGain),
                )
            }?.takeIf { it.isNotEmpty() },
            publicPoisLabel = publicPois?.name,
            publicPoisList = publicPois?.items?.map(::PoiItem)?.takeIf { it.isNotEmpty() },
            privatePoisLabel = privatePois?.name,
            privatePoisList = privatePois?.items?.map { PoiItem(it) }?.takeIf { it.isNotEmpty() },
            photosList = photos?.firstOrNull { it.category == "all" }?.items?.map(::PhotoItem)?.takeIf { it.isNotEmpty() },
        )
    }

    /**
     * Values here are already formatted for display; a null list means the group was not loaded,
     * failed, or was empty.
     */
    data class State(
        val title: String,
        val subtitle: String?,

        val location: LatLng,
        val altitude: UnitFormatter.FormattedValue?,

        val summary: Summary?,
        val quickFacts: List<QuickFact>,

        val toursLabel: String?,
        val toursList: List<TourItem>?,

        val publicPoisLabel: String?,
        val publicPoisList: List<PoiItem>?,

        val privatePoisLabel: String?,
        val privatePoisList: List<PoiItem>?,

        val photosList: List<PhotoItem>?,
    ) {
        /**
         * Holds the rich summary text together with its attribution and a Uri for the source page.
         */
        data class Summary(
            val content: TextValue,
            val attribution: TextValue,
            val source: Uri,
        )
    }
}
