package unnamed

/**
 * The overlay kinds the map can show over a style, each with its overlay id (the kebab-case form of its name, as
 * the code names "avalanche-warnings").
 */
enum class WeatherType(val value: MapOverlayId) {
    Webcams(MapOverlayId("webcams")),
    WeatherRadar(MapOverlayId("weather-radar")),
    AvalancheWarnings(MapOverlayId("avalanche-warnings")),
    Pois(MapOverlayId("pois")),
    Temperature(MapOverlayId("temperature")),
    SnowForecast(MapOverlayId("snow-forecast")),
    SnowHeight(MapOverlayId("snow-height")),
}
