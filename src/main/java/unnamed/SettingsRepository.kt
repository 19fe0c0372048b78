package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.SharingStarted

class SettingsRepository(
    private val dataSource: SettingsHolder,
    private val scope: CoroutineScope,
    private val preferences: SyncSettings,
    private val json: Json
) : AnalyticsTracker {
    private val dataStore = dataSource.dataStore

    override val distanceUnit = dataStore.data.map { prefs ->
        prefs[DistanceUnitSetting.key] ?: DistanceUnitSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, DistanceUnitSetting.defaultValue)
    override val altitudeUnit = dataStore.data.map { prefs ->
        prefs[AltitudeUnitSetting.key] ?: AltitudeUnitSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, AltitudeUnitSetting.defaultValue)
    override val viewMode = dataStore.data.map { prefs ->
        prefs[ViewModeSetting.key] ?: ViewModeSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, ViewModeSetting.defaultValue)
    override val lastSyncTime = dataStore.data.map { prefs ->
        prefs[LastSyncTimeSetting.key] ?: preferences.defaultLastSyncTime()
    }.stateIn(scope, SharingStarted.Eagerly, preferences.defaultLastSyncTime())
    override val sessionActive = dataStore.data.map { prefs ->
        prefs[SessionActiveSetting.key] ?: false
    }.stateIn(scope, SharingStarted.Eagerly, false)
    override val timeFormat = dataStore.data.map { prefs ->
        prefs[TimeFormatSetting.key] ?: TimeFormatSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, TimeFormatSetting.defaultValue)
    override val displayMeasure = dataStore.data.map { prefs ->
        prefs[DisplayMeasureSetting.key]?.let { json.decodeFromString<SettingsGrid>(it).toMeasure() }
            ?: DisplayMeasureSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, DisplayMeasureSetting.defaultValue)
    override val bearingFormat = dataStore.data.map { prefs ->
        prefs[BearingFormatSetting.key] ?: BearingFormatSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, BearingFormatSetting.defaultValue)
    override val elevationUnit = dataStore.data.map { prefs ->
        prefs[ElevationUnitSetting.key] ?: ElevationUnitSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, ElevationUnitSetting.defaultValue)
    override val speedUnit = dataStore.data.map { prefs ->
        prefs[SpeedUnitSetting.key] ?: SpeedUnitSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, SpeedUnitSetting.defaultValue)
    override val mapStyle = dataStore.data.map { prefs ->
        prefs[MapStyleSetting.key] ?: MapStyleSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, MapStyleSetting.defaultValue)

    // Started in scope like the others but not exposed.
    private val pathStyle = dataStore.data.map { prefs ->
        prefs[PathStyleSetting.key] ?: PathStyleSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, PathStyleSetting.defaultValue)
    private val trackingMode = dataStore.data.map { prefs ->
        prefs[TrackingModeSetting.key] ?: TrackingModeSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, TrackingModeSetting.defaultValue)

    override val darkMode = dataStore.data.map { prefs ->
        prefs[DarkModeSetting.key] ?: DarkModeSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, DarkModeSetting.defaultValue)
    override val privacyLevel = dataStore.data.map { prefs ->
        prefs[PrivacyLevelSetting.key] ?: PrivacyLevelSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, PrivacyLevelSetting.defaultValue)
    override val lastLocation = dataStore.data.map { prefs ->
        prefs[LastLocationSetting.key] ?: xn5.a
    }.stateIn(scope, SharingStarted.Eagerly, xn5.a)
    override val timeZone = dataStore.data.map { prefs ->
        prefs[TimeZoneSetting.key] ?: TimeZoneSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, TimeZoneSetting.defaultValue)
    override val gridEnabled = dataStore.data.map { prefs ->
        prefs[GridEnabledSetting.key] ?: GridEnabledSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, GridEnabledSetting.defaultValue)
    override val northOrientation = dataStore.data.map { prefs ->
        prefs[NorthOrientationSetting.key] ?: NorthOrientationSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, NorthOrientationSetting.defaultValue)
    override val mapProvider = dataStore.data.map { prefs ->
        prefs[MapProviderSetting.key] ?: MapProviderSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, MapProviderSetting.defaultValue)
    override val coordinateFormat = dataStore.data.map { prefs ->
        prefs[CoordinateFormatSetting.key] ?: CoordinateFormatSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, CoordinateFormatSetting.defaultValue)
    override val dateTimeFormat = dataStore.data.map { prefs ->
        prefs[DateTimeFormatSetting.key] ?: DateTimeFormatSetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, DateTimeFormatSetting.defaultValue)
    override val headingDisplay = dataStore.data.map { prefs ->
        prefs[HeadingDisplaySetting.key] ?: HeadingDisplaySetting.defaultValue
    }.stateIn(scope, SharingStarted.Eagerly, HeadingDisplaySetting.defaultValue)

    override fun saveSettings(filterSet: FilterSetModel) {
        val distanceFilterEntity = when (filterSet.calendarMonth) {
            is TourTypeIdFilterModel -> TourTypeIdValue(filterSet.calendarMonth.id)

            is TourCategoryFilterModel -> TourCategoryValue(filterSet.calendarMonth.id)

            null -> null
        }
        val durationFilterEntity = filterSet.firstDayOfWeek?.let { filter ->
            Range(
                min = filter.min,
                max = filter.max
            )
        }
        val ascentFilterEntity = filterSet.firstDayOfMonth?.let { filter ->
            Range(
                min = filter.min,
                max = filter.max
            )
        }
        val durationFilterEntity2 = filterSet.lastDayOfMonth?.let { filter ->
            Range(
                min = filter.min,
                max = filter.max
            )
        }
        val difficultyFilterEntity = filterSet.selectDay?.let { filter -> SettingsSet(filter.values) }
        val activeFilterEntity = filterSet.deselectDay?.let { filter ->
            val settingsVisibility = when (filter.visibility) {
                Option.Restricted -> Visibility.Restricted
                Option.Public -> Visibility.Public
                Option.Private -> Visibility.Private
                null -> null
            }
            SettingsVisibility(settingsVisibility)
        }
        val requirementsFilterEntity = filterSet.showUnclickableDays?.let { filter ->
            CharacteristicsFilterEntity(filter.types.map { it.key }.toSet())
        }
        val newFilter = SettingsData(
            tourType = distanceFilterEntity,
            distance = durationFilterEntity,
            ascent = ascentFilterEntity,
            duration = durationFilterEntity2,
            difficulty = difficultyFilterEntity,
            tourVisibility = activeFilterEntity,
            characteristics = requirementsFilterEntity
        )
        val encoded = json.encodeToString<SettingsData>(newFilter)
        scope.launch {
            dataStore.edit { prefs -> prefs[FilterSetting.key] = encoded }
        }
    }

    override suspend fun isEnabled(): Boolean {
        return dataStore.data.first()[PreferenceKey.key] ?: PreferenceKey.defaultValue
    }

    override suspend fun getLastDate(): LocalDate? {
        return dataStore.data.first()[ElevationKey.key]?.let(LocalDate::ofEpochDay)
    }

    override fun setTimestamp(value: Long) {
        dataStore.launchEdit { prefs -> prefs[TimestampSetting.key] = value }
    }

    override fun setCoordinateFormat(format: CoordinateFormat) {
        dataStore.launchEdit { prefs -> prefs[CoordinateFormatSetting.key] = coordinateFormatName(format) }
    }

    override fun setDate(date: LocalDate) {
        dataStore.launchEdit { prefs -> prefs[ElevationKey.key] = date.toEpochDay() }
    }

    override fun setSourceType(order: SortOrder2) {
        val settings = when (order) {
            is DateOrder -> DescendingSourceType(order.value)

            is SortOrder -> AscendingSourceType(order.value)
        }
        val encoded = json.encodeToString<SourceTypeData>(settings)
        dataStore.launchEdit { prefs -> prefs[SourceTypeSetting.key] = encoded }
    }

    override fun setDuration(value: Long) {
        dataStore.launchEdit { prefs -> prefs[DurationSetting.key] = value }
    }

    override fun setMeasure(request: OffTrackAlertRequest) {
        if (request == displayMeasure.value) return
        val size = when (request.size) {
            Size._20 -> SizeLevel._20
            Size._40 -> SizeLevel._40
            Size._60 -> SizeLevel._60
            Size._80 -> SizeLevel._80
            Size._100 -> SizeLevel._100
            Size._120 -> SizeLevel._120
            Size._140 -> SizeLevel._140
            Size._160 -> SizeLevel._160
            Size._180 -> SizeLevel._180
            Size._200 -> SizeLevel._200
            Size._220 -> SizeLevel._220
            Size._240 -> SizeLevel._240
            Size._260 -> SizeLevel._260
            Size._280 -> SizeLevel._280
            Size._300 -> SizeLevel._300
        }
        val alignment = when (request.alignment) {
            AlignmentBias.One -> Bias.ONE
            AlignmentBias.Two -> Bias.TWO
            AlignmentBias.Three -> Bias.THREE
            AlignmentBias.Four -> Bias.FOUR
        }
        val newDisplayMeasure = SettingsGrid(
            size = size,
            alignment = alignment,
            thickness = request.thickness,
            intensity = request.intensity,
        )
        val encoded = json.encodeToString<SettingsGrid>(newDisplayMeasure)
        dataStore.launchEdit { prefs -> prefs[DisplayMeasureSetting.key] = encoded }
    }

    override fun setNightMode(enabled: Boolean) {
        dataStore.launchEdit { prefs -> prefs[NightModeSetting.key] = enabled }
    }

    override fun setSpeedSource(startPage: StartPage) {
        dataStore.launchEdit { prefs -> prefs[SpeedSourceSetting.key] = startPage.name }
    }

    override fun setPathStyle(measurementSystem: MeasurementSystem) {
        dataStore.launchEdit { prefs -> prefs[PathStyleSetting.key] = measurementSystem.name }
    }

    override fun setViewMode(mode: Int) {
        dataStore.launchEdit { prefs -> prefs[ViewModeSetting.key] = mode }
    }

    // Runs the edit on this store in the repository scope.
    fun DataStore<Preferences>.launchEdit(transform: suspend (MutablePreferences) -> Unit) {
        scope.launch {
            this@launchEdit.edit(transform)
        }
    }

    override fun setAutoSave(enabled: Boolean) {
        dataStore.launchEdit { prefs -> prefs[AutoSaveSetting.key] = enabled }
    }

    override fun setTrackingMode(mode: TrackingMode) {
        dataStore.launchEdit { prefs -> prefs[TrackingModeSetting.key] = mode.name }
    }

    override fun setTracking(enabled: Boolean) {
        dataStore.launchEdit { prefs -> prefs[TrackingSetting.key] = enabled }
    }

    override fun resetAltitude() {
        dataStore.launchEdit { prefs -> prefs.remove(AltitudeUnitSetting.key) }
    }

    override fun resetSpeed() {
        dataStore.launchEdit { prefs -> prefs.remove(SpeedUnitSetting.key) }
    }

    override fun resetTracking() {
        dataStore.launchEdit { prefs -> prefs.remove(TrackingModeSetting.key) }
    }

    override fun resetNorthOrientation() {
        dataStore.launchEdit { prefs -> prefs.remove(NorthOrientationSetting.key) }
    }

    override fun resetGrid() {
        dataStore.launchEdit { prefs -> prefs.remove(GridEnabledSetting.key) }
    }

    override fun resetDisplay() {
        dataStore.launchEdit { prefs -> prefs.remove(DisplayMeasureSetting.key) }
    }

    override fun clear() {
        dataStore.launchEdit { prefs -> prefs.clear() }
    }

    companion object {
        fun SettingsGrid.toMeasure(): OffTrackAlertRequest {
            val size = when (this.size) {
                SizeLevel._20 -> Size._20
                SizeLevel._40 -> Size._40
                SizeLevel._60 -> Size._60
                SizeLevel._80 -> Size._80
                SizeLevel._100 -> Size._100
                SizeLevel._120 -> Size._120
                SizeLevel._140 -> Size._140
                SizeLevel._160 -> Size._160
                SizeLevel._180 -> Size._180
                SizeLevel._200 -> Size._200
                SizeLevel._220 -> Size._220
                SizeLevel._240 -> Size._240
                SizeLevel._260 -> Size._260
                SizeLevel._280 -> Size._280
                SizeLevel._300 -> Size._300
            }
            val bias = when (alignment) {
                Bias.ONE -> AlignmentBias.One
                Bias.TWO -> AlignmentBias.Two
                Bias.THREE -> AlignmentBias.Three
                Bias.FOUR -> AlignmentBias.Four
            }
            return OffTrackAlertRequest(size, bias, thickness, intensity)
        }

        fun coordinateFormatName(format: CoordinateFormat): String = when (format) {
            CoordinateFormat.decimalDegrees -> "decimalDegrees"
            CoordinateFormat.degreesMinutesSeconds -> "degreesMinutesSeconds"
            CoordinateFormat.degreesDecimalMinutes -> "degreesDecimalMinutes"
            CoordinateFormat.utm -> "utm"
        }

        fun SettingsData.toSettings(): FilterSetModel {
            return FilterSetModel(
                calendarMonth = when (tourType) {
                    null -> null
                    is TourTypeIdValue -> TourTypeIdFilterModel(tourType.id)
                    is TourCategoryValue -> TourCategoryFilterModel(tourType.id)
                },
                firstDayOfWeek = distance?.let {
                    DistanceFilterModel(
                        it.min,
                        it.max
                    )
                },
                firstDayOfMonth = ascent?.let {
                    AscentFilterModel(
                        it.min,
                        it.max
                    )
                },
                lastDayOfMonth = duration?.let {
                    DurationFilterModel(
                        it.min,
                        it.max
                    )
                },
                selectDay = difficulty?.let { DifficultyFilter(it.values) },
                deselectDay = tourVisibility?.let { p ->
                    val option = when (p.visibility) {
                        Visibility.Public -> Option.Public
                        Visibility.Private -> Option.Private
                        Visibility.Restricted -> Option.Restricted
                        null -> null
                    }
                    VisibilityFilterModel(option)
                },
                showUnclickableDays = characteristics?.let { v ->
                    CharacteristicsFilter(
                        v.names.mapNotNull { str ->
                            CharacteristicType.byKey[str]
                        }.toSet()
                    )
                }
            )
        }
    }
}
