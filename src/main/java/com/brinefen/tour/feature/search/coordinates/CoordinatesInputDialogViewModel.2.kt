/*
 * Keeps the state of a coordinate entry dialog as public MutableStateFlows that the UI writes and
 * reads directly. Collectors launched in init watch the text fields and set per-format validity
 * flags (DD, DDM, DMS, UTM), hide the UTM hint, and clear fields of one format when another is
 * typed into. Results leave through a buffered channel exposed as events: Confirm whenever any
 * format flag is true, and DismissWithResult or Reset whenever selectedPoint changes. selectFormat
 * either clears the fields of the first valid format or, when pointResult holds a point, wraps it
 * as selectedPoint, which in turn triggers DismissWithResult.
 */
package com.brinefen.tour.feature.search.coordinates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import geo.GeoPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CoordinatesInputDialogViewModel() : ViewModel() {

    /**
     * BUFFERED gives the channel the default buffer size, so send only suspends once that many
     * events are waiting unread.
     */
    private val eventChannel = Channel<DialogEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only, so with two collectors an event is
     * seen by just one of them, and each event is consumed once.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * These four flags are recomputed by the init collectors from the text fields, so a value
     * written here from outside lasts only until the next input change.
     */
    val ddValid = MutableStateFlow(false)
    val ddmValid = MutableStateFlow(false)
    val dmsValid = MutableStateFlow(false)
    val utmValid = MutableStateFlow(false)
    val selectedPoint = MutableStateFlow<CoordinatePoint?>(null)

    /**
     * selectFormat reads this: when it is non-null, the point is wrapped in the requested format
     * instead of any fields being cleared.
     */
    val pointResult = MutableStateFlow<GeoPoint?>(null)

    val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading

    val saving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = saving

    val ddLatitude = MutableStateFlow<String?>(null)
    val ddLongitude = MutableStateFlow<String?>(null)

    val dmsLatitude = MutableStateFlow<String?>(null)
    val dmsLongitude = MutableStateFlow<String?>(null)

    val showDiscardAlert = MutableStateFlow(false)

    /**
     * DiscardAlert carries both the format being left and the one being chosen. Within this class
     * only Confirm, DismissWithResult and Reset are sent.
     */
    sealed class DialogEvent {
        data class DiscardAlert(val current: CoordinateFormat, val next: CoordinateFormat) :
            DialogEvent()

        object Back : DialogEvent()
        data class DismissWithResult(val coordinates: GeoPoint) : DialogEvent()
        object Cancel : DialogEvent()
        object Reset : DialogEvent()
        object Confirm : DialogEvent()
    }

    val ddmLatDegrees = MutableStateFlow<String?>(null)
    val ddmLatMinutes = MutableStateFlow<String?>(null)
    val ddmLonDegrees = MutableStateFlow<String?>(null)
    val ddmLonMinutes = MutableStateFlow<String?>(null)
    /**
     * Extra gate on the DDM result: while false, ddmValid stays false whatever the text fields
     * hold.
     */
    val ddmValidFlag = MutableStateFlow(true)

    val dmsLatDegrees = MutableStateFlow<String?>(null)
    val dmsLatMinutes = MutableStateFlow<String?>(null)
    val dmsLonMinutes = MutableStateFlow<String?>(null)
    val dmsLonDegrees = MutableStateFlow<String?>(null)

    /**
     * Same gate as ddmValidFlag, applied to the DMS result.
     */
    val dmsValidFlag = MutableStateFlow(true)

    /**
     * The init collectors set this to false whenever a DD, DDM or DMS field is null or blank.
     */
    val showUtmHint = MutableStateFlow(false)

    val utmEasting = MutableStateFlow<String?>(null)
    val utmNorthing = MutableStateFlow<String?>(null)
    val utmZone = MutableStateFlow<String?>(null)
    /**
     * While false, the zone check fails and utmValid stays false regardless of the zone text.
     */
    val utmZoneValid = MutableStateFlow(true)
    val utmLatBand = MutableStateFlow<String?>(null)
    val utmDatum = MutableStateFlow<String?>(null)
    val utmHemisphere = MutableStateFlow<String?>(null)
    /**
     * Combined with the band, datum and hemisphere checks, so false here alone keeps utmValid
     * false.
     */
    val utmFormValid = MutableStateFlow(true)

    val showFormatHint = MutableStateFlow(false)

    val latInput = MutableStateFlow<String?>(null)
    val lonInput = MutableStateFlow<String?>(null)
    val altInput = MutableStateFlow<String?>(null)
    val latValid = MutableStateFlow(false)
    val lonValid = MutableStateFlow(false)
    val altValid = MutableStateFlow(false)
    val showLatError = MutableStateFlow(false)
    val showLonError = MutableStateFlow(false)

    /**
     * Groups the 21 text-input flows declared above; the validity flags, gates and hint flags are
     * not in it.
     */
    private val inputFields = listOf(
        ddLatitude,
        ddLongitude,
        dmsLatitude,
        dmsLongitude,
        ddmLatDegrees,
        ddmLatMinutes,
        ddmLonDegrees,
        ddmLonMinutes,
        dmsLatDegrees,
        dmsLatMinutes,
        dmsLonMinutes,
        dmsLonDegrees,
        utmEasting,
        utmNorthing,
        utmZone,
        utmLatBand,
        utmDatum,
        utmHemisphere,
        latInput,
        lonInput,
        altInput,
    )

    /**
     * Data classes, so equality includes the subtype: DD(p) and DMS(p) differ, and switching
     * format with the same point still changes selectedPoint.
     */
    sealed class CoordinatePoint {
        abstract val point: GeoPoint

        data class DD(override val point: GeoPoint) : CoordinatePoint()
        data class DMS(override val point: GeoPoint) : CoordinatePoint()
        data class DDM(override val point: GeoPoint) : CoordinatePoint()
        data class UTM(override val point: GeoPoint) : CoordinatePoint()
    }

    /**
     * Every collector starts when the view model is built and runs until viewModelScope is
     * cancelled. A StateFlow hands its current value to a new collector at once, so each block
     * below runs immediately with the initial nulls; for example, selectedPoint starts as null, so
     * Reset is sent right away.
     */
    init {
        viewModelScope.launch {
            // Null fields count as blank, so ddValid stays false until text is entered. Only the
            // first two entries decide the result: valid when at least one of them is non-blank.
            combine(
                ddLatitude.map { it.orEmpty() },
                ddLongitude.map { it.orEmpty() },
                dmsLatitude.map { it.orEmpty() },
                dmsLongitude.map { it.orEmpty() },
            ) { values: Array<String> ->
                values.isNotEmpty() && !(values[0].isBlank() && values[1].isBlank())
            }.collectLatest {
                ddValid.value = it
            }
        }

        viewModelScope.launch {
            // Each field emits on its own, so one field going blank hides the hint even while the
            // others hold text. The initial null values make this fire at start.
            merge(
                ddLatitude.map { it.isNullOrBlank() },
                ddLongitude.map { it.isNullOrBlank() },
                dmsLatitude.map { it.isNullOrBlank() },
                dmsLongitude.map { it.isNullOrBlank() },
            ).collectLatest { if (it) showUtmHint.value = false }
        }

        viewModelScope.launch {
            combine(
                flow = combine(
                    flow = ddmLatDegrees.map { it.orEmpty() },
                    flow2 = ddmLatMinutes.map { it.orEmpty() },
                    flow3 = ddmLonDegrees.map { it.orEmpty() },
                    flow4 = ddmLonMinutes.map { it.orEmpty() },
                    flow5 = ddmValidFlag,
                ) { latDeg, latMin, lonDeg, lonMin, isValid ->
                    if (!isValid) {
                        return@combine null
                    }
                    // Unparsable or blank text fails these range checks. Degree
                    // bounds and minute bounds 0..60 are inclusive.
                    if (latDeg.toDoubleOrNull()?.let { -90 > it || it > 90 } != false) {
                        return@combine null
                    }
                    if (lonDeg.toDoubleOrNull()?.let { -180 > it || it > 180 } != false) {
                        return@combine null
                    }
                    if (latMin.toDoubleOrNull()?.let { !(0 <= it && it <= 60) } != false) {
                        return@combine null
                    }
                    if (lonMin.toDoubleOrNull()?.let { !(0 <= it && it <= 60) } != false) {
                        return@combine null
                    }
                    (latDeg.toDoubleOrNull() ?: 0.0) + ((latMin.toDoubleOrNull() ?: 0.0) / 60.0)
                },
                flow2 = combine(
                    flow = dmsLatDegrees.map { it.orEmpty() },
                    flow2 = dmsLatMinutes.map { it.orEmpty() },
                    flow3 = dmsLonMinutes.map { it.orEmpty() },
                    flow4 = dmsLonDegrees.map { it.orEmpty() },
                    flow5 = dmsValidFlag,
                ) { latDeg, latMin, lonMin, lonDeg, isValid ->
                    if (!isValid) {
                        // Same gate and range checks as the DDM block, applied to the DMS fields.
                        return@combine null
                    }
                    if (latDeg.toDoubleOrNull()?.let { -90 > it || it > 90 } != false) {
                        return@combine null
                    }
                    if (lonDeg.toDoubleOrNull()?.let { -180 > it || it > 180 } != false) {
                        return@combine null
                    }
                    if (latMin.toDoubleOrNull()?.let { !(0 <= it && it <= 60) } != false) {
                        return@combine null
                    }
                    if (lonMin.toDoubleOrNull()?.let { !(0 <= it && it <= 60) } != false) {
                        return@combine null
                    }
                    (latDeg.toDoubleOrNull() ?: 0.0) + ((latMin.toDoubleOrNull() ?: 0.0) / 60.0)
                },
            ) { ddmLatitude, dmsLatitude ->
                ddmLatitude to dmsLatitude
            }.collectLatest { (ddmLatitude, dmsLatitude) ->
                ddmValid.value = ddmLatitude != null
                // Only whether each computed latitude is null is kept; the latitude value itself
                // is not stored.
                dmsValid.value = dmsLatitude != null
            }
        }

        // Same hint rule as for the DD fields, extended to the eight DDM and DMS fields.
        viewModelScope.launch {
            merge(
                ddmLatDegrees.map { it.isNullOrBlank() },
                ddmLatMinutes.map { it.isNullOrBlank() },
                ddmLonDegrees.map { it.isNullOrBlank() },
                ddmLonMinutes.map { it.isNullOrBlank() },
                dmsLatDegrees.map { it.isNullOrBlank() },
                dmsLatMinutes.map { it.isNullOrBlank() },
                dmsLonMinutes.map { it.isNullOrBlank() },
                dmsLonDegrees.map { it.isNullOrBlank() },
            ).collectLatest { if (it) showUtmHint.value = false }
        }

        viewModelScope.launch {
            // filterNotNull makes combine wait until every UTM field has been non-null once, so
            // utmValid stays false until then even if some fields are filled.
            combine(
                flow = combine(
                    flow = utmEasting.filterNotNull(),
                    flow2 = utmNorthing.filterNotNull(),
                    flow3 = utmZone.filterNotNull(),
                    flow4 = utmZoneValid,
                ) { easting, northing, zone, zoneValid ->
                    if (!zoneValid || zone.isBlank()) return@combine false

                    // toIntOrNull rejects text with letters, so "33" passes while "33T" or "61"
                    // make the zone invalid.
                    val zoneNr = zone.toIntOrNull() ?: return@combine false
                    if (zoneNr !in 1..60) {
                        return@combine false
                    }

                    // A comma is accepted as the decimal separator: "500000,5" becomes 500000.5
                    // and passes.
                    easting.replace(',', '.').toDoubleOrNull() != null &&
                        northing.replace(',', '.').toDoubleOrNull() != null
                },
                flow2 = combine(
                    flow = utmLatBand.filterNotNull(),
                    flow2 = utmDatum.filterNotNull(),
                    flow3 = utmHemisphere.filterNotNull(),
                    flow4 = utmFormValid,
                ) { latBand, datum, hemisphere, formValid ->
                    formValid && latBand.isNotBlank() && datum.isNotBlank() && hemisphere.isNotBlank()
                },
            ) { a, b -> a && b }.collectLatest {
                utmValid.value = it
            }
        }

        // Any non-blank UTM field clears the DD fields, so DD input and UTM input do not both stay
        // filled.
        viewModelScope.launch {
            merge(
                utmEasting.map { !it.isNullOrBlank() },
                utmNorthing.map { !it.isNullOrBlank() },
                utmZone.map { !it.isNullOrBlank() },
                utmLatBand.map { !it.isNullOrBlank() },
                utmDatum.map { !it.isNullOrBlank() },
                utmHemisphere.map { !it.isNullOrBlank() },
            ).collectLatest {
                // The initial null fields map to false, so nothing is cleared at start; only real
                // UTM text clears the DD fields.
                if (it) {
                    ddLatitude.value = null
                    ddLongitude.value = null
                }
            }
        }

        viewModelScope.launch {
            // As with UTM, all three inputs must have been non-null once before any of these flags
            // change from false.
            combine(
                latInput.filterNotNull(),
                lonInput.filterNotNull(),
                altInput.filterNotNull(),
            ) { lat, lon, alt ->
                Triple(
                    lat.toDoubleOrNull()?.let { it in -90.0..90.0 } == true,
                    lon.toDoubleOrNull()?.let { it in -180.0..180.0 } == true,
                    alt.isBlank() || alt.toIntOrNull() != null,
                )
            }.collectLatest { (latOk, lonOk, altOk) ->
                latValid.value = latOk
                // Latitude and longitude bounds are inclusive, so "90" passes and "90.1" fails.
                lonValid.value = lonOk
                // Altitude may be blank, or must parse as an integer: "12" passes, while "12.5"
                // fails toIntOrNull.
                altValid.value = altOk
            }
        }

        // Typing any lat, lon or altitude text clears ddLatitude.
        viewModelScope.launch {
            merge(
                latInput.map { !it.isNullOrBlank() },
                lonInput.map { !it.isNullOrBlank() },
                altInput.map { !it.isNullOrBlank() },
            ).collectLatest { if (it) ddLatitude.value = null }
        }

        viewModelScope.launch {
            // combine emits again whenever any one flag changes, so Confirm can be sent more than
            // once: for example, ddValid turning true sends one, and ddmValid turning true later
            // sends another while the result stays true.
            combine(ddValid, ddmValid, dmsValid, utmValid) { a, b, c, d ->
                a || b || c || d
            }.collectLatest {
                // Confirm is sent only when at least one format is valid.
                if (it) eventChannel.send(DialogEvent.Confirm)
            }
        }

        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so setting the same wrapped point
            // twice sends only one DismissWithResult. Resetting to null when it is already null
            // sends no second Reset.
            selectedPoint.collectLatest {
                eventChannel.send(
                    when (it) {
                        is CoordinatePoint.DD -> DialogEvent.DismissWithResult(it.point)
                        is CoordinatePoint.DDM -> DialogEvent.DismissWithResult(it.point)
                        is CoordinatePoint.DMS -> DialogEvent.DismissWithResult(it.point)
                        is CoordinatePoint.UTM -> DialogEvent.DismissWithResult(it.point)
                        null -> DialogEvent.Reset
                    },
                )
            }
        }

    }

    enum class CoordinateFormat { DD, DMS, DDM, UTM }

    /**
     * While pointResult is null, the checks run in a fixed order (DMS, then DD, then DDM), only
     * the first valid format's fields are cleared, and type is ignored. For example, with dmsValid
     * and ddValid both true, only the DMS fields are emptied. Clearing makes the matching
     * collector recompute its flag as false later.
     */
    fun selectFormat(type: CoordinateFormat) {
        viewModelScope.launch {
            // Reading pointResult once means every branch sees the same value even if the flow
            // changes meanwhile.
            val pointResult = pointResult.value
            when {
                dmsValid.value && pointResult == null -> {
                    dmsLatDegrees.value = null
                    dmsLatMinutes.value = null
                    dmsLonMinutes.value = null
                    dmsLonDegrees.value = null
                }

                ddValid.value && pointResult == null -> {
                    ddLatitude.value = null
                    ddLongitude.value = null
                }

                ddmValid.value && pointResult == null -> {
                    ddmLatDegrees.value = null
                    ddmLatMinutes.value = null
                    ddmLonDegrees.value = null
                    ddmLonMinutes.value = null
                }

                pointResult == null -> {
                    // No format is valid and there is no point, so selectedPoint returns to null;
                    // the selectedPoint collector sends Reset only if it was not already null.
                    selectedPoint.value = null
                }

                else -> {
                    when (type) {
                        CoordinateFormat.DD -> {
                            selectedPoint.value = pointResult.let { CoordinatePoint.DD(it) }
                        }

                        CoordinateFormat.DDM -> {
                            selectedPoint.value = pointResult.let { CoordinatePoint.DDM(it) }
                        }

                        CoordinateFormat.DMS -> {
                            // Choosing DMS also empties the two DMS text fields, which the ddValid
                            // combine collects but does not use for its result.
                            dmsLatitude.value = null
                            dmsLongitude.value = null
                            selectedPoint.value = pointResult.let { CoordinatePoint.DMS(it) }
                        }

                        CoordinateFormat.UTM -> {
                            // Choosing UTM empties the hemisphere, which makes the UTM validity
                            // check fail until a hemisphere is entered again.
                            utmHemisphere.value = null
                            selectedPoint.value = pointResult.let { CoordinatePoint.UTM(it) }
                        }
                    }
                }
            }
        }
    }
}
