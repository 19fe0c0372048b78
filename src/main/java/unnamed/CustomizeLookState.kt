/*
 * Bundles appearance preferences, the unit system, the webcam line scroll mode and weather radar
 * playback options into one immutable data class, with a default for every field.
 */
package unnamed

data class CustomizeLookState(
    val appearancePrefs: AppearancePrefs = AppearancePrefs(),
    val unitSystem: UnitSystem = UnitSystem(),
    val webcamLines: ScrollMode = Defaults.webcamLines,
    val weatherRadarPlaySpeed: PlaybackSpeed = Defaults.weatherRadarPlaySpeed,
    val isWeatherRadarAutoLooping: Boolean = Defaults.weatherRadarAutoLooping,
)
