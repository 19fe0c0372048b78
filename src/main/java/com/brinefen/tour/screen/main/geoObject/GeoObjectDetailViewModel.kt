/*
 * Backs a geo-object detail screen: it reads navigation arguments from the saved state, fills a
 * single internal model, and exposes a render-ready `model` flow. One of three loaders runs,
 * chosen by the kind of identifier. Each loader puts a first version into `internalModel` and then
 * enriches it through `updateDetail`. Three flows derive from that model or the arguments:
 * matching sections keyed by object id, the tour track, and whether nearby POIs exist. A Molecule
 * composition combines all four into `GeoObjectDetailModel`, and the loaders send one
 * usage-tracking event once loading succeeds.
 */
package com.brinefen.tour.screen.main.geoObject

import a9.Coordinate
import a9.CoordinatesLabel
import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.brinefen.tour.R
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.tour.navigation.TourDetailInput
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import d3.TrackingProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import dg.PoiRepository
import eg.TourRepository
import ih.SearchRepository
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nd.LatLng
import om.UsageTracker
import pc.Result
import timber.log.Timber
import uf.GeoObjectDetail
import vi.GeoObjectDetailArgs
import wc.TextResource
import wi.FactsSection
import wi.GallerySection
import wi.ToursSection
import xc.GeoPoint
import xl.TourTypeIcons
import yd.UnitFormatter
import yf.MatchingRepository

