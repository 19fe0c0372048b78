package unnamed

/**
 * The symbol columns embedded in `weather_forecasts_current` (symbol_brinefen, _original, _wind,
 * _text, _background).
 */
data class WeatherSymbols(
    @JvmField val symbol: String?,
    @JvmField val original: String?,
    @JvmField val wind: String?,
    @JvmField val text: String?,
    @JvmField val background: String?,
)
