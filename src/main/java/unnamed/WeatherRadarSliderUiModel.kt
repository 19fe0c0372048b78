package unnamed

/** The radar timeline slider of the weather detail, as RadarTimelineStates.rememberTimelineState builds it. */
interface WeatherRadarSliderUiModel
