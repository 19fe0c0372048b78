package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** One-off effects of the weather radar map, emitted by the detail view model and collected by its fragment. */
typealias WeatherRadarEffects = MutableSharedFlow<Any?>
