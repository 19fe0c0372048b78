// Written from their callers (the weather detail: com.brinefen.tour.weather.ui.detail.WeatherDetailFragment
// and WeatherDetailViewModel; WeatherDetailState; the tree's WeatherDetailEffectCollector for the close effect): the
// forecast of a place as the backend's weather service answers it (GET weather/forecast, assumed, as no file names the
// path), the radar frames of its weather API (GET weather/radar, assumed), and the pieces the view model and its screen
// read them through. The screen (WeatherDetailContent) is the plainest one showing what the state holds.
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment
import com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.http.GET
import retrofit2.http.Query
import timber.log.Timber

/** The weather service's forecast call (WeatherServiceApi's). */
interface WeatherForecastCalls {
    @GET("weather/forecast")
    suspend fun forecast(@Query("lat") lat: Double, @Query("lng") lng: Double, @Query("alt") altitude: Int?): Result<WeatherForecastData>
}

/** The weather API's radar frames (WeatherApi's). */
interface RadarFrameCalls {
    @GET("weather/radar")
    suspend fun radarFrames(): Result<List<RadarFrame>>
}

/** A place's forecast: the place, its current weather and its days; [today] is the first day's outlook. */
@Serializable
data class WeatherForecastData(val results: Results, val today: Outlook? = null) {
    @Serializable
    data class Results(val name: String? = null, val elevation: Double? = null, val current: Current? = null, val days: List<WeatherForecastDay> = emptyList())

    @Serializable
    data class Current(val condition: Outlook? = null, val measurement: Measurement? = null, val temperature: Measurement? = null)

    @Serializable
    data class Outlook(val description: String? = null, val icon: String? = null)

    @Serializable
    data class Measurement(val value: Double)
}

/** A day of the forecast ([date] as yyyy-MM-dd; temperatures in °C, precipitation in mm); [showcase] where the day has one. */
@Serializable
data class WeatherForecastDay(
    val date: String,
    val description: String? = null,
    val icon: String? = null,
    val temperatureMax: Double? = null,
    val temperatureMin: Double? = null,
    val precipitation: Double? = null,
    val sunHours: Double? = null,
    val showcase: DayShowcase? = null,
)

/** A day's highlight (the day table lists them above the days). */
@Serializable
data class DayShowcase(val title: String, val text: String)

data class ShowcaseList(val items: List<DayShowcase>)

/** The day table: its header (the temperature unit), the days' highlights and a [DayUiState] a day. */
data class DayTableUiState(val dayHeader: String, val showcases: ShowcaseList, val days: List<Any?>)

/** A day's row, formatted in the user's units. */
data class DayUiState(val date: String, val description: String, val maxTemperature: String, val minTemperature: String, val precipitation: String, val sunHours: String?)

object DayUiStateMapper {
    fun toDayUiState(day: WeatherForecastDay, formatter: UnitFormatter): DayUiState = DayUiState(
        formatter.formatDate(LocalDate.parse(day.date), true),
        day.description.orEmpty(),
        formatter.formatTemperature(day.temperatureMax?.toFloat(), false),
        formatter.formatTemperature(day.temperatureMin?.toFloat(), false),
        day.precipitation?.let { String.format(Locale.ROOT, "%.1f mm", it) } ?: FormattedValue.EMPTY.value,
        day.sunHours?.let { formatter.formatHours(Math.round(it)) },
    )
}

/** The day table's header: the unit of its temperatures. */
fun UnitFormatter.dayHeaderLabel(): String = if (settings.temperatureUnit == TemperatureUnit.Celsius) "°C" else "°F"

/** The header's current measurement: a temperature in the user's unit, without decimals. */
fun Booleans.Companion.formatWithDefaults(formatter: UnitFormatter, value: Double, decimals: Int, mask: Int): String =
    formatter.formatTemperature(value.toFloat(), false)

