package unnamed

/** The weather overlay shown on the map for the active forecast layer. */
enum class WeatherOverlay {
    RainRadar,
    Temperature,
    SnowForecast6h,
    SnowForecast12h,
    SnowForecast24h,
    SnowForecastCumulative,
    SnowHeight,
}
