package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Weather on the map (job 37): the forecast fetched is the first layer switched on that has a forecast
// (radar, temperature, fresh snow); layers switched off or without a forecast (webcams) are passed over.
class ForecastTypeFinderTest {
    @Test
    fun firstEnabledLayerWithAForecast() {
        val layers = linkedMapOf(WeatherType.Webcams to true, WeatherType.WeatherRadar to false, WeatherType.SnowForecast to true, WeatherType.Temperature to true)
        assertEquals(WeatherType.SnowForecast, ForecastTypeFinder.firstEnabledSupported(layers))
        assertNull(ForecastTypeFinder.firstEnabledSupported(mapOf(WeatherType.Webcams to true, WeatherType.Temperature to false)))
    }
}
