/*
 * Builds the weather detail screen state for one location from a forecast stream that starts
 * eagerly at construction and from a Compose present function. That function combines unit
 * formatting, permissions, subscription status and radar frames into a WeatherDetailState. It
 * keeps intermediate objects in composer-remembered slots and rebuilds each only when its tracked
 * inputs change, so recompositions reuse producers, lambdas and derived lists. Radar frames come
 * from a produceState keyed on location and a reload counter. Frame images go into a per-frame
 * list written by a LaunchedEffect. The nested assisted Factory creates the view model and
 * supplies the location.
 */
package com.brinefen.tour.weather.ui.detail

import android.net.Uri
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import unnamed.AppSettingsStore
import unnamed.BaseNode
import unnamed.DayShowcase
import unnamed.DayTableUiState
import unnamed.DayUiStateMapper
import unnamed.EngagementMoment
import unnamed.ForecastFlowOperator
import unnamed.LocationImageProducer
import unnamed.PermissionRepository
import unnamed.PermissionStateDefaults
import unnamed.RadarEffectEmitter
import unnamed.RadarFrame
import unnamed.RadarFramesProducer
import unnamed.RadarImageLoader
import unnamed.RadarSource
import unnamed.RadarTimelineStates
import unnamed.ReloadRadarFrames
import unnamed.SelectRadarFrame
import unnamed.ShowcaseList
import unnamed.SubscriptionFlows
import unnamed.SubscriptionPlan
import unnamed.Tracker
import unnamed.UnitFormatter
import unnamed.UnitFormatterProvider
import unnamed.ViewModelCoroutineBlock
import unnamed.WeatherDetailState
import unnamed.WeatherForecastData
import unnamed.WeatherForecastDay
import unnamed.WeatherForecastRepository
import unnamed.WeatherOverviewHeaderUiModel
import unnamed.WeatherRadarMapState
import unnamed.WeatherRadarEffects
import unnamed.WeatherRadarRepository
import dagger.assisted.AssistedFactory
import unnamed.dayHeaderLabel
import unnamed.formatElevation
import unnamed.formatWithDefaults
import unnamed.formatted
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Every constructor parameter except weatherForecastRepository is kept as a field because present
 * reads it on each composition. The forecast repository is used only during init.
 */