/** The repository's forecasts: fetched over the weather service once the flow is collected; null where it has none. */
object WeatherForecasts {
    @JvmStatic
    fun fetch(api: WeatherForecastCalls, location: GeoLocation2): Flow<WeatherForecastData?> = flow {
        emit(api.forecast(location.latitude, location.longitude, location.altitude?.toInt()).getOrNull())
    }
}

/** Passes each forecast on once while it is unchanged. */
fun ForecastFlowOperator(forecast: Flow<WeatherForecastData?>, variant: Byte): Flow<WeatherForecastData?> = forecast.distinctUntilChanged()

/**
 * The view model's steps: mode 6 notes a place the backend has no forecast for; mode 5 hands each action of the screen
 * (its close) to the fragment as an effect.
 */
class ViewModelCoroutineBlock private constructor(private val model: WeatherDetailViewModel, private val variant: Byte) : suspend (Any?) -> Unit {
    constructor(repository: WeatherForecastRepository, model: WeatherDetailViewModel, completion: Any?, variant: Byte) : this(model, variant)
    constructor(model: WeatherDetailViewModel, completion: Any?, variant: Byte) : this(model, variant)

    override suspend fun invoke(value: Any?) {
        when (variant.toInt()) {
            6 -> if (value == null) Timber.w("No forecast for %s, %s", model.location.latitude, model.location.longitude)
            else -> model.sendEvent(value)
        }
    }
}

/** The screen's close (the tree's WeatherDetailEffectCollector closes the sheet on it). */
data object CloseWeatherDetailEvent

/** Carries out the detail's effects (mode 0: the view model's, 1: the radar map's): a close closes the sheet. */
class FragmentEffectCollector(private val fragment: WeatherDetailFragment, completion: Any?, private val variant: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        if (effect == CloseWeatherDetailEvent) fragment.findNavController().popBackStack()
    }
}

