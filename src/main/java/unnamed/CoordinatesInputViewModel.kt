// Written from its callers (CoordinatesInputDialogFragment, CoordinatesInputActions and the dialog's listeners in
// CoordinatesInputParts): the coordinate input dialog's view model. Each of the four formats (decimal degrees,
// degrees-minutes-seconds, degrees with decimal minutes, UTM) has its text fields, its coordinate (null while the
// fields give none in range) and its validation flag (its required fields are filled but give no coordinate in
// range). The chosen format is the one whose field last had the focus: 1 decimal, 2 DMS, 3 DDM, 0 UTM.
// A direction is true for north or east.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng

/**
 * State flows hold each field's raw text. Each format's coordinate, its validation flag, the
 * chosen coordinate and confirmState are derived from them with combine and kept hot in
 * viewModelScope. One-shot UI requests travel through a buffered channel.
 */
class CoordinatesInputViewModel : ViewModel() {
    /**
     * Starts at 1, so a fresh dialog treats decimal degrees as the chosen format.
     */
    val viewState = MutableStateFlow(1)

    val decimalLatitudeDegrees = MutableStateFlow("")
    val decimalLatitudeFraction = MutableStateFlow("")
    val decimalLongitudeDegrees = MutableStateFlow("")
    val decimalLongitudeFraction = MutableStateFlow("")

    /**
     * Direction flows start true (north or east), so an untouched direction gives a positive
     * value.
     */
    val dmsLatitudeDirection = MutableStateFlow(true)
    val dmsLatitudeDegrees = MutableStateFlow("")
    val dmsLatitudeMinutes = MutableStateFlow("")
    val dmsLatitudeSeconds = MutableStateFlow("")
    val dmsLatitudeSecondFraction = MutableStateFlow("")
    val dmsLongitudeDirection = MutableStateFlow(true)
    val dmsLongitudeDegrees = MutableStateFlow("")
    val dmsLongitudeMinutes = MutableStateFlow("")
    val dmsLongitudeSeconds = MutableStateFlow("")
    val dmsLongitudeSecondFraction = MutableStateFlow("")

    val ddmLatitudeDirection = MutableStateFlow(true)
    val ddmLatitudeDegrees = MutableStateFlow("")
    val ddmLatitudeMinutes = MutableStateFlow("")
    val ddmLatitudeMinuteFraction = MutableStateFlow("")
    val ddmLongitudeDirection = MutableStateFlow(true)
    val ddmLongitudeDegrees = MutableStateFlow("")
    val ddmLongitudeMinutes = MutableStateFlow("")
    val ddmLongitudeMinuteFraction = MutableStateFlow("")

    val utmZone = MutableStateFlow("")
    val utmEasting = MutableStateFlow("")
    val utmNorthing = MutableStateFlow("")

    /**
     * Whole part and fraction are joined as text: latitude "48" and "8566" give 48.8566. A blank
     * fraction counts as 0, and a blank whole part gives no value.
     */
    val decimalDegreesState = coordinate(decimalLatitudeDegrees, decimalLatitudeFraction, decimalLongitudeDegrees, decimalLongitudeFraction) {
        inRange(decimal(it[0], it[1]), decimal(it[2], it[3]))
    }
    /**
     * The ten flows split into two lists of five, direction first, matching the indexes
     * sexagesimal reads.
     */
    val dmsState = coordinate(
        dmsLatitudeDirection, dmsLatitudeDegrees, dmsLatitudeMinutes, dmsLatitudeSeconds, dmsLatitudeSecondFraction,
        dmsLongitudeDirection, dmsLongitudeDegrees, dmsLongitudeMinutes, dmsLongitudeSeconds, dmsLongitudeSecondFraction,
    ) { inRange(sexagesimal(it.subList(0, 5)), sexagesimal(it.subList(5, 10))) }
    /**
     * Lists of four, so sexagesimal takes its decimal-minutes branch.
     */
    val ddmState = coordinate(
        ddmLatitudeDirection, ddmLatitudeDegrees, ddmLatitudeMinutes, ddmLatitudeMinuteFraction,
        ddmLongitudeDirection, ddmLongitudeDegrees, ddmLongitudeMinutes, ddmLongitudeMinuteFraction,
    ) { inRange(sexagesimal(it.subList(0, 4)), sexagesimal(it.subList(4, 8))) }
    /**
     * Every UTM flow is a String, so the casts hold; utmToLatLng checks the zone and the bounds
     * itself.
     */
    val utmState = coordinate(utmZone, utmEasting, utmNorthing) { utmToLatLng(it[0] as String, it[1] as String, it[2] as String) }

