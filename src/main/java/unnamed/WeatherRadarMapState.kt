package unnamed

import android.net.Uri

/**
 * State of the weather radar map screen.
 */
data class WeatherRadarMapState(
    val isPro: Boolean,
    val mapSnapshot: Uri?,
    val selectedWeatherOverlay: Uri?,
    val weatherRadarSliderUiModel: WeatherRadarSliderUiModel,
    val effects: WeatherRadarEffects,
    val eventSink: (Any?) -> Unit,
)