/** The fragment's compose root: the view model's state as the detail shows it. */
class WeatherDetailContent(private val fragment: WeatherDetailFragment, private val mode: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val viewModel = fragment.viewModelLazy.value
        val state by viewModel.state.collectAsState()
        render(state as WeatherDetailState) { viewModel.actions.tryEmit(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @Composable
        fun render(state: WeatherDetailState, onAction: (Any?) -> Unit) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                TextButton(onClick = { onAction(CloseWeatherDetailEvent) }) { Text(stringResource(R.string.weather_detail_close)) }
                state.weatherOverview?.let { header ->
                    Text(header.titleMain)
                    if (header.titleSub.isNotEmpty()) Text(header.titleSub)
                    header.description?.let { Text(it) }
                    if (header.value.isNotEmpty()) Text(header.value)
                    if (header.unit.isNotEmpty()) Text(header.unit)
                }
                state.dayTable?.let { table ->
                    for (showcase in table.showcases.items) {
                        Text(showcase.title)
                        Text(showcase.text)
                    }
                    Text(table.dayHeader)
                    for (day in table.days.filterIsInstance<DayUiState>()) {
                        Row {
                            for (cell in listOfNotNull(day.date, day.description, day.maxTemperature, day.minTemperature, day.precipitation, day.sunHours)) {
                                Text(cell)
                                Spacer(Modifier.width(8.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The fragment's injected factory: the view model's. */
typealias InjectedViewModelFactory = WeatherDetailViewModel.Factory

typealias ComposeViewFactory = ComposeViews

/** A radar frame: its time (epoch seconds) and image. */
@Serializable
data class RadarFrame(val timestamp: Long, val url: String)

class WeatherRadarRepository(private val api: RadarFrameCalls) {
    /** The latest frames, oldest first; null where the backend gives none. */
    suspend fun frames(): List<RadarFrame>? = api.radarFrames().getOrNull()
}

/** Loads the frames; the newest is selected; loading while it runs. */
fun RadarFramesProducer(
    repository: WeatherRadarRepository,
    isLoading: MutableState<Any?>,
    selectedItem: MutableState<Any?>,
    completion: Any?,
): suspend ProduceStateScope<List<RadarFrame>?>.() -> Unit = {
    isLoading.value = true
    val frames = repository.frames()
    value = frames
    selectedItem.value = frames?.lastOrNull()
    isLoading.value = false
}

fun LocationImageProducer(radarSource: RadarSource, location: GeoLocation2, completion: Any?): suspend ProduceStateScope<Uri?>.() -> Unit =
    { value = radarSource.locationImage(location) }

/** Fills each frame's slot with its picture. */
fun RadarImageLoader(
    frames: List<Any?>?,
    frameImages: SnapshotStateList<Uri?>,
    radarSource: RadarSource,
    location: GeoLocation2,
    completion: Any?,
    variant: Byte,
): suspend CoroutineScope.() -> Unit = {
    frames?.forEachIndexed { index, frame -> frameImages[index] = radarSource.frameImage(frame as RadarFrame, location) }
}

class SelectRadarFrame(private val selectedItem: MutableState<Any?>, private val variant: Byte) : (Any?) -> Unit {
    override fun invoke(frame: Any?) {
        selectedItem.value = frame
    }
}

class ReloadRadarFrames(private val reloadCounter: MutableIntState, private val variant: Byte) : () -> Unit {
    override fun invoke() {
        reloadCounter.intValue++
    }
}

class RadarEffectEmitter(private val effects: WeatherRadarEffects, private val variant: Byte) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        effects.tryEmit(effect)
    }
}

/** The radar slider: its frames, the selected one, whether they load or are missing, the access, its callbacks. */
data class RadarTimelineState(
    val isMissing: Boolean,
    val isLoading: Boolean,
    val permission: PermissionState,
    val frames: List<Any?>?,
    val selected: RadarFrame?,
    val onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onReload: kotlin.jvm.functions.Function0<Any?>,
    val autoPlay: Boolean,
) : WeatherRadarSliderUiModel

object RadarTimelineStates {
    fun rememberTimelineState(
        isMissing: Boolean,
        isLoading: Boolean,
        permission: PermissionState,
        frames: List<Any?>?,
        selected: RadarFrame?,
        onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
        onReload: kotlin.jvm.functions.Function0<Any?>,
        autoPlay: Boolean,
    ): WeatherRadarSliderUiModel = RadarTimelineState(isMissing, isLoading, permission, frames, selected, onSelect, onReload, autoPlay)
}

/** The radar's access (PermissionRepository's): unlocked by the user's plan. */
enum class PermissionState { Unlocked, Locked }

object PermissionStateDefaults {
    val initial = PermissionState.Locked
}

object SubscriptionFlows {
    fun hasSubscription(store: AppSettingsStore): StateFlow<Boolean> = store.subscriptionTier().mapState { it == SubscriptionPlan.Subscription }
}

/** The detail's engagement moments, counted in the app's preferences. */
class EngagementTracker(private val store: EngagementMomentTracker, private val scope: CoroutineScope) : Tracker(0) {
    override fun track(moment: EngagementMoment) {
        scope.launch { store.track(moment) }
    }
}

/** The detail's view model from the app graph (ScreenViewModelComponent's factory), for the place its screen opens with. */
object WeatherDetailGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph, location: LocationCoordinate3DParcelable): WeatherDetailViewModel {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder)
        val scope = graph.appScopeProvider.get() as AppScope
        val paid = (graph.billingDelegateProvider.get() as BillingStore).isPaid
        return WeatherDetailViewModel(
            location,
            graph.createWeatherForecastRepository(),
            graph.settingsUnitFormatterProvider.get(),
            WeatherRadarRepository(graph.weatherApiProvider.get() as WeatherApi),
            RadarSource(),
            AppSettingsStore(context, scope, ServiceFactory(graph, 0).api(TourApi::class.java), Json.Default, paid),
            PermissionRepository { paid.value },
            EngagementTracker(EngagementMomentStore(context), scope),
        )
    }
}