class WeatherDetailViewModel(
    @JvmField val location: LocationCoordinate3DParcelable,
    weatherForecastRepository: WeatherForecastRepository,
    @JvmField val unitFormatterProvider: UnitFormatterProvider,
    @JvmField val weatherRadarRepository: WeatherRadarRepository,
    @JvmField val radarSource: RadarSource,
    @JvmField val appSettingsStore: AppSettingsStore,
    @JvmField val permissionRepository: PermissionRepository,
    @JvmField val tracker: Tracker,
) : BaseNode() {

    /**
     * Holds the latest forecast for location, or null until the first value arrives.
     */
    @JvmField
    val forecast: StateFlow<WeatherForecastData?>

    init {
        val forecastFlow = weatherForecastRepository.forecastFor(location)
        val onForecast = ViewModelCoroutineBlock(weatherForecastRepository, this, null, 6.toByte())
        val observedForecast = forecastFlow.onEach(onForecast)
        // SharingStarted.Eagerly starts collecting upstream immediately and keeps collecting until
        // viewModelScope is cancelled, even before any UI subscribes. The null initial value is
        // what present treats as no forecast yet.
        forecast = ForecastFlowOperator(observedForecast, 28.toByte()).stateIn(this.viewModelScope, SharingStarted.Eagerly, null)
        // Tracked once per view model instance, not once per recomposition or per view recreation.
        tracker.track(EngagementMoment.WeatherDetailShow)
        val actions = this.actions
        val onAction = ViewModelCoroutineBlock(this, null, 5.toByte())
        // Collects actions for the view model's whole lifetime, passing each one to the
        // ViewModelCoroutineBlock handler.
        actions.onEach(onAction).launchIn(this.viewModelScope)
    }

    // The composed state (BaseNode's uiState) is the given composer-level body, run on the current composer.
    @Composable
    override fun uiState(): Any? = present(currentComposer)

    /**
     * Each block below follows one pattern. It reads the next remembered slot and, if that slot is
     * Composer.Empty (first composition) or a tracked input changed, builds a new value and stores
     * it. Slots are positional, so the sequence of rememberedValue calls must stay identical
     * across recompositions; inserting or reordering one shifts every later slot. The replace
     * group opened here is closed just before the return.
     */
    @Composable
    fun present(composer: Composer): Any {
        composer.startReplaceGroup(38009188)
        val unitFormatterState = unitFormatterProvider.formatter().collectAsState()
        val forecastState = forecast.collectAsState()
        val empty = Composer.Empty

        var radarEffectsValue = composer.rememberedValue()
        if (radarEffectsValue == empty) {
            // extraBufferCapacity of 20 lets emitters run up to 20 values ahead of a slow
            // collector before emit suspends.
            radarEffectsValue = MutableSharedFlow<Any?>(extraBufferCapacity = 20)
            composer.updateRememberedValue(radarEffectsValue)
        }
        val radarEffects = radarEffectsValue as WeatherRadarEffects
        // Until the repository's flow emits, permissionState holds
        // PermissionStateDefaults.initial.
        val permissionState = permissionRepository.permissionState().collectAsState(PermissionStateDefaults.initial)

        // Currently selected radar frame
        var selectedItemValue = composer.rememberedValue()
        if (selectedItemValue == empty) {
            selectedItemValue = mutableStateOf(null)
            composer.updateRememberedValue(selectedItemValue)
        }
        val selectedItem = selectedItemValue as MutableState<Any?>

        // Incremented to reload the radar frames
        var reloadCounterValue = composer.rememberedValue()
        if (reloadCounterValue == empty) {
            reloadCounterValue = mutableIntStateOf(0)
            composer.updateRememberedValue(reloadCounterValue)
        }
        val reloadCounter = reloadCounterValue as MutableIntState

        var isLoadingValue = composer.rememberedValue()
        if (isLoadingValue == empty) {
            isLoadingValue = mutableStateOf(false)
            composer.updateRememberedValue(isLoadingValue)
        }
        val isLoading = isLoadingValue as MutableState<Any?>

        // Reading intValue subscribes this composition to the counter. Incrementing it recomposes
        // the function and restarts produceState with the new key.
        val reloadKey = reloadCounter.intValue
        val radarRepositoryChanged = composer.changedInstance(weatherRadarRepository)
        var radarFramesProducer = composer.rememberedValue()
        // The producer is rebuilt only when the repository instance changes. It is handed the
        // remembered isLoading and selectedItem states, which stay the same objects across
        // recompositions.
        if (radarRepositoryChanged || radarFramesProducer == empty) {
            radarFramesProducer = RadarFramesProducer(weatherRadarRepository, isLoading, selectedItem, null)
            composer.updateRememberedValue(radarFramesProducer)
        }
        // The value starts at null on first composition. When location or reloadKey changes, the
        // producer restarts, but the previous list stays visible until the producer sets a new
        // one.
        val radarFramesState = produceState(null as List<RadarFrame>?, location, reloadKey, radarFramesProducer as suspend ProduceStateScope<List<RadarFrame>?>.() -> Unit)

        val locationImageInputsChanged = composer.changedInstance(radarSource) or composer.changedInstance(location)
        var locationImageProducer = composer.rememberedValue()
        if (locationImageInputsChanged || locationImageProducer == empty) {
            locationImageProducer = LocationImageProducer(radarSource, location, null)
            composer.updateRememberedValue(locationImageProducer)
        }
        // Keyed only on location. A changed radarSource with the same location rebuilds the
        // producer lambda but does not restart the one already running.
        val locationImageState = produceState(null as Uri?, location, locationImageProducer as suspend ProduceStateScope<Uri?>.() -> Unit)

        // One image slot per radar frame, filled by the effect below
        val radarFrames = radarFramesState.value as List<Any?>?
        val framesChanged = composer.changed(radarFrames)
        var frameImagesValue = composer.rememberedValue()
        // The image slots are recreated whenever the frames list changes by equality, all set to
        // null. For example, 12 frames give 12 null slots, and a null frames list gives an empty
        // list.
        if (framesChanged || frameImagesValue == empty) {
            val newFrameImages = mutableStateListOf<Uri?>()
            frameImagesValue = newFrameImages
            val size = radarFrames?.size ?: 0
            for (index in 0 until size) {
                newFrameImages.add(null)
            }
            composer.updateRememberedValue(frameImagesValue)
        }
        val frameImages = frameImagesValue as SnapshotStateList<Uri?>

        // The effect restarts when the frames list or location changes; 7.0 and 400 are constant
        // keys that never trigger a restart.
        val effectKeys = arrayOf<Any?>(radarFrames, location, 7.0, 400)
        val loaderInputsChanged = composer.changedInstance(radarFrames) or composer.changed(frameImages) or composer.changedInstance(radarSource) or composer.changedInstance(location)
        var frameImagesLoader = composer.rememberedValue()
        if (loaderInputsChanged || frameImagesLoader == empty) {
            val loader = RadarImageLoader(radarFrames, frameImages, radarSource, location, null, 7.toByte())
            composer.updateRememberedValue(loader)
            frameImagesLoader = loader
        }
        // frameImages is a snapshot list, so any write the loader makes to it recomposes this
        // function and refreshes selectedFrameImage.
        LaunchedEffect(*effectKeys, block = frameImagesLoader as suspend CoroutineScope.() -> Unit)

        // True while the frames state is still null, before the producer has delivered any list.
        val isRadarFramesMissing = radarFramesState.value as List<Any?>? == null
        val isLoadingNow = isLoading.value as Boolean
        val permission = permissionState.value
        val frames = radarFramesState.value as List<Any?>?
        val selectedFrame = selectedItem.value as RadarFrame?
        var selectFrame = composer.rememberedValue()
        // Built once and never rebuilt. The selectedItem and reloadCounter states it captures,
        // like the one in the reload lambda below, are themselves remembered, so the captured
        // objects stay valid.
        if (selectFrame == empty) {
            selectFrame = SelectRadarFrame(selectedItem, 18.toByte())
            composer.updateRememberedValue(selectFrame)
        }
        val onFrameSelected = selectFrame as Function1<Any?, Any?>
        var reloadFrames = composer.rememberedValue()
        if (reloadFrames == empty) {
            reloadFrames = ReloadRadarFrames(reloadCounter, 1.toByte())
            composer.updateRememberedValue(reloadFrames)
        }
        val radarTimeline = RadarTimelineStates.rememberTimelineState(
            isRadarFramesMissing,
            isLoadingNow,
            permission,
            frames,
            selectedFrame,
            onFrameSelected,
            reloadFrames as Function0<Any?>,
            false,
        )

        val hasSubscription = SubscriptionFlows.hasSubscription(appSettingsStore).collectAsState().value
        val locationImage = locationImageState.value
        // The index lookup returns -1 for a null selection or a frame not in the list, and the ?:
        // gives -1 for a missing list. getOrNull turns -1, or an index past the end of
        // frameImages, into a null image.
        val framesForIndex = radarFramesState.value as List<Any?>?
        val selectedFrameImage = frameImages.getOrNull(framesForIndex?.indexOf(selectedItem.value as RadarFrame?) ?: -1)
        val radarEffectsChanged = composer.changedInstance(radarEffects)
        var emitRadarEffect = composer.rememberedValue()
        // radarEffects is remembered once, so in practice this emitter is built on first
        // composition and then reused.
        if (radarEffectsChanged || emitRadarEffect == empty) {
            emitRadarEffect = RadarEffectEmitter(radarEffects, 4.toByte())
            composer.updateRememberedValue(emitRadarEffect)
        }
        val onRadarEffect = emitRadarEffect as (Any?) -> Unit
        val radarMapState = WeatherRadarMapState(hasSubscription, locationImage, selectedFrameImage, radarTimeline, radarEffects, onRadarEffect)

        // Any tier other than SubscriptionPlan.Free counts as paid.
        val isPaidUser = appSettingsStore.subscriptionTier().collectAsState().value != SubscriptionPlan.Free

        val forecastValue = forecastState.value
        val formatterValue = unitFormatterState.value as UnitFormatter?
        val dayTableInputsChanged = composer.changed(forecastValue) or composer.changed(formatterValue)
        var dayTableValue = composer.rememberedValue()
        // Recomputed only when the forecast or formatter changes by equality; otherwise the cached
        // table is reused. The days are walked twice: once to collect non-null showcases and once
        // to map every day. For example, 5 days with 2 showcases yield 2 showcases and 5 day
        // items.
        if (dayTableInputsChanged || dayTableValue == empty) {
            val currentForecast = forecastState.value
            if (currentForecast != null) {
                val days = currentForecast.results.days as Iterable<WeatherForecastDay>
                val formatter = unitFormatterState.value
                val dayHeader = formatter.dayHeaderLabel()
                val showcases = ArrayList<DayShowcase>()
                for (day in days) {
                    val showcase = day.showcase
                    if (showcase != null) {
                        showcases.add(showcase)
                    }
                }
                val showcaseList = ShowcaseList(showcases)
                // Presizes to the day count when days is a Collection, and to 10 otherwise.
                val dayItems = ArrayList<Any?>((days as? Collection<*>)?.size ?: 10)
                for (day in days) {
                    dayItems.add(DayUiStateMapper.toDayUiState(day, formatter))
                }
                dayTableValue = DayTableUiState(dayHeader, showcaseList, dayItems)
            } else {
                // Null is cached too, so with no forecast this block is skipped until the forecast
                // or the formatter changes.
                dayTableValue = null
            }
            composer.updateRememberedValue(dayTableValue)
        }
        val dayTable = dayTableValue as DayTableUiState?

        val headerForecast = forecastState.value
        // Unlike the day table, the header is rebuilt on every composition without caching.
        val header: WeatherOverviewHeaderUiModel?
        if (headerForecast != null) {
            val formatter = unitFormatterState.value
            val results = headerForecast.results
            val today = headerForecast.today
            val current = results.current
            var unit = ""
            val titleMain = results.name ?: ""
            val elevation = results.elevation
            // A missing name or elevation becomes an empty string. The elevation is truncated to
            // an Int before formatting, so 1234.9 becomes 1234.
            val titleSub = if (elevation != null) formatter.formatElevation(elevation.toInt()).formatted() else ""
            // Falls back to today's forecast when no current conditions are available
            val description = current?.condition?.description ?: today?.description
            val measurement = current?.measurement
            val value = if (measurement != null) UnitFormatter.formatWithDefaults(formatter, measurement.value, 0, 6) else ""
            // Prefers the current condition's icon, then today's, then an empty string.
            val icon = current?.condition?.icon ?: today?.icon ?: ""
            val temperature = current?.temperature?.value
            // unit becomes the rounded temperature with a degree sign, so 21.6 gives "22°". It
            // stays empty when there is no current temperature.
            if (temperature != null) {
                unit = "${temperature.toFloat().roundToInt()}\u00b0"
            }
            header = WeatherOverviewHeaderUiModel(titleMain, titleSub, description, value, icon, unit)
        } else {
            header = null
        }

        val state = WeatherDetailState(header, dayTable, radarMapState, isPaidUser)
        // No return sits between startReplaceGroup and this call, so the group is always closed on
        // every path.
        composer.endReplaceGroup()
        return state
    }

    /**
     * The fragment passes the location through create; none of the other constructor arguments are
     * passed here.
     */
    @AssistedFactory
    interface Factory {
        fun create(location: LocationCoordinate3DParcelable): WeatherDetailViewModel
    }
}