    /** True while a format's required fields are filled but give no coordinate in range. */
    val decimalDegreesValidation = invalid(decimalDegreesState, decimalLatitudeDegrees, decimalLongitudeDegrees)
    val dmsValidation = invalid(dmsState, dmsLatitudeDegrees, dmsLongitudeDegrees)
    val ddmValidation = invalid(ddmState, ddmLatitudeDegrees, ddmLongitudeDegrees)
    /**
     * UTM needs all three fields filled before a missing coordinate counts as invalid; the other
     * formats need only their two degree fields.
     */
    val utmValidation = invalid(utmState, utmZone, utmEasting, utmNorthing)

    /** The chosen format's coordinate, or null. */
    private val chosen: StateFlow<LatLng?> = combine(viewState, decimalDegreesState, dmsState, ddmState, utmState) { format, dd, dms, ddm, utm ->
        when (format) { 1 -> dd; 2 -> dms; 3 -> ddm; else -> utm }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Confirm is enabled only while the chosen format yields a coordinate; switching format
     * re-evaluates it through chosen.
     */
    val confirmState: StateFlow<Boolean> = chosen.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * With BUFFERED, trySend in paste and dismiss enqueues without suspending, but it fails and
     * the event is not delivered if the buffer is full. The send calls in the suspend paths wait
     * for room instead.
     */
    private val events = Channel<CoordinatesInputEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and events sent before collection
     * starts wait in the buffer.
     */
    val inputEvents: Flow<CoordinatesInputEvent> = events.receiveAsFlow()

    fun selectFormat(format: Int) {
        viewState.value = format
    }

    fun paste() {
        events.trySend(CoordinatesInputEvent.PasteFromClipboard)
    }

    fun dismiss() {
        events.trySend(CoordinatesInputEvent.Dismiss)
    }

    /** A pasted point fills the decimal fields and asks whether to take it. */
    suspend fun onCoordinatesPasted(parsed: ParsedCoordinate?) {
        // A null parse, or a parse without a point, leaves every field unchanged and sends
        // nothing.
        val point = parsed?.point ?: return
        val (latDegrees, latFraction) = split(point.latitude)
        val (lngDegrees, lngFraction) = split(point.longitude)
        decimalLatitudeDegrees.value = latDegrees
        decimalLatitudeFraction.value = latFraction
        decimalLongitudeDegrees.value = lngDegrees
        decimalLongitudeFraction.value = lngFraction
        // Switching to decimal makes chosen, and so confirmState, follow the fields just filled.
        viewState.value = 1
        // ShowMessage goes out before ShowConfirmation; both suspend while the buffer is full, so
        // their order is kept.
        events.send(CoordinatesInputEvent.ShowMessage)
        events.send(CoordinatesInputEvent.ShowConfirmation(point))
    }

    /** Submits the confirmation's point, or the chosen format's (none: nothing happens). */
    fun confirm(event: CoordinatesInputEvent.ShowConfirmation?) {
        // The confirmation's own coordinate wins over chosen. chosen is read once here, so later
        // edits don't change what is submitted.
        val point = event?.coordinate ?: chosen.value ?: return
        viewModelScope.launch {
            // HideKeyboard is queued before Submit in one coroutine, so collectors see them in
            // that order. Locale.ROOT keeps a dot separator: 48.8566, 2.3522 becomes "48.856600,
            // 2.352200".
            events.send(CoordinatesInputEvent.HideKeyboard)
            events.send(CoordinatesInputEvent.Submit(point, String.format(Locale.ROOT, "%.6f, %.6f", point.latitude, point.longitude)))
        }
    }

    /**
     * runCatching turns any exception from convert, such as NumberFormatException for text like
     * "4a", into null. With Eagerly and an initial null, the value stays null until the first
     * combination arrives.
     */
    private fun coordinate(vararg fields: Flow<Any>, convert: (List<Any>) -> LatLng?): StateFlow<LatLng?> =
        combine(fields.toList()) { values -> runCatching { convert(values.toList()) }.getOrNull() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Index 0 is the coordinate and the rest are required texts. Latitude "95" with longitude "10"
     * gives no coordinate (95 is out of range) while both fields are filled, so the flag is true;
     * clearing either field turns it false.
     */
    private fun invalid(state: StateFlow<LatLng?>, vararg required: StateFlow<String>): StateFlow<Boolean> =
        combine(listOf<Flow<Any?>>(state, *required)) { values -> values[0] == null && values.drop(1).all { (it as String).isNotBlank() } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A blank whole part yields null rather than zero, so untouched fields give no coordinate; a
     * minus sign, if typed, rides on the whole part.
     */
    private fun decimal(degrees: Any, fraction: Any): Double? {
        val whole = (degrees as String).ifBlank { return null }
        return "$whole.${(fraction as String).ifBlank { "0" }}".toDouble()
    }

    /** Direction, degrees, minutes, then seconds and their fraction (DMS) or the minutes' fraction (DDM). */
    private fun sexagesimal(parts: List<Any>): Double? {
        // parts[0] is the direction and parts[1] the degrees. Blank degrees mean no value; blank
        // minutes or seconds count as 0.
        val degrees = (parts[1] as String).ifBlank { return null }.toDouble()
        val minutes = (parts[2] as String).ifBlank { "0" }.toDouble()
        val rest = parts.drop(3).map { (it as String).ifBlank { "0" } }
        // Five parts mean DMS, four mean DDM. For example, 48, 51, 24 with a blank fraction give
        // 48 + 51/60 + 24/3600 = 48.856667.
        val value = if (rest.size == 2) {
            if (minutes >= 60) return null
            val seconds = "${rest[0]}.${rest[1]}".toDouble()
            if (seconds >= 60) return null
            degrees + minutes / 60 + seconds / 3600
        } else {
            // The minutes' whole part and the fraction text are rejoined: minutes 30 with fraction
            // "5" give 30.5, so 45 degrees become 45.508333.
            val decimalMinutes = "${minutes.toLong()}.${rest[0]}".toDouble()
            if (decimalMinutes >= 60) return null
            degrees + decimalMinutes / 60
        }
        // A false direction (south or west) negates the value, after the under-60 checks.
        return if (parts[0] as Boolean) value else -value
    }

    /**
     * Formats to six decimals, then trims trailing zeros and the dot. 48.8566 gives "48.856600",
     * then ("48", "8566"); 12.0 gives ("12", ""); -0.5 gives ("-0", "5"), which decimal reads back
     * as -0.5.
     */
    private fun split(value: Double): Pair<String, String> {
        val text = String.format(Locale.ROOT, "%.6f", value).trimEnd('0').trimEnd('.')
        return text.substringBefore('.') to text.substringAfter('.', "")
    }
}

/** UTM (WGS84) to latitude and longitude: the zone's number, a latitude band below N for the south (the UTM field's and
 * a pasted UTM coordinate's, UtmFormat). */
fun utmToLatLng(zoneText: String, eastingText: String, northingText: String): LatLng? {
    // Any blank field gives null before parsing. A zone without leading digits, such as "N", makes
    // toInt throw instead.
    if (zoneText.isBlank() || eastingText.isBlank() || northingText.isBlank()) return null
    val zone = zoneText.takeWhile { it.isDigit() }.toInt()
    if (zone !in 1..60) return null
    // A trailing letter below 'N' marks the south: "33C" is south, while "33U" and a bare "33" are
    // north.
    val south = zoneText.last().isLetter() && zoneText.last() < 'N'
    // WGS84 semi-major axis in metres and flattening, with the UTM central scale factor 0.9996.
    val a = 6378137.0
    val f = 1 / 298.257223563
    val k0 = 0.9996
    val e2 = f * (2 - f)
    val ep2 = e2 / (1 - e2)
    // Removes the false easting of 500000 m and, in the south, the false northing of 10000000 m.
    val x = eastingText.toDouble() - 500000.0
    val y = northingText.toDouble() - if (south) 10000000.0 else 0.0
    // mu is the rectifying latitude from the meridian arc; phi1 below is the footpoint latitude
    // from its series.
    val mu = y / k0 / (a * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2.pow(3) / 256))
    val e1 = (1 - sqrt(1 - e2)) / (1 + sqrt(1 - e2))
    val phi1 = mu + (3 * e1 / 2 - 27 * e1.pow(3) / 32) * sin(2 * mu) + (21 * e1 * e1 / 16 - 55 * e1.pow(4) / 32) * sin(4 * mu) +
        151 * e1.pow(3) / 96 * sin(6 * mu) + 1097 * e1.pow(4) / 512 * sin(8 * mu)
    val n1 = a / sqrt(1 - e2 * sin(phi1).pow(2))
    val t1 = tan(phi1).pow(2)
    val c1 = ep2 * cos(phi1).pow(2)
    val r1 = a * (1 - e2) / (1 - e2 * sin(phi1).pow(2)).pow(1.5)
    val d = x / (n1 * k0)
    // Latitude, and the longitude offset below, come from series in d, the scaled distance from
    // the central meridian, in radians.
    val latitude = phi1 - n1 * tan(phi1) / r1 * (d * d / 2 - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * d.pow(4) / 24 +
        (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * d.pow(6) / 720)
    val longitude = (d - (1 + 2 * t1 + c1) * d.pow(3) / 6 + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * d.pow(5) / 120) / cos(phi1)
    // The central meridian is (zone − 1)·6 − 177, so zone 33 gives 15°, and the offset in degrees
    // is added to it.
    return inRange(Math.toDegrees(latitude), (zone - 1) * 6 - 177 + Math.toDegrees(longitude))
}

/**
 * A null on either side, or a value outside ±90 / ±180 (bounds included), gives null.
 */
private fun inRange(latitude: Double?, longitude: Double?): LatLng? =
    if (latitude == null || longitude == null || latitude !in -90.0..90.0 || longitude !in -180.0..180.0) null
    else LatLng(latitude, longitude)