@HiltViewModel
class GeoObjectDetailViewModel @Inject constructor(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val usageTracker: UsageTracker,
    private val searchRepository: SearchRepository,
    private val poiRepository: PoiRepository,
    private val matchingRepository: MatchingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Must be assigned in the first init block, because the property initializers below
     * (`tourTracks` in particular) read `args` and Kotlin runs initializers and init blocks in
     * declaration order.
     */
    private val args: GeoObjectDetailArgs

    // Navigation arguments are read and validated directly from the saved state.
    init {
        // "geoObject" and "source" are mandatory: a missing key or a stored null throws before any
        // flow starts.
        if (!savedStateHandle.contains("geoObject")) {
            throw IllegalArgumentException("Required argument \"geoObject\" is missing and does not have an android:defaultValue")
        }
        // These class checks throw only if the argument type is neither Parcelable nor
        // Serializable. The result depends on the type alone, not on the stored value.
        if (!Parcelable::class.java.isAssignableFrom(GeoObjectIdentifier::class.java) &&
            !Serializable::class.java.isAssignableFrom(GeoObjectIdentifier::class.java)
        ) {
            throw UnsupportedOperationException(GeoObjectIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val geoObject = savedStateHandle.get<GeoObjectIdentifier>("geoObject")
            ?: throw IllegalArgumentException("Argument \"geoObject\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("source")) {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java) &&
            !Serializable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java)
        ) {
            throw UnsupportedOperationException(UsageTrackingEventTour.GeoObjectSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val source = savedStateHandle.get<UsageTrackingEventTour.GeoObjectSource>("source")
            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("tour")) {
            throw IllegalArgumentException("Required argument \"tour\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TourDetailInput::class.java) &&
            !Serializable::class.java.isAssignableFrom(TourDetailInput::class.java)
        ) {
            throw UnsupportedOperationException(TourDetailInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other arguments, a stored null for "tour" is accepted, so `args.tour` may be
        // null and the tour-dependent parts then stay empty.
        val tour = savedStateHandle.get<TourDetailInput>("tour")
        // An absent key gives false, but a key that is present with a null value throws.
        val disableMapShortPress = if (savedStateHandle.contains("disableMapShortPress")) {
            savedStateHandle.get<Boolean>("disableMapShortPress")
                ?: throw IllegalArgumentException("Argument \"disableMapShortPress\" of type boolean does not support null values")
        } else {
            false
        }
        args = GeoObjectDetailArgs(geoObject, source, tour, disableMapShortPress)
    }

    /**
     * Accumulates everything known about the object while the loaders run. Only `location` is
     * required, so a loader can publish a partial version at once and fill the rest in later with
     * `copy`.
     */
    private data class InternalGeoObjectModel(
        val location: GeoPoint,
        val name: String = "",
        val id: String? = null,
        val type: String? = null,
        val subType: String? = null,
        val elevation: Float? = null,
        val country: String? = null,
        val label: String? = null,
        val locationTitle: String? = null,
        val facts: List<GeoObjectDetail.GeoObjectFact>? = null,
        val galleries: List<GeoObjectDetail.GeoObjectGallery>? = null,
        val summary: GeoObjectDetail.GeoObjectSummary? = null,
    )

    /**
     * Stays null until a loader sets it. Every later `update` uses `current?.copy`, so while the
     * value is null those updates leave it null.
     */
    private val internalModel: MutableStateFlow<InternalGeoObjectModel?> = MutableStateFlow(null)

    /**
     * Queries the matching repository once for each new non-null id. An id that is unchanged
     * across detail updates triggers no repeat query. Starts eagerly with null as its initial
     * value.
     */
    private val matchingState = internalModel.map { it?.id }.filterNotNull().distinctUntilChanged().map {
        matchingRepository.matching(it)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Runs only when a tour argument was passed. A failed track fetch is logged and yields null,
     * so the screen just shows no track.
     */
    private val tourTracks = flowOf(args.tour).filterNotNull().map { tour ->
        val result = tourRepository.getTrack(tour.id)
        if (result is Result.Failure) {
            Timber.w(result.throwable, "Unable to get track for %s", tour.id)
        }
        result.getOrNull()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * `flatMapLatest` drops the nearby-POI subscription for an old location whenever the location
     * changes, for example after `updateDetail` replaces coordinates. The value is true while at
     * least one POI is returned, and false before anything loads.
     */
    private val poisState = internalModel.map { it?.location }.filterNotNull().distinctUntilChanged().flatMapLatest { location ->
        poiRepository.nearbyPois(location).map { it.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Declared after the derived flows so that they already collect `internalModel` when a loader
     * writes to it. Exactly one loader runs, chosen by the identifier subtype.
     */
    init {
        viewModelScope.launch {
            when (val identifier = args.identifier) {
                is GeoObjectIdentifier.Remote -> loadRemote(identifier)
                is GeoObjectIdentifier.Detail -> loadDetail(identifier)
                is GeoObjectIdentifier.Coordinates -> loadCoordinates(identifier)
            }
        }
    }

    /**
     * The composition runs on the Android UI dispatcher with a frame clock and recomputes whenever
     * one of the collected flows changes. It emits null while `internalModel` is still null, so
     * the UI can show a loading state.
     */
    val model: StateFlow<GeoObjectDetailModel?> =
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) {
            val matching by matchingState.collectAsState()
            val tracks by tourTracks.collectAsState()
            val hasPois by poisState.collectAsState()
            val internal = internalModel.collectAsState().value
            if (internal == null) {
                null
            } else {
                // The explicit label wins. Otherwise the raw type is used unless it is "Feature".
                // For example, label null and type "peak" gives "Peak", while type "Feature" gives
                // nothing.
                val typeLabel = (internal.label ?: internal.type?.takeIf { it != "Feature" })
                    ?.replaceFirstChar { it.uppercase() }
                val elevation = internal.elevation?.let { unitFormatter.formatElevation(it).combined() }
                // Joins whichever parts exist with ", ". With no type label and no elevation the
                // joined string is empty and becomes null, so no subtitle is shown.
                val subtitle = listOfNotNull(typeLabel, elevation).joinToString(", ").takeIf { it.isNotEmpty() }
                // Prefers the location title from the detail response and falls back to the type
                // label.
                val label = internal.locationTitle ?: internal.label
                val summary = internal.summary?.let { summary ->
                    GeoObjectDetailModel.Summary(
                        TextResource.Text(summary.title),
                        TextResource.Provider(GeoObjectSummaryText(summary)),
                        Uri.parse(summary.link.url),
                    )
                }
                // The object's own facts come first, and the coordinate entry is always appended
                // last, so this list is never empty.
                val facts = buildList {
                    internal.facts?.let { facts ->
                        addAll(
                            facts.map { fact ->
                                FactsSection.Item(
                                    FactsSection.Item.Type.Other,
                                    TextResource.Value(fact.title),
                                    TextResource.Text(fact.value),
                                    null,
                                )
                            }
                        )
                    }
                    // Five decimals in the default locale. For example, latitude 47.123456 and
                    // longitude 11.5 give "47.12346 / 11.50000" where the decimal mark is a dot.
                    // The copy icon on this item marks it as copyable.
                    val coordinates = String.format("%.5f / %.5f", internal.location.latitude, internal.location.longitude)
                    add(
                        FactsSection.Item(
                            FactsSection.Item.Type.Coordinate,
                            TextResource.Resource(R.string.title_coordinate),
                            TextResource.Value(coordinates),
                            R.drawable.ic_content_copy_small,
                        )
                    )
                }
                val toursTitle = matching?.tourSection?.title
                // An empty tour list becomes null, in the same way as the gallery below.
                val tours = matching?.tourSection?.items?.map { tour ->
                    ToursSection.Item(
                        tour,
                        TourTypeIcons.iconFor(tour.tourTypeId),
                        unitFormatter.formatDistance(tour.distance),
                        unitFormatter.formatAscent(tour.ascent),
                    )
                }?.takeIf { it.isNotEmpty() }
                val otherTitle = matching?.otherSection?.title
                val otherItems = matching?.otherSection?.items
                val mainTitle = matching?.mainSection?.title
                val mainItems = matching?.mainSection?.items
                // Only the gallery whose id is "all" is shown. Any other galleries are ignored.
                val galleryImages = internal.galleries?.firstOrNull { it.id == "all" }?.images
                    ?.map { GallerySection.Item(it) }
                    ?.takeIf { it.isNotEmpty() }
                // The constructor arguments are positional, so their order must match the
                // declaration of `GeoObjectDetailModel`.
                GeoObjectDetailModel(
                    internal.name,
                    subtitle,
                    label,
                    internal.location,
                    summary,
                    facts,
                    toursTitle,
                    tours,
                    otherTitle,
                    otherItems,
                    mainTitle,
                    mainItems,
                    galleryImages,
                    hasPois,
                    GeoObjectDetailModel.TypeInfo(internal.type, internal.subType, internal.location),
                    tracks,
                )
            }
        }

    /**
     * Shows the passed coordinates at once, with an empty name if none was given, then replaces
     * the name through reverse geocoding.
     */
    private suspend fun loadCoordinates(identifier: GeoObjectIdentifier.Coordinates) {
        internalModel.value = InternalGeoObjectModel(
            location = identifier.location,
            name = identifier.name ?: ""
        )

        val geoObject = searchRepository.reverse(identifier.location.latitude, identifier.location.longitude).getOrNull()
        // The formatted coordinate label is computed up front because both outcomes below may need
        // it.
        val name = CoordinatesLabel.of(Coordinate(identifier.location.latitude, identifier.location.longitude))
        // If the reverse lookup fails or finds nothing, any name passed in is replaced by the
        // coordinate label and no tracking event is sent.
        if (geoObject == null) {
            internalModel.update { current -> current?.copy(name = name!!) }
            return
        }
        // An empty reverse-lookup name falls back to the formatted coordinates.
        internalModel.update { current ->
            current?.copy(
                name = (geoObject.name.takeIf { it.isNotEmpty() } ?: name)!!,
                id = geoObject.id,
                type = geoObject.type,
                country = geoObject.country,
            )
        }
        // Only objects found with an id get the full detail fetch.
        geoObject.id?.let { updateDetail(it) }

        trackShow(objectType = geoObject.type)
    }

    /**
     * Loads the locally stored record first, then asks for the remote detail.
     */
    private suspend fun loadRemote(identifier: GeoObjectIdentifier.Remote) {
        val result = tourRepository.getLocal(identifier.id)
        if (result is Result.Failure) {
            Timber.w(result.throwable, "Unable to get local geo-object for %s", identifier.id)
        }
        // With no local record, `internalModel` stays null. The `updateDetail` call below then
        // changes nothing, because its update only copies a non-null model.
        val local = result.getOrNull()
        if (local != null) {
            // Facts, galleries and summary are stored as separate JSON strings and decoded
            // independently. Malformed JSON in one of them nulls only that field.
            val facts = local.facts?.let { json ->
                val decoded = try {
                    Result.Success(Json.decodeFromString(ListSerializer(GeoObjectDetail.GeoObjectFact.serializer()), json))
                } catch (e: Exception) {
                    // Cancellation is rethrown so that a cleared ViewModel still stops this
                    // coroutine instead of treating it as a decode error.
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
                decoded.getOrNull()
            }
            val galleries = local.galleries?.let { json ->
                val decoded = try {
                    Result.Success(Json.decodeFromString(ListSerializer(GeoObjectDetail.GeoObjectGallery.serializer()), json))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
                decoded.getOrNull()
            }
            val summary = local.summary?.let { json ->
                val decoded = try {
                    Result.Success(Json.decodeFromString(GeoObjectDetail.GeoObjectSummary.serializer(), json))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
                decoded.getOrNull()
            }
            internalModel.value = InternalGeoObjectModel(
                location = local.location,
                name = local.name,
                id = local.id,
                type = local.type,
                subType = local.subType,
                elevation = local.elevation,
                facts = facts,
                galleries = galleries,
                summary = summary,
            )
        }

        updateDetail(identifier.id)

        // The show event is sent only when a local record with a type exists.
        local?.type?.let { trackShow(objectType = it) }
    }

    /**
     * The identifier already carries location, name, id and types, so the screen renders before
     * the detail arrives.
     */
    private suspend fun loadDetail(identifier: GeoObjectIdentifier.Detail) {
        internalModel.value = InternalGeoObjectModel(
            location = identifier.location,
            name = identifier.name,
            id = identifier.id,
            type = identifier.type,
            subType = identifier.subType,
        )
        updateDetail(id = identifier.id)

        identifier.type?.let { trackShow(objectType = it) }
    }

    /**
     * Builds a property map for the event and converts it into the list form that the event
     * constructor takes. `buildMap` keeps insertion order, so the properties are added in the
     * order written here.
     */
    private fun trackShow(objectType: String?) {
        val source = args.source
        val type = UsageTrackingEventTour.Type.OSM
        // The provider of the tour argument, if any, is sent as "import_reference". It is left out
        // when there is no tour or no provider.
        val importReference = args.tour?.provider

        val hashMap = buildMap<String, Any> {
            if (importReference != null) {
                put("import_reference", importReference)
            }
            put("source", source.identifier)
            put("reference", "tour")
            put("type", type.identifier)

            if (objectType != null) put("object-type", objectType)
        }
        // Each map entry and its key are handed to `TrackingProperties.add` together with this
        // list, which is sized to the entry count.
        val properties = ArrayList<Any>(hashMap.size)
        for (entry in hashMap.entries) {
            TrackingProperties.add(entry, entry.key, properties)
        }
        val event = UsageTrackingEventTour("tour_geo_object_detail_show", properties)
        usageTracker.track(event)
    }

    /**
     * Fetches the full detail and overwrites most fields. On failure the error is logged and the
     * current model is kept unchanged.
     */
    private suspend fun updateDetail(id: String) {
        val result = tourRepository.getGeoObjectDetail(id)
        if (result is Result.Failure) {
            Timber.w(result.throwable, "Unable to get geo-object detail for %s", id)
        }
        val detail = result.getOrNull() ?: return
        // `country` and `subType` are not in this copy, so their earlier values survive. A changed
        // id or location here also re-triggers the matching and POI flows above.
        internalModel.update { current ->
            current?.copy(
                location = LatLng(detail.lat, detail.lng),
                name = detail.name,
                id = detail.id,
                type = detail.type.name,
                elevation = detail.elevation,
                label = detail.type.label,
                locationTitle = detail.locationTitle,
                facts = detail.facts,
                galleries = detail.galleries,
                summary = detail.summary,
            )
        }
    }
}
