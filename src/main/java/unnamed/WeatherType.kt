package unnamed

/** The overlay kinds the map can show over a style. */
enum class WeatherType {
    Webcams,
    WeatherRadar,
    AvalancheWarnings,
    Pois,
    Temperature,
    SnowForecast,
    SnowHeight,
}
