package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ForecastTypeFinder {

    /**
     * Only these three layers can ever be returned by firstEnabledSupported.
     */
    public static final Set supportedTypes = SetsKt.setOf(new WeatherType[]{WeatherType.WeatherRadar, WeatherType.Temperature, WeatherType.SnowForecast});

    // First layer that is switched on and belongs to the supported types, or null.
    public static final WeatherType firstEnabledSupported(Map map) {
        // The result follows the map's iteration order; a null value fails on unboxing.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            WeatherType key = (WeatherType) entry.getKey();
            if ((Boolean) entry.getValue() && supportedTypes.contains(key)) {
                return key;
            }
        }
        return null;
    }
}
