/*
 * A flow collector that converts each incoming value by a case index fixed at construction and
 * passes exactly one result to the wrapped downstream collector. Depending on the index, it
 * rebuilds route responses as track records, turns a missing value into an info prompt, wraps
 * sensor readings as labelled overlay text, reads preference keys with a fallback default, or
 * converts lists and single objects to models. Each branch casts the value to the type it expects,
 * so the caller must send only values of the type that matches the index, or the cast throws.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value to the form the downstream collector expects; [caseIndex] selects the mapping.
 */
class StateMapperCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Byte,
) : FlowCollector<Any?> {

    /**
     * Delegates to the primary constructor with the same downstream and case index; the settings
     * argument is not stored by this class.
     */
    constructor(downstream: FlowCollector<Any?>, settings: SettingsRepository, caseIndex: Byte) : this(downstream, caseIndex)

    /**
     * Dispatches on the byte index; indexes 0 to 28 have their own branches, and every other
     * value, including negatives, falls to the final list branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0.toByte() -> {
                // A null response flows through as a null record; otherwise each segment and photo
                // is converted in order, with photo positions turned into locations.
                val resp = value as RouteResponse?
                val decoded = resp?.let { response ->
                    ResponseUtil.toTrackRecord(response.track).copy(
                        segments = response.segments.map { StringUtil.toSegment(it) },
                        photos = response.photos.map { Photo(LocationMapper.toLocation(it.position), it.url, it.date) },
                    )
                }
                // Drop deleted segments and keep the rest in order.
                val cleaned = decoded?.copy(
                    segments = decoded.segments?.filter { it.status != ConnectionStatus.Delete },
                )
                // If the response was null, null is emitted; a null segment list stays null
                // because the filter is null-safe.
                downstream.emit(cleaned)
            }
            1.toByte() -> {
                // The prompt is built only for a null input, so any non-null value emits null,
                // which lets the downstream clear a prompt it showed before.
                var info: GenericInfo? = null
                if (value == null) {
                    info = GenericInfo(
                        type = PromptType.Login,
                        icon = IconHolder(R.drawable.ic_info_24_px),
                        title = ApiTextHolder(R.string.error_occured),
                        body = ApiTextHolder(R.string.push_notification_permission_needed),
                    )
                }
                downstream.emit(info)
            }
            2.toByte() -> {
                // The Number cast accepts any numeric type and toInt truncates, so 72.9 shows as
                // "72"; a null value throws here, unlike case 4.
                val hr = (value as Number).toInt()
                downstream.emit(TextSpec(ApiTextHolder(R.string.ui_label_heart_rate), IconHolder(R.drawable.ic_heart_red_24), false, OverlayTitle(hr.toString()), false))
            }
            3.toByte() -> {
                val cadence = (value as Number).toInt()
                downstream.emit(TextSpec(ApiTextHolder(R.string.ui_label_cadence), IconHolder(R.drawable.ic_cadence_24), false, OverlayTitle(cadence.toString()), false))
            }
            4.toByte() -> {
                // Accepts null and shows an empty title, but the value must be boxed as Int
                // exactly, so a Long would fail the cast.
                val power = value as Int?
                downstream.emit(TextSpec(ApiTextHolder(R.string.ui_label_power), IconHolder(R.drawable.ic_power_red_24), false, OverlayTitle(power?.toString() ?: ""), false))
            }
            5.toByte() -> {
                val crank = (value as Number).toInt()
                downstream.emit(TextSpec(ApiTextHolder(R.string.ui_label_crank_rpm), IconHolder(R.drawable.ic_crankrpm_red_24), false, OverlayTitle(crank.toString()), false))
            }
            6.toByte() -> {
                val prefs = value as Preferences
                // Cases 6 to 23 read one preference key each and emit the key's default when the
                // key is absent.
                downstream.emit(prefs[DontShowPoiSuggestionsAfterTracking.DEFAULT.key] ?: DontShowPoiSuggestionsAfterTracking.DEFAULT.default)
            }
            7.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[OffTrackAlert.DEFAULT.key] ?: OffTrackAlert.DEFAULT.default)
            }
            8.toByte() -> {
                val prefs = value as Preferences
                // The stored value is an integer code that is matched against the button states
                // below.
                val raw = prefs[StatisticsVisibleState.STATISTICS_VISIBLE.key]
                // Codes map 1 to manual, 2 to auto and 3 to spatial, so a stored 2 yields
                // AutoIntervalButton; a stored 5 matches nothing, and the elvis then falls back to
                // the default, as it does for a missing key.
                val mapped = raw?.let { num ->
                    ButtonState.entries.find { state ->
                        when (state) {
                            ButtonState.ManualIntervalButton -> 1
                            ButtonState.AutoIntervalButton -> 2
                            ButtonState.SpatialIntervalButton -> 3
                        } == num
                    }
                } ?: StatisticsVisibleState.STATISTICS_VISIBLE.default
                downstream.emit(mapped)
            }
            9.toByte() -> {
                val prefs = value as Preferences
                // Both the stored value and the default pass through toInt, so the downstream
                // always gets an Int.
                downstream.emit((prefs[SettingsKeys.SpeedKey.DEFAULT.key] ?: SettingsKeys.SpeedKey.DEFAULT.default).toInt())
            }
            10.toByte() -> {
                val prefs = value as Preferences
                downstream.emit((prefs[SettingsKeys.ElevationKey.DEFAULT.key] ?: SettingsKeys.ElevationKey.DEFAULT.default).toInt())
            }
            11.toByte() -> {
                val prefs = value as Preferences
                downstream.emit((prefs[LastYearShownKey.instance.key] ?: LastYearShownKey.instance.default).toInt())
            }
            12.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.CategorySetKey.DEFAULT.key] ?: SettingsKeys.CategorySetKey.DEFAULT.default)
            }
            13.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.CategoryMaskKey.DEFAULT.key] ?: SettingsKeys.CategoryMaskKey.DEFAULT.default)
            }
            14.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.ToggleKey.DEFAULT.key] ?: SettingsKeys.ToggleKey.DEFAULT.default)
            }
            15.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.SwitchKey.DEFAULT.key] ?: SettingsKeys.SwitchKey.DEFAULT.default)
            }
            16.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.FlagKey.DEFAULT.key] ?: SettingsKeys.FlagKey.DEFAULT.default)
            }
            17.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.EnabledKey.DEFAULT.key] ?: SettingsKeys.EnabledKey.DEFAULT.default)
            }
            18.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.OptionKey.DEFAULT.key] ?: SettingsKeys.OptionKey.DEFAULT.default)
            }
            19.toByte() -> {
                val prefs = value as Preferences
                // The stored text is compared with the name coordinateFormatName gives each unit;
                // absent or unmatched text yields the default.
                val raw = prefs[SettingsKeys.DistanceUnitKey.DEFAULT.key]
                val mapped = raw?.let { name ->
                    DistanceUnit.entries.find { SettingsRepository.coordinateFormatName(it) == name }
                } ?: SettingsKeys.DistanceUnitKey.DEFAULT.default
                downstream.emit(mapped)
            }
            20.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.CheckedKey.DEFAULT.key] ?: SettingsKeys.CheckedKey.DEFAULT.default)
            }
            21.toByte() -> {
                val prefs = value as Preferences
                val raw = prefs[SettingsKeys.SpeedSourceKey.DEFAULT.key]
                // Code 0 maps to Metric and 1 to Imperial; any other code, or a missing key,
                // yields the default.
                val mapped = raw?.let { orId ->
                    MeasurementSystem.entries.find { mode ->
                        when (mode) {
                            MeasurementSystem.Metric -> 0
                            MeasurementSystem.Imperial -> 1
                        } == orId
                    }
                } ?: SettingsKeys.SpeedSourceKey.DEFAULT.default
                downstream.emit(mapped)
            }
            22.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[ShowSensorBatteryOverlay.INSTANCE.key] ?: ShowSensorBatteryOverlay.INSTANCE.default)
            }
            23.toByte() -> {
                val prefs = value as Preferences
                downstream.emit(prefs[SettingsKeys.ActiveKey.DEFAULT.key] ?: SettingsKeys.ActiveKey.DEFAULT.default)
            }
            24.toByte() -> {
                val str = value as DoubleTransform
                // Emits only the wrapped value, not the wrapper itself.
                downstream.emit(str.value)
            }
            25.toByte() -> {
                // Emits null when the input is null or when the pair's second element is null;
                // otherwise the first element's name becomes the key and the sources are joined
                // with "+", so two sources give "A+B".
                val loc = value as TimedValue2?
                val mapped = loc?.let { tv ->
                    val p = tv.source
                    (p.second as VisualHeading?)?.let { heading ->
                        HeadingSet(key = (p.first as ListFactory2).name, headingDegrees = heading.arToEarthRotationDegrees, accuracyDegrees = heading.sigmaDegrees, sources = heading.sources.joinToString(separator = "+", transform = ValueEncoder.toText))
                    }
                }
                downstream.emit(mapped)
            }
            // Cases 26 to 28 are handled by the private helpers below, each emitting once.
            26.toByte() -> emitTrailPoints(value)
            27.toByte() -> emitTrailPoint(value)
            28.toByte() -> emitGpxPieces(value)
            else -> {
                // Emits the location ids in the same order as the entities, so an empty list emits
                // an empty list.
                val entities = value as List<StateForecastMappingEntity>
                downstream.emit(entities.map { it.weatherLocationId })
            }
        }
    }

    private suspend fun emitTrailPoints(value: Any?) {
        val pieces = value as List<SpatialPieces>
        // Each piece's position and the total count go to format, so the third of five pieces gets
        // index 2 and size 5; the raw latitude and longitude form the range's start and end.
        downstream.emit(pieces.mapIndexed { idx, sp ->
            TextRangeWithIndex(
                displayLat = sp.displayLat,
                displayLon = sp.displayLon,
                klsCoordinate = IntRange(sp.rawLat, sp.rawLon),
                suffix = TextRangeWithIndex.format(idx, pieces.size),
            )
        })
    }

    private suspend fun emitTrailPoint(value: Any?) {
        // Converts a single event to a point model and emits it.
        downstream.emit(MathUtil.toPointModel(value as ActivityEvent))
    }

    private suspend fun emitGpxPieces(value: Any?) {
        val gpxItems = value as List<TourItem>
        // Converts each tour item in order, keeping the list's length.
        downstream.emit(gpxItems.map { StringUtil.toTourModel(it) })
    }
}
